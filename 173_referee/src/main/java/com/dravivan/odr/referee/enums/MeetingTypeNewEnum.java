/*
 * Names four meeting kinds (video or offline, survey or mediation), each with a Chinese label read
 * through getName.
 */
package com.dravivan.odr.referee.enums;

/**
 * 线下调解，视频调解
 */
public enum MeetingTypeNewEnum {
    MEETING_SURVEY("视频调查"),
    MEETING_MEDIATE("视频调解"),
    MEETING_OFFLINE_SURVEY("线下调查"),
    MEETING_OFFLINE_MEDIATE("线下调解");

    private String name;

    private MeetingTypeNewEnum(String name) {
        this.name = name;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }
}
