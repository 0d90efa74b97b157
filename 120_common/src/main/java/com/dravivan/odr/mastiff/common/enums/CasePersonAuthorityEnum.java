/*
 * Names three groups of case parties, each with a Chinese label from getName(); the constant names
 * match three keys in ValidateMessage.
 */
package com.dravivan.odr.mastiff.common.enums;

/**
 * 案件人员改变权限
 */
public enum CasePersonAuthorityEnum {

    /**
     * 包括申请人、相对人和他们的代理人
     */
    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT("申请人及被申请人以及他们的代理人"),
    /**
     * 包括申请人和申请人的代理人
     */
    USER_MUST_APPLICANT_OR_AGENT("申请人及其申请人代理人"),

    /**
     * 包括申请人和相对人
     */
    USER_MUST_APPLICANT_OR_RESPONDENT("申请人及被申请人");

    private String name;

    CasePersonAuthorityEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
