/*
 * Enumerates SMS message kinds, each paired with a Chinese description returned by desc(). The
 * constants form families by audience and setting. There are staff, common, third-party and
 * litigant variants for case-space and video-meeting notices, plus resend kinds for each audience
 * and one visitor appointment kind.
 */
package com.dravivan.odr.peace.common.enums;

/**
 * <p>
 * 短信模板集合
 * </p>
 *
 */
public enum SMSTypeEnums {

    /*------------------用户相关的-------------------------*/
    //找回密码
    SMS_RESET_PASSWORD_CODE("找回密码"),
    //调解室会议短信
    SMS_MEDIATION_ROOM_NOTICE_LITIGANT("调解室会议短信"),
    //确认手机号码
    SMS_CONFIRM_MOBILE_PHONE("确认手机号码"),

    //调解视频会议短信
    SMS_MEDIATION_MEETING("调解视频会议短信"),
    //微庭审案件空间工作人员短信模板
    SMS_MEDIATION_ROOM_NOTICE_STAFF("微庭审案件空间工作人员短信模板"),
    //微庭审视频会议工作人员短信模板
    SMS_MEDIATION_MEETING_STAFF("微庭审视频会议工作人员短信模板"),
    //微庭审案件空间当事人短信模板
    SMS_MEDIATION_ROOM_NOTICE_COMMON("微庭审案件空间当事人短信模板"),
    //微庭审视频会议当事人短信模板
    SMS_MEDIATION_MEETING_COMMON("微庭审视频会议当事人短信模板"),
    //微庭审案件空间第三人短信模板
    SMS_MEDIATION_ROOM_NOTICE_THIRD("微庭审案件空间第三人短信模板"),
    //微庭审视频会议第三人短信模板
    SMS_MEDIATION_MEETING_THIRD("微庭审视频会议第三人短信模板"),

    //案件空间-当事人短信
    SMS_MEDIATION_ROOM_LITIGANT("案件空间当事人短信"),

    //在线庭审-当事人短信
    SMS_MEDIATION_MEETING_LITIGANT("在线庭审当事人短信"),
    /**
     * A litigant meeting notice variant whose description adds a sign-in link.
     */
    SMS_MEDIATION_MEETING_LITIGANT_SIGN_IN("在线庭审当事人短信+签到链接"),
    /**
     * Its description marks this as the Hubei litigant meeting notice that carries hearing
     * discipline.
     */
    SMS_MEDIATION_MEETING_DISCIPLINE("湖北微庭审在线庭审当事人短信-庭审纪律"),

    //当事人、代理人 重发短信
    SMS_LITIGANT_AGAIN("当事人重发短信"),
    SMS_AGENT_AGAIN("代理人重发短信"),
    //工作人员重发短信
    SMS_STAFF_AGAIN("工作人员重发短信"),

    SMS_VISITOR("访客预约短信");


    private String desc;

    public String desc() {
        return desc;
    }

    SMSTypeEnums(String desc) {

        this.desc = desc;
    }
}
