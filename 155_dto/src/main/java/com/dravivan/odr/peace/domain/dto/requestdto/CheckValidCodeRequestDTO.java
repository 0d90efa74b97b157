/*
 * Request for verifying an SMS code. It bundles the phone number, the code, the SMS purpose and
 * the caller's person type, and bean validation requires each of them.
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

@ApiModel(value = "验证短信验证码的请求实体类")
@Data
public class CheckValidCodeRequestDTO implements Serializable {

    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    @NotBlank(message = "手机号码不能为空")
	@ApiModelProperty(value = "手机号码",required = true)
	private String mobilePhone;

	@NotBlank(message = "短信验证码不能为空")
	@ApiModelProperty(value = "验证码",required = true)
	private String validateCode;

	/**
	 * Enum values bind by constant name, for example SMS_CONFIRM_MOBILE_PHONE.
	 */
	@NotNull(message = "短信验证码类型")
	@ApiModelProperty(value = "短信验证码类型", example = "SMS_CONFIRM_MOBILE_PHONE")
	private SMSTypeEnums smsType;

	/**
	 * COMMON is for the parties to a case and STAFF for mediators, as the property description
	 * states.
	 */
	@NotNull(message = "登录的人员类型必填")
	@ApiModelProperty(value = "登录的人员类型,如果是当事人 设置为【COMMON】,如果是调解员。设置为【STAFF】")
	private PersonTypeEnum personType;
	
}
