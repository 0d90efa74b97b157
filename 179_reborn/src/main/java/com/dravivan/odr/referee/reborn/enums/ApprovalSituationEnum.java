/*
 * Approval states of a case: mediation success or failure submitted for approval, approval
 * rejected, or approval granted, each with a display label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 审批情况
 *
 */
public enum ApprovalSituationEnum {

	/**
	 * 调解成功 提交审批
	 */
	SUCCESS_SUBMIT_APPROVAL("调解成功提交审批"),
	/**
	 * 调解失败提交审批
	 */
	FAIL_SUBMIT_APPROVAL("调解失败提交审批"),

	/**
	 * 审批驳回
	 */
	APPROVAL_REJECT("审批驳回"),

	/**
	 * 审批通过
	 */
	APPROVAL_ADOPT("审批通过");

	private final String name;

	private ApprovalSituationEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
