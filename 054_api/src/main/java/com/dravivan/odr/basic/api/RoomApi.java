/*
 * Declares remote operations on chat and video rooms: creating rooms, sending text, system and
 * file messages, paging, streaming or loading messages, managing members and their status, storing
 * video and stream information, and querying rooms by user or subject. Most methods take one
 * @Valid request DTO and return a DubboResult, while a few take plain strings or ids with no
 * constraint. Two names, newVideoRoom and queryAllNewRoomInfo, are overloaded, so the argument
 * list selects the variant.
 */
package com.dravivan.odr.basic.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.basic.api.dto.request.AppendMemberDTO;
import com.dravivan.odr.basic.api.dto.request.ChatRoomReqDTO;
import com.dravivan.odr.basic.api.dto.request.DeleteMemberReqDTO;
import com.dravivan.odr.basic.api.dto.request.InductionEvidenceReqDTO;
import com.dravivan.odr.basic.api.dto.request.JoinRoomReqDTO;
import com.dravivan.odr.basic.api.dto.request.ListAllMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.ListMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.LoadMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.QueryExistRoomReqDTO;
import com.dravivan.odr.basic.api.dto.request.RoomMemberReqDTO;
import com.dravivan.odr.basic.api.dto.request.SaveMemberVideoInfoReqDTO;
import com.dravivan.odr.basic.api.dto.request.SaveRoomVideoInfoReqDTO;
import com.dravivan.odr.basic.api.dto.request.SendFileMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.SendSystemMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.SendTextMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.StreamInfo;
import com.dravivan.odr.basic.api.dto.request.StreamListMessageReqDTO;
import com.dravivan.odr.basic.api.dto.request.UpdateMemberStatusReqDTO;
import com.dravivan.odr.basic.api.dto.request.VideoRoomReqDTO;
import com.dravivan.odr.basic.api.dto.response.MemberRoomsNewResDTO;
import com.dravivan.odr.basic.api.dto.response.MemberRoomsResDTO;
import com.dravivan.odr.basic.api.dto.response.MessageResDTO;
import com.dravivan.odr.basic.api.dto.response.RoomInfoResDTO;
import com.dravivan.odr.basic.api.dto.response.RoomResDTO;

import java.util.ArrayList;
import java.util.Date;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Valid
public interface RoomApi {
	DubboResult<String> newChatRoom(@Valid ChatRoomReqDTO dto);

	DubboResult<String> newChatRoomRunning(ChatRoomReqDTO dto);
	DubboResult<String> newVideoRoom(@Valid VideoRoomReqDTO dto);
	
	DubboResult<String> newVideoRoom(@Valid VideoRoomReqDTO dto, @NotNull(message = "房间开始时间不允许为空") Date startTime,
			@NotNull(message = "房间结束时间不允许为空") Date endTime);

	DubboResult<RoomResDTO> getRoom(@Valid @NotBlank(message = "房间id不允许为空") String id);

	DubboResult<MessageResDTO> sendTextMessage(@Valid SendTextMessageReqDTO dto);

	/**
	 * Returns an untyped DubboResult, unlike the text and file senders, which return the created
	 * MessageResDTO.
	 */
	DubboResult sendSystemMessage(@Valid SendSystemMessageReqDTO dto);

	DubboResult<MessageResDTO> sendFileMessage(@Valid SendFileMessageReqDTO dto);

	/**
	 * listMessage and streamListMessage both return PageInfo pages but take different request
	 * DTOs, while listAllMessage returns an unpaged ArrayList.
	 */
	DubboResult<PageInfo<MessageResDTO>> listMessage(@Valid ListMessageReqDTO dto);

	DubboResult<PageInfo<MessageResDTO>> streamListMessage(@Valid StreamListMessageReqDTO dto);
	
	DubboResult<ArrayList<MessageResDTO>> listAllMessage(@Valid ListAllMessageReqDTO dto);
	
	DubboResult<MessageResDTO> loadMessage(@Valid LoadMessageReqDTO dto);

	DubboResult<RoomResDTO> appendMember(@Valid AppendMemberDTO dto);

	DubboResult<RoomResDTO> joinRoom(@Valid JoinRoomReqDTO dto);

	DubboResult<RoomResDTO> quitRoom(@Valid RoomMemberReqDTO dto);

	DubboResult<Boolean> closeRoom(@Valid RoomMemberReqDTO dto);


	public DubboResult<Boolean> saveRoomMixVideoInfo(@Valid SaveRoomVideoInfoReqDTO videoInfoResult);

	DubboResult<Boolean> saveRoomMemberVideoInfo(@Valid SaveMemberVideoInfoReqDTO memberVideoInfoResult);

	DubboResult<Boolean> deleteRoomMember(@Valid DeleteMemberReqDTO reqDTO);

	DubboResult<Boolean> sendStreamInfo(@Valid StreamInfo dto);
	
	/**
	 * Takes the user id as an unconstrained String, and the result type differs from that of
	 * queryAllNewRoomInfo.
	 */
	public DubboResult<ArrayList<MemberRoomsResDTO>> queryAllRoomInfo(String userId);

	public DubboResult<ArrayList<MemberRoomsNewResDTO>> queryAllNewRoomInfo(String userId);
	
	public DubboResult<Boolean> updateMemberStatus(@Valid UpdateMemberStatusReqDTO memberStatusRequest);
	
	public DubboResult<Boolean> isExistRoom(@Valid QueryExistRoomReqDTO queryExistRoomRequest);
	
	/**
	 * Overload of queryAllNewRoomInfo that adds a roomType string to the user id.
	 */
	public DubboResult<ArrayList<MemberRoomsNewResDTO>> queryAllNewRoomInfo(String userId, String roomType);
	
	/**
	 * Finds a room by a subject string paired with a Long subjectId and returns RoomInfoResDTO,
	 * not the RoomResDTO that getRoom returns.
	 */
	DubboResult<RoomInfoResDTO> getRoomBySuject(String subject, Long subjectId);
	
	DubboResult<PageInfo<MessageResDTO>> inductionEvidence(InductionEvidenceReqDTO dto);
}
