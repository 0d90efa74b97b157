/*
 * Holds the first step of password recovery, a mobile number plus the SMS code sent to it, each
 * rejected when blank.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;
import lombok.Getter;

/**
 * @Description 找回密码第一步验证
 */
@ApiModel("找回密码第一步验证")
@Data
public class CommonUserResetPasswordValidRequestDTO implements Serializable {


    /**
     * Same 11-digit rule as the login request: a 1, then 3–9, then nine more digits.
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    @NotBlank(message = "手机号码不能为空")
    @ApiModelProperty(value = "手机号码", required = true)
    @Getter
    private String mobilePhone;

    @NotBlank(message = "短信验证码不能为空")
    @ApiModelProperty(value = "验证码", required = true)
    @Getter
    private String validateCode;
}
