/*
 * Login request in which all four fields are required and non-blank where they are strings, the
 * phone must be 11 digits starting with 1 then 3–9, and the ID card number must match the
 * date-shaped pattern below.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * The ID card pattern takes six leading digits, an optional 18, 19 or 20, a two-digit year, a
 * month 01–12, a day 01–31, three digits, and a final digit or x/X.
 */
@Data
public class UserLoginBySxMicroCourtReqDTO implements Serializable {

    /**
     * 手机号
     */
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    private String mobilePhone;

    /**
     * 姓名
     */
    @NotBlank(message = "姓名不能为空")
    private String userName;

    /**
     * 用户类型
     */
    @NotNull(message = "用户类型不能为空")
    private PersonTypeEnum personType;

    /**
     * 身份证号
     */
    @NotBlank(message = "身份证不能为空")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "身份证格式错误")
    private String idCard;
}
