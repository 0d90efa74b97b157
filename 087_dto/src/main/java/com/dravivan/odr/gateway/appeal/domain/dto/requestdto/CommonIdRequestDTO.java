/*
 * Single-id request body. @NotNull rejects a missing id with the given message, but only when
 * validation is triggered, for example through @Valid.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 通用id请求参数
 */
@Data
@ApiModel(description = "通用id请求参数")
public class CommonIdRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "id")
    @NotNull(message = "id不能为空")
    private Long id;
}
