/*
 * Names the ways a user can log in without a password, each with a Chinese description returned by
 * getName. The WeChat cases split the first login from later ones.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户无密码登录方式，类型
 *
 */
public enum UserLoginNotPasswordEnum {
    /**
     * 用户无密码登录方式，类型
     */
    LOGIN_BY_CODE("通过验证码登录"),
    LOGIN_BY_WECHAT_FIRST("通过微信直接登录-第一次"),
    LOGIN_BY_WECHAT_NOT_FIRST("通过微信直接登录-不是第一次"),
    LOGIN_BY_GONGDAO_PHONE("通过共道直接登录"),
    ;

    private String name;

    UserLoginNotPasswordEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
