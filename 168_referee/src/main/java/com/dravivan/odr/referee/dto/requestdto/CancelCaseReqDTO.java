/*
 * Request body carrying what is needed to close a case: the case key, its status, who created and
 * updated it, and a reason given as an enum value plus free text.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class CancelCaseReqDTO implements Serializable {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = -630601399298676701L;

	/**
	 * 主键ID
	 */
	private Long caseId;

	/**
	 * 案件状态
	 */
	private String caseStatus;

	/**
	 * 创建人姓名
	 */
	private String createUser;

	/**
	 * 更新人姓名
	 */
	private String updateUser;

	/**
	 * 更新人ID
	 */
	private Long updateUserId;

	/**
	 * 结案原因
	 */
	private MediationSuccessEnum reasonType;

	/**
	 * 具体原因
	 */
	private String detailRason;
}
