/*
 * Lists the roles a user can hold in a case, each with a display label and three code strings,
 * many of them empty. Lookups go from a constant's name to its label, and the three mediator roles
 * are tested and grouped together.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 案件相关用户枚举
 */
public enum CaseUserTypeEnum {

    /**
     * Only APPLICANT and RESPONDENT carry a tdhCode. Each party's agent shares that party's two
     * info-collect codes.
     */
    APPLICANT("申请人", "15_Z00099-4", "DSRDW_001", "DSRDW_003"),
    RESPONDENT("被申请人", "15_Z00099-5", "DSRDW_002", "DSRDW_004"),
    MEDIATOR("调解员", "", "", ""),
    APPLICANT_AGENT("申请人代理人", "", "DSRDW_001", "DSRDW_003"),
    RESPONDENT_AGENT("被申请人代理人", "", "DSRDW_002", "DSRDW_004"),
    PETITION_AGENT("信访代理人", "", "", ""),
    GENERAL_AGENT("一般代理人", "", "", ""),
    PRIVILEGE_AGENT("特权代理人", "", "", ""),
    APPLICANT_GENERAL_AGENT("申请人一般代理人", "", "", ""),
    APPLICANT_PRIVILEGE_AGENT("申请人特权代理人", "", "", ""),
    RESPONDENT_GENERAL_AGENT("被申请人一般代理人", "", "", ""),
    RESPONDENT_PRIVILEGE_AGENT("被申请人特权代理人", "", "", ""),
    MEDIATOR_HELP("协助调解员", "", "", ""),
    MEDIATOR_HELP_TEMPORARY("临时协助调解员", "", "", ""),
    GUIDE_JUDGE("指导法官", "", "", "");

    /**
     * 案件用户类型名称
     */
    private String name;

    /**
     * TDH授权类型
     */
    private String tdhCode;

    /**
     * 情报收集对照表
     */
    private String infoCollectCode;
    
    /**
     * 情报收集对照表(诉讼调解相关)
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
	 * Each enum constant is one shared instance, so a value set here replaces the code for every
	 * caller in the same class loader.
	 */
	public void setTdhCode(String tdhCode) {
        this.tdhCode = tdhCode;
    }

    /**
     * Matches the constant name exactly and case-sensitively, then returns its label. For example,
     * "MEDIATOR" gives "调解员", while "mediator", null or an unknown value gives an empty string.
     */
    public static String getNameWithValue(String value) {
        for (CaseUserTypeEnum caseUserTypeEnum : values()) {
            if (caseUserTypeEnum.name().equals(value)) {
                return caseUserTypeEnum.getName();
            }
        }
        return "";
    }

    /**
     * Matches case-insensitively, so "mediator_help" is true. Null is false, because
     * equalsIgnoreCase(null) returns false.
     */
    public static boolean isMediator(String caseUserType) {
        return MEDIATOR.name().equalsIgnoreCase(caseUserType)
                || MEDIATOR_HELP.name().equalsIgnoreCase(caseUserType)
                || MEDIATOR_HELP_TEMPORARY.name().equalsIgnoreCase(caseUserType);
    }

    /**
     * Builds a new mutable list on each call, holding the same three roles that isMediator
     * accepts.
     */
    public static List<CaseUserTypeEnum> getMediator() {
        return Lists.newArrayList(MEDIATOR, MEDIATOR_HELP, MEDIATOR_HELP_TEMPORARY);
    }
}
