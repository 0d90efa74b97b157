/*
 * A person's role on an appeal, applicant or agent; the comment's numbers 1 and 2 match ordinal
 * plus one.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 申诉人角色：1申请人（被申请人），2 代理人（被代理人）
 */
public enum AppealPersonRoleEnum {
    APPLICANT("申请人"),
    AGENT("代理人");

    private String desc;

    AppealPersonRoleEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
