/*
 * Result row pairing a createTime value with its citeCount, serializable, with Lombok-generated
 * accessors, equals and toString.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TdhCountResDTO implements Serializable {
	private static final long serialVersionUID = -1351830659782009378L;
	private String createTime;
    private Integer citeCount;

}
