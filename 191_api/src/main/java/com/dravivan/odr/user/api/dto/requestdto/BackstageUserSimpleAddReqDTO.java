/*
 * Serializable user-creation request of phone, password and name; Lombok's generated toString
 * includes the password field.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BackstageUserSimpleAddReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobilePhone;

    private String password;

    private String userName;
}
