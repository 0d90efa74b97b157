/*
 * Lists the roles a person can hold in a dispute, each with a Chinese label, and converts between
 * role identifiers, labels and litigation-position codes; all lookups compare against the constant
 * identifier, not the label.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;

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
	MEDIATOR_HELP_TEMPORARY("临时协助调解员"),
	/**
	 * THIRDMAN carries the same label as THIRD, so a label does not identify one role.
	 */
	THIRDMAN("第三人"),
    GUIDE_JUDGE("指导法官");

    private String name;
    
    CaseUserTypeEnum(String name) {
    	this.name = name;
    }

	public String getName() {
		return name;
	}

	/**
	 * Returns null for an unknown code, where getNameWithValue gives an empty string for the same
	 * input.
	 */
	public static String getNameByCode(String code) {
		for (CaseUserTypeEnum caseUserTypeEnum : CaseUserTypeEnum.values()) {
			if(caseUserTypeEnum.name().equals(code)) {
				return caseUserTypeEnum.getName();
			}
		}
		return null;
	}

	public static CaseUserTypeEnum getCaseUserType(String caseUserType) {
		return Arrays.stream(CaseUserTypeEnum.values()).filter(switchEnum -> switchEnum.toString().equals(caseUserType))
				.findFirst().orElse(null);
	}

  public static String getNameWithValue(String value) {
	for (CaseUserTypeEnum caseUserTypeEnum : CaseUserTypeEnum.values()) {
	  if (caseUserTypeEnum.name().equals(value)) {
		return caseUserTypeEnum.getName();
	  }
	}

	return "";
  }

  /**
   * Case-insensitive, and true for the three mediator roles only; null gives false.
   */
  public static boolean isMediator(String caseUserType) {
	return MEDIATOR.name().equalsIgnoreCase(caseUserType) 
			|| MEDIATOR_HELP.name().equalsIgnoreCase(caseUserType)
			|| MEDIATOR_HELP_TEMPORARY.name().equalsIgnoreCase(caseUserType);
  }

  /**
   * 根据诉讼地位(ssdw)代码获取：申请方代码得申请人，被申请方代码得被申请人，其余返回 null
   */
  public static CaseUserTypeEnum getFromSsdw(String ssdw) {
	// A null code throws NullPointerException on the string switch; codes such as "15" fall to
	// default and return null.
	switch (ssdw) {
	  case "1":
	  case "4":
	  case "6":
	  case "8":
	  case "11":
	  case "13":
		return APPLICANT;
	  case "2":
	  case "3":
	  case "5":
	  case "7":
	  case "9":
	  case "10":
	  case "12":
	  case "14":
		return RESPONDENT;
	  default:
		return null;
	}
  }
}
