/*
 * Lists the meeting kinds with Chinese labels and resolves a constant from its exact constant
 * name.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;

/**
 * Description: 会议类型
 */

public enum MeetingTypeEnum {

    MEETING_SURVEY("调查"),
    MEETING_MEDIATE("调解"),
    MEETING_VOICE_MEDIATE("语音调解");

    private String name;

    public String getName() {
        return name;
    }

    MeetingTypeEnum(String name) {
        this.name = name;
    }

    public static MeetingTypeEnum getByName(String enumName) {
        // Matches name() case-sensitively, never the label. "MEETING_MEDIATE" finds the constant,
        // while "meeting_mediate", an unknown name or null gives null instead of throwing.
        return Arrays.stream(values()).filter(switchEnum -> switchEnum.name().equals(enumName)).findFirst().orElse(null);
    }
}
