/*
 * Names five meeting kinds, each with a Chinese label; getName returns the label and name()
 * returns the identifier.
 */
package com.dravivan.odr.referee.enums;

public enum MeetingTypeEnum {

    MEETING_TELEPHONE("电话调解"),

    MEETING_SMS("短信推送"),

    MEETING_SURVEY("调查"),

    MEETING_MEDIATE("调解"),

    MEETING_JUDICIAL_CONFIRM("审查");


    public String getName() {
        return name;
    }

    private String name;

    private MeetingTypeEnum(String name) {
        this.name = name;
    }
}
