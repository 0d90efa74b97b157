/*
 * Lists the ways a user account can originate, each carrying a Chinese label read through getKey.
 */
package com.dravivan.odr.referee.enums;

public enum RegisterOriginEnum {

    REGISTER_SELF("用户注册"),
    REGISTER_PLATFORM("平台注册"),
    SELF("用户"),
    ODR("本云解纷平台"),
    GONGDAO("共道"),
    TONGDAHAI("通达海"),
    OTHER("其他途径");

    private String key;

    RegisterOriginEnum(final String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
