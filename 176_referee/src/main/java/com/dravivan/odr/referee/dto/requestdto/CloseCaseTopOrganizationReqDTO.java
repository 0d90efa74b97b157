/*
 * Serializable request holding only a court code, with accessors generated by Lombok @Data.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CloseCaseTopOrganizationReqDTO implements Serializable{

	private static final long serialVersionUID = -8904143797752800851L;
	
	private String courtCode;
}
