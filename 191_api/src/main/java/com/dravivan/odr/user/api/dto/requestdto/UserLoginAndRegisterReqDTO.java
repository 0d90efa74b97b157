/*
 * Request body for a combined login-or-register call, keyed by mobile phone and a required person
 * type; the phone must be 11 digits starting with 1 then 3–9, so 13812345678 passes while
 * 12812345678 fails.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class UserLoginAndRegisterReqDTO implements Serializable {
    /**
     * 手机号
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    private String mobilePhone;

    /**
     * 人员类型
     */
    @NotNull(message = "登录的人员类型必填")
    private PersonTypeEnum personType;

    /**
     * None of these identity and verification fields declares a constraint, so nulls pass
     * validation.
     */
    private String idCard;

    private String userName;

    private Boolean isRealName;

    private Boolean isFacialVerify;

    private String sex;
}
