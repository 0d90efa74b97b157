/*
 * Lists where a meeting room was created from, each constant carrying a fixed Chinese label that
 * getName returns.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 会议室 创建来源
 *
 */
public enum MediationMeetingRoomCreatorTypeEnum {
    SYS_PLATFORM ("平台新建"),

    TDH_CASE("内网案件");

    private final String name;

    MediationMeetingRoomCreatorTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
