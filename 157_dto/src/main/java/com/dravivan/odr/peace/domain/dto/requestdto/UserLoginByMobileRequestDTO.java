/*
 * Login request made with a mobile phone number, a password, a login type and a key; only the
 * phone number carries validation constraints.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel(description = "用户登录-手机号码")
public class UserLoginByMobileRequestDTO implements Serializable {

    /**
     * Must be non-blank and exactly 11 digits: a 1, then a digit from 3 to 9, then nine more
     * digits, so 13900000000 passes and 12900000000 fails.
     */
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(value = "手机号码",required = true)
    private String mobilePhone;

    @ApiModelProperty(value = "密码",required = true)
    private String password;

    /**
     * Typed as the enum, so the request supplies one of its constants, written by name as in the
     * example.
     */
    @ApiModelProperty(value = "用户登录类型,普通用户:COMMON_USER_LOGIN_TYPE,工作人员:WORK_USER_LOGIN_TYPE,默认设置-普通用户", example = "WORK_USER_LOGIN_TYPE")
    private UserLoginTypeEnum loginType;

    @ApiModelProperty(value = "秘钥",required = true)
    private String publicKey;
}
