/*
 * Statuses for a request to extend mediation time: each party's or agent's confirmation or
 * refusal, plus review states, each with a Chinese label read through getName.
 */
package com.dravivan.odr.referee.enums;

public enum ExtendStatusEnum {

	BOTH_CONFIRMEND("双方都确认延长调解时间"),
	APPLICANT_REJECT("申请人不同意延长调解时间"),
	RESPONDENT_REJECT("被申请人不同意延长调解时间"),
	APPLICANT_AGENT_REJECT("申请人代理人不同意延长调解时间"),
	RESPONDENT_AGEENT_REJECT("被申请人代理人不同意延长调解时间"),
	WAIT("等待审核"),
	AGREE("审核通过"),
	REJECT("审核不通过");

	private String name;

	private ExtendStatusEnum(String name) {
		this.name = name;
	}

	/**
	 * @return 返回 name
	 */
	public String getName() {
		return name;
	}

}
