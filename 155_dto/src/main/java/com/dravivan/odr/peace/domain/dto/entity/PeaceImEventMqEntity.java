/*
 * Bundles a room id, sender, receiver ids, client event and websocket payload; the five-argument
 * constructor fills everything except appName, which stays null until setAppName is called.
 */
package com.dravivan.odr.peace.domain.dto.entity;

import com.dravivan.odr.peace.common.enums.ClientEventEnums;
import com.dravivan.odr.peace.domain.dto.imres.WebSocketResponseDTO;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 经redis发布给IM服务的事件消息
 */
@Data
@NoArgsConstructor
public class PeaceImEventMqEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roomId;

    private String sender;

    /**
     * The array reference is stored and returned as is, so later changes made by the caller show
     * through.
     */
    private String[] receiverIds;

    private ClientEventEnums event;

    private WebSocketResponseDTO responseData;

    private String appName;

    public PeaceImEventMqEntity(String roomId, String sender, String[] receiverIds, ClientEventEnums event,
                                WebSocketResponseDTO responseData) {
        this.roomId = roomId;
        this.sender = sender;
        this.receiverIds = receiverIds;
        this.event = event;
        this.responseData = responseData;
    }
}
