/*
 * Lets the room master start a forced private video with one receiver. It records a relation
 * between the private room id taken from the payload and the current room id. It then marks the
 * master and receiver private, both in the room info and through updateMemberStatus. Finally it
 * broadcasts FORCE_VIDEO with the client payload to the current room.
 * ForceQuitPrivateVideoMessageProcessor later resolves a group room from the private room id when
 * the chat ends.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.basic.chat.api.enums.MemberStatusEnums;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.ForceVideoMessageRequestDTO;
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
public class ForceVideoMessageProcessor extends AbstractMessageProcessor<ForceVideoMessageRequestDTO> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.FORCE_VIDEO;
    }

    @Override
    public void doProcess(RoomMember roomMember, ForceVideoMessageRequestDTO data) {

        boolean master = roomMember.isMaster();
        // Only the master may start a private video; any other member fails here with
        // ACCESS_DENIED.
        AssertUtils.assertTrue(master,
                APIResultCodeEnums.ACCESS_DENIED,
                BasicGatewayMessages.getmediatorCanInitiate());
        Room room = roomService.getRoom(roomMember);
        // 记录私聊房间id与当前房间id的映射关系
        roomService.setRelationRoomMap(data.getRoomId(), roomMember.getRoomId());
        // 两人进入视频状态
        room.getRoomInfoResponseDTO().setStatusPrivate(roomMember.getMemberId()).setStatusPrivate(data.getReceiverId());
        WebSocketResponseDTO<ForceVideoMessageRequestDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.FORCE_VIDEO, data);
        // Exactly two ids are updated, the sender first and the receiver second. Other room
        // members keep their status.
        String[] members = {roomMember.getMemberId(),data.getReceiverId()};
        updateMemberStatus(roomMember.getRoomId(), members, MemberStatusEnums.PRIVATE);
        room.broadcast(resData);
    }
}
