/*
 * Lists where a user registration originated; each constant carries a fixed Chinese label that
 * getKey returns.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 注册来源
 */
public enum RegisterOriginEnum {
    /**
     * 注册来源
     */
    REGISTER_SELF("用户注册"),
    MICRO_COURT("微法院"),
    JISHIBAN("冀时办"),
    REGISTER_PLATFORM("平台注册"),
    ;
    private String key;

    RegisterOriginEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
