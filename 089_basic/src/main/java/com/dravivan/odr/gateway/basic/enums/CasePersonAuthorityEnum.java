/*
 * A single-constant enum pairing one permission rule with a display label returned by getName.
 */
package com.dravivan.odr.gateway.basic.enums;

/**
 * 案件当事人操作权限
 */
public enum CasePersonAuthorityEnum {

    USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT("申请人及被申请人以及他们的代理人");

    /**
     * The label is set only by the constructor, and no member changes it afterwards.
     */
    private String name;

    CasePersonAuthorityEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
