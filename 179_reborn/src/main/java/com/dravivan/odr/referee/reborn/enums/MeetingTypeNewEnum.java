/*
 * Lists meeting types for mediation and investigation, and tells whether a type-name string is one
 * of the five "other" channels.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 新调解会议调解类型枚举
 *
 */
public enum MeetingTypeNewEnum {

    MEETING_SURVEY("调查"),

    MEETING_MEDIATE("调解"),

    MEETING_OFFLINE_SURVEY("线下调查"),

    MEETING_OFFLINE_MEDIATE("线下调解"),

    MEETING_OTHER("其他形式调解"),

    MEETING_OTHER_TELEPHONE("电话调解"),

    MEETING_OTHER_WECHAT_QQ("微信或QQ调解"),

    MEETING_OTHER_EMAIL("邮件调解"),

    MEETING_OTHER_OFFLINE("线下调解");

    private final String name;

    MeetingTypeNewEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Each valueOf call throws IllegalArgumentException for an unknown name and
     * NullPointerException for null. MEETING_OTHER_OFFLINE counts as other, but
     * MEETING_OFFLINE_MEDIATE does not, even though it has the same label.
     */
    public static Boolean isOtherMeetingType(String meetingType) {
        return MEETING_OTHER_TELEPHONE.equals(MeetingTypeNewEnum.valueOf(meetingType)) ||
            MEETING_OTHER_WECHAT_QQ.equals(MeetingTypeNewEnum.valueOf(meetingType)) ||
            MEETING_OTHER.equals(MeetingTypeNewEnum.valueOf(meetingType)) ||
            MEETING_OTHER_EMAIL.equals(MeetingTypeNewEnum.valueOf(meetingType)) ||
            MEETING_OTHER_OFFLINE.equals(MeetingTypeNewEnum.valueOf(meetingType));
    }

}
