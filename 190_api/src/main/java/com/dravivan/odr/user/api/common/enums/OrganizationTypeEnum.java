/*
 * Enumerates the categories of mediation organization, each with a Chinese display name that is
 * returned by getName.
 */
package com.dravivan.odr.user.api.common.enums;

public enum OrganizationTypeEnum {

    /**
     * 机构类型
     */
    COLLEGE("高等院校"),
    COMMUNITY_COMMITTEE("居（社区）调委会"),
    HK_AM_TW_SPECIAL("港澳台特邀调解员"),
    INNER_SPECIAL("内地特邀调解员"),
    INTERNET_ENTERPRISE("互联网平台企业"),
    LAW_INSTITUTE("律师事务所调解工作室"),
    OTHER_DISPUTE("其他各类纠纷处理机构"),
    OTHER_COMMITTEE("其他人民调解委员会"),
    STREET_COMMITTEE("街道调委会"),
    COURT_INNER_ORG("法院内设机构");

    /**
     * This is the human-readable label. The constant's own name() is what serves as the stable
     * identifier.
     */
    private String name;

    OrganizationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
