/*
 * Two signing modes, offline and online, each exposing a fixed Chinese display label.
 */
package com.dravivan.odr.referee.enums;

public enum SignTypeEnum {
    OFFLINE_SIGN("线下签署"),
    ONLINE_SIGN("在线签署")
    ;
    private String name;

    SignTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
