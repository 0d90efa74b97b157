/*
 * Maps integer result codes, 0 for normal return and 101 to 109 for failures, to Chinese
 * descriptions. It exposes them through both implemented framework interfaces via value() and
 * desc(). Its two static lookups scan values() in declaration order, return at the first code
 * match, and yield null for unknown codes.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.domain.DubboResultCode;
import com.dravivan.framework.domain.ResultCode;

/**
 * 发送TDH错误枚举
 */
public enum SendTDHErrorEnum implements DubboResultCode, ResultCode {

    SUCCESS(0, "正常返回"), SERVER_REQUEST_ERROR(101, "服务器请求失败"), PARAMETER_ERROR(102, "参数错误"), AES_ERROR(103, "AES解密失败"),
    NO_ACCESS_TOKEN(104, "accessToken缺失或者已失效"), SERVER_ERROR(105, "内部参数错误"), SIGN_ERROR(106, "验签失败"), NO_APP_ID(107, "缺少appId"),
    NO_SIGN(108, "缺少signature参数"), NO_TIMESTAMP(109, "缺少timestamp时间戳");


    private int value;
    private String desc;

    private SendTDHErrorEnum(int code, String name) {
        this.value = code;
        this.desc = name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so this setter and setDesc change the code or
     * text seen by every user of that constant for the rest of the run.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the description only; for example, 106 yields "验签失败", and a code such as 110 yields
     * null.
     */
    public static String getNameByCode(int code) {
        SendTDHErrorEnum errorEnum[] = SendTDHErrorEnum.values();
        for (SendTDHErrorEnum sendTDHErrorEnum : errorEnum) {
            if (code == sendTDHErrorEnum.getValue()) {
                return sendTDHErrorEnum.getDesc();
            }
        }
        return null;
    }

    /**
     * Both interface methods delegate to the getters, so they reflect any value changed through
     * the setters.
     */
    @Override
    public int value() {
        return this.getValue();
    }

    @Override
    public String desc() {
        return this.getDesc();
    }

    /**
     * Returns the constant rather than its text; callers must handle null when the code is not
     * listed.
     */
    public static SendTDHErrorEnum getSendTDHErrorEnum(int code) {
        SendTDHErrorEnum errorEnum[] = SendTDHErrorEnum.values();
        for (SendTDHErrorEnum sendTDHErrorEnum : errorEnum) {
            if (code == sendTDHErrorEnum.getValue()) {
                return sendTDHErrorEnum;
            }
        }
        return null;
    }
}
