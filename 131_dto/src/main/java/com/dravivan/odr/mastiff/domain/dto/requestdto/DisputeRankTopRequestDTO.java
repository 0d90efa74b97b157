/*
 * Serializable request carrying a court code; Lombok @Data generates its getters, setters, equals
 * and hashCode.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisputeRankTopRequestDTO implements Serializable {

	private static final long serialVersionUID = -4029839932421167976L;
	
	private String courtCode;

}
