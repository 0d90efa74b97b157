/*
 * Holds a workstation type's name and code, with Lombok-generated accessors.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 工作站类型
 */
@Data
public class StationTypeDTO implements Serializable {

    private String orgType;
    private String orgTypeCode;
}
