/*
 * Holds a single business type with a Chinese label.
 */
package com.dravivan.odr.bridge.api.enums;

import java.util.Arrays;

/**
 * @description : 类型分类
 * <p>
 *
 */
public enum BizTypeEnum {
    /**
     * 诉前和解的司法确实
     */
    JUDICIAL_OF_COMPROMISE("诉前和解的司法确实申请");

    private String name;

    BizTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares against the identifier "JUDICIAL_OF_COMPROMISE" exactly and case-sensitively; any
     * other or null input returns null.
     */
    public static BizTypeEnum getByName(String enumName) {
        return Arrays.stream(values()).filter(e -> e.name().equals(enumName)).findFirst().orElse(null);
    }
}
