/*
 * Wraps one mobile phone number for a request.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/****
 * 手机号请求参数
 */
@Data
public class CommonMobilePhoneReqDTO implements Serializable {

    private static final long serialVersionUID = -6254600551222763460L;

    /**
     * Validation rejects a null, empty or whitespace-only number with the given message.
     */
    @NotBlank(message = "手机号不可为空")
    private String mobilePhone;
}
