/*
 * Names the three kinds of mediation meeting, each paired with a Chinese label that getName
 * returns.
 */
package com.dravivan.odr.referee.enums;

public enum MediationMeetingTypeEnum {

    MEDIATION_ROOM("调解室"),
    MEDIATION_MEETING("调解会议"),
    JUDICIAL_MEETING("司法会议"),
    ;

    private String name;

    private MediationMeetingTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
