/*
 * Has the five MeetingTypeEnum constants with identical labels plus two offline kinds. Ordinals
 * differ: MEETING_JUDICIAL_CONFIRM is 4 there and 6 here.
 */
package com.dravivan.odr.referee.enums;

public enum MeetingTypeNewEnum {

    MEETING_TELEPHONE("电话调解"),

    MEETING_SMS("短信推送"),

    MEETING_SURVEY("调查"),

    MEETING_MEDIATE("调解"),

    MEETING_OFFLINE_SURVEY("线下调查"),

    MEETING_OFFLINE_MEDIATE("线下调解"),

    MEETING_JUDICIAL_CONFIRM("审查");




    private String name;

    private MeetingTypeNewEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
