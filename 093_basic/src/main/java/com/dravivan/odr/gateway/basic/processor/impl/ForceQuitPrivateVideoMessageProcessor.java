/*
 * Lets the room master end a private video chat. After the master check, it broadcasts
 * FORCE_QUIT_PRIVATE_VIDEO with the client's payload to the private room and collects that room's
 * member ids. It then resolves a group chat room id from the private room id through
 * getGroupChatRoomIdAndRemoveRelation. In that group room it marks the collected members OFFLINE,
 * sets the master info's status to OFFLINE, and announces that the mediator left the private chat.
 * It pairs with ForceVideoMessageProcessor, which stores a room relation through
 * setRelationRoomMap when a private chat starts.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.enums.MemberStatusEnums;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.ForceQuitMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.MemberInfoResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ForceQuitPrivateVideoMessageProcessor extends AbstractMessageProcessor<ForceQuitMessageRequestDTO> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.FORCE_QUIT_PRIVATE_VIDEO;
    }

    @Override
    public void doProcess(RoomMember roomMember, ForceQuitMessageRequestDTO data) {
        boolean master = roomMember.isMaster();
        // Non-master members are rejected with ACCESS_DENIED before any broadcast or status change
        // happens.
        AssertUtils.assertTrue(master,
                APIResultCodeEnums.ACCESS_DENIED,
                BasicGatewayMessages.getmediatorCanInitiate());

        Room room = roomService.getRoom(roomMember);
        // 强制退出 广播下面 视频聊天状态
        WebSocketResponseDTO<ForceQuitMessageRequestDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.FORCE_QUIT_PRIVATE_VIDEO, data);
        // 取私聊房间的所有成员
        List<MemberResDTO> list = room.getRoomDTO().getMembers();
        // Null entries and members with a null id are skipped, then ids are joined with commas and
        // split back into an array. For example, members A, one with a null id, and B give "A,B",
        // then ["A","B"]. With no usable members the string is "" and split yields one empty
        // element, [""].
        String memberIds = list.stream().filter(o -> (o != null && o.getMemberId() != null))
                .map(MemberResDTO::getMemberId).collect(Collectors.joining(","));
        log.info("privateRommMemberIds:{}",memberIds);
        String[] members = memberIds.split(",");
        // 退出私聊房间
        room.broadcast(resData);

        // 通过roomid,找到对应的聊天室id
        String groupChatRoomId = roomService.getGroupChatRoomIdAndRemoveRelation(roomMember.getRoomId());
        log.info("groupChatRoomId:{}",groupChatRoomId);

        // The OFFLINE status is written against the group chat room id. It is the group room's
        // record of these members that changes, not the private room's.
        updateMemberStatus(groupChatRoomId, members, MemberStatusEnums.OFFLINE);
        Room groupChatRoom = roomService.getRoom(groupChatRoomId);
        MemberInfoResponseDTO masterResponseDTO = groupChatRoom.getRoomInfoResponseDTO().getMasterResponseDTO();
        // The master entry in the group room's info object is updated in place so later reads of
        // that room info show the mediator as OFFLINE.
        masterResponseDTO.setMemberStatus(MemberStatusEnums.OFFLINE);
        // 广播群聊房间
        WebSocketResponseDTO<String> groupChatRoomData = new WebSocketResponseDTO<>(ServerEventEnums.QUIT_PRIVATE_VIDEO, "调解员退出了私聊。");
        groupChatRoom.broadcast(groupChatRoomData);


    }
}
