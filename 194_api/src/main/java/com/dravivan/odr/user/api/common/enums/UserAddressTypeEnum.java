/*
 * Five categories of user address; getName returns a Chinese label, while name() gives the
 * constant identifier.
 */
package com.dravivan.odr.user.api.common.enums;

public enum UserAddressTypeEnum {

    CURRENT_ADDRESS("当前地址"),
    WORKING_ADDRESS("工作地址"),
    PERMANENT_ADDRESS("户籍地址"),
    DETAIL_ADDRESS("详细地址"),
    REAL_NAME_ADDRESS("实名认证地址");
    private String name;

    UserAddressTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
