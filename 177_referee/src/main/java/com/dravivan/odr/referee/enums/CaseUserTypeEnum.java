/*
 * Lists the roles a person can hold in a case. Each role has a Chinese label and two external
 * codes, which are empty strings where the role has none. isMediator and getMediator treat the
 * same three roles as mediators: MEDIATOR, MEDIATOR_HELP and MEDIATOR_HELP_TEMPORARY.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * @description：案件人员类型枚举
 */
public enum CaseUserTypeEnum {

    APPLICANT("申请人", "15_Z00099-4", "DSRDW_001"),

    RESPONDENT("被申请人", "15_Z00099-5", "DSRDW_002"),

    THIRDMAN("第三人", "15_Z00099-6", "DSRDW_006"),

    MEDIATOR("调解员", "", ""),

    APPLICANT_AGENT("申请人代理人", "", "DSRDW_003"),

    RESPONDENT_AGENT("被申请人代理人", "", "DSRDW_004"),

    THIRDMAN_AGENT("第三人代理人", "", "DSRDW_005"),

    //案件人员类型
    PETITION_AGENT("信访代理人", "", ""),
    GENERAL_AGENT("一般代理人", "", ""),
    PRIVILEGE_AGENT("特权代理人", "", ""),
    APPLICANT_GENERAL_AGENT("申请人一般代理人", "", ""),
    APPLICANT_PRIVILEGE_AGENT("申请人特权代理人", "", ""),
    RESPONDENT_GENERAL_AGENT("被申请人一般代理人", "", ""),
    RESPONDENT_PRIVILEGE_AGENT("被申请人特权代理人", "", ""),
    MEDIATOR_HELP("协助调解员", "", ""),
    MEDIATOR_HELP_TEMPORARY("临时协助调解员", "", ""),
    NORMAL("视频协助人员", "", "");

    private String name;

    private String tdhCode;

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
     * Enum constants are single shared instances, so this changes what getTdhCode returns for
     * every caller in the running JVM.
     */
    public void setTdhCode(String tdhCode) {
        this.tdhCode = tdhCode;
    }

    /**
     * Matches the constant identifier case-sensitively, so "APPLICANT" returns 申请人, while
     * "applicant" or null returns an empty string.
     */
    public static String getNameWithValue(String value) {
        CaseUserTypeEnum[] values = CaseUserTypeEnum.values();
        for (CaseUserTypeEnum caseUserTypeEnum : values) {
            if (caseUserTypeEnum.name().equals(value)) {
                return caseUserTypeEnum.getName();
            }
        }
        return "";
    }

    /**
     * The match ignores case, so "mediator" counts; null returns false because equalsIgnoreCase
     * rejects it.
     */
    public static boolean isMediator(String caseUserType) {
        return CaseUserTypeEnum.MEDIATOR.name().equalsIgnoreCase(caseUserType)
                || CaseUserTypeEnum.MEDIATOR_HELP.name().equalsIgnoreCase(caseUserType)
                || CaseUserTypeEnum.MEDIATOR_HELP_TEMPORARY.name().equalsIgnoreCase(caseUserType);
    }

    public static List<CaseUserTypeEnum> getMediator() {
        // Returns a new mutable list on each call.
        return Lists.newArrayList(MEDIATOR, MEDIATOR_HELP, MEDIATOR_HELP_TEMPORARY);
    }
}
