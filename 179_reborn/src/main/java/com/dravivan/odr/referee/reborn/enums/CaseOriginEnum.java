/*
 * Where a case was entered: this platform, a third-party platform, an online filing system or a
 * lawyer platform.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum CaseOriginEnum {

    ODR_PLATFORM("本平台录入"),
    THIRD_PLATFORM("第三方平台"),
    ONLINE_PLATFORM("网上立案系统"),
    LAW_PLATFORM("律师平台");

    private final String name;

    private CaseOriginEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
