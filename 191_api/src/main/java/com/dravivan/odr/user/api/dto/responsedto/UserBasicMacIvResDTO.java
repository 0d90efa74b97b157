/*
 * Serializable Lombok data object that carries a user's id, name, ID card and mobile phone, each
 * in plain and encrypted form, plus mac and iv strings.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors, equals, hashCode and toString; the all-args constructor takes
 * the fields in their declared order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserBasicMacIvResDTO implements Serializable {

    private static final long serialVersionUID = -992538226588578713L;

    private Long userId;

    private String userName;

    private String userNameEncrypt;

    private String idCard;

    private String idCardEncrypt;

    private String mobilePhone;

    private String mobilePhoneEncrypt;

    private String mac;

    private String iv;
}
