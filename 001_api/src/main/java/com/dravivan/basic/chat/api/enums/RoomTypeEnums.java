/*
 * Kinds of chat room: text-only chat or video chat.
 */
package com.dravivan.basic.chat.api.enums;

public enum RoomTypeEnums {
    /**
     * 文字聊天
     */
    CHAT,
    /**
     * 视频聊天
     */
    VIDEO;
}
