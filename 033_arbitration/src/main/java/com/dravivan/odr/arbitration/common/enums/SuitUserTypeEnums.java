/*
 * Four party roles, each with a string code and label; AGENT is "4". The enums package holds a
 * same-named enum without codes or THIRD.
 */
package com.dravivan.odr.arbitration.common.enums;

/**
 * 诉讼人员类型，code为推送华宇的诉讼地位
 */
public enum SuitUserTypeEnums {
    APPLICANT("1", "申请人"),
    RESPONDENT("2", "被申请人"),
    THIRD("3", "第三人"),
    AGENT("4", "代理人");

    private final String code;
    private final String name;

    SuitUserTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
