/*
 * Login request carrying phone, name and ID card together with an openId; the class itself makes
 * none of them mandatory.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserLoginByMicroCourtReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobilePhone;

    private String userName;

    private String idCard;

    private String openId;
}
