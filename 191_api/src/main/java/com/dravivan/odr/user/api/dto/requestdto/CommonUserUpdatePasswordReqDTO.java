/*
 * Pairs a Long user id with old and new password Strings, all nullable and set through
 * Lombok-generated setters.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommonUserUpdatePasswordReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String oldPassword;

    private String newPassword;
}
