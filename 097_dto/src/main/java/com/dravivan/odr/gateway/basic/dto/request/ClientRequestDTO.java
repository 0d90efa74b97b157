/*
 * Binds a websocket request from a room client. Bean validation rejects a missing event with the
 * client.event.type.not.null message key, while data stays an unparsed JSON string.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 客户端（音视频房间）websocket请求：事件与数据
 */
@Data
public class ClientRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 事件类型
     */
    @NotNull(message = "{client.event.type.not.null}")
    private ClientEventEnums event;

    /**
     * 事件数据（JSON）
     */
    private String data;
}
