/*
 * Handles a participant's hand-raise request: the master is refused, the sender's entry is looked
 * up in the room's member map, and only a member whose voice the mediator controls and who may not
 * currently speak gets the hand recorded, with a HAND event sent to the master and that member.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.dto.request.HandMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.MemberInfoResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.RoomInfoResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.OperatorEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class HandMessageProcessor extends AbstractMessageProcessor<HandMessageRequestDTO> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.HAND;
    }

    @Override
    public void doProcess(RoomMember roomMember, HandMessageRequestDTO data) {
        boolean master = roomMember.isMaster();
        
        Map<String, Date> respdate = new HashMap<>();

        // The master is refused with ACCESS_DENIED before any room state is read.
        AssertUtils.assertFalse(master, APIResultCodeEnums.ACCESS_DENIED, "调解员无需举手。");
        
        String memberId = roomMember.getMemberId();
        // The id comes from the connection's RoomMember, replacing any id the client sent.
        data.setMemberId(memberId);
        Room room = roomService.getRoom(roomMember);
        RoomInfoResponseDTO roomInfoDTO = room.getRoomInfoResponseDTO();
       
        MemberInfoResponseDTO current = roomInfoDTO.getMembersMap().get(memberId);
        
        OperatorEnums voiceOperator = current.getVoiceOperator();
        String message = "已举手";
        data.setMessage(message);

        WebSocketResponseDTO<Map<String, Date>> resData = null;
        // This matches what SpeechModeChangeMessageProcessor sets in SPECIFY mode; other modes set
        // the status to true, which leads to the else branch.
        if (OperatorEnums.MEDIATOR == voiceOperator && !current.isMemberVoiceStatus()) {
            respdate = roomInfoDTO.hand(memberId);
            
            data.setHandTime(roomInfoDTO.getHandMap().get(memberId));
            resData = new WebSocketResponseDTO<Map<String, Date>>(ServerEventEnums.HAND, respdate);
            MemberInfoResponseDTO masterDTO = room.getRoomInfoResponseDTO().getMasterResponseDTO();
            
            // Only the master and the raising member receive the event.
            room.broadcast(resData, masterDTO.getMemberId(), memberId);
        } else {
            // assertTrue(false) always fails, so every other case is refused.
            AssertUtils.assertTrue(false, APIResultCodeEnums.ACCESS_DENIED, "无需举手。");
        }

    }
}
