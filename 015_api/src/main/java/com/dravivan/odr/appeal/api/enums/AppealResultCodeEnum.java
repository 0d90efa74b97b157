/*
 * Appeal-specific result codes that implement the framework's ResultCode, each pairing a numeric
 * code with a user-facing message; fromValue maps a number back to its constant.
 */
package com.dravivan.odr.appeal.api.enums;

import com.dravivan.framework.domain.ResultCode;

public enum AppealResultCodeEnum implements ResultCode {
    /***
     * 文件不存在
     */
    FILE_NOT_EXIST(80000, "请补充相关工作材料，包括但不限于证据材料、文书材料等。"),;

    private final int value;
    private final String desc;

    AppealResultCodeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int value() {
        return value;
    }

    public String desc() {
        return desc;
    }

    /**
     * Scans every constant in turn. For example, fromValue(80000) returns FILE_NOT_EXIST, and any
     * other number throws a RuntimeException that names it rather than returning null.
     */
    public static AppealResultCodeEnum fromValue(int value) {
        for (AppealResultCodeEnum c : AppealResultCodeEnum.values()) {
            if (c.value == value) {
                return c;
            }
        }
        throw new RuntimeException("unknown result code:" + value);
    }
}
