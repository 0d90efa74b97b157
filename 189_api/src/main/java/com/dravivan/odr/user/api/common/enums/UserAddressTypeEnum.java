/*
 * User address types, each constant carrying a display name; DETAIL_ADDRESS is the one additional
 * detailed-address kind.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户地址枚举类
 */
public enum UserAddressTypeEnum {
    /**
     * 地址类型
     */
    ACCESS_ADDRESS("送达地址"),
    CURRENT_ADDRESS("当前地址"),
    WORKING_ADDRESS("工作地址"),
    PERMANENT_ADDRESS("户籍地址"),
	DETAIL_ADDRESS("详细地址");

    private String name;

    private UserAddressTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
