/*
 * Handles SWITCH_MEDIA. It picks whose media is being changed, stamps the request with who changed
 * it, and updates that member's entry in the room's member map (or the room-wide voice-discern
 * switch). It then broadcasts the media type, member id and operator to the room. getMemberId and
 * setOperator both depend on isMaster. setOperator writes into the dto, so it must run before
 * dto.getOperator() is read.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.request.SwitchMediaRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.MemberInfoResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.SwitchMediaResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.OperatorEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * @desc: 调解室内切换音视频事件处理类
 *
 *
 *
 **/
@Component
public class SwitchMediaMessageProcessor extends AbstractMessageProcessor<SwitchMediaRequestDTO> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.SWITCH_MEDIA;
    }

    @Override
    public void doProcess(RoomMember roomMember, SwitchMediaRequestDTO dto) {
        Room room = this.roomService.getRoom(roomMember);

        String memberId = null;
        memberId = getMemberId(roomMember, dto);
        setOperator(roomMember, dto);
        //根据房间成员ID获取成员响应信息
        MemberInfoResponseDTO memberInfoResponseDTO = room.getRoomInfoResponseDTO().getMembersMap().get(memberId);

        // If memberId is absent from the members map, the VOICE, VIDEO and VOICE_AND_VIDEO cases
        // call methods on a null entry and throw. VOICE_DISCERN touches only the room DTO, so it
        // still works.
        switch (dto.getMediaType()) {
            case VOICE:
                memberInfoResponseDTO.changeMemberVoiceStatus();
                memberInfoResponseDTO.setVoiceOperator(dto.getOperator());
                break;
            case VIDEO:
                memberInfoResponseDTO.changeMemberVideoStatus();
                memberInfoResponseDTO.setVideoOperator(dto.getOperator());
                break;
            case VOICE_DISCERN:
                room.getRoomInfoResponseDTO().changeVoiceDiscernSwitch();
                break;
            case VOICE_AND_VIDEO:
                memberInfoResponseDTO.changeMemberVoiceAndVideoStatus();
                memberInfoResponseDTO.setVoiceOperator(dto.getOperator());
                memberInfoResponseDTO.setVideoOperator(dto.getOperator());
                break;
            default:
                break;
        }
        // 将切换音视频事件信息返回接收端
        WebSocketResponseDTO<SwitchMediaResponseDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.SWITCH_MEDIA, new SwitchMediaResponseDTO(dto.getMediaType(),memberId,dto.getOperator()));
        room.broadcast(resData);
    }

    /**
     * Only a master may target another member. A master sending memberId "m2" gets "m2". A
     * non-master sending "m2", or a master sending a blank id, gets its own member id.
     */
    private String getMemberId(RoomMember roomMember, SwitchMediaRequestDTO dto) {
        String memberId = null;
        if (roomMember.isMaster() && StringUtils.isNotBlank(dto.getMemberId())) {
            memberId = dto.getMemberId();
        } else {
            memberId = roomMember.getMemberId();
        }
        return memberId;
    }

    /**
     * Masters are recorded as MEDIATOR and everyone else as OWNER, overwriting any operator value
     * the client sent.
     */
    private void setOperator(RoomMember roomMember, SwitchMediaRequestDTO dto) {

        if (roomMember.isMaster()) {
            dto.setOperator(OperatorEnums.MEDIATOR);
        } else {
            dto.setOperator(OperatorEnums.OWNER);
        }
    }
}
