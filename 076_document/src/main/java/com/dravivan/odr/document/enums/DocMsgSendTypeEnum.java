/*
 * Lists how party confirmation messages are sent, pairing each display label with an explicit
 * numeric code of 0, 1 or 2.
 */
package com.dravivan.odr.document.enums;

/**
 * <p>
 * 当事人确认单发送方式-字典
 * </p>
 *
 */
public enum DocMsgSendTypeEnum {

    /**
     * 正常发送
     */
    NORMAL_SEND("正常发送", 0),
    /**
     * 全都不发送
     */
    ALL_NOT_SEND("全都不发送", 1),
    /**
     * 当事人少发
     */
    LITIGANT_NOT_SEND("当事人少发", 2),
    ;

    private String name;
    /**
     * Stored explicitly, so a constant's code stays the same even if reordering the constants
     * changes its ordinal().
     */
    private Integer code;

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    DocMsgSendTypeEnum(String name, Integer code) {
        this.name = name;
        this.code = code;
    }
}
