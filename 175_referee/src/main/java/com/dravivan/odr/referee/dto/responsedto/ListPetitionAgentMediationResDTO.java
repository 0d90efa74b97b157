/*
 * Carries one row of a case listing: its case number, its dispute type by name and code, and its
 * progress as a CaseProgressEnum value.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class ListPetitionAgentMediationResDTO implements Serializable {

	private static final long serialVersionUID = -6066861682738478017L;

	/** 案件编号 **/
	private String caseNo;

	/** 纠纷类型 **/
	private String disputeType;

	/** 纠纷类型编码 **/
	private String disputeTypeCode;

	/** 案件状态 **/
	private CaseProgressEnum caseProgress;

}
