/*
 * Lists the two case types, normal and simple, each with a Chinese display label that getName
 * returns.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 案件类型枚举
 */
public enum CaseTypeEnum {
    /**
     * 普通案件
     */
    NORMAL_CASE("普通案件"),
    /**
     * 简易案件
     */
    SIMPLE_CASE("简易案件");

    private final String name;

    CaseTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
