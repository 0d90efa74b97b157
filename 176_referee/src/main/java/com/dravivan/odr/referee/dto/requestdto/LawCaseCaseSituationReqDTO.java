/*
 * Request holding one court code; Lombok @Data generates its accessors and equality.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseCaseSituationReqDTO implements Serializable {

	private static final long serialVersionUID = -9054743002912009408L;

	/** 
	 * 机构id
	 */
	private String courtCode;

}
