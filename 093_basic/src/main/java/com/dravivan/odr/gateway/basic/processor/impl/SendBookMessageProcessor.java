/*
 * Relays a book message from the room master to the whole room under SEND_BOOK. A non-master
 * sender is only logged and receives no reply or error.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class SendBookMessageProcessor extends AbstractMessageProcessor<String> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.SEND_BOOK;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {
        log.info("send book message,memberId is:{},isMaster:{}",
                roomMember.getMemberId(), roomMember.isMaster());
        // Unlike the processors that use AssertUtils, a non-master here is silently ignored rather
        // than rejected.
        if (roomMember.isMaster()) {
            log.info("master send book message");
            Room room = roomService.getRoom(roomMember);
            room.broadcast(new WebSocketResponseDTO<>(ServerEventEnums.SEND_BOOK, data));
        }
    }
}
