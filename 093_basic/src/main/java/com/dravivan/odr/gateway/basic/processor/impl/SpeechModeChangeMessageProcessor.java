/*
 * Lets the room's master switch the speech mode: the mode is stored on the room info, every other
 * member's voice status and operator are reset to match it, raised hands are cleared outside
 * SPECIFY mode, and the request itself is then broadcast.
 */
package com.dravivan.odr.gateway.basic.processor.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.dto.request.SpeechModeChangeMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.MemberInfoResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.RoomInfoResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.OperatorEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.enums.SpeechModeEnums;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.AbstractMessageProcessor;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SpeechModeChangeMessageProcessor extends AbstractMessageProcessor<SpeechModeChangeMessageRequestDTO> {

	private static final Logger log = LoggerFactory.getLogger(SpeechModeChangeMessageProcessor.class);

	@Override
	public ClientEventEnums getEventType() {
		return ClientEventEnums.SPEECH_MODE_CHANGE;
	}

	@Override
	public void doProcess(RoomMember roomMember, SpeechModeChangeMessageRequestDTO data) {

		boolean master = roomMember.isMaster();
		AssertUtils.assertTrue(master, APIResultCodeEnums.ACCESS_DENIED, "无此权限。");

		String memberId = roomMember.getMemberId();

		Room room = roomService.getRoom(roomMember);

		RoomInfoResponseDTO roomInfoDTO = room.getRoomInfoResponseDTO();
		Map<String, MemberInfoResponseDTO> membersMap = roomInfoDTO.getMembersMap();
		SpeechModeEnums mode = data.getMode();
		// SPECIFY yields false and every other mode, null included, yields true; that flag becomes
		// each non-master member's voice status below.
		boolean flag = SpeechModeEnums.SPECIFY == mode ? false : true;

		roomInfoDTO.setSpeechModeEnums(mode);

		for (String mId : membersMap.keySet()) {
			// The master's own entry is skipped, so its voice status and operator stay as they
			// were.
			if (!memberId.equals(mId)) {
				MemberInfoResponseDTO dto = membersMap.get(mId);
				dto.setMemberVoiceStatus(flag);
				// Operator MEDIATOR plus a false status is exactly what HandMessageProcessor
				// requires before it accepts a raised hand.
				dto.setVoiceOperator(OperatorEnums.MEDIATOR);
				log.info("setMemberVoiceStatus_mId:{},flag:{}",mId,flag);
			}
		}

		if (flag) {	// 非指定发言模式时，重置所有人的举手状态
			roomInfoDTO.removeAllHandSign();
		}

		WebSocketResponseDTO<SpeechModeChangeMessageRequestDTO> resData = new WebSocketResponseDTO<SpeechModeChangeMessageRequestDTO>(ServerEventEnums.SPEECH_MODE_CHANGE, data);
		// Unlike the other processors, broadcast gets no member ids here, and the client's own
		// request DTO is echoed as the payload.
		room.broadcast(resData);

	}
}
