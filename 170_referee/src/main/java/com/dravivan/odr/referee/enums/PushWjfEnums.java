/*
 * Lists the push states and an ALL option, each with a Chinese label from getName.
 */
package com.dravivan.odr.referee.enums;

/**
 * 推送状态
 */
public enum PushWjfEnums {
    PUSHED("已推送"),
    NOT_PUSHED("未推送"),
    ALL("全部"),
    ;
    PushWjfEnums(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }
}
