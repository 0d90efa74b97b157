/*
 * Two-state sent flag with display labels; isSendYes tests a stored status string against the
 * constant name.
 */
package com.dravivan.odr.document.enums;

/**
 * <p>
 * 是否已发送状态枚举
 * </p>
 */
public enum DocSendStatusEnum {

    /**
     * 已发送
     */
    SEND_YES("已发送"),

    /**
     * 未发送
     */
    SEND_NO("未发送"),
    ;

    private String name;

    DocSendStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches "SEND_YES" ignoring case, so "send_yes" gives true, while null or any other text
     * gives false.
     */
    public static Boolean isSendYes(String sendStatus) {
        return SEND_YES.name().equalsIgnoreCase(sendStatus);
    }
}
