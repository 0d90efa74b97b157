/*
 * Service error codes implementing the framework's DubboResultCode, each pairing a number from
 * 110001 to 110003 with a Chinese message. value() and desc() satisfy the interface; getValue()
 * returns the same number as value() under a bean-style getter name.
 */
package com.dravivan.odr.user.api.common.enums;

import com.dravivan.framework.domain.DubboResultCode;

/**
 * 用户服务错误码
 */
public enum UserDubboErrorCode implements DubboResultCode {

    /**
     * 未找到工作人员
     */
    NO_FIND_STAFF(110001, "未找到工作人员"),

    /**
     * 微信已绑定其他手机号
     */
    OPEN_ID_BINDING_OTHER_MOBILE_PHONE(110002, "该微信已绑定其他手机号"),

    /**
     * 用户未绑定微信
     */
    USER_NOT_BINDING_OPEN_ID(110003, "用户未绑定微信");

    private final int value;

    private final String desc;

    UserDubboErrorCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public int value() {
        return value;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Same number as value(), exposed as getValue so getter-based tools that skip value() still
     * see the code.
     */
    public int getValue() {
        return value;
    }
}
