/*
 * Request body for changing a common user's mobile number with a verification code. Bean
 * Validation rejects blank fields and numbers outside the eleven-digit pattern, using
 * message-bundle keys.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * The regex needs 1, then 3–9, then nine digits: 13912345678 passes, 12912345678 fails.
 */
@ApiModel("普通用户-更新手机号码")
@Data
public class CommonUserUpdateMobilePhoneRequestDTO implements Serializable {

    /**
     * 移动电话
     */
    @Pattern(regexp = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", message = "{usergateway.mobileFormatterError}")
    @NotBlank(message = "{usergateway.mobileNotBlank}")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    /**
     * 验证码
     */
    @NotBlank(message = "{usergateway.validateCodeNotBlank}")
    @ApiModelProperty(value = "验证码", required = true)
    private String validateCode;



}
