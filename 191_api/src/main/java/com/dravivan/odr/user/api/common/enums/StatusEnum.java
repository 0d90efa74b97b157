/*
 * Maps status constants to the string codes kept in the status column. Compare against getCode(),
 * not name(): DELETE.getCode() is "1" while its name() is "DELETE".
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 数据状态（status 列）："0" 使用中，"1" 已删除/停用
 */
public enum StatusEnum {
    USED("0"),
    DELETE("1");

    private final String code;

    StatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
