/*
 * Two case types, each pairing a String code, "1" or "2", with a display name, with no lookup by
 * code.
 */
package com.dravivan.odr.referee.enums;

/**
 * 好达案件类型
 */
public enum HDCaseType {

    FILING("1", "网上立案"),

    JUDICIAL("2", "司法确认");

    private String code;

    private String name;

    HDCaseType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
