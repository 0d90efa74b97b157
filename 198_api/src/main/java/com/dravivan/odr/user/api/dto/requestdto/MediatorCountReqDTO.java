/*
 * Serializable request that carries an institution area code and a court code; Lombok @Data
 * supplies accessors, equals and hashCode.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediatorCountReqDTO implements Serializable {

	private static final long serialVersionUID = 6646454348431263154L;

	/**
	 * 机构code
	 */
	private String serviceAreaCode;
	
	/**
	 * 法院code
	 */
	private String courtCode;

}
