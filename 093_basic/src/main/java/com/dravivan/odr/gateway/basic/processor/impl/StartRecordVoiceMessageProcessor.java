/*
 * Handles the START_VOICE client event. It maps the string the client sent onto the room's voice
 * or pop recording flags, then relays that same string to the room as the server START_VOICE
 * event. The room is looked up through the inherited roomService.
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

/**
 * @desc: 开始语音播报事件处理类
 */
@Slf4j
@Component
public class StartRecordVoiceMessageProcessor extends AbstractMessageProcessor<String> {

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.START_VOICE;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {
        log.info("接收到语音播报事件处理信息.....：{},用户id:{},房间id:{}", data, roomMember.getMemberId(), roomMember.getRoomId());
        Room room = this.roomService.getRoom(roomMember);
        // 记录语音播报开启状态
        switch (data) {
            case "VOICE_START":
                room.setStartRecordVoice(true);
                break;
            case "VOICE_CLOSE":
                room.setStartRecordVoice(false);
                break;
            case "POP_START":
                room.setStartRecordPop(true);
                break;
            case "POP_CLOSE":
                room.setStartRecordPop(false);
                break;
            // Any other string changes no flag but is still broadcast below. A null data throws
            // NullPointerException from the string switch, so nothing is sent in that case.
            default:
                break;
        }
        // 发送开始播报事件
        WebSocketResponseDTO<String> resData = new WebSocketResponseDTO<>(ServerEventEnums.START_VOICE, data);
        room.broadcast(resData);
    }
}
