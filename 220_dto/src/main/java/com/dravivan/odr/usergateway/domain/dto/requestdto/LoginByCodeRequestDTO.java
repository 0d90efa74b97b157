/*
 * Request body for logging in with a mobile number and an SMS code, optionally registering a
 * number not yet known.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
@ApiModel(description = "验证码登录")
public class LoginByCodeRequestDTO implements Serializable{

	private static final long serialVersionUID = -6252046207050341702L;

	/**
	 * Accepts 11 digits starting with 1 and then 3 to 9, e.g. 13800000000.
	 */
	@Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
	@NotBlank(message = "请输入账号(手机号)")
	@ApiModelProperty(value = "账号",required = true,example = "13800000000")
	private String mobile;

	@ApiModelProperty(value = "验证码",required = true,example = "123456")
	@Size(max=8,min=0)
	@NotBlank(message = "请输入验证码")
	private String smsCode;

	/**
	 * Carries no validation annotation, so it may be null. By its description, true registers an
	 * unknown number and false reports that it must be registered.
	 */
	@ApiModelProperty(value = "是否需要自动注册（true 手机号不存在则注册，false 手机号不存在则报请注册）",required = true,example = "false")
	private Boolean isNeedAutoRegister;
}
