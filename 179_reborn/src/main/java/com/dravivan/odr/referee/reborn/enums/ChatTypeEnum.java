/*
 * Separates private chats from group chats; each constant stores the Chinese label returned by
 * getName.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum ChatTypeEnum {

    PRIVATE_CHAT("私聊"),
    GROUP_CHAT("群聊"),
    ;

    private final String name;

    ChatTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
