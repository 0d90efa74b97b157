/*
 * Distinguishes three login types (ordinary user, financial-institution user and staff), each
 * described by a Chinese name.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户登录类型
 *
 */
public enum UserLoginTypeEnum {

    COMMON_USER_LOGIN_TYPE("普通用户登陆类型"),FINANCIAL_COMMON_USER_LOGIN_TYPE("金融机构用户登陆"),WORK_USER_LOGIN_TYPE("工作人员登陆类型");


    /**
     * 说明
     */
    private String name;

    UserLoginTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
