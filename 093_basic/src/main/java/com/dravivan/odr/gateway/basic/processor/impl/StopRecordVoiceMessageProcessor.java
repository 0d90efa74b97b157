/*
 * Handles the client STOP_VOICE event. It sets the room's record-voice flag to false and
 * broadcasts a STOP_VOICE message, passing the sender's member id to broadcast.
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
 * 结束纪律播放的处理实现类
 * 
 */
@Component
public class StopRecordVoiceMessageProcessor extends AbstractMessageProcessor<String> {

	@Override
	public ClientEventEnums getEventType() {
		return ClientEventEnums.STOP_VOICE;
	}

	@Override
	public void doProcess(RoomMember roomMember, String data) {
		Room room = roomService.getRoom(roomMember);
		room.setStartRecordVoice(false);
		// The data argument is ignored and the status is fixed at true, so repeated stop requests
		// each broadcast again.
		StartRecordLiveResponseDTO resp = new StartRecordLiveResponseDTO(true, "结束纪律播放");

		WebSocketResponseDTO<StartRecordLiveResponseDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.STOP_VOICE, resp);
		room.broadcast(resData, roomMember.getMemberId());
	}

}
