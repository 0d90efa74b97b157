/*
 * Handles the client STOP_POP event, the counterpart of START_POP. It sets the room's record
 * pop-up flag to false and then broadcasts a STOP_POP message, passing the sender's member id to
 * broadcast.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.response.StartRecordLiveResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.springframework.stereotype.Component;

/**
 * 关闭纪律弹窗的处理实现类
 * 
 */
@Component
public class StopRecordPopMessageProcessor extends AbstractMessageProcessor<String> {

	@Override
	public ClientEventEnums getEventType() {
		return ClientEventEnums.STOP_POP;
	}

	@Override
	public void doProcess(RoomMember roomMember, String data) {
		Room room = roomService.getRoom(roomMember);
		// Cleared before the broadcast, so the room's state already matches the message being
		// sent.
		room.setStartRecordPop(false);
		// Reuses the start-record response type for a stop event, with a fixed true status.
		StartRecordLiveResponseDTO resp = new StartRecordLiveResponseDTO(true, "关闭纪律弹框");
		
		WebSocketResponseDTO<StartRecordLiveResponseDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.STOP_POP, resp);
		room.broadcast(resData, roomMember.getMemberId());
	}

}
