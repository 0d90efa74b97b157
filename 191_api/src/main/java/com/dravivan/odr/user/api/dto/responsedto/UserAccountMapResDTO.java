/*
 * Serializable bean that pairs an account with its password string; both are set through Lombok
 * setters.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserAccountMapResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String account;

    private String password;
}
