/*
 * Generic request holding a single name-value pair. Both fields are free text with no validation.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 名称-值请求参数
 */
@Data
@ApiModel(description = "名称-值请求参数")
public class CommonMapRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "名称")
    private String name;

    @ApiModelProperty(notes = "值")
    private String value;
}
