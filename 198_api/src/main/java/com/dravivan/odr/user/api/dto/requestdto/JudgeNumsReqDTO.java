/*
 * Serializable request that carries an institution area code and a court code; Lombok @Data
 * supplies accessors and equality.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class JudgeNumsReqDTO implements Serializable {

	private static final long serialVersionUID = 2775360617446761776L;

	/**
	 * 机构code
	 */
	private String serviceAreaCode;
	
	/**
	 * 法院code
	 */
	private String courtCode;

}
