/*
 * Three synchronization states, each with an integer code and a Chinese label.
 */
package com.dravivan.odr.bridge.api.enums;

import java.util.Arrays;

/**
 * @description : 同步状态
 * <p>
 *
 */
public enum SyncStatusEnum {
    /**
     * 未同步
     */
    UNSYNC(0, "未同步"),

    /**
     * 同步成功
     */
    SYNC_SUCCESS(1, "同步成功"),

    /**
     * 同步失败
     */
    SYNC_FAIL(2, "同步失败"),
    ;

    /**
     * Stored explicitly, so reordering constants leaves each code unchanged.
     */
    private Integer code;
    private String name;

    SyncStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the identifier, e.g. "SYNC_FAIL", not the code or label; unmatched or null input
     * yields null.
     */
    public static SyncStatusEnum getByName(String enumName) {
        return Arrays.stream(values()).filter(e -> e.name().equals(enumName)).findFirst().orElse(null);
    }
}
