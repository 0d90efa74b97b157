/*
 * Answers a ROOM request by wrapping the room's current RoomInfoResponseDTO as a ROOM server event
 * and sending it back to the member who asked; the string payload is not read.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.response.RoomInfoResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.springframework.stereotype.Component;

@Component
public class RoomMessageProcessor extends AbstractMessageProcessor<String> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.ROOM;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {
        Room room = roomService.getRoom(roomMember);
        RoomInfoResponseDTO roomInfoResponseDTO = room.getRoomInfoResponseDTO();

        WebSocketResponseDTO<RoomInfoResponseDTO> resData = new WebSocketResponseDTO<RoomInfoResponseDTO>(ServerEventEnums.ROOM, roomInfoResponseDTO);
        // Passing only the requester's id limits delivery to that member, unlike the speech-mode
        // broadcast, which is called with no ids.
        room.broadcast(resData, roomMember.getMemberId());
    }
}
