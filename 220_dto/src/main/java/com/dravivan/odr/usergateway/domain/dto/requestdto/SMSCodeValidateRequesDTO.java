/*
 * Request for checking an SMS code, carrying the phone number, the code's SMS type and the code
 * itself, each required by its own constraint.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel(description = "短信验证码验证")
public class SMSCodeValidateRequesDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(notes = "手机号码", required = true)
    private String mobilePhone;

    /**
     * Bound to an enum constant rather than free text.
     */
    @NotNull(message = "短信类型不能为空")
    @ApiModelProperty(notes = "短信类型", required = true,
            example = "注册短信:SMS_REGISTER_USER_CODE,找回密码：SMS_RESET_PASSWORD_CODE,修改邮箱:SMS_UPDATE_MAIL_CODE,更新手机号码:SMS_UPDATE_MOBILEPHONE_CODE,"
                    + "工作人员验证码登录 SMS_LOGIN_USER_CODE,设置预签名 SMS_SET_USER_SIGNATURE_CODE")
    private SMSTypeEnums codeType;

    @NotNull(message = "验证码不能为空")
    @ApiModelProperty(value = "验证码", required = true, example = "123")
    private String code;

}
