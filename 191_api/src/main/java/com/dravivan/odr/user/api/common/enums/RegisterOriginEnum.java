/*
 * Records whether an account was self-registered or created by the platform. getKey() returns the
 * Chinese label, not a code.
 */
package com.dravivan.odr.user.api.common.enums;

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
