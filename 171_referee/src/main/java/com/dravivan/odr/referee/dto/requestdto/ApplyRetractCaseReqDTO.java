/*
 * Holds one user's request to withdraw a case, with its type as CaseTypeEnum, a reason, and a
 * nullable Boolean review flag.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseTypeEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyRetractCaseReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 操作用户
	 */
	private Long userId;

	/**
	 * 案件id
	 */
	private Long caseId;

	/**
	 * 案件类型
	 */
	private CaseTypeEnum caseType;

	/** 取消原因 */
	private String reason;

	/**
	 * 是否需要审核
	 */
	private Boolean needReview;

}
