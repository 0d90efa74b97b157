/*
 * Names the two parties to a case, applicant and respondent, each with a Chinese label that desc()
 * returns.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * <p>
 * 案件所涉用户
 * </p>
 *
 */
public enum CaseUserTypeEnum {

    /**
     * 申请人
     */
    APPLICANT("申请人"),
    /**
     * 被申请人
     */
    RESPONDENT("被申请人");

    private final String desc;

    private CaseUserTypeEnum(String name) {
        this.desc = name;
    }

    public String desc() {
        return desc;
    }
}
