/*
 * Serializable area record with Lombok accessors; AreasResponseDTO copies all of its fields except
 * remark.
 */
package com.dravivan.odr.areas.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreasInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    private String fullName;

    private String parentCode;

    private Integer level;

    private String remark;
}
