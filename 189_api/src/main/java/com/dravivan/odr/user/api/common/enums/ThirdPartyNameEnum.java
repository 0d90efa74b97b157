/*
 * Names of third-party platforms, each constant carrying a display name.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 第三方平台名称
 */
public enum ThirdPartyNameEnum {
    DigitalGuangDong("数字广东");

    private String name;

    private ThirdPartyNameEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
