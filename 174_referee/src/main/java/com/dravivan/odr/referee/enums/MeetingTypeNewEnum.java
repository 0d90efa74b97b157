/*
 * Meeting kinds with Chinese labels, reusing MeetingTypeEnum's three names and adding two offline
 * kinds. There is no lookup method.
 */
package com.dravivan.odr.referee.enums;

/**
 * 新会议类型
 */

public enum MeetingTypeNewEnum {

    MEETING_SURVEY("调查"),
    MEETING_MEDIATE("调解"),
    MEETING_VOICE_MEDIATE("语音调解"),
    MEETING_OFFLINE_SURVEY("线下调查"),
    MEETING_OFFLINE_MEDIATE("线下调解");

    private String name;

    MeetingTypeNewEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
