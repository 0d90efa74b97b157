/*
 * Meeting kinds: online and offline survey or mediation, plus an SMS push, each with a display
 * name.
 */
package com.dravivan.odr.referee.enums;

public enum MeetingTypeNewEnum {

    MEETING_SURVEY("调查"), // 调查
    MEETING_MEDIATE("调解"), // 调解
    MEETING_OFFLINE_SURVEY("线下调查"), // 调查
    MEETING_OFFLINE_MEDIATE("线下调解"), // 调解
    MEETING_MESSAGE("短信推送"); // 短信推送

    private String name;

    MeetingTypeNewEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
