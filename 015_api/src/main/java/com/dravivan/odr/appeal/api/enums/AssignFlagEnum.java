/*
 * Reassignment switch, closed or open, with a Chinese label from getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 重新分配标识：关闭、开启
 */
public enum AssignFlagEnum {
    CLOSE("关闭"), OPEN("开启");

    private String desc;

    AssignFlagEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
