/*
 * Carries the two identifiers a mediation download request needs, a numeric case ID and a string
 * file ID, both checked for null when Bean Validation runs on the bound request.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "调解下载请求参数")
@Data
public class MediationDownloadRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件ID", required = true, example = "33")
    @NotNull(message = "案件ID不可空")
    private Long caseId;

    /**
     * NotNull still lets an empty string through for this ID.
     */
    @ApiModelProperty(notes = "文件ID", required = true, example = "33")
    @NotNull(message = "文件ID不可空")
    private String fileId;


}
