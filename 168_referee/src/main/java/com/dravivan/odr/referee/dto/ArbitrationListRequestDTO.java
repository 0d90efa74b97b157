/*
 * Query parameters for an arbitration list: contact email and phone, a language code, a role type
 * and cbrdm, all as optional strings.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ArbitrationListRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String email;

    private String lang;

    private String phone;

    private String roleType;

    private String cbrdm;

}
