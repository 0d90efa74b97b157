/*
 * Lists the kinds of organisation a mediator may belong to, each constant holding a fixed Chinese
 * label returned by getName.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * @description 组织机构类型
 */
public enum OrganizationTypeEnum {
    INNER_SPECIAL("内地特邀调解员"),
    HK_AM_TW_SPECIAL("港澳台特邀调解员"),
    LAW_INSTITUTE("律师事务所调解工作室"),
    COLLEGE("高等院校"),
    INTERNET_ENTERPRISE("互联网平台企业"),
    OTHER_COMMITTEE("其他人民调解委员会"),
    OTHER_DISPUTE("其他各类纠纷处理机构");

    private String name;

    OrganizationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
