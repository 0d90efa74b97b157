/*
 * Lists the origins a mediation meeting room can record, each with a Chinese label read through
 * getName().
 */
package com.dravivan.odr.referee.enums;

import lombok.Getter;

public enum MediationMeetingRoomCreatorTypeEnum {

    SYS_PLATFORM("平台新建"),
    TDH_CASE("内网案件"),
    TDH_YAOHAO("摇号系统");

    @Getter
    private String name;

    MediationMeetingRoomCreatorTypeEnum(String name) {
        this.name = name;
    }
}
