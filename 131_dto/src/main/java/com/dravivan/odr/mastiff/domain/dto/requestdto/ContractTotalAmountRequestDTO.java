/*
 * Serializable request carrying one court code; Lombok @Data generates its accessors, equals and
 * hashCode.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractTotalAmountRequestDTO implements Serializable {

	private static final long serialVersionUID = -1200231017976548292L;
	
	private String courtCode;
	
}
