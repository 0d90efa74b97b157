/*
 * Four mediation room states with Chinese labels from getName(); declaration order, and so
 * ordinal(), runs NOT_START, START, CLOSE, END.
 */
package com.dravivan.odr.referee.enums;

import lombok.Getter;

/**
 * 调解室状态
 */
public enum MediationMeetingRoomStatusEnum {

    NOT_START("未开始"),
    START("进行中"),
    CLOSE("已关闭"),
    END("已结束");

    @Getter
    private String name;

    MediationMeetingRoomStatusEnum(String name) {
        this.name = name;
    }
}
