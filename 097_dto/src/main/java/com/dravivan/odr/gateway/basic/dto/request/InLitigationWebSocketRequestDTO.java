/*
 * Pairs an event type with its raw data string. Unlike ClientRequestDTO, the event carries no
 * not-null constraint.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import com.dravivan.odr.gateway.basic.enums.InLitigationEventEnums;

import java.io.Serializable;

import lombok.Data;

/**
 * 诉中调解websocket请求
 */
@Data
public class InLitigationWebSocketRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 事件类型
     */
    private InLitigationEventEnums event;

    /**
     * 事件数据
     */
    private String data;
}
