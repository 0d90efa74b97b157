/*
 * Names the system type. Its only constant, GH_ODR, pairs a display label key with a short
 * application name.
 */
package com.dravivan.odr.referee.enums;

/**
 * <p>
 * 系统类型枚举
 * </p>
 *
 */
public enum OdrTypeEnum {
    GH_ODR("广互odr", "ghodr");

    private String key;
    private String appName;

    private OdrTypeEnum(String key, String appName) {
        this.key = key;
        this.appName = appName;
    }

    public String getKey() {
        return key;
    }

    public String getAppName() {
        return appName;
    }
}
