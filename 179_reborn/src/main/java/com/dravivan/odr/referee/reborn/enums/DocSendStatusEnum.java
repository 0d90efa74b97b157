/*
 * Two-valued send status for a document, sent or not sent, each backed by a Chinese display label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * @Description 文书发送状态
 */
public enum DocSendStatusEnum {

	
    SEND_YES("已发送"),
    /**
     * 未发送
     */
    SEND_NO("未发送"),

    ;

    private final String name;

    DocSendStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
