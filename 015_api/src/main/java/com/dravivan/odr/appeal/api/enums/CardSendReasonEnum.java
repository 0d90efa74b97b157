/*
 * Names why a card is sent, as an elapsed-day threshold: 3, 30 or 60 days after allocation with no
 * acceptance, or 30 or 60 days after registration with no closing.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 卡片发送原因
 *
 */
public enum CardSendReasonEnum {

    /**
     * 分配3天后没有受理记录
     */
    NO_ACCEPT_THREE("分配3天后没有受理记录"),

    /**
     * 分配30天后没有受理记录
     */
    NO_ACCEPT_THIRTY("分配30天后没有受理记录"),

    /**
     * 分配60天后没有受理记录
     */
    NO_ACCEPT_SIXTY("分配60天后没有受理记录"),

    /**
     * 登记30天后未结案
     */
    NO_END_THIRTY("登记30天后未结案"),

    /**
     * 登记60天后未结案
     */
    NO_END_SIXTY("登记60天后未结案");


    private String desc;

    CardSendReasonEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }
}
