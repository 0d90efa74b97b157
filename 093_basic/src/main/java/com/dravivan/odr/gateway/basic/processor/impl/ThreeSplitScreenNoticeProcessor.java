/*
 * Handles THREE_SPLIT_SCREEN events by storing the client's data string as the room's screen
 * status and rebroadcasting the same string to the room as a server THREE_SPLIT_SCREEN event. No
 * check or remote call is made, so any string the client sends is stored as it is.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ThreeSplitScreenNoticeProcessor extends AbstractMessageProcessor<String> {

    private static final Logger log = LoggerFactory.getLogger(ThreeSplitScreenNoticeProcessor.class);

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.THREE_SPLIT_SCREEN;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {

        Room room = roomService.getRoom(roomMember);

        // The status is stored before the broadcast, so the room already holds the new value when
        // members receive it.
        room.setScreenStatus(data);
        WebSocketResponseDTO<String> resData = new WebSocketResponseDTO(ServerEventEnums.THREE_SPLIT_SCREEN, data);
        room.broadcast(resData);
    }
}
