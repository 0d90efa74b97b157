/*
 * Request body for asking for a text-message verification code. It carries the phone number, the
 * purpose of the code and the kind of person, and Bean Validation checks each of these when the
 * body is validated.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.peace.common.enums.SMSTypeEnums;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * 获取短信验证码
 */
@ApiModel("获取短信验证码")
@Data
public class SMSCodeRequestDTO implements Serializable {
    
    @ApiModelProperty(value = "手机号码", required = true)
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$" , message = "手机号码格式错误")
    private String mobilePhone;
    
    /**
     * Only a missing value is rejected here, since the enum itself limits the allowed names.
     */
    @NotNull(message = "短信类型不能为空")
    @ApiModelProperty(value = "短信类型", notes = "找回：SMS_RESET_PASSWORD_CODE," +
            "确认：SMS_CONFIRM_MOBILE_PHONE", required = true, example = "SMS_RESET_PASSWORD_CODE")
    private SMSTypeEnums smsType;
    
    @NotNull(message = "人员类型")
    @ApiModelProperty(value = "人员类型", required = true, notes = "STAFF:调解员,"
            + "COMMON: 当事人")
    private PersonTypeEnum personType;
}
