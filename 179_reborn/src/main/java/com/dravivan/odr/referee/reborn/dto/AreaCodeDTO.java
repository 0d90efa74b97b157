/*
 * Serializable carrier of an area code and its level, with Lombok-generated accessors, equality
 * and constructors.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 地区信息
 * 
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AreaCodeDTO implements Serializable {

    private static final long serialVersionUID = -6040113948024453741L;

    private String areaCode;

    /**
     * The all-args constructor takes areaCode first, then level.
     */
    private Integer level;

}
