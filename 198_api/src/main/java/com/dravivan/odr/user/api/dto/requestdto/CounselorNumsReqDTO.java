/*
 * Serializable request that holds one court code; Lombok @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CounselorNumsReqDTO implements Serializable {

	private static final long serialVersionUID = 8051405304137050041L;

	/**
	 * 法院code
	 */
	private String courtCode;

}
