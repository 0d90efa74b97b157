/*
 * Classifies an appeal event as general, group or major, each with a Chinese label from getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

public enum AppealEventTypeEnum {
    EVENT_GENERAL("一般事件"), EVENT_GROUP("群体事件"), EVENT_MAJOR("重大事件");

    private String desc;

    AppealEventTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
