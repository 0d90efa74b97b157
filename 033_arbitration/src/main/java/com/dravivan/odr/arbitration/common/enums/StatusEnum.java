/*
 * Codes are strings, so a stored status is compared with getCode(), for example "1" for DELETE,
 * not with name().
 */
package com.dravivan.odr.arbitration.common.enums;

/**
 * 数据状态，新记录为USED
 */
public enum StatusEnum {
    USED("0"),
    DELETE("1");

    private final String code;

    StatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
