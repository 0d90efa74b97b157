/*
 * On and off switch values for message sending, each with a display label.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum MsgSendTypeEnum {
    ON("启用"),
    OFF("关闭");

    private final String name;

    private MsgSendTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
