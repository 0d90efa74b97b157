/*
 * Declares remote operations for mediation chat rooms: listing members and messages, searching by
 * keyword or from one message id, adding, removing and updating room members, counting them,
 * checking for unread messages and sending a system message. Every method returns a DubboResult,
 * but only sendCaseCirculationMessage marks its request with @Valid. Room ids are typed Long in
 * some methods and String in others, so callers must pass the matching type.
 */
package com.dravivan.odr.basic.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.basic.api.dto.request.ListMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.MemberReqDTO;
import com.dravivan.odr.basic.api.dto.request.MemberUserReqDTO;
import com.dravivan.odr.basic.api.dto.request.SendSystemMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.UpdateFileStatusReqDTO;
import com.dravivan.odr.basic.api.dto.request.UpdateMemberUserReqDTO;
import com.dravivan.odr.basic.api.dto.response.MediationRoomMemberDTO;
import com.dravivan.odr.basic.api.dto.response.MemberResDTO;
import com.dravivan.odr.basic.api.dto.response.MessageResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface MediationChatRoomApi {
	DubboResult<ArrayList<MemberResDTO>> listHistoryMember(Long groupId, Long userId);
	
	DubboResult<ArrayList<MessageResDTO>> listMessage(ListMessageReqDTO dto);
	
	DubboResult<ArrayList<MessageResDTO>> listMessageByKeyword(Long roomId, Long userId, String keyword);
	
	DubboResult<ArrayList<MessageResDTO>> searchChatRecordsContext(Long messageId);
	
	/**
	 * Members go in as a list with one roomId string, so a single call covers one room;
	 * deleteRoomMember takes the same pair.
	 */
	public DubboResult<Boolean> addMediationRoomUser(List<MemberReqDTO> members, String roomId);
	
	public DubboResult<Boolean> deleteRoomMember(List<MemberReqDTO> members,String roomId);
	
	public DubboResult<Boolean> updateRoomMember(UpdateMemberUserReqDTO dto);
	
	public DubboResult<ArrayList<MediationRoomMemberDTO>> getRoomUser(MemberUserReqDTO dto);
	
	public DubboResult<Integer> countRoomUser(Long roomId);
	
	/**
	 * Takes a list of status updates and returns an untyped DubboResult with no declared payload.
	 */
	DubboResult updateFileStatus(List<UpdateFileStatusReqDTO> reqDTO);
	
	public DubboResult<Boolean> isExistUnreadMessage(MemberUserReqDTO dto);

	DubboResult sendCaseCirculationMessage(@Valid SendSystemMessageReqDTO sendSystemMessageRequest);
}
