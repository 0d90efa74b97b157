/*
 * Login request that identifies a user by mobile phone, name and app id, with an optional login
 * type. Bean Validation checks the phone format and requires non-blank text.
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
 * The phone pattern needs 11 digits starting with 1 and then 3–9, so 13812345678 passes and
 * 12812345678 fails at its second digit. loginType has no constraint and may be null.
 */
@Data
@ApiModel(description = "用户登录-appId")
public class UserLoginByAppIdRequestDTO implements Serializable {

    private static final long serialVersionUID = 7456932371690262252L;

    /**
     * 手机号码
     */
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    /**
     * 用户姓名
     */
    @NotBlank(message = "用户姓名不能为空")
    @ApiModelProperty(value = "用户姓名", required = true)
    private String userName;

    /**
     * 用户登录类型
     */
    @ApiModelProperty(value = "用户登录类型,普通用户:COMMON_USER_LOGIN_TYPE,工作人员:WORK_USER_LOGIN_TYPE,默认设置-普通用户", example = "WORK_USER_LOGIN_TYPE")
    private UserLoginTypeEnum loginType;
    /**
     * 程序id
     */
    @NotBlank(message = "程序id不能为空")
    @ApiModelProperty(value = "程序id", required = true)
    private String appId;
}
