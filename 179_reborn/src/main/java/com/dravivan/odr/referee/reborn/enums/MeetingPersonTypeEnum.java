/*
 * Classifies people tied to a meeting as applicant, initiator or department staff, each constant
 * holding a fixed Chinese label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 人员类型 枚举
 *
 */
public enum MeetingPersonTypeEnum {

    APPLY_MEETING_PEOPLE("申请人"),

    MAKE_MEETING_PEOPLE("发起人"),

    DEPT_MEETING_PEOPLE("部门人员");

    private final String name;

    MeetingPersonTypeEnum(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }
}
