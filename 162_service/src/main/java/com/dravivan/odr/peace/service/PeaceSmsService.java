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
	 * type and type2 are adjacent String parameters. The compiler cannot catch them being swapped,
	 * so callers must keep their order.
	 */
	void sendMediationRoomSms(List<LitigantInfoRequestDTO> options, Long caseId, String caseNo, String type, String type2, Integer type3);
	
	void sendMediationRoomSmsForAgent(List<LitigantAgentInfoMicroRequestDTO> options, Long caseId, 
			String caseNo, String type, String type2, Integer type3);
	
	void sendMediationMeetingSms(List<LitigantInfoRequestDTO> options, Long caseId, String caseNo, String type,
			Date time, Integer type2);

	/**
	 * Takes plain phone numbers instead of litigant DTOs. It adds a String type2 before the Date
	 * that sendMediationMeetingSms lacks.
	 */
	void sendMediationMeetingSmsByPhoneList(List<String> options, Long caseId, String caseNo, String type,
			String type2, Date time, Integer type3);
	
	
	void sendLitigantSms(List<LitigantInfoRequestDTO> options, Long caseId, String caseNo, String type, Date time,
			Integer type2, String tdhId);
	
	/**
	 * Unlike the other variants, this one also carries a url and the tdh identifiers.
	 */
	void sendThirdSms(List<String> options, Long caseId, String caseNo, String type, Date time, Integer type2,
			String url, String tdhId, String tdhPlatformCode);
	
	/**
	 * The only variant without a case id or case number.
	 */
	void sendStaffSms(List<LitigantInfoRequestDTO> options, Date time, String tdhId);

	/**
	 * 来访系统发送短信
	 *
	 */
	void sendVisitorSystemSms(List<VisitorSystemMsgUserResDTO> options, String caseNo, String type, String type2);
}
