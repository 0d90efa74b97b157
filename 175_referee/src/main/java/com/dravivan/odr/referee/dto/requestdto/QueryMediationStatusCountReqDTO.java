/*
 * Filter for counting mediations by status, made of a date type, a mediation status and an
 * organisation area code. Lombok supplies empty and all-field constructors beside the hand-written
 * one.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class QueryMediationStatusCountReqDTO implements Serializable {

	private static final long serialVersionUID = 4039225087116009501L;

	/**
	 * 日期类型
	 */
	private String type;

	/**
	 * 调解状态
	 */
	private String caseProgress;

	/**
	 * 机构地区编码
	 */
	private String orgAreaCode;
	
	/**
	 * Leaves type null; the all-args constructor takes its arguments in field order: type,
	 * caseProgress, orgAreaCode.
	 */
	public QueryMediationStatusCountReqDTO(String caseProgress, String orgAreaCode) {
		this.caseProgress = caseProgress;
		this.orgAreaCode = orgAreaCode;
	}

}
