/*
 * SMS sending modes, each with a display name and an Integer code from 0 to 2.
 */
package com.dravivan.odr.referee.enums;

/**
 * 选择性短信发送方式
 */
public enum SendSMSTypeEnum {

    NORMAL_SEND("正常发送", 0),

    ALL_NOT_SEND("全都不发送", 1),

    LITIGANT_NOT_SEND("当事人少发", 2);

    private String name;

    private Integer code;

    /**
     * Takes the name before the code, the reverse of ApprovalStatusEnum, so new constants must
     * list the label first.
     */
    SendSMSTypeEnum(String name, Integer code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }
}
