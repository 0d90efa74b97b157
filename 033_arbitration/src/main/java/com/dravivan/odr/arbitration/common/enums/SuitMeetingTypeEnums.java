/*
 * Two meeting kinds, suit and judicial, each with only a Chinese display name and no code.
 */
package com.dravivan.odr.arbitration.common.enums;

/**
 * 诉讼会议类型
 */
public enum SuitMeetingTypeEnums {
    SUIT_MEETING("诉讼会议"),
    JUDICIAL_MEETING("司法会议");

    private final String name;

    SuitMeetingTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
