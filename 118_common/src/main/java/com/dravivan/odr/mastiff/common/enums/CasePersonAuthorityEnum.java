/*
 * Enumerates the case-participant groups an operation may require, each with a Chinese label;
 * getName returns that label, while the built-in name() still returns the constant's identifier.
 */
package com.dravivan.odr.mastiff.common.enums;

public enum CasePersonAuthorityEnum {
    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT("申请人及被申请人以及他们的代理人"),
    USER_MUST_APPLICANT_OR_RESPONDENT("申请人及被申请人"),

    USER_MUST_MEDIATOR("调解员"),
    USER_MUST_APPLICANT("申请方"),
    USER_MUST_RESPONDENT("被申请方"),

    USER_MUST_APPLICANT_AGENT("申请方代理人"),
    USER_MUST_RESPONDENT_AGENT("被申请方代理人"),
    /**
     * 包括申请人和申请人的代理人
     */
    USER_MUST_APPLICANT_OR_AGENT("申请人及其申请人代理人");

    private String name ;

    CasePersonAuthorityEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
