/*
 * Carries a request to check an SMS verification code: a mobile number, the code's type and the
 * code itself. Bean Validation rejects bad fields using localized message keys, and Swagger
 * annotations document the model.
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
@ApiModel(value = "通用短信验证码校验")
public class CheckSMSCodeRequestDTO implements Serializable {

    /**
     * Needs 11 digits: a 1, a two-digit prefix from the allowed set, then eight digits. For
     * example, 13812345678 matches as 1, 38 and 12345678.
     */
    @NotBlank(message = "{usergateway.mobileNotBlank}")
    @Pattern(regexp = "^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$", message = "{usergateway.mobileFormatterError}")
    @ApiModelProperty(value = "手机号码",required = true)
    private String mobilePhone;

    @NotNull(message = "{usergateway.smsCodeTypeNotBlank}")
    @ApiModelProperty(value = "短信类型",required = true,example = "注册短信:SMS_REGISTER_USER_CODE,找回密码："
            + "SMS_RESET_PASSWORD_CODE,修改邮箱:SMS_UPDATE_MAIL_CODE,更新手机号码:SMS_UPDATE_MOBILEPHONE_CODE")
    private SMSTypeEnums codeType;

    @NotNull(message = "{usergateway.validateCodeNotBlank}")
    @ApiModelProperty(value = "短信验证码",required = true,example = "5555")
    private String smsCode;
}
