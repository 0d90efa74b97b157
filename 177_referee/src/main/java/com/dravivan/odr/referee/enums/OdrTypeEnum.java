/*
 * Holds a single system identifier pairing a descriptive key with an application name string, both
 * fixed by the constructor and read through getters.
 */
package com.dravivan.odr.referee.enums;

/**
 * 不同系统标识码
 */
public enum OdrTypeEnum {

    DFZJ_ODR("东方总集odr", "dfzjodr");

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
