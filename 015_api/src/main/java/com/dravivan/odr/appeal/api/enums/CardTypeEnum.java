/*
 * Two card types, RED and YELLOW, each exposing a display label through getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 亮牌类型
 */
public enum CardTypeEnum {
    RED("红牌"),
    YELLOW("黄牌");

    private final String desc;


    CardTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
