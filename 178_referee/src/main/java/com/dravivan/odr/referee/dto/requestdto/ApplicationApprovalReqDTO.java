/*
 * Carries an application about a case: case id, reason type and detail, the applicant's id and
 * name, and the case status as an enum.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ApplicationApprovalReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 案件id
	 */
	@NotNull(message = "案件id不能为空")
	private Long caseId;

	/**
	 * 原因类型
	 */
	@NotNull(message = "原因类型不能为空")
	private String reasonType;

	/**
	 * 具体原因
	 */
	private String detailRason;

	/**
	 * 申请用户id
	 */
	private Long userId;
	
	/**
	 * 申请人名字
	 */
	private String userName;
	
	/**
	 * 案件状态
	 */
	private CaseStatusEnum caseStatus;

}
