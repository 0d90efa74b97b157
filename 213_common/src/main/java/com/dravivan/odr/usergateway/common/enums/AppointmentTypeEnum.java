/*
 * Lists four mediation methods (online, phone, pre-litigation and on-site), each holding a full
 * display name and a two-character short alias.
 */
package com.dravivan.odr.usergateway.common.enums;

/**
 * 调解方式
 */
public enum AppointmentTypeEnum {
    /**
     * 线上
     */
    MEETING_ONLINE("线上", "线调"),
    /**
     * 电话调解
     */
    MEETING_PHONE_MEDIATE("电话调解", "电调"),
    /**
     * 诉前调解
     */
    MEETING_BEFORE_MEDIATE("诉前调解", "诉调"),
    /**
     * 线下（现场调解）
     */
    MEETING_OFFLINE_MEDIATE("线下（现场调解）", "现调");

    private String name;
    private String alias;

    /**
     * Both strings are fixed per constant, and nothing reassigns them after construction.
     */
    AppointmentTypeEnum(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public String getName() {
        return this.name;
    }

    public String getAlias() {
        return this.alias;
    }
}
