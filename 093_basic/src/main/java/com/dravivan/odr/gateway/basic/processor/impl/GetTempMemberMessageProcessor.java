/*
 * Lets the room master obtain RTC connection info for a temporary member. roomService generates
 * the info from the room id, and the result is sent back under GET_TEMP_MEMBER using the broadcast
 * overload that takes the requester's member id. The string payload is not read.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.response.RTCRoomResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.springframework.stereotype.Component;

@Component
public class GetTempMemberMessageProcessor extends AbstractMessageProcessor<String> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.GET_TEMP_MEMBER;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {
        boolean master = roomMember.isMaster();
        // Non-master members are rejected with ACCESS_DENIED and the no-permission message before
        // any RTC info is generated.
        AssertUtils.assertTrue(master,
                APIResultCodeEnums.ACCESS_DENIED,
                BasicGatewayMessages.getnoSuchPermission());

        Room room = roomService.getRoom(roomMember);
        // The id comes from the resolved Room object rather than directly from the RoomMember.
        RTCRoomResponseDTO rtcRoomResponseDTO = roomService.generalTempMemberRtcInfoByRoomId(room.getRoomId());
        WebSocketResponseDTO<RTCRoomResponseDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.GET_TEMP_MEMBER, rtcRoomResponseDTO);

        room.broadcast(resData, roomMember.getMemberId());
    }
}
