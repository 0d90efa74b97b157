/*
 * Lists registration origins (self, platform or outside sources), each with a Chinese label
 * returned by getKey.
 */
package com.dravivan.odr.referee.enums;

/**
 * 注册来源
 * 用户注册
 * 平台注册
 * 共道
 * 通达海
 */
public enum RegisterOriginEnum {
    REGISTER_SELF("用户注册"),
    REGISTER_PLATFORM("平台注册"),
    SELF("用户"),
    ODR("本云解纷平台"),
    GONGDAO("共道"),
    TONGDAHAI("通达海"),
    OTHER("其他途径"),
    GDTYRZ("广东统一认证");

    private String key;

    RegisterOriginEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
