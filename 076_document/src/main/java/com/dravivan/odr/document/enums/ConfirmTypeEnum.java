/*
 * Two confirmation states, each paired with a Chinese display label returned by getName.
 */
package com.dravivan.odr.document.enums;

public enum ConfirmTypeEnum {
    SIGN_YSE("成功消费"),
    SIGN_NO("未消费");

    private String name;

    ConfirmTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
