/*
 * Names the roles a person can hold in a case, each with a display label. It also offers a lookup
 * from a role string and a fixed subset of party-side roles.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;
import java.util.List;

public enum CaseUserTypeEnum {
	APPLICANT("申请人"),
	RESPONDENT("被申请人"),
	MEDIATOR("调解员"),
	APPLICANT_AGENT("申请人代理人"),
	RESPONDENT_AGENT("被申请人代理人"),
	PETITION_AGENT("信访代理人"),
	GENERAL_AGENT("一般代理人"),
	PRIVILEGE_AGENT("特权代理人"),
	MEDIATOR_HELP("协助调解员"),
	MEDIATOR_HELP_TEMPORARY("临时协助调解员"),
	THIRD_PERSON("第三人");

	private String name;

	CaseUserTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Matches the exact, case-sensitive constant name through toString. It returns null rather
	 * than throwing when nothing matches or the input is null.
	 */
	public static CaseUserTypeEnum getCaseUserType(String caseUserType) {
		return Arrays.stream(CaseUserTypeEnum.values()).filter(switchEnum -> switchEnum.toString().equals(caseUserType))
				.findFirst().orElse(null);
	}

	/**
	 * Returns the four names APPLICANT, RESPONDENT, PETITION_AGENT and THIRD_PERSON. The list is
	 * fixed-size, so add or remove throws.
	 */
	public static List<String> getCaseUserTypes(){
		List<String> caseUserTypes = Arrays.asList(
				CaseUserTypeEnum.APPLICANT.name(),
				CaseUserTypeEnum.RESPONDENT.name(),
				CaseUserTypeEnum.PETITION_AGENT.name(),
				CaseUserTypeEnum.THIRD_PERSON.name()
		);
		return caseUserTypes;
	}
}
