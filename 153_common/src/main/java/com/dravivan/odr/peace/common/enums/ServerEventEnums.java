/*
 * Events the server pushes over websocket; WebSocketResponseDTO carries one in its event field.
 */
package com.dravivan.odr.peace.common.enums;

/**
 * 服务端websocket事件
 */
public enum ServerEventEnums {
    BROADCAST_MESSAGE
}
