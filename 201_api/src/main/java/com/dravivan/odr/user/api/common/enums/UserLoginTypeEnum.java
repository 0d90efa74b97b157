/*
 * Lists four login categories, one each for ordinary users, staff, mediators and counselors, each
 * with a Chinese label.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * <p>
 * 用户登陆类型
 * </p>
 *
 */
public enum UserLoginTypeEnum {

    COMMON_USER_LOGIN_TYPE("普通用户登陆类型"),
    WORK_USER_LOGIN_TYPE("工作人员登陆类型"),
    MEDIATOR_USER_LOGIN_TYPE("调解员登陆类型"),
    CONSELOR_USER_LOGIN_TYPE("咨询师登陆类型");

    private String name;

    private UserLoginTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
