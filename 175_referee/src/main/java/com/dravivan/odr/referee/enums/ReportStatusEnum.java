/*
 * Maps report states to display labels. FEEDBACK_PARTICIPATE and FEEDBACK_NOT_PARTICIPATE share
 * one label, so getName() cannot tell them apart; compare the constants instead.
 */
package com.dravivan.odr.referee.enums;

public enum ReportStatusEnum {
    DRAFT("草稿箱"),
    FEEDBACK_PARTICIPATE("已反馈"),
    FEEDBACK_NOT_PARTICIPATE("已反馈"),
    FEEDBACK_YET("待反馈"),
    FEEDBACK_OVERDUE("超期未反馈");

    private String name;

    ReportStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
