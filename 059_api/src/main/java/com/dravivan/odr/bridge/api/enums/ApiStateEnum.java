/*
 * Lists three API request outcomes, each paired with a Chinese display label.
 */
package com.dravivan.odr.bridge.api.enums;

import java.util.Arrays;

/**
 * @description : 接口状态枚举
 * <p>
 *
 */
public enum ApiStateEnum {
    /**
     * 成功
     */
    SUCCESS("请求成功"),
    /**
     * 失败
     */
    FAIL("请求失败"),

    /**
     * 回调
     */
    CALLBACK("回调成功");

    private String name;

    ApiStateEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the constant identifier, e.g. "FAIL", not the getName label; unknown or null input
     * yields null.
     */
    public static ApiStateEnum getByName(String enumName) {
        return Arrays.stream(values()).filter(e -> e.name().equals(enumName)).findFirst().orElse(null);
    }
}
