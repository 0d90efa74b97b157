/*
 * Declares the backend operations on mediation rooms: role checks for a user ID, and lookups of a
 * room's participants, mediator and details by meeting-room ID. It also declares electronic
 * delivery and signature-confirmation queries, which chain by type: electronicDocInfo yields the
 * ElectronicDeliveryResDTO that confirmDocInfo and signatureConfirmInfo take as input.
 */
package com.dravivan.odr.peace.service.backend.referee;

import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ElectronicDeliveryGetResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;
import java.util.Map;

public interface MediationRoomDubboService {

	/**
	 * Returns the Boolean wrapper type, so an implementation can return null as well as true or
	 * false.
	 */
	Boolean checkIsMediator(Long userId);

	Boolean checkIsWorker(Long userId);

	/**
	 * 获取调解室参与人列表
	 *
	 * @param meetingRoomId 调解室ID
	 * @return 调解参与人
	 */
	ArrayList<MediationRoomUserInfoResDTO> getMediationRoomUserInfoList(Long meetingRoomId);

	/**
	 * 获取调解室调解员信息
	 *
	 * @param meetingRoomId 调解室ID
	 * @return 调解员信息
	 */
	MediationRoomPersonResDTO getMediationRoomMediator(Long meetingRoomId);

	/**
	 * 获取调解室信息
	 *
	 * @param meetingRoomId 调解室ID
	 * @return 调解室信息
	 */
	MediationMeetingRoomInfoResDTO getMediationMeetingRoomInfo(Long meetingRoomId);

	ArrayList<ElectronicDeliveryGetResponseDTO> signatureStatus(DeliveryRequestDTO deliveryReqDTO);

	ElectronicDeliveryResDTO electronicDocInfo(DeliveryRequestDTO deliveryReqDTO);

	ElectronicConfirmResDTO confirmDocInfo(ElectronicDeliveryResDTO deliveryResDTO);

	/**
	 * Returns confirmation info as a string-keyed map rather than a typed DTO, so callers must
	 * know the keys and the value types.
	 */
	Map<String, Object> signatureConfirmInfo(ElectronicDeliveryResDTO deliveryResDTO);

}
