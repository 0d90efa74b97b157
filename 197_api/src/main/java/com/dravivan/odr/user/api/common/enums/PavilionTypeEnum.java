/*
 * Holds one law-pavilion type; getName returns the display name set by the constructor.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 法亭类型
 *
 */
public enum PavilionTypeEnum {

    E_LAW_PAVILION("e法亭");

    /**
     * 说明
     */
    private String name;

    PavilionTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
