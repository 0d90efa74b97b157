/*
 * Kinds of service recipient, either a person or an organization, each carrying the Chinese label
 * returned by getName.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * @Description 送达类型枚举
 */
public enum DocBookEnum {

    /**
     * 人
     */
    PERSON("人"),

    /**
     * 单位
     */
    COMPANY("单位"),

    ;

    private final String name;

    DocBookEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
