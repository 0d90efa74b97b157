/*
 * Registration form checked by Bean Validation; only the mobile phone is required, and the person
 * type, origin and verification flags fall back to the defaults set on their fields.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RegisterOriginEnum;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * <p>
 * 注册表单
 * </p>
 *
 *
 */
@Data
public class UserRegisterReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both checks apply: NotBlank rejects null or empty input, and the pattern then requires 11
     * digits starting with 1 and a second digit of 3 to 9.
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    @NotBlank(message = "手机号码不能为空")
    private String mobilePhone;

    private String password;

    private String userName;

    /**
     * 人员类型
     */
    private PersonTypeEnum personType = PersonTypeEnum.COMMON;

    /**
     * 注册来源
     */
    private RegisterOriginEnum registerOrigin = RegisterOriginEnum.REGISTER_SELF;

    /**
     * 是否实名
     */
    private Boolean isRealName = false;

    /**
     * 是否人脸认证
     */
    private Boolean isFacialVerify = false;

    /**
     * 身份证号码
     */
    private String idCard;
}
