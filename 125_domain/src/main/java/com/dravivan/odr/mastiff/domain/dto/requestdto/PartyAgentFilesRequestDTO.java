/*
 * Carries one relationship-proof file as a name plus its content in string form, with Lombok @Data
 * accessors; validation rejects a null name or content but accepts empty strings.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 关系证明文件请求参数
 *
 */
@ApiModel(description = "关系证明文件请求参数")
@Data
public class PartyAgentFilesRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 文件名称
     */
    @ApiModelProperty(notes = "文件名称", required = true, example = "")
    @NotNull(message = "关系证明文件名称不能为空")
    private String evidenceName;

    /**
     * 文件流
     */
    @ApiModelProperty(notes = "关系证明文件流", required = true, example = "")
    @NotNull(message = "关系证明文件不能为空")
    private String evidenceStream;
}
