/*
 * Names the roles a person can hold in a case and gives each a label, a TDH code and two
 * information-collection codes. getFromSsdw turns an ssdw string into either the applicant or the
 * respondent role.
 */
package com.dravivan.odr.referee.enums;

/**
 * 案件参与人用户类型
 *
 */
public enum CaseUserTypeEnum {
    APPLICANT("申请人", "15_Z00099-4", "DSRDW_001", "DSRDW_003"),
    RESPONDENT("被申请人", "15_Z00099-5", "DSRDW_002", "DSRDW_004"),
    MEDIATOR("调解员", "", "", ""),
    /**
     * The agent roles reuse their party's two information-collection codes but have no TDH code of
     * their own.
     */
    APPLICANT_AGENT("申请人代理人", "", "DSRDW_001", "DSRDW_003"),
    RESPONDENT_AGENT("被申请人代理人", "", "DSRDW_002", "DSRDW_004"),
    PETITION_AGENT("信访代理人", "", "", ""),
    GENERAL_AGENT("一般代理人", "", "", ""),
    PRIVILEGE_AGENT("特权代理人", "", "", ""),
    APPLICANT_GENERAL_AGENT("申请人一般代理人", "", "", ""),
    APPLICANT_PRIVILEGE_AGENT("申请人特权代理人", "", "", ""),
    RESPONDENT_GENERAL_AGENT("被申请人一般代理人", "", "", ""),
    RESPONDENT_PRIVILEGE_AGENT("被申请人特权代理人", "", "", ""),
    GUIDE_JUDGE("指导法官", "", "", "");

    private String name;

    private String tdhCode;

    /**
     * 信息采集查询对应类型
     */
    private String infoCollectCode;
    /**
     * 信息采集-诉讼参与人单位类型
     */
    private String inlitigationInfoCollectCode;


    CaseUserTypeEnum(String name, String tdhCode, String infoCollectCode, String inlitigationInfoCollectCode) {
        this.name = name;
        this.tdhCode = tdhCode;
        this.infoCollectCode = infoCollectCode;
        this.inlitigationInfoCollectCode = inlitigationInfoCollectCode;
    }

    public String getName() {
        return name;
    }

    public String getTdhCode() {
        return tdhCode;
    }

    public String getInfoCollectCode() {
        return infoCollectCode;
    }

    public String getInlitigationInfoCollectCode() {
        return inlitigationInfoCollectCode;
    }

    /**
     * Enum constants are single shared instances, so this setter changes the TDH code for every
     * caller in the JVM, not for one case.
     */
    public void setTdhCode(String tdhCode) {
        this.tdhCode = tdhCode;
    }

    /**
     * Looks up by exact constant name, such as "MEDIATOR", and returns its label. It falls back to
     * an empty string when nothing matches, including for null.
     */
    private static String getNameWithValue(String value) {
        CaseUserTypeEnum[] values = CaseUserTypeEnum.values();
        for (CaseUserTypeEnum caseUserTypeEnum : values) {
            if (caseUserTypeEnum.name().equals(value)) {
                return caseUserTypeEnum.getName();
            }
        }
        return "";
    }

    /***
     * 根据ssdw获取
     */
    public static CaseUserTypeEnum getFromSsdw(String ssdw) {
        // Switching on a null string throws NullPointerException. Any value outside the listed
        // numbers, such as "0", returns null rather than a default role.
        switch (ssdw) {
            case "1":
            case "4":
            case "6":
            case "8":
            case "11":
            case "13":
                return CaseUserTypeEnum.APPLICANT;
            case "2":
            case "3":
            case "5":
            case "7":
            case "9":
            case "10":
            case "12":
            case "14":
                return CaseUserTypeEnum.RESPONDENT;
            default:
                return null;
        }
    }
}
