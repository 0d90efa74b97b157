/*
 * Holds a user registration request: mobile number, password, user name, identity card number,
 * person type, registration origin and two verification flags. The type, origin and flags start as
 * COMMON, REGISTER_SELF and false. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RegisterOriginEnum;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class UserRegisterReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * NotBlank rejects null or whitespace-only input. The pattern then requires eleven digits: a
     * 1, then a digit from 3 to 9, then nine more. So 13812345678 passes and 12812345678 fails.
     */
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    private String mobilePhone;
    /**
     * 密码
     */
    private String password;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 用户类型： common(普通用户)
     */
    private PersonTypeEnum personType = PersonTypeEnum.COMMON;
    /**
     * 注册来源 register_self
     */
    private RegisterOriginEnum registerOrigin = RegisterOriginEnum.REGISTER_SELF;

    /**
     * 是否用了实名认证
     */
    private Boolean isRealName = false;

    /**
     * 是否用了人脸识别进行实名认证
     */
    private Boolean isFacialVerify = false;

    /**
     * 身份证号
     */
    private String idCard;


}
