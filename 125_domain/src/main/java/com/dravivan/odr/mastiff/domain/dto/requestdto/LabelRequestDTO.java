/*
 * Carries a label's id, name, description and status for label requests, plus type, app name and
 * type name fields that have no Swagger notes.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 标签请求实体
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LabelRequestDTO implements Serializable {
    /**
     * Primitive long, so an omitted id reads as 0 rather than null.
     */
    @ApiModelProperty(notes = "标签ID", example = "1")
    private long id;
    @ApiModelProperty(notes = "标签名称", example = "标签A")
    private String labelName;
    @ApiModelProperty(notes = "标签描述", example = "标签测试")
    private String labelDesc;
    /**
     * Per its note, 2 means enabled and 3 means disabled. No other values are rejected here.
     */
    @ApiModelProperty(notes = "状态 2启用，3：禁用", example = "2")
    private Integer status;

    private String type;

    private String appName;

    private String typeName;
}
