/*
 * Names the kinds of user address (current, work, household-registration and detailed), each with
 * a Chinese label from getName().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户地址类型枚举
 */
public enum UserAddressTypeEnum {

    CURRENT_ADDRESS("当前地址"),
    WORKING_ADDRESS("工作地址"),
    PERMANENT_ADDRESS("户籍地址"),
    DETAIL_ADDRESS("详细地址");

    private String name;

    UserAddressTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
