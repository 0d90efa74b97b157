/*
 * Carries a WeChat openId and a phone number for login; neither is required, and a phone that is
 * present must be 11 digits starting with 1 then 3–9.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class UserLoginByWechatReqDTO implements Serializable {

    private static final long serialVersionUID = -2140684033440883400L;

    /**
     * 微信openId
     */
    private String openId;

    /**
     * 手机号码
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    private String mobilePhone;

}
