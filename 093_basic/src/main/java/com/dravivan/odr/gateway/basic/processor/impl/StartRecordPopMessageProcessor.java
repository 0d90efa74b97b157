/*
 * Handles the client START_POP event by looking up the sender's room through the inherited
 * roomService, setting its record pop-up flag to true, and broadcasting a START_POP message. The
 * flag is set before the message is built, so the room already shows the pop-up as open when the
 * broadcast goes out.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.odr.gateway.basic.dto.response.StartRecordLiveResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 开始纪律弹窗推送的处理
 * 
 */
@Component
public class StartRecordPopMessageProcessor extends AbstractMessageProcessor<String> {

	private static final Logger log = LoggerFactory.getLogger(StartRecordPopMessageProcessor.class);
	
	@Override
	public ClientEventEnums getEventType() {
		// Ties this processor to START_POP so that event is routed here.
		return ClientEventEnums.START_POP;
	}

	@Override
	public void doProcess(RoomMember roomMember, String data) {
		/**
		 * 获取房间 
		 */
		Room room = roomService.getRoom(roomMember);
		
		/**
		 * 设置纪律弹窗的标志为True
		 */
		room.setStartRecordPop(true);
		
		// The status is fixed at true and the data argument is never read, so every request gets
		// the same reply.
		StartRecordLiveResponseDTO resp = new StartRecordLiveResponseDTO(true, "打开纪律弹框");
		/**
		 * 封装为客户端使用的响应数据
		 */
		WebSocketResponseDTO<StartRecordLiveResponseDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.START_POP, resp);
		room.broadcast(resData, roomMember.getMemberId());
	}

}
