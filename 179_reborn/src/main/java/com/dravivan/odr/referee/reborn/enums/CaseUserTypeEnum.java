/*
 * Lists eight case-person roles, each paired with a Chinese display label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 案件人员类型
 */
public enum CaseUserTypeEnum {

    APPLICANT("申请人"),

    RESPONDENT("被申请人"),

    MEDIATOR("调解员"),

    APPLICANT_AGENT("申请人代理人"),

    RESPONDENT_AGENT("被申请人代理人"),

    PETITION_AGENT("信访代理人"),

    MEDIATOR_HELP("协助调解员"),

    MEDIATOR_HELP_TEMPORARY("临时协助调解员");

    private String name;

    CaseUserTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Returns the label, which differs from the built-in name(), which gives the constant
     * identifier such as APPLICANT.
     */
    public String getName() {
        return name;
    }
}
