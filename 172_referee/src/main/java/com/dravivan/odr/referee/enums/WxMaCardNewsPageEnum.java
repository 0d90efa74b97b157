/*
 * For each mini-program notification card, pairs a Chinese description with the page path to open;
 * every path ends in "?", so a query string can be appended directly to the value getPage returns.
 */
package com.dravivan.odr.referee.enums;

public enum WxMaCardNewsPageEnum {
    PAGE_RESERVE_VIDEO_MEDIATION("预约视频调解提醒","/pages/mediate/live?"),
    PAGE_CHAT_ROOM_REMIND("异步聊天室消息通知","/pages/mediateRoom/checkPeople?"),
    PAGE_INSTRUMENT_SIGNATURE("文书签署提醒","/mediateServicePage/document?"),
    PAGE_CASE_CLOSURE("结案提醒","/userPages/dispute-info?");


    WxMaCardNewsPageEnum(String desc,String page){
        this.desc=desc;
        this.page=page;
    }

    private String desc;
    private String page;

    public String getDesc() {
        return desc;
    }
    public String getPage() {
        return page;
    }
}
