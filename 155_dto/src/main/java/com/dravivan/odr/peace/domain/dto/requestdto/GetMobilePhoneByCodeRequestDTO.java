/*
 * Request to get a user's phone number from a WeChat code plus encrypted data and its
 * initialization vector. All three fields must be non-blank to pass validation.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * @description: 获取用户的手机号码的请求参数
 */
@ApiModel(description = "通过微信code获取用户的手机号码的请求参数")
@Data
@ToString
public class GetMobilePhoneByCodeRequestDTO implements Serializable {

    @NotBlank(message = "code不能为空")
    @ApiModelProperty(value = "code", required = true)
    private String code;

    @NotBlank(message = "加密数据不能为空")
    @ApiModelProperty(value = "加密数据", required = true)
    private String encrypData;

    @NotBlank(message = "初始向量不能为空")
    @ApiModelProperty(value = "初始向量", required = true)
    private String vi;

}
