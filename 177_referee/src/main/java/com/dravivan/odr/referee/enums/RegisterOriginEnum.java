package com.dravivan.odr.referee.enums;

/**
 * 注册来源枚举
 */
public enum RegisterOriginEnum {
    /**
     * Each constant carries a Chinese label returned by getKey. The constant name itself is
     * separate.
     */
    WE_CHAT("微信"),
    REGISTER_SELF("用户注册"),
    REGISTER_PLATFORM("平台注册"),
    SELF("用户"),
    ODR("本云解纷平台"),
    GONGDAO("共道"),
    TONGDAHAI("通达海"),
    OTHER("其他途径"),
    WANGXIN("网新仲裁平台");

    private String key;

    RegisterOriginEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
