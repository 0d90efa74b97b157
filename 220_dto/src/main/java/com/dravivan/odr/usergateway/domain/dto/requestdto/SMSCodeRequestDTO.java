/*
 * Request body asking for an SMS verification code: it names the target phone and the code's
 * purpose, and both fields are required once bean validation runs.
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
@ApiModel(value = "获取短信验证码")
public class SMSCodeRequestDTO implements Serializable {

    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    /**
     * The example string only documents constant names for the API docs; a null type is rejected
     * here.
     */
    @NotNull(message = "短信类型不能为空")
    @ApiModelProperty(value = "短信类型", required = true, example = "注册短信:SMS_REGISTER_USER_CODE," +
            "找回密码：SMS_RESET_PASSWORD_CODE," +
            "修改邮箱:SMS_UPDATE_MAIL_CODE," +
            "更新手机号码:SMS_UPDATE_MOBILEPHONE_CODE," +
            "普通用户登陆:SMS_USER_LOGIN_CODE"
    )
    private SMSTypeEnums codeType;
}
