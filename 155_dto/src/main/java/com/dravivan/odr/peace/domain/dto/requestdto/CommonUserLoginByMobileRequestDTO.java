/*
 * Carries the fields a client sends to log in with a mobile number: phone, password, login type,
 * and a set of certificate-signing strings. Bean validation constrains only mobilePhone, and
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * @description: 用户登录-手机号码
 */
@Data
@ApiModel(description = "用户登录-手机号码")
public class CommonUserLoginByMobileRequestDTO implements Serializable {

	@NotBlank(message = "手机号码不能为空")
	@Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
	@ApiModelProperty(value = "手机号码", required = true)
	private String mobilePhone;

	/**
	 * The required flag only affects the API docs, so a null or blank password still passes bean
	 * validation.
	 */
	@ApiModelProperty(value = "密码", required = true)
	private String password;

	@ApiModelProperty(value = "用户登录类型,普通用户:COMMON_USER_LOGIN_TYPE,工作人员:WORK_USER_LOGIN_TYPE,默认设置-普通用户", example = "WORK_USER_LOGIN_TYPE")
	private UserLoginTypeEnum loginType;

	@ApiModelProperty(value = "秘钥", required = true)
	private String publicKey;

	@ApiModelProperty(value = "signedDataB64", required = true)
	private String signedDataB64;

	@ApiModelProperty(value = "userSignCert", required = true)
	private String userSignCert;

	@ApiModelProperty(value = "randomData", required = true)
	private String randomData;
	
	@ApiModelProperty(value = "证书序列号", required = true)
	private String certSn;
	
}
