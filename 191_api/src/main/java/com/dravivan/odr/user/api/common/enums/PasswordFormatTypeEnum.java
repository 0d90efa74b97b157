/*
 * Selects which password rule set applies, login or registration. getName() returns the Chinese
 * description of that rule set.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 密码类型
 *          用户登录
 *          用户注册
 */
public enum PasswordFormatTypeEnum {

    USER_LOGIN("用户登录的密码规则"),
    USER_REGISTER("用户注册的密码规则");

    private String name;

    PasswordFormatTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
