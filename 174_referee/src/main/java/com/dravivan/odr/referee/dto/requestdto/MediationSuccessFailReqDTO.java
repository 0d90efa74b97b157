/*
 * Request body that records a case's mediation as succeeded or failed. Only caseId and reasonType
 * are checked, and only for null, so an empty reason type passes. The detail, mediator fields and
 * completion mode are optional.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MediationSuccessFailReqDTO implements Serializable
{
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
	 * 原因详情
	 */
	private String detailRason;

	/**
	 * 调解员id
	 */
	private Long userId;

	/**
	 * 调解员名称
	 */
	private String userName;

	/**
	 * 调解完成方式
	 */
	private String mediationCompleteMode;
}
