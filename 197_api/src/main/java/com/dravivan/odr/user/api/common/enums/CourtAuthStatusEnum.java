/*
 * Names the three stages of a court authentication (started, succeeded, failed), each with a
 * Chinese description.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 法院认证状态枚举
 *
 */
public enum CourtAuthStatusEnum {

    AUTH_START("正在认证"),

    AUTH_SUCCESS("认证成功"),

    AUTH_FAIL("认证失败"),
    ;

    private String desc;

    public String getDesc() {
        return desc;
    }

    CourtAuthStatusEnum(String desc) {
        this.desc = desc;
    }
}
