/*
 * Carries a case ID, which bean validation rejects when null, and an optional case user type.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CasePersonReqDTO implements Serializable {

	/**
	 * 案件ID
	 */
	@NotNull(message = "传入参数为空")
	private Long caseId;

	/**
	 * 案件用户类型
	 */
	private String caseUserType;

}
