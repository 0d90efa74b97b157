/*
 * Lists the roles a person can hold in a case, each with a Chinese label and two external codes.
 * It also groups the three mediator roles (MEDIATOR, MEDIATOR_HELP, MEDIATOR_HELP_TEMPORARY), so
 * they can be tested from a role string or fetched as a list.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum CaseUserTypeEnum {
    /**
     * 申请人
     */
    APPLICANT("申请人", "15_Z00099-4", "DSRDW_001"),
    /**
     * 被申请人
     */
    RESPONDENT("被申请人", "15_Z00099-5", "DSRDW_002"),
    /**
     * 调解员
     */
    MEDIATOR("调解员", "", ""),
    /**
     * 申请人代理人
     */
    APPLICANT_AGENT("申请人代理人", "", "DSRDW_003"),
    /**
     * 被申请人代理人
     */
    RESPONDENT_AGENT("被申请人代理人", "", "DSRDW_004"),
    /**
     * 信访代理人
     */
    PETITION_AGENT("信访代理人", "", ""),
    /**
     * 一般代理人
     */
    GENERAL_AGENT("一般代理人", "", ""),
    /**
     * 特权代理人
     */
    PRIVILEGE_AGENT("特权代理人", "", ""),
    /**
     * 申请人一般代理人
     */
    APPLICANT_GENERAL_AGENT("申请人一般代理人", "", ""),
    /**
     * 申请人特权代理人
     */
    APPLICANT_PRIVILEGE_AGENT("申请人特权代理人", "", ""),
    /**
     * 被申请人一般代理人
     */
    RESPONDENT_GENERAL_AGENT("被申请人一般代理人", "", ""),
    /**
     * 被申请人特权代理人
     */
    RESPONDENT_PRIVILEGE_AGENT("被申请人特权代理人", "", ""),

    /**
     * 协助调解员
     */
    MEDIATOR_HELP("协助调解员", "", ""),
    /**
     * 临时协助调解员
     */
    MEDIATOR_HELP_TEMPORARY("临时协助调解员", "", ""),

    /**
     * 视频协助人员
     */
    NORMAL("视频协助人员", "", ""),

    /**
     * 法官
     */
    JUDGE("法官", "", "");

    private String name;

    /**
     * Only APPLICANT and RESPONDENT are given a non-empty value here, while infoCollectCode is
     * also set for APPLICANT_AGENT and RESPONDENT_AGENT.
     */
    private String tdhCode;

    /**
     * 信息收集平台接口code码
     */
    private String infoCollectCode;

    private CaseUserTypeEnum(String name, String tdhCode, String infoCollectCode) {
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
     * Each enum constant is one shared instance, so this changes the code every caller in the JVM
     * sees until it is set again.
     */
    public void setTdhCode(String tdhCode) {
        this.tdhCode = tdhCode;
    }

    /**
     * 获取CaseUserType的中文名称
     */
    private final static String getNameWithValue(String value) {
        // Compares against the constant identifier exactly and case-sensitively: "JUDGE" returns
        // JUDGE's label, but "judge" falls through to the empty result.
        CaseUserTypeEnum[] values = CaseUserTypeEnum.values();
        for (CaseUserTypeEnum caseUserTypeEnum : values) {
            if (caseUserTypeEnum.name().equals(value)) {
                return caseUserTypeEnum.getName();
            }
        }
        return "";
    }

    /**
     * 判断当前人员身份是否是调解员（包括：调解员、协助调解员、临时协助调解员）
     */
    public static boolean isMediator(String caseUserType) {
        // Case-insensitive match on the identifier, so "mediator_help" counts; null or any other
        // role, including JUDGE, gives false.
        return MEDIATOR.name().equalsIgnoreCase(caseUserType)
                || MEDIATOR_HELP.name().equalsIgnoreCase(caseUserType)
                || MEDIATOR_HELP_TEMPORARY.name().equalsIgnoreCase(caseUserType);
    }

    public static List<CaseUserTypeEnum> getMediator() {
        // Builds a new mutable list on each call, holding the same three roles isMediator accepts,
        // so one caller's changes never reach another.
        return Lists.newArrayList(MEDIATOR, MEDIATOR_HELP, MEDIATOR_HELP_TEMPORARY);
    }
}
