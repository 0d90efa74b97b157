/*
 * Handles SEND_TEXT. It stores the text through roomApi.sendTextMessage with the room, sender,
 * receiver, content and message resource, and wraps the returned message together with that
 * resource. It sends the result as BROADCAST_MESSAGE, either to the whole room or, when a receiver
 * is given, with the sender and receiver ids.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.basic.chat.api.dto.request.SendTextMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.enums.MessageResourceEnums;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.gateway.basic.dto.request.SendTextMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.MessageResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @desc: 消息处理类
 *
 *
 *
 **/
@Component
public class TextMessageProcessor extends AbstractMessageProcessor<SendTextMessageRequestDTO> {

	@Override
	public ClientEventEnums getEventType() {
		return ClientEventEnums.SEND_TEXT;
	}

	@Override
	public void doProcess(RoomMember roomMember, SendTextMessageRequestDTO data) {
		Room room = this.roomService.getRoom(roomMember);
		// The single message resource is put into a one-element array because the request DTO
		// constructor takes an array.
		DubboResult<MessageResDTO> res = this.roomApi
				.sendTextMessage(new SendTextMessageReqDTO(roomMember.getRoomId(), roomMember.getMemberId(),
						data.getReceiverId(), data.getContent(), new MessageResourceEnums[] {data.getMessageResource()}));

		MessageResponseDTO messageResponseDTO = new MessageResponseDTO(res.getData(),data.getMessageResource());
		WebSocketResponseDTO<MessageResponseDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.BROADCAST_MESSAGE, messageResponseDTO);
		// Spring's isEmpty treats both null and "" as no receiver, so either one goes to the whole
		// room. Any other value, even whitespace, takes the targeted branch.
		if (StringUtils.isEmpty(data.getReceiverId())) {
			room.broadcast(resData);
		} else {
			room.broadcast(resData, roomMember.getMemberId(), data.getReceiverId());
		}
	}
}
