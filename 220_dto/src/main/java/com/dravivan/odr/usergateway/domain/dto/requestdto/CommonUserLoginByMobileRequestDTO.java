/*
 * Carries a login by mobile number: phone, password, login type, key and image captcha travel
 * together as one request body, and only the phone carries validation constraints, applied when
 * the object is validated.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;
import lombok.Getter;

@ApiModel(description = "用户登录-手机号码")
@Data
public class CommonUserLoginByMobileRequestDTO implements Serializable {

	@NotBlank(message = "手机号码不能为空")
	@Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
	@ApiModelProperty(value = "手机号码", required = true)
	@Getter
	private String mobilePhone;
	
    @ApiModelProperty(value = "密码", required = true)
    @Getter
    private String password;

    @ApiModelProperty(value = "用户登录类型,普通用户:COMMON_USER_LOGIN_TYPE,工作人员:WORK_USER_LOGIN_TYPE,调解员:MEDIATOR_USER_LOGIN_TYPE", example = "COMMON_USER_LOGIN_TYPE")
    @Getter
    private UserLoginTypeEnum loginType;

    @ApiModelProperty(value = "秘钥", required = true)
    @Getter
    private String publicKey;
    
    @Getter
	@ApiModelProperty("图片验证码")
	private String imgCode;
}
