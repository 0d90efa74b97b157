/*
 * Two-state online or offline status, each with a display label returned by getName.
 */
package com.dravivan.odr.user.api.common.enums;

public enum OnlineStatusEnum {

    /**
     * 上线
     */
    ONLINE("上线"),

    /**
     * 下线
     */
    OFFLINE("下线");

    private String name;

    OnlineStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
