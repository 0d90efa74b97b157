/*
 * Serializable login request carrying a ticket, a channel and a code, all Strings; Lombok supplies
 * accessors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CasLoginReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ticket;

    private String channel;

    private String code;
}
