/*
 * Enumerates the approval situations a case can be in, each constant carrying a fixed Chinese
 * display label returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum ApprovalSituationEnum {
	SUCCESS_SUBMIT_APPROVAL("调解成功提交审批"), 
	FAIL_SUBMIT_APPROVAL("调解失败提交审批"),
	APPROVAL_REJECT("审批驳回"),
	APPROVAL_ADOPT("审批通过"),
	REGISTRATION_SUBMIT_APPROVAL("预登记案件提交审批");
	
	private String name;
	
	public String getName() {
		return name;
	}
	ApprovalSituationEnum(String name){
		this.name=name;
	}
}
