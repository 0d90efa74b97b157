/*
 * Handles the STOP_RECORD client event. It asks ThirdPartyService to stop the room's stream
 * mixing, then sends the client's payload back as the server STOP_RECORD event, passing along the
 * sender's member id.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;
import com.dravivan.odr.gateway.basic.service.ThirdPartyService;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 停止录屏事件处理实现类
 */
@Component
public class StopRecordLiveMessageProcessor extends AbstractMessageProcessor<String> {

    @Resource
    private ThirdPartyService thirdPartyService;

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.STOP_RECORD;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {
        Room room = this.roomService.getRoom(roomMember);
        // 停止录屏
        this.thirdPartyService.stopMixStream(room);
        // 发送停止录屏事件
        WebSocketResponseDTO<String> resData = new WebSocketResponseDTO<>(ServerEventEnums.STOP_RECORD, data);
        // Mixing is stopped before the broadcast, so if stopMixStream throws, members never
        // receive STOP_RECORD. The payload string is passed through unchanged.
        room.broadcast(resData, roomMember.getMemberId());
    }
}
