/*
 * Holds the three states of a meeting room, each with a fixed Chinese label that getName returns
 * unchanged.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 会议室 状态
 *
 */
public enum MediationMeetingRoomStatusEnum {
    NOT_START("未开始"),

    START("进行中"),

    CLOSE("已关闭");

    private final String name;

    MediationMeetingRoomStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
