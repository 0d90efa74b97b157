package com.dravivan.odr.referee.enums;

/**
 * ODR类型枚举
 *
 */
public enum OdrTypeEnum {
    /**
     * 广互odr
     */
    GH_ODR("广互odr", "ghodr"),

    /**
     * 中院odr
     */
    ZY_ODR("中院odr", "zysjodr"),

    /**
     * 双语odr
     */
    SH_ODR("双语odr", "zyodr");

    /**
     * key
     */
    private String key;

    /**
     * appName
     */
    private String appName;

    /**
     * 构造odr类型枚举
     *
     * @param key
     * @param appName
     */
    OdrTypeEnum(String key, String appName) {
        // The field named key holds the display label, while appName holds the identifier string.
        this.key = key;
        this.appName = appName;
    }

    /**
     * 获取key
     *
     * @return String
     */
    public String getKey() {
        return key;
    }

    /**
     * 获取appName
     *
     * @return String
     */
    public String getAppName() {
        return appName;
    }
}
