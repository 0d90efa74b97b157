/*
 * Gives a customer-service agent's availability, online or busy, with a Chinese label from
 * getName().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 客服人员的状态枚举
 */
public enum ServicePersonStatusEnum {

    ONLINE("在线"),
    BUSY("繁忙");

    private String name;

    ServicePersonStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
