/*
 * Four string fields, userId, type, bizKey and cType; userId is held as a String rather than a
 * number.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SysOplogMqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    private String type;

    private String bizKey;

    private String cType;
}
