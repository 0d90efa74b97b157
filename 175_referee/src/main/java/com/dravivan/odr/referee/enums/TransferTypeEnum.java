/*
 * Case transfer kinds (report up, send down, hand over), each holding only a display name.
 */
package com.dravivan.odr.referee.enums;

/**
 * 案件流转类型
 */
public enum TransferTypeEnum {

    CASE_UP("案件上报"),

    CASE_DOWN("案件下派"),

    CASE_TRANSFER("案件移交");

    private String name;

    TransferTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
