/*
 * Lists the roles a user can hold on a case, each with a display label and a tdhCode that only
 * APPLICANT and RESPONDENT set non-empty.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description 案件和用户的关系类型
 */
public enum CaseUserTypeEnum {

    APPLICANT("申请人", "15_Z00099-4"),
    RESPONDENT("被申请人", "15_Z00099-5"),
    MEDIATOR("中立专家", ""),

    APPLICANT_AGENT("申请人代理人", ""),
    RESPONDENT_AGENT("被申请人代理人", ""),
    PETITION_AGENT("信访代理人", ""),
    GENERAL_AGENT("一般代理人", ""),
    PRIVILEGE_AGENT("特权代理人", ""),

    FINANCE("财务", ""),
    TRANSLATOR("翻译员", ""),
    STENOGRAPHER("速记员", ""),

    LITIGANT("当事人", ""),
    ARBITRATOR("仲裁员", "");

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
     * Changes the code on the shared constant, so every later getTdhCode on that role sees it.
     */
    public void setTdhCode(String tdhCode) {
        this.tdhCode = tdhCode;
    }

    /**
     * Looks up a label by constant name; an unknown or null value gives "".
     */
    private static String getNameWithValue(String value) {
        for(CaseUserTypeEnum caseUserTypeEnum : CaseUserTypeEnum.values()) {
            if(caseUserTypeEnum.name().equals(value)) return caseUserTypeEnum.getName();
        }
        return "";
    }

    /**
     * True only for the APPLICANT or RESPONDENT names; LITIGANT, agent roles and null give false.
     */
    public static boolean checkLitigant(String caseUserType) {
        return CaseUserTypeEnum.APPLICANT.name().equals(caseUserType) || CaseUserTypeEnum.RESPONDENT.name().equals(caseUserType);
    }
}
