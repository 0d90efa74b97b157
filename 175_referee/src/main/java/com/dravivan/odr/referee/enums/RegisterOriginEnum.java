/*
 * Tells self-registration apart from platform registration, exposing each Chinese label through
 * getKey() rather than getName().
 */
package com.dravivan.odr.referee.enums;

public enum RegisterOriginEnum {
    REGISTER_SELF("用户注册"),
    REGISTER_PLATFORM("平台注册");


    private String key;

    RegisterOriginEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
