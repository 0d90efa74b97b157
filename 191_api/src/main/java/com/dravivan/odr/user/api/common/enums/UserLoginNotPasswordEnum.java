/*
 * Lists password-free login methods: a verification code, or WeChat, with WeChat split by whether
 * it is the user's first WeChat login. getName() returns the label.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 不基于用户密码登陆--> 方式
 */
public enum UserLoginNotPasswordEnum {

    /**验证码*/
    LOGIN_BY_CODE("通过验证码登录"),
    /**微信*/
    LOGIN_BY_WECHAT_FIRST("通过微信直接登录-第一次"),
    LOGIN_BY_WECHAT_NOT_FIRST("通过微信直接登录-不是第一次");

    private String name;

    UserLoginNotPasswordEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
