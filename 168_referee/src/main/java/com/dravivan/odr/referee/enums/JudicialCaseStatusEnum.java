/*
 * Lists four judicial case states, each with a Chinese display label returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum JudicialCaseStatusEnum {
    ASSIGN("待分配"),
    ASSIGNED("已分配"),
    AUDIT("待审核"),
    AUDITED("已审核");

    private String name;
    JudicialCaseStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
