/*
 * Password-less login request in which login type and person type are required; phone and openId
 * are optional, and only the phone's format is checked, so a null phone still passes validation.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class UserLoginNotPasswordReqDTO implements Serializable {

    /**
     * 手机号码
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    private String mobilePhone;

    /**
     * 微信openId
     */
    private String openId;

    /**
     * 登录类型
     */
    @NotNull(message = "登录类型必填")
    private UserLoginNotPasswordEnum loginType;

    /**
     * 人员类型
     */
    @NotNull(message = "登录的人员类型必填")
    private PersonTypeEnum personType;

    private String headImgUrl;
}
