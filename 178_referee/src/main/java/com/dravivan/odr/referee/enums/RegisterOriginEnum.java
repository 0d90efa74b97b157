/*
 * Registration origins with Chinese labels; unlike the sibling enums, the label field is named
 * key, so its getter is getKey() rather than getName().
 */
package com.dravivan.odr.referee.enums;

import lombok.Getter;

/**
 * 注册来源
 */
public enum RegisterOriginEnum {

    REGISTER_SELF("用户注册"),
    DAOJIAO("道交"),
    HUAIAN("淮安"),
    REGISTER_PLATFORM("平台注册");

    RegisterOriginEnum(String key) {
        this.key = key;
    }

    @Getter
    private String key;
}
