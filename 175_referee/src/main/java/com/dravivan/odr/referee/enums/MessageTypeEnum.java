/*
 * Message categories, each holding only a display name, with REALLOCATE as the sole constant.
 */
package com.dravivan.odr.referee.enums;

/**
 * 消息类别
 */
public enum MessageTypeEnum {

    REALLOCATE("重新分配");

    private String name;

    MessageTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
