/*
 * Lists four allowance levels, each carrying a fixed Chinese display label that getDesc returns
 * unchanged.
 */
package com.dravivan.odr.user.api.common.enums;

public enum AllowanceLevelEnum {
    LEVEL_ELEMENTARY("初级"),
    LEVEL_ORDINARY("二级"),
    LEVEL_ADVANCED("一级"),
    LEVEL_SPECIAL_INVITATION("高级");
    private String desc;

    AllowanceLevelEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
