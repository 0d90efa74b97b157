/*
 * Names the four kinds of meeting, each constant storing a Chinese display label in an immutable
 * field read through getName.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 会议类型管理
 *
 */
public enum MediationMeetingTypeEnum {

    MEDIATION_ROOM ("调解室"),

    MEDIATION_MEETING("调解会议"),

    JUDICIAL_MEETING("司法会议"),

    SUIT_MEETING("诉讼会议");

    private final String name;

    MediationMeetingTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
