/*
 * Identifies the client device used to log in, with each constant carrying a display label
 * returned by desc().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 登录设备
 */
public enum CTypeEnums {

    PC("PC"),
    IOS("IOS"),
    ANDROID("安卓"),
    WECHAT("小程序");

    public String desc() {
        return desc;
    }

    private String desc;

    CTypeEnums(String desc) {
        this.desc = desc;
    }

}
