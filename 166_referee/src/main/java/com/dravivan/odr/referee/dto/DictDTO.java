/*
 * Serializable pair of a code and its `ghCode` value, with Lombok-generated accessors, `equals`
 * and `hashCode`.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictDTO implements Serializable {

    private static final long serialVersionUID = -3282891924580417817L;

	private String code;
	private String ghCode;

}
