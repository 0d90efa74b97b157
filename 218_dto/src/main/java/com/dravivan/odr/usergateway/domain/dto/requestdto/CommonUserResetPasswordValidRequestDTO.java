/*
 * Carries the mobile number and SMS code for the first, verification step of password recovery,
 * and Bean Validation rejects either one when it is blank.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 说明：找回密码第一步--验证
 *
 */
@ApiModel("找回密码第一步验证")
@Data
public class CommonUserResetPasswordValidRequestDTO implements Serializable {

  @NotBlank(message = "{phone.number.can.not.be.blank}")
  @ApiModelProperty(value = "手机号码", required = true)
  private String mobilePhone;

  @NotBlank(message = "{sms.verification.code.cannot.be.empty}")
  @ApiModelProperty(value = "验证码", required = true)
  private String validateCode;

    /**
     * These two fields have no constraints and may stay null.
     */
    private String authorization;
    private String password;
}
