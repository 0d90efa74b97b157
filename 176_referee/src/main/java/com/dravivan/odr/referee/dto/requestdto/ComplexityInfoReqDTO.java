/*
 * Pairs a case ID with a complexity value; both are boxed types, so either may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ComplexityInfoReqDTO implements Serializable{

	private static final long serialVersionUID = 6133967851179230039L;

	/** 复杂度 */
	private Integer complexity;
	
	/** 案件ID */
	private Long lawCaseId;

}
