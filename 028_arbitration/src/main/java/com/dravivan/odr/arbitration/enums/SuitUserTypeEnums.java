/*
 * Three party roles with labels only; the same-named enum in common.enums adds codes and a
 * third-party role.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * description: 诉讼人员类型
 */
public enum SuitUserTypeEnums {

    APPLICANT("申请人"),
    RESPONDENT("被申请人"),
    AGENT("代理人");

    private String name;

    SuitUserTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
