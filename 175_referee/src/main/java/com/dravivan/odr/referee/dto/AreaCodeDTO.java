/*
 * Carries one area code together with its administrative level.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds accessors, equals, hashCode, toString and a constructor taking areaCode then level.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AreaCodeDTO implements Serializable {

	private static final long serialVersionUID = -6040113948024453741L;

    private String areaCode;

    private Integer level;//1.省,2.市,3.县
}
