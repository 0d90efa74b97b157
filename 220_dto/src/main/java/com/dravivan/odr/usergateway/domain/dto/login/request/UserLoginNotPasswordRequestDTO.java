/*
 * Request body for passwordless login, by WeChat temporary code or verification code, and the
 * parent of the first-login request. Only code is validated. The avatar, phone-type, SMS-type and
 * verification-code fields carry no constraints and, per their API descriptions, matter only for
 * first-time WeChat binding.
 */
package com.dravivan.odr.usergateway.domain.dto.login.request;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.usergateway.common.enums.MobilePhoneTypeEnums;
import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@ApiModel("微信非第一次登录")
@Data
public class UserLoginNotPasswordRequestDTO implements Serializable {

	private static final long serialVersionUID = -3675903917889451763L;

	@ApiModelProperty("微信临时登录凭证code或者验证码登录")
	@NotBlank(message = "code不能为空")
	private String code;

	/**
	 * No constraint, so a missing person type still passes validation.
	 */
	@ApiModelProperty("登录的人员类型,如果是当事人 设置为【COMMON】,如果是调解员。设置为【STAFF】")
	private PersonTypeEnum personType;

	@ApiModelProperty("微信头像的url地址，如果是首次微信绑定，需要填写")
	private String headPortraitUrl;

	@ApiModelProperty(value = "如果是微信首次绑定，则必填，如果不是，则设置为null. DEFAULT：默认手机号，OTHER：其他手机号码", example = "DEFAULT")
	private MobilePhoneTypeEnums mobilePhoneType;

	@ApiModelProperty(value = "短信验证码-类型", notes = "如果是微信首次绑定,同时选择其他手机号码，则短信验证码类型必填", example = "")
	private SMSTypeEnums smsType;

	@ApiModelProperty(value = "短信验证码", notes = "如果是微信首次绑定,同时选择其他手机号码，，则短信验证码必填")
	private String validateCode;

}
