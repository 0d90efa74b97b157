/*
 * Serializable log-entry request holding an action, its description, a Long user id and a String
 * creator; Lombok supplies accessors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddLogReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String action;

    private String actionDesc;

    private Long userId;

    private String createUser;
}
