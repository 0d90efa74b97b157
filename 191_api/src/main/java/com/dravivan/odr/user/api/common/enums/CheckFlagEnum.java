/*
 * A two-valued flag saying whether a check is performed, with a Chinese label from getName().
 */
package com.dravivan.odr.user.api.common.enums;

public enum CheckFlagEnum {
    CHECK("校验"),
    UN_CHECK("不校验");

    private String name;

    CheckFlagEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
