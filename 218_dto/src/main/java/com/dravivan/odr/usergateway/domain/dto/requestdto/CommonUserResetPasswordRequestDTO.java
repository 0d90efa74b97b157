/*
 * Carries the request body for resetting a forgotten password. The mobile must be an area code, a
 * hyphen and an 11-digit number starting 13 to 19: "86-13800000000" passes, but "13800000000"
 * fails for lack of a prefix. The validation code must be non-blank.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * <p>
 * 找回密码
 * </p>
 *
 */
@Data
@ApiModel(description = "找回密码")
public class CommonUserResetPasswordRequestDTO implements Serializable {

  //手机号: 区号-手机号, 与注册相同
  @Pattern(regexp = "^\\d+-((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", message = "{usergateway.mobileFormatterError}")
  @NotBlank(message = "{usergateway.mobileNotBlank}")
  @ApiModelProperty(value = "手机号码", required = true)
  private String mobilePhone;

  /**
   * Marked required only in Swagger; no Bean Validation constraint stops a null or blank password.
   */
  @ApiModelProperty(value = "密码", required = true)
  private String password;

  //验证码
  @NotBlank(message = "{usergateway.validateCodeNotBlank}")
  @ApiModelProperty(value = "验证码", required = true)
  private String validateCode;

  @ApiModelProperty(value = "工作人员类型", required = true,example = "普通人员:COMMON,工作人员:STAFF,默认普通人员修改")
  private PersonTypeEnum personTypeEnum;

  @ApiModelProperty(value = "秘钥", required = true)
  private String publicKey;

    /**
     * The email has no format or presence check.
     */
    private String email;
}
