/*
 * Defines the three card colours, red, yellow and blue, each carrying a display name.
 */
package com.dravivan.odr.referee.enums;

/**
 * <p>
 * 处理牌子 枚举
 * </p>
 *
 */

public enum DealCardsTypeEnum {

    RED("红牌"),

    YELLOW("黄牌"),

    BLUE("蓝牌");

    private String name;

    public String getName() {
        return name;
    }

    DealCardsTypeEnum(String name) {
        this.name = name;
    }
}
