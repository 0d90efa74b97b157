/*
 * Names the dispute event categories, each with a display description.
 */
package com.dravivan.odr.referee.enums;

/**
 * 类CaseEventTypeEnum.java的实现描述：纠纷事件类型枚举
 *
 */
public enum CaseEventTypeEnum {

    /**
     * 一般事件
     */
    EVENT_GENERAL("一般事件"),

    /**
     * 群体事件
     */
    EVENT_GROUP("群体事件"),

    /**
     * 重大事件
     */
    EVENT_MAJOR("重大事件"),
    /**
     * This lone semicolon ends the constant list after the trailing comma.
     */
    ;

    private String desc;

    CaseEventTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
