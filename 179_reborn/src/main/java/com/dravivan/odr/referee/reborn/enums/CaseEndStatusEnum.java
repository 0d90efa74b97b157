/*
 * Pass and reject outcomes of case-end approval, each holding a display label read through
 * getName.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum CaseEndStatusEnum {

    PASS("机构管理员结案审批通过"), REJECT("机构管理员结案审批不通过"), ;

    private final String name;

    private CaseEndStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
