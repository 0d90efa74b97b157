/*
 * Two labels for an invited observer: one for the observer's room role and one for the observer's
 * display name.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum InviteWachEnum {
    ROOM_WATCHER("观摩人角色"),
    WATCHER_NAME("观摩人");

    private final String name;

    InviteWachEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
