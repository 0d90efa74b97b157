/*
 * Generic pair of a ServerEventEnums event and a data value of type T; the all-args constructor
 * takes event, then data, and serializing needs data serializable.
 */
package com.dravivan.odr.peace.domain.dto.imres;

import com.dravivan.odr.peace.common.enums.ServerEventEnums;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发往客户端的websocket数据: 事件与数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WebSocketResponseDTO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private ServerEventEnums event;

    private T data;

}
