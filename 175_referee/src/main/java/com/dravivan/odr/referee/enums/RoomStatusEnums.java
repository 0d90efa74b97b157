/*
 * Gives each room status a fixed Chinese label through getName(). The enum holds no transition
 * rules, so any order between states is left to callers.
 */
package com.dravivan.odr.referee.enums;

public enum RoomStatusEnums {
     INIT("初始化"),
     RUNNING("进行中"),
     END("已经结束"),
     END_CANCEL("会议已取消");

    private String name;

    RoomStatusEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
