/*
 * Holds a userId and module as strings, a data payload as one string, and an Integer status.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TemporaryStorageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    private String module;

    private String data;

    private Integer status;
}
