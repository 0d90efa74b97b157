/*
 * Declares the remote contract for meetings. It covers creating a meeting and adding people,
 * listing meetings for staff and for litigants, reading meeting details with or without files,
 * resolving a meeting or a user from an invite code, inviting visitors, setting up private chat in
 * video, and counting meetings. Every method returns a DubboResult. getMeetingDetail and
 * getMeetingDetailResDTO take the same MeetingDetailReqDTO but return different types. In the same
 * way, queryMediationMeetingList and queryLitigantMeetingList share ScavengerMeetingListReqDTO but
 * page different entry types.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddScavengerMeetingPersonReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AddScavengerMeetingReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MeetingDetailReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MeetingInviteCodeReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MeetingUserDetailReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.ScavengerMeetingListReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.LitigantMeetingListResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationMeetingRoomResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MeetingAndFilesDetailResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MeetingDetailResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MeetingUserDetailResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ScavengerMeetingListResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

public interface ScavengerMeetingApi {

	/**
	 * 添加调解间
	 * @param addMediationRoomReqDTO
	 * @return
	 */
	DubboResult<AddMediationRoomResDTO> addMeeting(AddScavengerMeetingReqDTO addMediationRoomReqDTO);

	/**
	 * 查询会议列表
	 * @param dto
	 * @return
	 */
	DubboResult<PageInfo<ScavengerMeetingListResDTO>> queryMediationMeetingList(ScavengerMeetingListReqDTO dto);

	/**
	 * 查询会议详情
	 * @param dto
	 * @return
	 */
	DubboResult<MeetingAndFilesDetailResDTO> getMeetingDetail(MeetingDetailReqDTO dto);

	/**
	 * 查询会议信息
	 * @param dto
	 * @return
	 */
	DubboResult<MediationMeetingRoomResDTO> getMediationMeetingCode(MeetingInviteCodeReqDTO dto);

	/**
	 * 查询用户信息
	 * @param dto
	 * @return
	 */
	DubboResult<MediationRoomUserInfoResDTO> getMediationMeetingUserCode(MeetingInviteCodeReqDTO dto);

	/**
	 * Returns an untyped DubboResult, so callers get no typed payload from an invitation.
	 */
	DubboResult inviteVisitors(@Valid CaseMeetingInviteReqDTO caseMeetingInviteReqDTO);

	/**
	 * Lists the meetings for the case identified by CaseIdReqDTO, each as a MeetingDetailResDTO.
	 */
	DubboResult<ArrayList<MeetingDetailResDTO>> getCaseMeetingList(CaseIdReqDTO dto);

	/**
	 * Takes the same request as getMeetingDetail but returns MeetingDetailResDTO instead of
	 * MeetingAndFilesDetailResDTO.
	 */
	DubboResult<MeetingDetailResDTO> getMeetingDetailResDTO(MeetingDetailReqDTO dto);

	/**
	 * Takes the same request type as queryMediationMeetingList, but each page entry is a
	 * LitigantMeetingListResDTO.
	 */
	DubboResult<PageInfo<LitigantMeetingListResDTO>> queryLitigantMeetingList(ScavengerMeetingListReqDTO dto);

	DubboResult<VideoPrivateChatResDTO> mediationMeetingVideoPrivateChat(@Valid VideoPrivateChatReqDTO dto);

	/**
	 * Takes no arguments and returns a single Integer count.
	 */
	DubboResult<Integer> scavengerMeetingCount();

	/**
	 * Returns AddMediationRoomResDTO, the same type addMeeting returns.
	 */
	DubboResult<AddMediationRoomResDTO> addMeetingPersonnel(AddScavengerMeetingPersonReqDTO addScavengerMeetingPersonReqDTO);

	/**
	 * Returns the details of one user in a meeting, selected by MeetingUserDetailReqDTO.
	 */
	DubboResult<MeetingUserDetailResDTO> getMeetingUserDetail(MeetingUserDetailReqDTO meetingUserDetailReqDTO);

}
