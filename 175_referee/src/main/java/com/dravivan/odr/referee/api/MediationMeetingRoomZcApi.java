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
 * 第三方视频会议
 */
public interface MediationMeetingRoomZcApi {

	/**
	 * 创建会议
	 * @param addMediationMeetingRoomMicroReqDTO
	 * @return
	 */
	DubboResult<AddMediationMeetingResDTO> editMediationMeeting(
			AddMediationMeetingRoomMicroReqDTO addMediationMeetingRoomMicroReqDTO);

	/**
	 * 修改会议
	 * @param editMediationRoomMicroReqDTO
	 * @return
	 */
	DubboResult<AddMediationRoomResDTO> editMediationRoom(EditMediationRoomMicroReqDTO editMediationRoomMicroReqDTO);

	/**
	 * 添加旁听人员
	 * @param mediationMeetingInviteReqDTO
	 * @return
	 */
	DubboResult<JSONObject> inviteSendSMS(MediationMeetingInviteReqDTO mediationMeetingInviteReqDTO);

	/**
	 * 邀请代表列表
	 */
	DubboResult<AllMediationRoomStatisticsResDTO> allMediationRoomStatistics(MediationRoomListReqDTO mediationRoomListReqDTO);
	/**
	 * 进入旁听
	 */
	DubboResult<InviteWatchResDTO> inviteWatching(InviteWatchReqDTO inviteWatchReqDTO);

}
