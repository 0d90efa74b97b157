/*
 * Lists seven kinds of meeting or contact, from online and offline survey or mediation to video
 * authentication, phone mediation and text-message push, each holding just a display label.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 会议类型
 */
public enum MeetingTypeNewEnum {
    /**
     * 调查
     */
    MEETING_SURVEY("调查"),
    /**
     * 调解
     */
    MEETING_MEDIATE("调解"),
    /**
     * 线下调查
     */
    MEETING_OFFLINE_SURVEY("线下调查"),
    /**
     * 线下调解
     */
    MEETING_OFFLINE_MEDIATE("线下调解"),
    /**
     * 视频认证
     */
    MEETING_VIDEO_AUTHENTICATION("视频认证"),

    /**
     * 电话调解
     */
    MEETING_PHONE("电话调解"),
    /**
     * 短信推送
     */
    MEETING_MESSAGE("短信推送");

    private String name;

    MeetingTypeNewEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
