/*
 * Categorises messages as personal, notice or case messages, with a fixed Chinese label per
 * constant.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * @description: 消息信息类型枚举
 *
 */
public enum MessageInfoTypeEnum {

    PERSON("个人消息"),
    NOTICE("通知消息"),
    CASE_MESSAGE("案件消息");

    MessageInfoTypeEnum(String name) {
        this.name = name;
    }

    private final String name;

    public String getName() {
        return name;
    }

}
