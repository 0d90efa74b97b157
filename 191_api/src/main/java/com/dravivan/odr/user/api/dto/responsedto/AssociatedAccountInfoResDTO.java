/*
 * Summary of an account associated with a user: id, display name, login name, phone and
 * personType, all plain values.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AssociatedAccountInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String loginName;

    private String mobilePhone;

    private String personType;
}
