/*
 * An enum pairing a string code with a Chinese description. Its single constant marks a classic
 * case as published with code "1".
 */
package com.dravivan.odr.usergateway.common.enums;

/**
 * 通用状态码
 */
public enum CommonEnum {

    /**
     * 典型案例：已发布
     */
    CLASSICCASE_PUBLISH("1", "已发布");

    private final String code;

    private final String desc;

    CommonEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
