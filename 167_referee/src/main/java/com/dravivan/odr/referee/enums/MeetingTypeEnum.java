/*
 * Enumerates meeting types, each with a Chinese label.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;

public enum MeetingTypeEnum {

    MEETING_SURVEY("调查"),
    MEETING_MEDIATE("调解"),
    MEETING_PETITION("信访"),
    CONFERENCE("会商"),
    ;

    private String name;

    public String getName() {
        return name;
    }

    private MeetingTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Matches the constant name, not the label, case-sensitively; unknown or null input returns
     * null, where valueOf would throw.
     */
    public static MeetingTypeEnum getByName(String enumName) {
        return Arrays.stream(MeetingTypeEnum.values()).filter(switchEnum -> switchEnum.name().equals(enumName))
                .findFirst().orElse(null);
    }
}
