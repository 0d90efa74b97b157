/*
 * Names three meeting categories (online mediation, offline mediation and mediation record), each
 * holding only a display label.
 */
package com.dravivan.odr.referee.enums;

/**
 * 排序枚举
 */
public enum MeetingOrderEnum {

    /**
     * 线上调解
     */
    MEETING_ONLINE_MEDIATE("线上调解"),

    /**
     * 线下调解
     */
    MEETING_OFFLINE_MEDIATE("线下调解"),

    /**
     * 调解记录
     */
    MEETING_RECORD_MEDIATE("调解记录");


    private String name;

    MeetingOrderEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
