/*
 * Ends a manual-consultation chat. It resolves the sender's ChatRoom through chatRoomService
 * rather than roomService, then asks the room for the sessions tied to the sender's member id with
 * "0" as the second argument. Those sessions are handed to the room's broadcast along with a fixed
 * "The chat has ended!" notice under the CLOSE_MANUAL_CONSULTATION_CHAT_ROOM event.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.request.ForceQuitManualConsultationMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.ChatRoom;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import java.util.List;

import javax.validation.Valid;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.web.socket.WebSocketSession;

/**
 * @Description: 强制退出转人工消息处理器
 */
@Component
@Slf4j
public class ForceQuitManualConsultationMessageProcessor
        extends AbstractMessageProcessor<ForceQuitManualConsultationMessageRequestDTO> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.CLOSE_MANUAL_CONSULTATION_CHAT_ROOM;
    }

    @Override
    public void doProcess(RoomMember roomMember, @Valid ForceQuitManualConsultationMessageRequestDTO data) {
        ChatRoom chatRoom = chatRoomService.getRoom(roomMember);
        List<WebSocketSession> roomSessions = chatRoom.getRoomSessions(roomMember.getMemberId(), String.valueOf(0));
        // CollectionUtils.isEmpty catches both a null and an empty list. In either case the method
        // returns without logging or sending anything.
        if (CollectionUtils.isEmpty(roomSessions)) {
            return;
        }
        log.info(" ========= ForceQuitManualConsultationMessageProcessor.doProcess~roomSessions:{} ",
                roomSessions.toString());

        // The notice text is fixed here. The client payload is validated but its content is not
        // forwarded.
        WebSocketResponseDTO<String> webSocketResponseDTO = new WebSocketResponseDTO<>(ServerEventEnums.CLOSE_MANUAL_CONSULTATION_CHAT_ROOM, "聊天已结束！");
        chatRoom.broadcast(webSocketResponseDTO, roomSessions);
    }
}
