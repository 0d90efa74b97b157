/*
 * Two operation states, unhandled and handled, each with a label from getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

public enum OperateStatusEnum {

    UNHANDLED("未处理"),

    HANDLED("已处理"),
    ;

    private String desc;

    OperateStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
