/*
 * Lists the roles a person can hold in a case, each with a Chinese label and a tdhCode. Only
 * APPLICANT and RESPONDENT carry a non-empty tdhCode.
 */
package com.dravivan.odr.referee.enums;

public enum CaseUserTypeEnum {

	APPLICANT("申请人", "15_Z00099-4"),
	RESPONDENT("被申请人", "15_Z00099-5"),
	MEDIATOR("调解员", ""),

	APPLICANT_AGENT("申请人代理人", ""),
	RESPONDENT_AGENT("被申请人代理人", ""),

	PETITION_AGENT("信访代理人", ""),
	GENERAL_AGENT("一般代理人", ""),
	PRIVILEGE_AGENT("特权代理人", ""), ;

	private String name;
	private String tdhCode;

	private CaseUserTypeEnum(String name, String tdhCode) {
		this.name = name;
		this.tdhCode = tdhCode;
	}

	public String getName() {
		return name;
	}

	public String getTdhCode() {
		return tdhCode;
	}

	/**
	 * Enum constants are single shared instances, so this changes tdhCode for every user of the
	 * constant in the running JVM.
	 */
	public void setTdhCode(String tdhCode) {
		this.tdhCode = tdhCode;
	}
}
