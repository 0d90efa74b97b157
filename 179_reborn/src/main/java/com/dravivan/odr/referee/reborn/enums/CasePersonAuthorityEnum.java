/*
 * Who among a case's parties may view it: applicant and respondent with their agents, applicant
 * with own agent, or applicant and respondent only.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 案件人员查看权限类型
 *
 */
public enum CasePersonAuthorityEnum {
    /**
     * 申请人以及被申请人以及他们的代理人
     */
    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT("申请人及被申请人以及他们的代理人"),
    /**
     * 申请人以及他的代理人
     */
    USER_MUST_APPLICANT_OR_AGENT("申请人及其申请人代理人"),

    /**
     * 申请人以及被申请人
     */
    USER_MUST_APPLICANT_OR_RESPONDENT("申请人及被申请人");

    private final String name;

    private CasePersonAuthorityEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
