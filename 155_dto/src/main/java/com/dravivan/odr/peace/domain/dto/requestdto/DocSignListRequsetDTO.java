/*
 * Request body that carries the IDs used to list document signatures. Lombok generates accessors,
 * equals/hashCode, toString and both constructors. Bean validation rejects the request only when
 * bizId is null.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 文书签名列表请求参数
 */
@ApiModel(description = "文书签名列表请求参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DocSignListRequsetDTO implements Serializable {

    private static final long serialVersionUID = -1776293391317232733L;

    @ApiModelProperty(notes = "业务主体ID，如：案件ID", required = true, example = "1000")
    @NotNull(message = "业务主体ID不可空")
    private Long bizId;

    /**
     * meetId has no constraint, so a request without a meeting still passes validation.
     */
    @ApiModelProperty(notes = "会议ID", example = "123")
    private Long meetId;


}
