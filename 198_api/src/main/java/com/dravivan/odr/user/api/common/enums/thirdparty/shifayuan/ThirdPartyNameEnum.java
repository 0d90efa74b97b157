/*
 * Lists the two known third parties as enum constants, each carrying a Chinese display name that
 * getName() returns.
 */
package com.dravivan.odr.user.api.common.enums.thirdparty.shifayuan;

/**
 * 第三方名称
 */
public enum ThirdPartyNameEnum {

    /**
     * 数字广东
     */
    DigitalGuangDong("数字广东"),
    /**
     * 互联互通
     */
    Interconnection("互联互通");

    private String name;

    ThirdPartyNameEnum(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }


}
