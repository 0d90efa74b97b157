/*
 * Declares the mediation-meeting operations offered to clients: saving meetings and their video
 * content, inviting participants, issuing and querying watch tokens and meeting URLs, and paging
 * meeting schedules. Several methods take identifiers as extra String parameters next to a request
 * DTO rather than inside it.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingInviteRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetTokenRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawAttachmentUpFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingNewSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UptateEndReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.InviteWatchResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.VideoPrivateChatResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingScheduleReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingScheduleResDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public interface CaseMeetingService {
	/**
	 * 调解会议-保存开始时间和结束时间
	 * @param caseMeetingSaveRequestDTO
	 * @return
	 */
	String caseMeetingSave(CaseMeetingSaveRequestDTO caseMeetingSaveRequestDTO);

	/**
	 * 根据mediationId获取到视频记录
	 * @param caseMeetingIdRequestDTO
	 * @return
	 */
	List<CaseMeetingVideoResDTO> getVideo(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO, String token);

	/**
	 * 给参会人员发送短信
	 * @param caseMeetingInviteRequestDTO
	 * @return
	 */
	String inviteSendSMS(CaseMeetingInviteRequestDTO caseMeetingInviteRequestDTO);

	/**
	 * Takes an attachment upload request and reports its outcome as a String.
	 */
	String saveUpFile(LawAttachmentUpFileRequestDTO lawAttachmentUpFileRequestDTO);

	/**
	 * The parameter name matches its type name, CaseIdRequestDTO. The list comes back as
	 * referee-side CaseMeetingListResDTO items.
	 */
	List<CaseMeetingListResDTO> queryCaseMeetingList(CaseIdRequestDTO CaseIdRequestDTO);

	/**
	 * Pairs with updateEnd. This one needs only the meeting id request, while updateEnd also takes
	 * a source id and a user id.
	 */
	String updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO);

	/**
	 * suorceId and userId are passed separately from the DTO, so the caller must supply both
	 * identifiers.
	 */
	String updateEnd(UptateEndReqDTO uptateEndReqDTO, String suorceId, String userId);

	/**
	 * Returns the same InviteWatchResponseDTO type as getToken and queryToken, so all three hand
	 * back the same shape of answer.
	 */
	InviteWatchResponseDTO inviteWatch(InviteCodeRequestDTO inviteCodeRequestDTO);

	/**
	 * Looks up by a bare Long meeting id instead of a request DTO.
	 */
	CaseMeetingPersonnelResDTO queryMeetingMessage(Long meetingId);

	/**
	 * The parameters follow JWT fields: issuer, subject, audience, jwtId, roles and extra claims,
	 * plus an activation time. The lifetime is given as ttlMillis together with a TimeUnit, and a
	 * JWTTokenTypeEnums value named watch selects the token type.
	 */
	InviteWatchResponseDTO getToken(String issuer,Long subject, Long mediationId, String audience, List<String> roles, Map<String, Object> claims, String jwtId, Date activedAt, Long ttlMillis, TimeUnit toSeconds, JWTTokenTypeEnums watch);

	/**
	 * Takes userId and loginId as separate Strings alongside the QR-code request DTO.
	 */
	String queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String userId, String loginId);

	/**
	 * Reads a token through a request DTO, whereas getToken takes every JWT field as its own
	 * parameter.
	 */
	InviteWatchResponseDTO queryToken(GetTokenRequestDTO getTokenRequestDTO);

	/**
	 * 调解会议 - 新增
	 * @param saveRequestDTO 入参
	 * @return {@link String} 会议视频的链接
	 */
	String saveNewCaseMeeting(MeetingNewSaveRequestDTO saveRequestDTO);

	/**
	 * 调解会议 - 修改会议视频内容（ 新增视频片段的 内容）
	 * @param caseMeetingSaveRequestDTO	入参
	 * @return {@link APIResult}	返回结果
	 */
	APIResult updateMeetingContent(CaseMeetingSaveRequestDTO caseMeetingSaveRequestDTO);

	/**
	 * 调解会议 - 私聊
	 * @param videoPrivateChatRequestDTO 入参
	 * @return {@link VideoPrivateChatResponseDTO} 返回的 视频URL
	 */
	VideoPrivateChatResponseDTO meetingVideoPrivateChat(VideoPrivateChatRequestDTO videoPrivateChatRequestDTO);

	/**
	 * 查询调解日程列表数据
	 * @param reqDTO 入参
	 * @return 日程信息
	 */
	PageInfo<MeetingScheduleResDTO> queryMeetingScheduleList(MeetingScheduleReqDTO reqDTO);

	/**
	 * 查询调解日程信息
	 * @param reqDTO 入参
	 * @return 日程信息
	 */
	MeetingScheduleResDTO queryMeetingScheduleInfo(MeetingScheduleReqDTO reqDTO);
}
