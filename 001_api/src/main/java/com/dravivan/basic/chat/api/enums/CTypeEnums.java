/*
 * Client platform types, each paired with a fixed display label that getValue returns.
 */
package com.dravivan.basic.chat.api.enums;

public enum CTypeEnums {
    PC("PC"),
    IOS("IOS"),
    ANDROID("安卓"),
    WECHAT("小程序");

    private String value;

    CTypeEnums(String value){
        this.value=value;
    }

    public String getValue() {
        return value;
    }
}
