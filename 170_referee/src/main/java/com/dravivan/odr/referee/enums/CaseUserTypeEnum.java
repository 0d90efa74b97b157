package com.dravivan.odr.referee.enums;

/**
 * 纠纷参与类型
 *
 */
public enum CaseUserTypeEnum {

	APPLICANT("申请人"),

	RESPONDENT("被申请人"),

	THIRD("第三人"),
    
    MEDIATOR("调解员"),

	APPLICANT_AGENT("申请人代理人"),

	RESPONDENT_AGENT("被申请人代理人"),

	THIRD_AGENT("第三人人代理人"),

	PETITION_AGENT("信访代理人"),

	GENERAL_AGENT("一般代理人"),

	PRIVILEGE_AGENT("特权代理人"),

	MEDIATOR_HELP("协助调解员"),
	MEDIATOR_HELP_TEMPORARY("临时协助调解员");

    private String name;
    
    CaseUserTypeEnum(String name) {
    	this.name = name;
    }

	public String getName() {
		return name;
	}

	/**
	 * Matches code against the constant name exactly and case-sensitively, returning the Chinese
	 * label. An unknown or null code gives null.
	 */
	public static String getNameByCode(String code) {
		for (CaseUserTypeEnum caseUserTypeEnum : CaseUserTypeEnum.values()) {
			if(caseUserTypeEnum.name().equals(code)) {
				return caseUserTypeEnum.getName();
			}
		}
		return null;
	}
}
