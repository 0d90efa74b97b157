/*
 * Single attachment middle category, OTHER, whose label getName returns; getName is separate from
 * Enum.name(), which still returns the constant name OTHER.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 附件中类
 */
public enum CategoryMiddleTypeEnum {
    OTHER("其他");

    private final String name;


    CategoryMiddleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
