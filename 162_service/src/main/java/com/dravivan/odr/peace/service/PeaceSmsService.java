package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitorSystemMsgUserResDTO;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * Title: PeaceSmsService.java
 * </p>
 * 和平解决短信Service
 */
public interface PeaceSmsService {

	/**
	 * name, roomId and mediator are adjacent String parameters. The compiler cannot catch them
	 * being swapped, so callers must keep their order.
	 */
	void sendMediationRoomSms(List<LitigantInfoRequestDTO> litigantList, Long mediationRoomId, String name, String roomId, String mediator, Integer authFlag);
	
	void sendMediationRoomSmsForAgent(List<LitigantAgentInfoMicroRequestDTO> agentList, Long mediationRoomId, 
			String roomId, String caseName, String mediator, Integer authFlag);
	
	void sendMediationMeetingSms(List<LitigantInfoRequestDTO> litigantList, Long mediationRoomId, String roomId, String mediator,
			Date orderTime, Integer authFlag);

	/**
	 * Takes plain phone numbers instead of litigant DTOs. It adds a String name before roomId
	 * that sendMediationMeetingSms lacks.
	 */
	void sendMediationMeetingSmsByPhoneList(List<String> phoneList, Long mediationRoomId, String name, String roomId,
			String mediator, Date orderTime, Integer authFlag);
	
	
	void sendLitigantSms(List<LitigantInfoRequestDTO> litigantList, Long mediationRoomId, String roomId, String mediator, Date orderTime,
			Integer authFlag, String cause);
	
	/**
	 * Unlike the other variants, this one also carries the applicant and respondent names.
	 */
	void sendThirdSms(List<String> phoneList, Long mediationRoomId, String roomId, String mediator, Date orderTime, Integer authFlag,
			String cause, String applicantNames, String respondentNames);
	
	/**
	 * Unlike the room and meeting variants, this one takes no mediation room id or room id.
	 */
	void sendStaffSms(List<LitigantInfoRequestDTO> mediationList, Date orderTime, String caseName);

	/**
	 * 来访系统发送短信
	 *
	 */
	void sendVisitorSystemSms(List<VisitorSystemMsgUserResDTO> list, String orderTime, String userVisitingBusiness, String address);
}
