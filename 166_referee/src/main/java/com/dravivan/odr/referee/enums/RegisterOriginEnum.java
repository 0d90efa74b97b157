/*
 * Lists where a user account was registered from, each with a Chinese label stored in key.
 */
package com.dravivan.odr.referee.enums;

public enum RegisterOriginEnum {

    REGISTER_SELF("用户注册"), REGISTER_PLATFORM("平台注册"),
    REGISTER_TDH("通达海引调用户注册"), REGISTER_WST("皖事通用户注册");

    private String key;

    private RegisterOriginEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
