/*
 * For each mini-program notification card, pairs a Chinese description with the template id string
 * that getTemplateId returns; the four constants match those of WxMaCardNewsPageEnum and
 * WxMaCardNewsTypeEnum one to one by description, though no code here links them.
 */
package com.dravivan.odr.referee.enums;

public enum WxMaCardNewsTemplateEnum {
    TEMPLATE_RESERVE_VIDEO_MEDIATION ("预约视频调解提醒","vcWzgolE5tyhXVWDshrRNiIMFhDrbqOic1aekKXtHtI"),
    TEMPLATE_CHAT_ROOM_REMIND("异步聊天室消息通知","NZB1NA1Kz5PjOzn772aaSQ8DyaDAA3r0QIbIKE-oxCk"),
    TEMPLATE_INSTRUMENT_SIGNATURE("文书签署提醒","tv-GjJlwu1HVA2zKWW7vfGuXhLYLqBtcXxVgtxOYSUA"),
    TEMPLATE_CASE_CLOSURE("结案提醒","ffC35SccMZoErGSOO40R9PheW4AOxg6p99otJ4ZB8hU");


    WxMaCardNewsTemplateEnum(String desc,String templateId){
        this.desc=desc;
       this.templateId=templateId;
    }

    private String desc;
    private  String templateId;

    public  String getDesc() {
        return desc;
    }

    public String getTemplateId() {
        return templateId;
    }
}
