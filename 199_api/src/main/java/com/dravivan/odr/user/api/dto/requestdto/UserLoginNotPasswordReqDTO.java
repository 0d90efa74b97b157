/*
 * Password-free login form checked by Bean Validation; only login type and person type are
 * required.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * <p>
 * 免密登录表单
 * </p>
 *
 *
 */
@Data
public class UserLoginNotPasswordReqDTO implements Serializable {

    /**
     * A null value passes this pattern; a given number must be 11 digits, such as 13812345678,
     * with a second digit of 3 to 9.
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    private String mobilePhone;

    private String openId;

    @NotNull(message = "登录类型必填")
    private UserLoginNotPasswordEnum loginType;

    @NotNull(message = "登录的人员类型必填")
    private PersonTypeEnum personType;

    private String headImgUrl;

}
