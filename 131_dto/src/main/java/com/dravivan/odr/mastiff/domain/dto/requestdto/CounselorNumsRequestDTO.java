/*
 * Serializable request carrying a service-area code and a court code, with accessors generated by
 * Lombok.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CounselorNumsRequestDTO implements Serializable {

	private static final long serialVersionUID = -3543344120709862092L;
	
	private String serviceAreaCode;
	private String courtCode;

}
