/*
 * Holds a one-constant enum naming the kinds of client events.
 */
package com.dravivan.odr.peace.common.enums;

/**
 * 客户端websocket事件
 */
public enum ClientEventEnums {
    /**
     * Sole constant, so its ordinal is 0 and values() has length one.
     */
    SEND_TEXT
}
