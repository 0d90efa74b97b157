/*
 * Enumerates the user roles in a case, each with a Chinese label, a TDH identity code and an
 * information-collection identity code, left empty where a role has none. The static helpers
 * classify role strings by comparing them with constant names. isMediator and getMediator cover
 * the same four mediator-side roles, while isStaff decides by prefix and suffix.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 涉及用户
 */
public enum CaseUserTypeEnum {
    APPLICANT("申请人", "15_Z00099-4", "DSRDW_001"),
    RESPONDENT("被申请人", "15_Z00099-5", "DSRDW_002"),
    MEDIATOR("办案秘书", "", ""),
    APPLICANT_AGENT("申请人代理人", "", "DSRDW_003"),
    RESPONDENT_AGENT("被申请人代理人", "", "DSRDW_004"),
    PETITION_AGENT("信访代理人", "", ""),
    GENERAL_AGENT("一般代理人", "", ""),
    PRIVILEGE_AGENT("特权代理人", "", ""),
    APPLICANT_GENERAL_AGENT("申请人一般代理人", "", ""),
    APPLICANT_PRIVILEGE_AGENT("申请人特权代理人", "", ""),
    RESPONDENT_GENERAL_AGENT("被申请人一般代理人", "", ""),
    RESPONDENT_PRIVILEGE_AGENT("被申请人特权代理人", "", ""),
    MEDIATOR_HELP("调解员", "", ""),
    ASESSMENT_EXPERT("评估专家", "", ""),

    MEDIATOR_HELP_TEMPORARY("临时协助调解员", "", ""),


    ;

    /**
     * 名称
     */
    private String name;

    /**
     * TDH 身份编码
     */
    private String tdhCode;

    /**
     * 信息采集申请人身份信息代码
     */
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
     * This mutates an enum constant, which is a single shared instance, so the new code is seen by
     * every caller in the JVM.
     */
    public void setTdhCode(String tdhCode) {
        this.tdhCode = tdhCode;
    }

    /**
     * Exact, case-sensitive match on the constant name, returning the Chinese label. It returns ""
     * when nothing matches, including for null.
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

    /**
     * 是否为调解员
     *
     * @param caseUserType 案件对应涉及用户类型代码
     */
    public static boolean isMediator(String caseUserType) {
        // The comparison ignores case, so "mediator" matches, and a null argument yields false.
        return MEDIATOR.name().equalsIgnoreCase(caseUserType)
                || MEDIATOR_HELP.name().equalsIgnoreCase(caseUserType)
                || MEDIATOR_HELP_TEMPORARY.name().equalsIgnoreCase(caseUserType)
                || ASESSMENT_EXPERT.name().equalsIgnoreCase(caseUserType);
    }

    /**
     * Each call builds a new list of the same four roles isMediator checks, so the two must stay
     * in sync.
     */
    public static List<CaseUserTypeEnum> getMediator() {
        return Lists.newArrayList(MEDIATOR, MEDIATOR_HELP, MEDIATOR_HELP_TEMPORARY, ASESSMENT_EXPERT);
    }

    public static boolean isStaff(String caseUserType) {
        // A null or empty role string counts as staff.
        if (StringUtils.isEmpty(caseUserType)) {
            return true;
        }
        // These checks are case-sensitive. For example, "APPLICANT_AGENT" and "PETITION_AGENT"
        // give false, while "MEDIATOR_HELP" and "ASESSMENT_EXPERT" give true.
        return !caseUserType.startsWith(APPLICANT.name())
                && !caseUserType.startsWith(RESPONDENT.name())
                && !caseUserType.endsWith("AGENT");
    }

}
