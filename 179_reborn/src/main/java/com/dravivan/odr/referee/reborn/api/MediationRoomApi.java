/*
 * Declares the remote contract for mediation rooms. It covers creating rooms (standard and
 * mini-program), adding users, closing and deleting rooms, and reading room members, the mediator
 * and the offline-mediation participants. It also provides mediator and clerk checks for a user in
 * a room, paging and counting rooms, and updates to a party's type, the appointment time and the
 * private-chat setting. Each method returns its payload wrapped in DubboResult. Most calls
 * identify a room by a Long roomId, while deleteMediationRoom takes both a Long id and a String
 * mediationRoomId, so callers need both identifiers for deletion.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationRoomMicroReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationRoomReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationRoomUserMicroReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationRoomListReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationRoomUserNotPrivateChatReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.UpdateMediationRoomPersonReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationRoomUserNotPrivateChatResDTO;

import java.util.ArrayList;
import java.util.Date;

public interface MediationRoomApi {

	/**
	 * 添加调解间
	 * @param addMediationRoomReqDTO
	 * @return
	 */
	DubboResult<AddMediationRoomResDTO> addMediationRoom(AddMediationRoomReqDTO addMediationRoomReqDTO);

	/**
	 * 添加调解间
	 */
	DubboResult<AddMediationRoomResDTO> addMediationRoomMicro(AddMediationRoomMicroReqDTO addMediationRoomReqDTO);
	
	/**
	 * 调解间添加用户
	 * @param dto
	 * @return
	 */
	DubboResult<String> addMediationRoomUserMicro(AddMediationRoomUserMicroReqDTO dto);

	/**
	 * 调解间添加用户
	 * @param dto
	 * @return
	 */
	DubboResult<String> addMediationRoomUser(AddMediationRoomUserReqDTO dto);

	/**
	 * 关闭调解间
	 * @param closeMediationRoomReqDTO
	 * @return
	 */
	DubboResult<Integer> closeMediationRoom(CloseMediationRoomReqDTO closeMediationRoomReqDTO);

	/**
	 * 查询调解间的用户信息
	 * @param roomId
	 * @return
	 */
	DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoList(Long roomId);

	/**
	 * 查询调解间的用户信息
	 * @param roomId
	 * @return
	 */
	DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoAllList(Long roomId);

	/**
	 * 根据调解室
	 * @param mediationRoomId
	 * @return
	 */
	DubboResult<Boolean> getAuthFlagByMediationRoomId(Long mediationRoomId);

	/**
	 * 检查是否调解员
	 * @param roomId
	 * @param userId
	 * @return
	 */
	DubboResult<Boolean> checkIsMediator(Long roomId, Long userId);

	/**
	 * 检查是否书记员
	 * @param roomId
	 * @param userId
	 * @return
	 */
	DubboResult<Boolean> checkIsWorker(Long roomId, Long userId);

	/**
	 * 获取线下调解相关人员（调解主导、调解员、书记员、当事人、代理人）
	 * @param roomId
	 * @return
	 */
	DubboResult<ArrayList<MediationRoomPersonResDTO>> getMediationRoomPerson(Long roomId);

	/**
	 * 获取调解员
	 * @param roomId
	 * @return
	 */
	DubboResult<MediationRoomPersonResDTO> getMediationRoomMediator(Long roomId);

	/**
	 * 更新当事人类型（社会类型）
	 * @param dto
	 * @return
	 */
	DubboResult updateMediationRoomPersonType(UpdateMediationRoomPersonReqDTO dto);

	/**
	 * 调解间详情
	 * @param dto
	 * @return
	 */
	DubboResult<MediationMeetingRoomInfoResDTO> getMediationMeetingRoomInfo(CommonIdReqDTO dto);

	/**
	 * 调解列表
	 * @param dto
	 * @return
	 */
	DubboResult<PageInfo<MediationMeetingRoomUserInfoResDTO>> queryMediationRoomList(MediationRoomListReqDTO dto);

	/**
	 * 设置申请时间
	 * @param mediationRoomId
	 * @param appointTime
	 * @return
	 */
	DubboResult<Boolean> setMediationRoomOrderTime(Long mediationRoomId, Date appointTime);

	/**
	 * 统计会议数目
	 * @param orgId
	 * @param meetingStatus
	 * @param hospitalId
	 * @return
	 */
	DubboResult<Integer> countMediationRoomByStatus(Long orgId, String meetingStatus, String hospitalId);

	/**
	 * 更新小程序用户小会议室是否允许私聊
	 */
	DubboResult<MediationRoomUserNotPrivateChatResDTO> addMediationRoomUserNotPrivateChat(MediationRoomUserNotPrivateChatReqDTO dto);

	/**
     * 根据会议室ID删除调解室
     */
	DubboResult<Integer> deleteMediationRoom(Long id, String mediationRoomId);

	/**
	 * Looks up a String id for the given Long case id, so the returned id has a different type
	 * from the one passed in.
	 */
	DubboResult<String> selectThirdCaseId(Long caseId);
}
