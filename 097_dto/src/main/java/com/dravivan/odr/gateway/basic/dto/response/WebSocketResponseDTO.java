/*
 * Wraps any push to a websocket client as an event name plus data, with constructors for event
 * with data, event only, or data only.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 推送给客户端的websocket数据：事件与数据
 */
@Data
@NoArgsConstructor
public class WebSocketResponseDTO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 事件类型
     */
    private String event;

    /**
     * 数据
     */
    private T data;

    public WebSocketResponseDTO(ServerEventEnums event, T data) {
        // Stores the enum's name; a null event leaves the field null instead of throwing.
        this.event = event == null ? null : event.name();
        this.data = data;
    }

    /**
     * 只有事件，没有数据
     */
    public WebSocketResponseDTO(String event) {
        this.event = event;
    }

    /**
     * 只有数据（聊天室消息）
     */
    @SuppressWarnings("unchecked")
    public WebSocketResponseDTO(Object data) {
        // A String argument selects the event-only constructor instead, so plain text cannot be
        // sent as data through this one. The cast is unchecked, so a mismatched T only shows where
        // data is read.
        this.data = (T) data;
    }
}
