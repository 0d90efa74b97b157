/*
 * Serializable pair of an area code and its name; Lombok generates accessors, equality, and no-arg
 * and all-args constructors.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 争议地区信息
 * 
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputeAreaDTO implements Serializable {

    private static final long serialVersionUID = -7542532362689406621L;

    private String areaCode;

    /**
     * The second all-args constructor parameter, after areaCode.
     */
    private String areaName;

}
