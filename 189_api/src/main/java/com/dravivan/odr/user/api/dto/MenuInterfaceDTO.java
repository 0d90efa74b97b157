/*
 * Wraps a single path string, with Lombok-generated accessors, equals and hashCode.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MenuInterfaceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
}
