/*
 * Names the four mini-program card notification kinds, each with a Chinese description identical
 * to the one on the matching page and template constants.
 */
package com.dravivan.odr.referee.enums;

/**
 * wx小程序模板信息枚举值
 */
public enum WxMaCardNewsTypeEnum {
    RESERVE_VIDEO_MEDIATION ("预约视频调解提醒"),
    CHAT_ROOM_REMIND("异步聊天室消息通知"),
    INSTRUMENT_SIGNATURE("文书签署提醒"),
    CASE_CLOSURE("结案提醒");

    WxMaCardNewsTypeEnum(String desc){
        this.desc=desc;
    }

    private String desc;

    public String getDesc() {
        return desc;
    }

}
