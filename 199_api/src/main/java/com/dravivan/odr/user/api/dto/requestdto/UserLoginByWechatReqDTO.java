/*
 * WeChat login request carrying a third-party openId and a mobile phone.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class UserLoginByWechatReqDTO implements Serializable {

    private static final long serialVersionUID = -2140684033440883400L;

    /**
     * 第三方用户唯一标识
     */
    private String openId;

    /**
     * Only this field is validated, with the same eleven-digit rule as registration; null still
     * passes.
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    private String mobilePhone;

}
