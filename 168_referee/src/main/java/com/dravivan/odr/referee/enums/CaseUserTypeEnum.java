/*
 * Enumerates the roles a person can hold in a case. Each role has a Chinese display name and two
 * external codes, which are empty for most roles. Static helpers test a role string for the
 * mediator group or return that group as a list, so a new mediator-type role must be added to
 * both.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum CaseUserTypeEnum {

  APPLICANT("申请人", "15_Z00099-4","DSRDW_001"),

  RESPONDENT("被申请人","15_Z00099-5", "DSRDW_002"),

  MEDIATOR("调解员", "", ""),

  APPLICANT_AGENT("申请人代理人", "", "DSRDW_003"),

  RESPONDENT_AGENT("被申请人代理人", "","DSRDW_004"),

  PETITION_AGENT("信访代理人", "", ""),

  GENERAL_AGENT("一般代理人", "", ""),
  
  PRIVILEGE_AGENT("特权代理人", "", ""),
  
  APPLICANT_GENERAL_AGENT("申请人一般代理人", "", ""),
  
  APPLICANT_PRIVILEGE_AGENT("申请人特权代理人", "", ""),

  RESPONDENT_GENERAL_AGENT("被申请人一般代理人", "", ""),

  RESPONDENT_PRIVILEGE_AGENT("被申请人特权代理人", "", ""),

  MEDIATOR_HELP("协助调解员", "", ""),

  MEDIATOR_HELP_TEMPORARY("临时协助调解员", "", "");

  private String name;

  private String tdhCode;

  //信息采集编码
  private String infoCollectCode;

  CaseUserTypeEnum(String name, String tdhCode, String infoCollectCode) {
    this.name = name;
    this.tdhCode = tdhCode;
    this.infoCollectCode = infoCollectCode;
  }

  public String getInfoCollectCode() {
    return infoCollectCode;
  }

  public String getName() {
    return name;
  }

  public String getTdhCode() {
    return tdhCode;
  }

  /**
   * Enum constants are single shared instances, so this setter changes the code that every user of
   * that role sees for the rest of the running JVM.
   */
  public void setTdhCode(String tdhCode) {
    this.tdhCode = tdhCode;
  }

  private static String getNameWithValue(String value) {
    for (CaseUserTypeEnum caseUserTypeEnum : CaseUserTypeEnum.values()) {
      if (caseUserTypeEnum.name().equals(value)) {
        return caseUserTypeEnum.getName();
      }
    }

    return "";
  }

  /**
   * Compares against constant names and ignores case, so "mediator_help" matches too; null returns
   * false.
   */
  public static boolean isMediator(String caseUserType) {
    return MEDIATOR.name().equalsIgnoreCase(caseUserType) 
    		|| MEDIATOR_HELP.name().equalsIgnoreCase(caseUserType)
    		|| MEDIATOR_HELP_TEMPORARY.name().equalsIgnoreCase(caseUserType);
  }
  
  // 返回调解员类角色的集合
  public static List<CaseUserTypeEnum> getMediator() {
  	return Lists.newArrayList(MEDIATOR, MEDIATOR_HELP, MEDIATOR_HELP_TEMPORARY);
  }
}
