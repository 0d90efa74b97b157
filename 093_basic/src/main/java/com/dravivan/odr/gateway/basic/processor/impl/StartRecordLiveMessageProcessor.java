/*
 * Starts recording by asking ThirdPartyService to begin mixing the room's streams. The outcome is
 * then reported only through the broadcast overload that takes the requester's member id. A null
 * result from startMixStream counts as success; any non-null string is treated as the failure
 * reason.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.response.StartRecordLiveResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;
import com.dravivan.odr.gateway.basic.service.ThirdPartyService;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class StartRecordLiveMessageProcessor extends AbstractMessageProcessor<String> {

    @Resource
    private ThirdPartyService thirdPartyService;

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.START_RECORD;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {
        Room room = roomService.getRoom(roomMember);
        String result = thirdPartyService.startMixStream(room);
        StartRecordLiveResponseDTO resp= null;
        // For example, a returned "timeout" yields success false with the message
        // "录制视频失败,失败原因是:timeout". A null return yields success true with "开始录制成功".
        if (result == null) {
            resp = new StartRecordLiveResponseDTO(true, "开始录制成功");
        } else {
            resp = new StartRecordLiveResponseDTO(false, "录制视频失败," +
                    "失败原因是:" + result);
        }
        WebSocketResponseDTO<StartRecordLiveResponseDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.START_RECORD, resp);
        room.broadcast(resData, roomMember.getMemberId());
    }
}
