/*
 * Lists the ways a mediation meeting is held (online, offline or otherwise), each with a Chinese
 * label from getName.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 调解会议调解方式枚举
 *
 */
public enum MeetingOrderEnum {
    MEETING_ONLINE_MEDIATE("线上调解"),

    MEETING_OFFLINE_MEDIATE("线下调解"),

    MEETING_OTHER_MEDIATE("其他方式");

    private final String name;

    MeetingOrderEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
