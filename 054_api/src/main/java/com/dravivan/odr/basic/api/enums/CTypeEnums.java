/*
 * Pairs each client constant with a fixed label string that getValue returns unchanged.
 */
package com.dravivan.odr.basic.api.enums;

public enum CTypeEnums {
    PC("PC"),
    IOS("IOS"),
    ANDROID("安卓"),
    WECHAT("小程序");
    private String value;

    private CTypeEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
