/*
 * Carries the mobile number and SMS code sent in the first step of account recovery; Bean
 * Validation rejects blank values, and Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel("账号找回第一步验证")
public class AccountBackPhoneVerificationCodeRequestDTO implements Serializable {

    @ApiModelProperty(value = "手机号码", required = true)
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    private String mobilePhone;

    @ApiModelProperty(value = "验证码", required = true)
    @NotBlank(message = "短信验证码不能为空")
    private String validateCode;
}
