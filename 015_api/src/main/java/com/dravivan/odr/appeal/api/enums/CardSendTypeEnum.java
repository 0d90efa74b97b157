/*
 * Two card-sending types, not accepted and not closed; their names begin the CardSendReasonEnum
 * constant names.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 卡片发送类型
 */
public enum CardSendTypeEnum {

    NO_ACCEPT("未受理"),

    NO_END("未结案");

    private String desc;

    CardSendTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }
}
