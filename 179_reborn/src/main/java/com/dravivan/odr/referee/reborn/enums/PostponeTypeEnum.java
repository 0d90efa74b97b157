/*
 * Distinguishes online from offline postponement requests, each constant keeping a Chinese label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 延期申请 延期类型
 */
public enum PostponeTypeEnum {

    ON_LINE("线上延期"),

    UNDER_LINE("线下延期");

    PostponeTypeEnum(String name) { this.name = name; }

    private final String name;

    public String getName() {
        return name;
    }
}
