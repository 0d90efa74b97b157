/*
 * Registration sources, each holding a Chinese label in key. TDH and TONGDAHAI carry the same
 * label, so a key does not identify one constant.
 */
package com.dravivan.odr.referee.enums;

/**
 *
 * 注册来源
 *
 */

public enum RegisterOriginEnum {
    REGISTER_SELF("用户注册"),
    ODR("本云解纷平台"),
    REGISTER_PLATFORM("平台注册"),
    TDH("通达海"),
    DAOJIAO("道交"),
    HUAIAN("淮安"),
    ZWW("政务网"),
    SUQIAN("宿迁"),
    SZZFW_MEDIATION("苏州政法委调解案件"),
    WJ_COURT("吴江法院"),
    WANGXIN("网新仲裁平台"),
    TONGDAHAI("通达海"),
    SELF("用户");

    private String key;

    RegisterOriginEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
