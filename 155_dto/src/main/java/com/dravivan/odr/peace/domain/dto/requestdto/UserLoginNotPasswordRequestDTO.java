/*
 * Carries the input for the WeChat-code and SMS-code login paths as a serializable bean whose
 * accessors, equals, hashCode and toString Lombok generates. Only code, personType and mobilePhone
 * carry validation annotations; the conditional first-binding rules in the API notes are not
 * checked by this class.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.peace.common.enums.MobilePhoneTypeEnums;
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
 * @description: 微信登录和验证码登录的请求参数
 */
@Data
@ApiModel("微信登录和验证码登录的请求参数实体类")
public class UserLoginNotPasswordRequestDTO implements Serializable {

    /**
     * Null passes validation; any other value must be 11 digits: 1, then 3 to 9, then nine more
     * digits, e.g. 13812345678.
     */
    @ApiModelProperty("手机号码,1.如果没有，设置为null,2.微信第一次登录，手机号码必须设置,非第一次，设置为null " +
            "3 验证码登录：设置为null")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    private String mobilePhone;

    /**
     * Null, empty or whitespace-only values fail validation.
     */
    @ApiModelProperty("微信临时登录凭证code或者验证码登录")
    @NotBlank(message = "code不能为空")
    private String code;

    /**
     * A missing value fails validation.
     */
    @NotNull(message = "登录的人员类型必填")
    @ApiModelProperty("登录的人员类型,如果是当事人 设置为【COMMON】,如果是调解员。设置为【STAFF】")
    private PersonTypeEnum personType;

    @ApiModelProperty("微信头像的url地址，如果是首次微信绑定，需要填写")
    private String headPortraitUrl;

    /**
     * Has no annotation, so null passes validation even on a first binding.
     */
    @ApiModelProperty(value = "如果是微信首次绑定，则必填，如果不是，则设置为null. DEFAULT：默认手机号，OTHER：其他手机号码",
            example = "DEFAULT")
    private MobilePhoneTypeEnums mobilePhoneType;

    /**
     * Its requirement depends on mobilePhoneType, which no annotation here checks.
     */
    @ApiModelProperty(value = "短信验证码-类型", notes = "如果是微信首次绑定,同时选择其他手机号码，则短信验证码类型必填",
            example = "SMS_CONFIRM_MOBILE_PHONE")
    private SMSTypeEnums smsType;

    @ApiModelProperty(value = "短信验证码", notes = "如果是微信首次绑定,同时选择其他手机号码，，则短信验证码必填")
    private String validateCode;

    /**
     * Has no annotations, so any value, including null, passes.
     */
    private String uuid;

}
