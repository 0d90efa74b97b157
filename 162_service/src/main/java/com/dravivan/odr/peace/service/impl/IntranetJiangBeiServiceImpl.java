/*
 * Looks up a case's rooms through the injected JiangBeiIntranetService and uses the room id of the
 * last entry in the returned list. One method reads that id to decide whether the case belongs to
 * court 5049 with type code "04"; the other fetches the room's members and maps each to a
 * name-and-status result.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.odr.peace.domain.dto.requestdto.IntranetCommonRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetGetLitigantInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.JiangBeiGetLitigantInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.JiangBeiGetRoomAndUserIdsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.RoomAndUserIdsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.RoomMemberListResponseDTO;
import com.dravivan.odr.peace.service.IntranetJiangBeiService;
import com.dravivan.odr.peace.service.JiangBeiIntranetService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class IntranetJiangBeiServiceImpl implements IntranetJiangBeiService {
	
	private static final Logger log = LoggerFactory.getLogger(IntranetJiangBeiServiceImpl.class);
	
	/**
	 * Injected by Spring and shared by both methods, which each repeat the same room lookup.
	 */
	@Resource
	JiangBeiIntranetService jiangBeiIntranetService;

	/**
	 * 根据案号和法院简码判断是否是江北的案号
	 */
	@Override
	public boolean ifJangBeiByCaseCode(String courtCode, String caseNumber) {
		JiangBeiGetRoomAndUserIdsResponseDTO courtRoomIdsAndUserIds = jiangBeiIntranetService.getCourtRoomIdsAndUserIds(caseNumber);
		if(courtRoomIdsAndUserIds == null) {
			return false;
		}
		List<RoomAndUserIdsResponseDTO> list = courtRoomIdsAndUserIds.getList();
		
		// The last entry of the returned list is taken as the case's room.
		String roomId = list.get(list.size()-1).getRoomId();
		
		// The room id's prefix before the first underscore is read as an 18-character case code.
		String caseNumberCode = roomId.substring(0, roomId.indexOf("_"));
		if(caseNumberCode.length() != 18) {
			return false;
		}
		// For example, the prefix "504920210400000001" gives court "5049" (characters 0–3) and
		// type "04" (characters 8–9), so the method returns true when courtCode is also "5049".
		String court = caseNumberCode.substring(0,4);
		String caseType = caseNumberCode.substring(8,10);
		
		// courtCode must be non-null, because equals is called on it.
		if(courtCode.equals("5049") && court.equals("5049") && caseType.equals("04"))
			return true;
		return false;
		
	}

	/**
	 * 根据案号获取当事人信息
	 */
	@Override
	public List<IntranetGetLitigantInfoResponseDTO> getLitigantInfo(IntranetCommonRequestDTO dto) {
		
		String caseNumber = dto.getCaseNumberCode();
		
		JiangBeiGetRoomAndUserIdsResponseDTO courtRoomIdsAndUserIds = jiangBeiIntranetService.getCourtRoomIdsAndUserIds(caseNumber);
		if(courtRoomIdsAndUserIds == null) {
			// When there is no room data, the method returns an empty list rather than null.
			return new ArrayList<>();
		}
		List<RoomAndUserIdsResponseDTO> list =  courtRoomIdsAndUserIds.getList();
		
		String roomId = list.get(list.size()-1).getRoomId();
		
		JiangBeiGetLitigantInfoResponseDTO litigantInfo = jiangBeiIntranetService.getLitigantInfo(roomId);
		List<RoomMemberListResponseDTO> memberList = litigantInfo.getList();
		List<IntranetGetLitigantInfoResponseDTO> responseDTO = new ArrayList<>();
		// A null or empty member list leaves the result empty.
		if(memberList != null && memberList.size() > 0) {
			for (RoomMemberListResponseDTO roomMember : memberList) {
				IntranetGetLitigantInfoResponseDTO intranetGetLitigantInfoResponseDTO = new IntranetGetLitigantInfoResponseDTO();
				intranetGetLitigantInfoResponseDTO.setUserName(roomMember.getUserName());
				intranetGetLitigantInfoResponseDTO.setStatus(roomMember.getStatus());
				responseDTO.add(intranetGetLitigantInfoResponseDTO);
			}
		}
		return responseDTO;
	}

}
