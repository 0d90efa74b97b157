/*
 * Declares remote operations for evidence-search meetings and their participants. It covers
 * creating a meeting and adding personnel, listing meetings for staff and for litigants with
 * paging and a count, and looking up a room or meeting by invite code. It also covers reading
 * meeting details with or without files, listing a case's meetings, inviting visitors and opening
 * a private video chat inside a meeting. addMeeting and addMeetingPersonnel both return
 * AddMediationRoomResDTO. queryMediationMeetingList and queryLitigantMeetingList share one request
 * type but return different row types.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AddScavengerMeetingPersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddScavengerMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingInviteCodeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ScavengerMeetingListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.LitigantMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingAndFilesDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.ScavengerMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

public interface ScavengerMeetingApi {

	/**
	 * @param addScavengerMeetingReqDTO
	 * @return 会议房间信息
	 * @description: 新增会议
	 */
	DubboResult<AddMediationRoomResDTO> addMeeting(AddScavengerMeetingReqDTO addScavengerMeetingReqDTO);

	/**
	 * @param scavengerMeetingListReqDTO
	 * @return com.dravivan.framework.page.PageInfo<com.dravivan.odr.referee.dto.responsedto.ScavengerMeetingListResDTO>
	 * @description: 查看搜证会议列表
	 */
	DubboResult<PageInfo<ScavengerMeetingListResDTO>> queryMediationMeetingList(ScavengerMeetingListReqDTO scavengerMeetingListReqDTO);

	/**
	 * @param meetingDetailReqDTO
	 * @return com.dravivan.odr.referee.dto.responsedto.MeetingAndFilesDetailResDTO
	 * @description: 查看会议内的文件列表
	 */
	DubboResult<MeetingAndFilesDetailResDTO> getMeetingDetail(MeetingDetailReqDTO meetingDetailReqDTO);

	/**
	 * @param meetingInviteCodeReqDTO
	 * @return com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomResDTO
	 * @description: 根据房间号查询房间信息
	 */
	DubboResult<MediationMeetingRoomResDTO> getMediationMeetingCode(MeetingInviteCodeReqDTO meetingInviteCodeReqDTO);


	/**
	 * 根据会议号获取会议详情
	 */
	DubboResult<MediationRoomUserInfoResDTO> getMediationMeetingUserCode(MeetingInviteCodeReqDTO meetingInviteCodeReqDTO);


	DubboResult inviteVisitors(@Valid final CaseMeetingInviteReqDTO caseMeetingInviteReqDTO);

	/**
	 * Looks up meetings by case id and returns them as an ArrayList of MeetingDetailResDTO, the
	 * same type that getMeetingDetailResDTO returns for a single meeting.
	 */
	DubboResult<ArrayList<MeetingDetailResDTO>> getCaseMeetingList(CaseIdReqDTO caseIdReqDTO);

	/**
	 * Takes the same MeetingDetailReqDTO as getMeetingDetail but returns the meeting alone as
	 * MeetingDetailResDTO, without its files.
	 */
	DubboResult<MeetingDetailResDTO> getMeetingDetailResDTO(MeetingDetailReqDTO meetingDetailReqDTO);

	/**
	 * 当事人会议列表
	 */
	DubboResult<PageInfo<LitigantMeetingListResDTO>> queryLitigantMeetingList(ScavengerMeetingListReqDTO scavengerMeetingListReqDTO);

	/**
	 * 会议中视频私聊
	 */
	DubboResult<VideoPrivateChatResDTO> mediationMeetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO videoPrivateChatReqDTO);

	/**
	 * 搜证会议列表数量
	 */
	DubboResult<Integer> scavengerMeetingCount();

	/**
	 * 新增会议人员
	 */
	DubboResult<AddMediationRoomResDTO> addMeetingPersonnel(AddScavengerMeetingPersonReqDTO addScavengerMeetingPersonReqDTO);

}
