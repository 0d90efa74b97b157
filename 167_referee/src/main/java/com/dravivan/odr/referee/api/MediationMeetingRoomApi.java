/*
 * Declares the remote operations for meeting rooms: creating a room or a visual mediation room,
 * adding users to either kind, closing a room, listing rooms, reading a user's room entries and
 * stay times, listing a meeting's videos, setting a room's start and end times, counting a room's
 * users and checking whether a meeting is closed. Every method returns its payload inside
 * DubboResult. Four methods share AddMediationMeetingResDTO as their result: the two that create
 * rooms and the two that add users.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingStayResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface MediationMeetingRoomApi {

	/**
	 *
	 * @description: 新增诉调对接会议房间
	 * @param addMediationMeetingRoomReqDTO
	 * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO>
	 */

	DubboResult<AddMediationMeetingResDTO> addMediationMeeting(AddMediationMeetingRoomReqDTO addMediationMeetingRoomReqDTO);

	/**
	 *
	 * @description: 诉调对接房间新增用户
	 * @param addMediationRoomUserReqDTO
	 * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO>
	 */

	DubboResult<AddMediationMeetingResDTO> addMediationMeetingRoomUser(AddMediationRoomUserReqDTO addMediationRoomUserReqDTO);

	/**
	 *
	 * @description:  关闭会议房间，更改房间状态
	 * @param closeMediationRoomReqDTO
	 * @return com.dravivan.framework.domain.DubboResult<java.lang.Integer>
	 */
	DubboResult<Integer> closeMediationMeetingRoom(CloseMediationRoomReqDTO closeMediationRoomReqDTO);

	/**
	 *
	 * @description:  诉调对接查看会议室房间列表
	 * @param closeMediationRoomReqDTO
	 * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO>>
	 */
	DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> getMediationMeetingRoomList(MediationMeetingRoomListReqDTO closeMediationRoomReqDTO);

	/**
	 *
	 * @description:  诉调对接查考用户进入房间信息
	 * @param findUserId
	 * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO>
	 */
	DubboResult<MediationMeetingRoomUserInfoResDTO> getMediationRoomUserInfoList(Long findUserId);

	/**
	 *
	 * @description:  查询用户会议停留时间列表
	 * @param findUserId
	 * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.MediationMeetingStayResDTO>>
	 */
	DubboResult<ArrayList<MediationMeetingStayResDTO>> userMeetingStayList(Long findUserId);


	/**
	 * 新增可视化调解室
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationRoomMeeting(final AddMediationRoomMeetingReqDTO addMediationRoomMeetingReqDTO);

	/**
	 * 可视化房间新增用户
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationRoomMeetingUser(final AddMediationRoomMeetingUserReqDTO addMediationRoomMeetingUserReqDTO);

	/**
	 * 获取会议中视频列表
	 */

	DubboResult<ArrayList<MeetingVideoResDTO>> getVideoList(@Valid @NotNull(message = "会议id不能为空") Long meetingId);

	/**
	 * 修改开始时间
	 */
	DubboResult<Boolean> updateMediationMeetingStartTime(@Valid @NotNull(message = "房间id不能为空") String mediationRoomId);

	/**
	 * 修改结束时间
	 */
	DubboResult<Boolean> updateMediationMeetingEndTime(@Valid @NotNull(message = "房间id不能为空") String mediationRoomId);

	/**
	 * 查询会议室人数
	 */
	DubboResult<Integer> queryMediationUserList(@Valid  @NotNull(message = "调解室id不能为空") Long mediationRoomId);

	/**
	 * 查询会议是否关闭
	 */
	DubboResult<Boolean> checkMeetingCloseFlag(@Valid @NotNull(message = "会议id不能为空") Long caseMeetingId);

}
