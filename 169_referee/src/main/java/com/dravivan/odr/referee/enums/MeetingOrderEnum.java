/*
 * Names the three ways a mediation meeting is held, each with a Chinese label read through
 * getName.
 */
package com.dravivan.odr.referee.enums;

public enum MeetingOrderEnum {

    MEETING_PHONE_MEDIATE("电话或短信调解"),

    MEETING_ONLINE_MEDIATE("线上调解"),

    MEETING_OFFLINE_MEDIATE("线下调解");

    private String name;

    private MeetingOrderEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
