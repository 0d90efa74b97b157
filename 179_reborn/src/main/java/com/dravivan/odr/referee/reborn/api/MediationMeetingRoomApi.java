/*
 * Declares the remote contract for mediation meeting rooms. It covers creating rooms through
 * several entry points (standard, JN, mini-program and a second version), adding users, and
 * closing rooms. It also covers listing rooms and a user's meetings, and reading or writing each
 * meeting's start time, end time and result content. Every method returns its payload inside a
 * DubboResult. Most create and add-user calls return the same AddMediationMeetingResDTO;
 * addMediationMeetingUserJN returns an untyped result.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationMeetingRoomReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationMeetingRoomUserMicroReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationRoomMeetingReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationRoomMeetingUserReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.GetMediationMeetingNumByOrgIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.JNMeetingSaveReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationMeetingStayResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MeetingVideoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface MediationMeetingRoomApi {

	/**
	 * 添加调解间
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationMeeting(AddMediationMeetingRoomReqDTO addMediationRoomReqDTO);

	/**
	 * 添加调解间 学习
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationMeetingJN(JNMeetingSaveReqDTO jnMeetingSaveReqDTO);

	/**
	 * Takes the same JNMeetingSaveReqDTO as addMediationMeetingJN but returns an untyped
	 * DubboResult, so callers get no typed payload back.
	 */
	DubboResult addMediationMeetingUserJN(JNMeetingSaveReqDTO jnMeetingSaveReqDTO);

	/**
	 * 添加调解间 小程序
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationMeetingMicro(AddMediationMeetingRoomMicroReqDTO addMediationMeetingRoomMicroReqDTO);

	/**
	 * Adds a user to a room and returns the same AddMediationMeetingResDTO type as the create
	 * calls. Its request type AddMediationRoomUserReqDTO is the same one
	 * MediationRoomApi.addMediationRoomUser takes.
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationMeetingRoomUser(AddMediationRoomUserReqDTO addMediationRoomUserReqDTO);

	/**
	 * 添加调解间 小程序
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationMeetingRoomUserMicro(AddMediationMeetingRoomUserMicroReqDTO addMediationRoomUserReqDTO);

	/**
	 * 关闭调解间
	 */
	DubboResult<Integer> closeMediationMeetingRoom(CloseMediationRoomReqDTO closeMediationRoomReqDTO);

	/**
	 * 查询用户的列表
	 */
	DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> getMediationMeetingRoomList (MediationMeetingRoomListReqDTO mediationMeetingRoomListReqDTO);

	/**
	 * 查询调解间的部分用户信息
	 */
	DubboResult<MediationMeetingRoomUserInfoResDTO> getMediationRoomUserInfoList(Long userId);

	/**
	 * Lists one user's meetings as MediationMeetingStayResDTO entries; the user id carries no null
	 * constraint here.
	 */
	DubboResult<ArrayList<MediationMeetingStayResDTO>> userMeetingStayList(Long userId);
	
	/**
	 * 添加调解间 第二版
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationRoomMeeting(AddMediationRoomMeetingReqDTO addMediationRoomMeetingReqDTO);

	/**
	 * Second-version counterpart of addMediationMeetingRoomUser, returning the same
	 * AddMediationMeetingResDTO type.
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationRoomMeetingUser(AddMediationRoomMeetingUserReqDTO addMediationRoomUserReqDTO);

	/**
	 * The id is the meeting id, per the constraint message "meeting id must not be empty", and the
	 * videos come back as a list.
	 */
	DubboResult<ArrayList<MeetingVideoResDTO>> getVideoList(@Valid @NotNull(message = "会议id不能为空") Long id);

	/**
	 * Takes the room id as a String, unlike setStartTime below, which takes a Long meeting id.
	 */
	DubboResult<Boolean> updateMediationMeetingStartTime(@Valid @NotNull(message = "房间id不能为空") String mediationMeetId);

	/**
	 * Pairs with updateMediationMeetingStartTime and takes the same String room id.
	 */
	DubboResult<Boolean> updateMediationMeetingEndTime(@Valid @NotNull(message = "房间id不能为空") String mediationMeetId);

	/**
	 * Despite the name, returns an Integer rather than a list for the given mediation room id.
	 */
	DubboResult<Integer> queryMediationUserList(@Valid @NotNull(message="调解室id不能为空")Long mediationMeetingId);

	/**
	 * Takes the meeting id as a Long, unlike the String room ids of the start and end time updates
	 * above.
	 */
	DubboResult<Boolean> checkMeetingCloseFlag(@Valid @NotNull(message="会议id不能为空")Long mediationMeetId);

	DubboResult<Integer> getMediationMeetingNumByOrgId(@Valid GetMediationMeetingNumByOrgIdReqDTO getMediationMeetingNumByOrgIdReqDTO);

	/**
	 * Writes the result content for one meeting; getResultContent reads it back by the same
	 * meeting id.
	 */
	DubboResult<Integer> setResultContent(Long meetingId, String resultContent);

	DubboResult<String> getResultContent(Long meetingId);

	/**
	 * Takes only the meeting id, so the caller does not supply the time value; setEndTime follows
	 * the same shape.
	 */
	DubboResult<Integer> setStartTime(Long meetingId);

	DubboResult<Integer> setEndTime(Long meetingId);
}
