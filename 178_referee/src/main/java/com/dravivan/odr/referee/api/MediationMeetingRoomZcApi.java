package com.dravivan.odr.referee.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditMediationRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.InviteWatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.AllMediationRoomStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;

/**
 * <p>
 * 描述：调解调解室接口Api（仲裁）
 * </p>
 */
public interface MediationMeetingRoomZcApi {
	
	/**
	 * <p>
	 * 描述：发送短信
	 * </p>
	 *
	 * @name inviteSendSMS
	 * @param mediationMeetingInviteReqDTO
	 * @return DubboResult
	 */
	DubboResult<JSONObject> inviteSendSMS(MediationMeetingInviteReqDTO mediationMeetingInviteReqDTO);
	
	/**
	 * <p>
	 * 描述：单方邀请旁听
	 * </p>
	 *
	 * @name inviteWatching
	 * @param inviteWatchReqDTO
	 * @return DubboResult
	 */
	DubboResult<InviteWatchResDTO> inviteWatching(InviteWatchReqDTO inviteWatchReqDTO);
	
	/**
	 * <p>
	 * 描述：编辑会议室
	 * </p>
	 *
	 * @name editMediationMeeting
	 * @param addMediationMeetingRoomReqDTO
	 * @return DubboResult
	 */
	DubboResult<AddMediationMeetingResDTO> editMediationMeeting(AddMediationMeetingRoomMicroReqDTO addMediationMeetingRoomReqDTO);

	/**
	 * <p>
	 * 描述：编辑调解室
	 * </p>
	 *
	 * @name editMediationRoom
	 * @param editMediationRoomMicroReqDTO
	 * @return DubboResult
	 */
	DubboResult<AddMediationRoomResDTO> editMediationRoom(EditMediationRoomMicroReqDTO editMediationRoomMicroReqDTO);
	
	/**
	 * <p>
	 * 描述：解除关联
	 * </p>
	 *
	 * @name deleteMediationRoom
	 * @param roomId
	 */
	void deleteMediationRoom(Long roomId);

	/**
	 * <p>
	 * 描述：会议室统计
	 * </p>
	 *
	 * @name allMediationRoomStatistics
	 * @param mediationRoomStatisticsReqDTO
	 * @return DubboResult
	 */
	DubboResult<AllMediationRoomStatisticsResDTO> allMediationRoomStatistics(MediationRoomListReqDTO mediationRoomStatisticsReqDTO);

}
