/*
 * Handles the client LEAVEROOM_NOTICE event, mirroring the into-room flow with the guard reversed.
 * It resolves the member's room and fetches the room record through RoomApi. It then asks
 * ImMiddleUtils to stop the peripheral, but only while the room's peripheral flag is set. Errors
 * are broadcast, tagged with the sender's member id, and leave the status unchanged. On success,
 * the peripheral status is changed and the client's data is rebroadcast to the room as a server
 * LEAVEROOM_NOTICE.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;
import com.dravivan.odr.gateway.basic.util.ImMiddleUtils;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LeaveRoomNoticeProcessor extends AbstractMessageProcessor<String> {

    private static final Logger log = LoggerFactory.getLogger(LeaveRoomNoticeProcessor.class);

    @Resource
    private ImMiddleUtils imMiddleUtils;

    @Resource
    private RoomApi roomApi;

    @Override
    public ClientEventEnums getEventType() {
        return ClientEventEnums.LEAVEROOM_NOTICE;
    }

    @Override
    public void doProcess(RoomMember roomMember, String data) {

        Room room = roomService.getRoom(roomMember);

        DubboResult<RoomResDTO> resDubbo = roomApi.getRoom(room.getRoomId());
        RoomResDTO roomResDTO = resDubbo.getData();

        // Stopping is only attempted when the flag shows the peripheral as on; otherwise the
        // sender gets an error and nothing else happens.
        if (!room.getPeripheral()) {
            room.broadcast(new WebSocketResponseDTO<String>(ServerEventEnums.ERROR, "外设未开启，请先开启"),
                    roomMember.getMemberId());
            return;
        }

        // Only a true result lets the flow reach the status change below.
        boolean flag = imMiddleUtils.leaveRoomNotice(room, roomResDTO);

        if (!flag) {
            room.broadcast(new WebSocketResponseDTO<String>(ServerEventEnums.ERROR, "关闭外设失败，请稍后重试"),
                    roomMember.getMemberId());
            return;
        }

        //修改外设开启状态
        room.changePeripheralStatus();
        // The status has already changed by this point, so members receive the notice after the
        // room's flag is updated.
        WebSocketResponseDTO<String> resData = new WebSocketResponseDTO(ServerEventEnums.LEAVEROOM_NOTICE, data);
        room.broadcast(resData);
    }
}
