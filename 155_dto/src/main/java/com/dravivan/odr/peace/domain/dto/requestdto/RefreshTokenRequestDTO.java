/*
 * Request body holding the refresh token issued at login.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * @description: 刷新token的请求参数
 */
@ApiModel(description = "刷新token的请求参数")
@Data
public class RefreshTokenRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "刷新令牌不能为空")
    @ApiModelProperty(value = "登录时返回的刷新令牌", required = true)
    private String refreshToken;

}
