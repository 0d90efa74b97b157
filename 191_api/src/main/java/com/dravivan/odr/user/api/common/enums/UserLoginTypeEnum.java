/*
 * Lists login types by kind of user, from ordinary and company users to staff, institutions,
 * leaders, mediators, counsellors and judges. Each type carries a Chinese label from getName().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户登录类型
 */
public enum UserLoginTypeEnum {

    COMMON_USER_LOGIN_TYPE("普通用户登陆类型"),
    COMPANY_USER_LOGIN_TYPE("企业用户登陆类型"),
    WORK_USER_LOGIN_TYPE("工作人员登陆类型"),
    INSTITUTION_USER_LOGIN_TYPE("行政争议机构用户登陆类型"),
    LEADER_USER_LOGIN_TYPE("领导小组登陆类型"),
    MEDIATOR_USER_LOGIN_TYPE("调解员登陆类型"),
    CONSELOR_USER_LOGIN_TYPE("咨询师登陆类型"),
    JUDGE_USER_LOGIN_TYPE("法官登陆类型");

    private String name;

    UserLoginTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
