/*
 * Serializable request carrying a single court code, with accessors generated by Lombok @Data.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractTotalAmountReqDTO implements Serializable{

	private static final long serialVersionUID = -1200231017976548292L;
	
	private String courtCode;

}
