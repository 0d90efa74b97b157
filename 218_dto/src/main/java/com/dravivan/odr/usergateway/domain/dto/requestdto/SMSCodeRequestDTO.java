/*
 * Carries a request for an SMS verification code: the phone number, the code type, and the graphic
 * captcha's uuid and answer. Bean Validation rejects a blank phone number and a missing type or
 * uuid.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description 获取短信验证码请求参数类
 */
@ApiModel("获取短信验证码")
@Data
public class SMSCodeRequestDTO implements Serializable {

    @NotBlank(message = "{phone.number.can.not.be.blank}")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    /**
     * Binds to an SMSTypeEnums constant, and a null value fails with the bundle message key.
     */
    @NotNull(message = "{sms.type.cannot.be.empty}")
    @ApiModelProperty(value = "短信类型", required = true, example = "注册短信:SMS_REGISTER_USER_CODE,找回密码：SMS_RESET_PASSWORD_CODE,修改邮箱:SMS_UPDATE_MAIL_CODE,更新手机号码:SMS_UPDATE_MOBILEPHONE_CODE")
    private SMSTypeEnums codeType;

    @NotNull(message = "uuid不能为空")
    @ApiModelProperty(value = "图形验证码uuid", required = true, example = "a11b034ef99d77ebe38c25fbb39b1e17")
    private String uuid;

    /**
     * No validation constraint is declared on the image code.
     */
    @ApiModelProperty(notes = "图形验证码", required = true)
    private String imageCode;
}
