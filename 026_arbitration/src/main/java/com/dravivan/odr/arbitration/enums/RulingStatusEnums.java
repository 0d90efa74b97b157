/*
 * Lists three reminder states (sent, urged and reported), each holding a Chinese label that
 * getName returns.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * <p>Title: 督促提醒状态</p>
 *
 * <p>Description: 督促提醒状态</p>
 */
public enum RulingStatusEnums {
    SEND("已发送"),PUSH_IMPLEMENT("已督促"),REPORT("已上报");

    private String name;

    RulingStatusEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
