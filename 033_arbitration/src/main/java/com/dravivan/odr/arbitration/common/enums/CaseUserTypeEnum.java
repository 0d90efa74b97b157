package com.dravivan.odr.arbitration.common.enums;

/**
 * Role a user holds in a case. Each constant carries its Chinese label through getName, covering
 * mediation and arbitration roles.
 */
public enum CaseUserTypeEnum {

	APPLICANT("申请人"), // 申请人
	RESPONDENT("被申请人"), // 被申请人
	MEDIATOR("调解员"), // 调解员

	APPLICANT_AGENT("申请人代理人"), // 申请人代理人
	RESPONDENT_AGENT("被申请人代理人"), // 被申请人代理人

	PETITION_AGENT("信访代理人"), // 信访代理人
	GENERAL_AGENT("一般代理人"), // 一般代理人
	PRIVILEGE_AGENT("特权代理人"), // 特权代理人

	MEDIATOR_HELP("协助调解员"), // 协助调解员
	MEDIATOR_HELP_TEMPORARY("临时协助调解员"), // 临时协助调解员

	LITIGANT("当事人"), // 当事人

	ARBITRATOR("仲裁员"), // 仲裁员 仲裁
	CLERK("书记员"), // 书记员 仲裁
	SECRETARY("办案秘书"), // 办案秘书 仲裁

	INVITATION_WATCHER("观摩人"); // 观摩人
	
	private String name;

	public String getName() {
		return name;
	}

	CaseUserTypeEnum(String name) {
		this.name = name;
	}

}
