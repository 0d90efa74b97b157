/*
 * Chooses whether postponement is configured as manual or automatic, storing a Chinese label per
 * constant.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 延期设置-类型
 */
public enum PostponeTypeConfigEnum {

    MANUAL_TYPE("手动"),

    AUTOMATIC_TYPE("自动");

    PostponeTypeConfigEnum(String name) { this.name = name; }

    private final String name;

    public String getName() {
        return name;
    }
}
