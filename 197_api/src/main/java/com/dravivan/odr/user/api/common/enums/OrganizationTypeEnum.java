/*
 * Enumerates kinds of mediation organization, from invited mediators to law-firm studios,
 * colleges, internet platforms and various committees, each with a Chinese name.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 机构类型
 *
 */
public enum OrganizationTypeEnum {

    INNER_SPECIAL("内地特邀调解员"),HK_AM_TW_SPECIAL("港澳台特邀调解员"),LAW_INSTITUTE("律师事务所调解工作室"),COLLEGE("高等院校"),INTERNET_ENTERPRISE("互联网平台企业"),OTHER_COMMITTEE("其他调委会"),OTHER_DISPUTE("其他各类纠纷处理机构")
    ,STREET_COMMITTEE("街道调委会"),COMMUNITY_COMMITTEE("居（社区）调委会");

    /**
     * 说明
     */
    private String name;

    OrganizationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
