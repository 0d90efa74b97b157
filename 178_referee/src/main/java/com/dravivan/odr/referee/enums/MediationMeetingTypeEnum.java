/*
 * Eight meeting kinds, each paired with a Chinese label via getName(); Enum.valueOf accepts the
 * constant name, not the label, and throws IllegalArgumentException for an unknown name.
 */
package com.dravivan.odr.referee.enums;

import lombok.Getter;

public enum MediationMeetingTypeEnum {

    MEDIATION_ROOM("调解室"),
    JUDICIAL_MEETING("司法会议"),
    SUIT_MEETING("诉讼会议"),
    MEDIATION_ROOM_ATT("材料调解室"),
    MEDIATION_MEETING("调解会议"),
    ASYNCHRONOUS_TRIAL("异步庭审"),
    ASYNCHRONOUS_MEDIATE("异步调解"),
    ONLINE_SERVICE("在线送达");

    @Getter
    private String name;

    MediationMeetingTypeEnum(String name) {
        this.name = name;
    }
}
