/*
 * Declares the remote operations on standalone meetings and their members, each returning its
 * result wrapped in DubboResult. The paged queries return PageInfo, while getCaseMeetingList
 * returns a whole ArrayList for a CaseIdReqDTO. queryUserMeetingList and queryUserMeetingCaseList
 * take a String user id plus Integer page number and page size directly instead of a request DTO,
 * and getGzzcMeetingUserDetail likewise takes String room and user ids. addMeeting and
 * addMeetingPersonnel both return AddMediationRoomResDTO. The @Valid marks on inviteVisitors and
 * mediationMeetingVideoPrivateChat ask Bean Validation to cascade into those request objects when
 * method validation is applied.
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
import com.dravivan.odr.referee.dto.requestdto.MeetingUserDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.RealNameReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ScavengerMeetingListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.VideoPrivateChatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.LitigantMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingAndFilesDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingUserDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.ScavengerMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * Methods sharing a request type pair up: getMeetingDetailResDTO and getMeetingStatusResDTO both
 * map MeetingDetailReqDTO to MeetingDetailResDTO, and the two invite-code lookups share
 * MeetingInviteCodeReqDTO but return a room DTO and a user DTO respectively.
 */
public interface ScavengerMeetingApi {

	/**
	 * 添加独立会议
	 *
	 * @param addScavengerMeetingReqDTO
	 *      独立会议对象
	 * @return 结果
	 */
	DubboResult<AddMediationRoomResDTO> addMeeting(
			AddScavengerMeetingReqDTO addScavengerMeetingReqDTO);

	/**
	 * 获取调解员的独立会议列表
	 */
	DubboResult<PageInfo<ScavengerMeetingListResDTO>> queryMediationMeetingList(
			ScavengerMeetingListReqDTO scavengerMeetingListReqDTO);

	/**
	 * 其他人员邀请的独立会议加入
	 */
	DubboResult<PageInfo<ScavengerMeetingListResDTO>> queryUserMeetingList(String userId,
	                                                                       Integer pageNum, Integer pageSize);

	/**
	 * 独立会议详情
	 */
	DubboResult<MeetingAndFilesDetailResDTO> getMeetingDetail(
			MeetingDetailReqDTO meetingDetailReqDTO);

	/**
	 * 获取独立会议房间信息
	 */
	DubboResult<MediationMeetingRoomResDTO> getMediationMeetingCode(
			MeetingInviteCodeReqDTO request);

	/**
	 * 获取页面调解独立会议人员信息
	 */
	DubboResult<MediationRoomUserInfoResDTO> getMediationMeetingUserCode(
			MeetingInviteCodeReqDTO request);

	/**
	 * 邀请访客
	 */
	DubboResult inviteVisitors(@Valid CaseMeetingInviteReqDTO request);

	/**
	 * 查询案件下的独立会议室列表
	 */
	DubboResult<ArrayList<MeetingDetailResDTO>> getCaseMeetingList(CaseIdReqDTO caseIdReqDTO);

	/**
	 * 获取独立会议详情
	 */
	DubboResult<MeetingDetailResDTO> getMeetingDetailResDTO(MeetingDetailReqDTO request);

	/**
	 * 会议室状态
	 */
	DubboResult<MeetingDetailResDTO> getMeetingStatusResDTO(MeetingDetailReqDTO request);

	/**
	 * 获取当事人独立会议列表
	 */
	DubboResult<PageInfo<LitigantMeetingListResDTO>> queryLitigantMeetingList(
			ScavengerMeetingListReqDTO dto);

	/**
	 * 独立会议中调解员视频私聊功能
	 */
	DubboResult<VideoPrivateChatResDTO> mediationMeetingVideoPrivateChat(
			@Valid VideoPrivateChatReqDTO request);

	/**
	 * Unlike the other queries here it takes no request object or ids and returns a single Integer
	 * inside DubboResult.
	 */
	DubboResult<Integer> scavengerMeetingCount();

	/**
	 * 添加独立会议人员
	 */
	DubboResult<AddMediationRoomResDTO> addMeetingPersonnel(
			AddScavengerMeetingPersonReqDTO reqDTO);

	/**
	 * 根据用户id获取信息
	 */
	DubboResult<MeetingUserDetailResDTO> getMeetingUserDetail(MeetingUserDetailReqDTO reqDTO);

	/**
	 * Returns a raw DubboResult, so no payload type is declared and callers can rely only on the
	 * wrapper itself.
	 */
	DubboResult setRealNameAuthentication(RealNameReqDTO dto);

	/**
	 * 查询独立会议室详情
	 */
	DubboResult<MediationMeetingDetailResDTO> getGzzcMeetingDetail(MeetingDetailReqDTO dto);

	/**
	 * 查询独立会议室人员信息
	 */
	DubboResult<MediationMeetingDetailResDTO> getGzzcMeetingUserDetail(String roomId,
	                                                                   String userId);

	/**
	 * 根据当事人id获取独立会议
	 */
	DubboResult<PageInfo<ScavengerMeetingListResDTO>> queryUserMeetingCaseList(String userId, Integer pageNum, Integer pageSize);
}
