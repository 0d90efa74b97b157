/*
 * Lists room states from initialisation through running to ended or cancelled, each with a Chinese
 * label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 房间状态
 * */
public enum RoomStatusEnums {

    INIT("初始化"),
    RUNNING("进行中"),
    END("已经结束"),
    END_CANCEL("会议已取消");
    RoomStatusEnums(String name) {
        this.name = name;
    }

    private final String name;

    public String getName() {
        return name;
    }
}
