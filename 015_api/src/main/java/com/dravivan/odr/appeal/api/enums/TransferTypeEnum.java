/*
 * Names the routes a dispute can be transferred to, such as litigation, arbitration or petition,
 * each with a Chinese label read through getDesc, and OTHER for any route not listed.
 */
package com.dravivan.odr.appeal.api.enums;

public enum TransferTypeEnum {
    /**
     * 诉讼程序
     */
    SUIT("诉讼程序"),

    /**
     * 行政复议
     */
    ADMINISTRATIVE_RECONSIDERATION("行政复议"),
    /**
     * 仲裁
     */
    ARBITRATE("仲裁"),
    /**
     * 公证
     */
    NOTARIZATION("公证"),
    /**
     * 司法鉴定
     */
    JUDICIAL_EXPERTISE("司法鉴定"),
    /**
     * 信访
     */
    LETTER_VISIT("信访"),
    /**
     * 其他
     */
    OTHER("其他");

    private String desc;

    TransferTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
