/*
 * Identifies a case and, optionally, a user and that user's role in the case.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Validation rejects only a null caseId.
 */
@Data
public class CasePersonReqDTO implements Serializable {

	/**
	 * 案件id
	 */
	@NotNull(message = "{common.parameter.is.null}")
	private Long caseId;

	/**
	 * 用户id
	 */
	private Long userId;

	/**
	 * 案件人员
	 */
	private String caseUserType;

}
