/*
 * Lists the ways a mediation can be booked. Each constant holds a full Chinese name and a
 * two-character alias, both set once when the constant is built and read through getName and
 * getAlias.
 */
package com.dravivan.odr.mastiff.common.enums;

/**
 * 预约调解方式
 */
public enum AppointmentTypeEnum {

    /**
     * 线上调解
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

    AppointmentTypeEnum(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }
}
