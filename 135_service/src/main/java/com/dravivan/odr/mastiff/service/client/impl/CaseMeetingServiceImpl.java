/*
 * Handles case meetings for the client layer by converting client request DTOs into referee
 * request DTOs and forwarding them to CaseMeetingApiService. Several write methods return null on
 * success or the backend's message on failure. Before a meeting is saved, every listed participant
 * goes through an authority check on the case. Watch invitations, token queries and meeting URLs
 * get JWTs signed with the configured jwtSecret: inviteWatch and queryToken pass through getToken,
 * while queryMeetingUrl signs its token directly. cancelMeeting reuses updateEnd and sends
 * notification SMS only after that succeeds.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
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
import com.dravivan.odr.mastiff.service.backend.referee.CaseMeetingApiService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.client.CaseMeetingService;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;
import com.dravivan.odr.referee.enums.InviteWachEnum;
import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class CaseMeetingServiceImpl implements CaseMeetingService {

	@Resource
	private CaseMeetingApiService caseMeetingApiService;

	/**
	 * Signing key passed to every generateJWTToken call in this class, so tokens from getToken and
	 * queryMeetingUrl share one secret.
	 */
	@Value("${spring.security.jwtSecret}")
	private String jwtSecret;

	/**
	 * Lifetime of watch-invitation tokens in minutes; inviteWatch uses it both for the expiry Date
	 * and as the timeout paired with TimeUnit.MINUTES, so the two always agree.
	 */
	@Value("${mastiff.inviteWatch.expireTime}")
	private Long expireTime;

	@Resource
	private ServicePersonServiceApi servicePersonServiceApi;

	@Resource
	private LawCasePersonnelService lawCasePersonnelService;

	@Resource
	private JWTUtils jwtUtils;

	@Override
	public String caseMeetingSave(CaseMeetingSaveRequestDTO caseMeetingSaveRequstDTO) {
		// joinUserId is a comma-separated list of numeric ids; String.split drops trailing empty
		// entries, so "12,34," works, but "12,,34" yields an empty entry and Long.valueOf throws
		// NumberFormatException before anything is saved.
		String[] userIds = caseMeetingSaveRequstDTO.getJoinUserId().split(",");
		for (String joinUserId : userIds) {
			Long userId = Long.valueOf(joinUserId);
			// Every listed participant is checked against the case with the applicant, respondent
			// or agent rule before the save request is built.
			lawCasePersonnelService.authorityCheckByUserId(caseMeetingSaveRequstDTO.getLawCaseId(),
					userId, CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT,
					ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,
					MastiffMessages.getUserMustApplicantOrRespondentOrAgent());
		}
		// Stays null when the backend call succeeds, so callers read null as success and any
		// non-null value as the failure message.
		String result = null;
		// 填充参数
		CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = new CaseMeetingSaveReqDTO();
		caseMeetingSaveReqDTO.setCaseMeetingName(caseMeetingSaveRequstDTO.getCaseMeetingName());
		// The creator is recorded under the requester's user name, the same value that is also
		// sent as userName.
		caseMeetingSaveReqDTO.setCreateUser(caseMeetingSaveRequstDTO.getUserName());
		caseMeetingSaveReqDTO.setEndTime(caseMeetingSaveRequstDTO.getEndTime());
		caseMeetingSaveReqDTO.setJoinUserId(caseMeetingSaveRequstDTO.getJoinUserId());
		caseMeetingSaveReqDTO.setLawCaseId(caseMeetingSaveRequstDTO.getLawCaseId());
		caseMeetingSaveReqDTO.setMeetingContent(caseMeetingSaveRequstDTO.getMeetingContent());
		caseMeetingSaveReqDTO.setMeetingHour(caseMeetingSaveRequstDTO.getMeetingHour());
		caseMeetingSaveReqDTO.setMeetingMin(caseMeetingSaveRequstDTO.getMeetingMin());
		// The meeting type is sent as its string form, so a null meeting type throws
		// NullPointerException here.
		caseMeetingSaveReqDTO.setMeetingType(caseMeetingSaveRequstDTO.getMeetingType().toString());
		caseMeetingSaveReqDTO.setOrderAddress(caseMeetingSaveRequstDTO.getOrderAddress());
		caseMeetingSaveReqDTO.setOrderTime(caseMeetingSaveRequstDTO.getOrderTime());
		caseMeetingSaveReqDTO.setUserId(caseMeetingSaveRequstDTO.getUserId());
		caseMeetingSaveReqDTO.setOrderType(caseMeetingSaveRequstDTO.getOrderType());
		caseMeetingSaveReqDTO.setUserName(caseMeetingSaveRequstDTO.getUserName());
		DubboResult dubboResult = caseMeetingApiService.caseMeetingSave(caseMeetingSaveReqDTO);
		if (!dubboResult.isSuccess()) {
			result = dubboResult.getMessage();
		}
		return result;
	}

	@Override
	public List<CaseMeetingVideoResDTO> getVideo(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO, String cType) {
		// 参数填充
		CaseMeetingIdReqDTO caseMeetingIdReqDTO = new CaseMeetingIdReqDTO();
		// Only the meeting id is copied; cType is passed through unchanged.
		caseMeetingIdReqDTO.setMeetingId(caseMeetingIdRequestDTO.getMeetingId());
		return caseMeetingApiService.getVideo(caseMeetingIdReqDTO, cType);
	}

	@Override
	public String inviteSendSMS(CaseMeetingInviteRequestDTO caseMeetingInviteRequestDTO) {
		String result = null;
		// 参数填充
		CaseMeetingInviteReqDTO caseMeetingInvite = new CaseMeetingInviteReqDTO();
		// The client's caseId goes into the referee DTO's lawCaseId field.
		caseMeetingInvite.setLawCaseId(caseMeetingInviteRequestDTO.getCaseId());
		caseMeetingInvite.setMeetingId(caseMeetingInviteRequestDTO.getMeetingId());
		caseMeetingInvite.setPhone(caseMeetingInviteRequestDTO.getPhone());
		caseMeetingInvite.setUserId(caseMeetingInviteRequestDTO.getUserId());
		DubboResult dubboResult = caseMeetingApiService.sendViewSms(caseMeetingInvite);
		if (!dubboResult.isSuccess()) {
			result = dubboResult.getMessage();
		}
		return result;
	}

	@Override
	public String saveUpFile(LawAttachmentUpFileRequestDTO lawAttachmentUpFileRequestDTO) {
		String result = null;
		LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO = new LawAttachmentUpFileReqDTO();
		lawAttachmentUpFileReqDTO.setCaseId(lawAttachmentUpFileRequestDTO.getCaseId());
		lawAttachmentUpFileReqDTO.setCategoryBig(lawAttachmentUpFileRequestDTO.getCategoryBig());
		lawAttachmentUpFileReqDTO.setFileId(lawAttachmentUpFileRequestDTO.getFileId());
		lawAttachmentUpFileReqDTO.setFileName(lawAttachmentUpFileRequestDTO.getFileName());
		lawAttachmentUpFileReqDTO.setFileType(lawAttachmentUpFileRequestDTO.getFileType());
		lawAttachmentUpFileReqDTO.setMeetingId(lawAttachmentUpFileRequestDTO.getMeetingId());
		lawAttachmentUpFileReqDTO.setSign(lawAttachmentUpFileRequestDTO.getSign());
		lawAttachmentUpFileReqDTO.setUesrId(lawAttachmentUpFileRequestDTO.getUesrId());
		lawAttachmentUpFileReqDTO.setUserName(lawAttachmentUpFileRequestDTO.getUserName());
		// The null-or-message convention matches caseMeetingSave: null means the attachment was
		// recorded.
		DubboResult dubboResult = caseMeetingApiService.saveUpFile(lawAttachmentUpFileReqDTO);
		if (!dubboResult.isSuccess()) {
			result = dubboResult.getMessage();
		}
		return result;
	}

	@Override
	public List<CaseMeetingListResDTO> queryCaseMeetingList(CaseIdRequestDTO caseIdRequestDTO) {
		// Only the case id is forwarded; the list comes back from the backend unchanged.
		return caseMeetingApiService.queryCaseMeetingList(caseIdRequestDTO.getCaseId());
	}

	@Override
	public String updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO) {
		String result = null;
		// The client DTO is passed straight to the backend without conversion.
		DubboResult dubboResult = caseMeetingApiService.updateStart(caseMeetingIdRequestDTO);
		if (!dubboResult.isSuccess()) {
			result = dubboResult.getMessage();
		}
		return result;
	}

	@Override
	public DubboResult updateEnd(UptateEndReqDTO uptateEndReqDTO, String userId, String userName) {
		// The case id is stored in the referee DTO's id field, and userId must parse as a long, or
		// Long.valueOf throws before the backend is called.
		UpdateTimeReqDTO updateTimeReqDTO = new UpdateTimeReqDTO();
		updateTimeReqDTO.setId(uptateEndReqDTO.getCaseId());
		updateTimeReqDTO.setMeetingId(uptateEndReqDTO.getMeetingId());
		updateTimeReqDTO.setUserId(Long.valueOf(userId));
		updateTimeReqDTO.setUserName(userName);
		// The raw DubboResult is returned, not a message, so cancelMeeting can test isSuccess
		// before sending notifications.
		DubboResult dubboResult = caseMeetingApiService.updateEnd(updateTimeReqDTO);
		return dubboResult;
	}

	/**
	 * 邀请观摩
	 *
	 * @param inviteCodeRequestDTO
	 * @return
	 */
	@Override
	public InviteWatchResponseDTO inviteWatch(InviteCodeRequestDTO inviteCodeRequestDTO) {
		// A missing terminal flag counts as false, which gives the anonymous-watcher branch and no
		// refresh token.
		Boolean isTerminal = (null == inviteCodeRequestDTO.getIsTerminal()) ? false : inviteCodeRequestDTO.getIsTerminal();

		// Returned empty when the backend rejects the invite code; on success it is replaced by
		// the object getToken builds.
		InviteWatchResponseDTO inviteWatchResponseDTO = new InviteWatchResponseDTO();

		DubboResult<InviteWatchResDTO> dubboResult = caseMeetingApiService.inviteWatch(
				inviteCodeRequestDTO.getInviteCode(), inviteCodeRequestDTO.getUserId(), inviteCodeRequestDTO.getUserName());

		if (dubboResult.isSuccess()) {
			InviteWatchResDTO inviteWatchResDTO = dubboResult.getData();

			LoginInfoResDTO loginInfo = inviteWatchResDTO.getLoginInfo();

			Date expireTimeDate;
			// Expiry is now plus expireTime minutes; with expireTime 30 at 10:00 the token expires
			// at 10:30.
			expireTimeDate = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(expireTime));

			String roomId = dubboResult.getData().getRoomId();
			String uuId = null;
			String userName = null;
			JWTTokenTypeEnums jwtTokenTypeEnums = null;
			List<String> roleCodes = new ArrayList<>();

			// A terminal caller whose invite resolves to a login gets a TOKEN-type token for that
			// real user with all of their role types. Every other caller becomes an anonymous
			// watcher with a random id, the ROOM_WATCHER role, the watcher display name and an
			// INVITATION_TOKEN.
			if (null != loginInfo && isTerminal) {
				for (UserRoleInfoDTO userRoleInfoDTO : loginInfo.getUserRoles()) {
					roleCodes.add(userRoleInfoDTO.getRoleType());
				}
				uuId = String.valueOf(loginInfo.getUserInfo().getUserId());
				userName = loginInfo.getUserInfo().getUserName();
				jwtTokenTypeEnums = JWTTokenTypeEnums.TOKEN;

				inviteWatchResponseDTO.setLoginInfo(loginInfo);
			} else {
				roleCodes.add(InviteWachEnum.ROOM_WATCHER.toString());
				uuId = UUIDUtils.uuidWithoutSeparator();
				userName = InviteWachEnum.WATCHER_NAME.getName();
				jwtTokenTypeEnums = JWTTokenTypeEnums.INVITATION_TOKEN;
			}

			// The room id goes into the attributes map handed to generateJWTToken, so the token is
			// tied to this meeting's room.
			Map<String, Object> attributes = new HashMap<>();
			attributes.put("roomId", roomId);

			//获取Token
			inviteWatchResponseDTO = getToken(uuId, userName, inviteWatchResDTO.getCaseId(),
					inviteWatchResDTO.getMeetingId(), roomId, roleCodes, attributes, "", expireTimeDate,
					expireTime, TimeUnit.MINUTES, jwtTokenTypeEnums, isTerminal);
			// getToken returns a new DTO, so the login info has to be set again after the call to
			// reach the caller.
			if (null != loginInfo && isTerminal) {
				inviteWatchResponseDTO.setLoginInfo(loginInfo);
			}
		}

		return inviteWatchResponseDTO;
	}

	@Override
	public CaseMeetingPersonnelResDTO queryMeetingMessage(Long userId) {

		// Delegates directly to the backend with the user id.
		return caseMeetingApiService.queryMeetingMessage(userId);
	}


	@Override
	public InviteWatchResponseDTO getToken(String userId, String userName, Long caseId, Long meetingId,
			String roomId, List<String> roleCodes, Map<String, Object> attributes,
			String personType, Date expireTimeDate, Long timeout, TimeUnit timeUnit,
			JWTTokenTypeEnums jwtTokenTypeEnums, Boolean isTerminal) {

		// Builds a new response each time; callers that need extra fields, such as inviteWatch's
		// login info, must set them on the returned object.
		InviteWatchResponseDTO inviteWatchResponseDTO = new InviteWatchResponseDTO();
		// The access token uses the caller's token type; the expiry Date and the timeout with its
		// unit are passed together and are expected to describe the same lifetime.
		String token = jwtUtils.generateJWTToken(expireTimeDate, userId, userName,
				personType, roleCodes, attributes, jwtSecret, timeout, timeUnit, jwtTokenTypeEnums);
		inviteWatchResponseDTO.setCaseId(caseId);
		inviteWatchResponseDTO.setMeetingId(meetingId);
		inviteWatchResponseDTO.setRoomId(roomId);
		inviteWatchResponseDTO.setToken(token);

		String refreshToken = null;
		// Only terminals get a refresh token, which carries the same claims with type
		// REFRESH_TOKEN; isTerminal is unboxed, so it must not be null. inviteWatch defaults it
		// and queryToken passes false.
		if (isTerminal) {
			refreshToken = jwtUtils.generateJWTToken(expireTimeDate, userId, userName, personType,
					roleCodes, attributes, jwtSecret, timeout, timeUnit, JWTTokenTypeEnums.REFRESH_TOKEN);

			inviteWatchResponseDTO.setRefreshToken(refreshToken);
		}
		return inviteWatchResponseDTO;
	}

	@Override
	public String queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String userId, String userName) {
		// Stays empty when the backend call fails or returns no rows, and is returned as "" in
		// that case.
		String meetingUrl = "";
		//获取会议相关信息
		DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = caseMeetingApiService.queryMeetingUrl(
				getCodeQrRequestDTO, userId);
		// Only the first returned row supplies the URL and the meeting times.
		if (result.isSuccess() && result.getData().size() > 0) {
			meetingUrl = result.getData().get(0).getCaseMeetingUrlResDTO().getMeetingUrl();
			SearchServicePersonReqDTO searchServicePersonReqDTO = new SearchServicePersonReqDTO();
			// 参数填充
			searchServicePersonReqDTO.setSearchUserId(Long.valueOf(userId));
			DubboResult<SearchServicePersonResDTO> searchServicePerson = servicePersonServiceApi.searchServicePerson(searchServicePersonReqDTO);
			// The user lookup must succeed and return at least one role before a token is issued;
			// both checks report ILLEGAL_PARAMETER.
			AssertUtils.assertTrue(searchServicePerson.isSuccess(),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "获取用户信息失败");
			List<UserRoleInfoDTO> userRoleInfoDTO = searchServicePerson.getData().getUserRoleRelationList();
			AssertUtils.assertTrue(userRoleInfoDTO.size() > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "角色获取失败");
			List<String> roleCodes = new ArrayList<>();
			for (UserRoleInfoDTO roleInfo : userRoleInfoDTO) {
				roleCodes.add(roleInfo.getRoleType());
			}
			Map<String, Object> attributes = new HashMap<>();
			// The token lifetime is the meeting's scheduled length in whole seconds: (end − order)
			// ms / 1000. For a meeting from 14:00 to 15:30 this gives 5400 s, so the token expires
			// 5400 s from now, not at the meeting's end time. An end time before the order time
			// gives a negative value.
			Long intervalTime = (result.getData().get(0).getEndTime().getTime() - result.getData().get(0).getOrderTime().getTime()) / 1000;
			Date expireTimeDate = Java8DateUtil.getDate(Java8DateUtil.getLocalDateTime(new Date()).plusSeconds(intervalTime));
			// The person type comes from the user lookup, and the attributes map is empty, so this
			// invitation token carries no room id.
			String token = jwtUtils.generateJWTToken(expireTimeDate, userId, userName, searchServicePerson.getData().getPersonType(),
					roleCodes, attributes, jwtSecret, intervalTime, TimeUnit.SECONDS, JWTTokenTypeEnums.INVITATION_TOKEN);
			// The token is appended after "&" exactly as generated, with no encoding applied here.
			meetingUrl = meetingUrl.concat("&token=" + token);
		}
		return meetingUrl;
	}

	@Override
	public InviteWatchResponseDTO queryToken(GetTokenRequestDTO getTokenRequestDTO) {
		SearchServicePersonReqDTO searchServicePersonReqDTO = new SearchServicePersonReqDTO();
		// 参数填充
		searchServicePersonReqDTO.setSearchUserId(Long.valueOf(getTokenRequestDTO.getUserId()));
		// Same lookup and role checks as queryMeetingUrl, but done before the meeting query, so an
		// unknown user fails before the meeting is read.
		DubboResult<SearchServicePersonResDTO> searchServicePerson = servicePersonServiceApi.searchServicePerson(searchServicePersonReqDTO);
		AssertUtils.assertTrue(searchServicePerson.isSuccess(),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "获取用户信息失败");
		List<UserRoleInfoDTO> userRoleInfoDTO = searchServicePerson.getData().getUserRoleRelationList();
		AssertUtils.assertTrue(userRoleInfoDTO.size() > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "角色获取失败");
		List<String> roleCodes = new ArrayList<>();
		for (UserRoleInfoDTO roleInfo : userRoleInfoDTO) {
			roleCodes.add(roleInfo.getRoleType());
		}
		Map<String, Object> attributes = new HashMap<>();
		GetCodeQrRequestDTO getCodeQrRequestDTO = new GetCodeQrRequestDTO();
		getCodeQrRequestDTO.setMeetingId(getTokenRequestDTO.getMeetingId());
		//获取会议相关信息
		DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = caseMeetingApiService.queryMeetingUrl(
				getCodeQrRequestDTO, getTokenRequestDTO.getUserId());
		// A failed meeting query stops here. After that only the first row is used, and an empty
		// list makes get(0) throw IndexOutOfBoundsException before the null check runs.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "获取会议人员信息失败");
		CaseMeetingPersonnelResDTO caseMeetingPersonnelResDTO = null;
		if (result.isSuccess()) {
			caseMeetingPersonnelResDTO = result.getData().get(0);
		}
		AssertUtils.assertNotNull(caseMeetingPersonnelResDTO, APIResultCodeEnums.ILLEGAL_PARAMETER, "获取会议信息为空");
		// Same lifetime rule as queryMeetingUrl: the scheduled meeting length in seconds, counted
		// from now.
		Long intervalTime = (caseMeetingPersonnelResDTO.getEndTime().getTime() - caseMeetingPersonnelResDTO.getOrderTime().getTime()) / 1000;
		Date expireTimeDate = Java8DateUtil.getDate(Java8DateUtil.getLocalDateTime(new Date()).plusSeconds(intervalTime));
		// The token carries the real user id and person type but the watcher display name. Its
		// type is BASIC_SERVICE_USAGE_TOKEN, and isTerminal false means no refresh token is
		// issued.
		InviteWatchResponseDTO inviteWatchResponseDTO = getToken(getTokenRequestDTO.getUserId(),
				InviteWachEnum.WATCHER_NAME.getName(), caseMeetingPersonnelResDTO.getCaseId(), getTokenRequestDTO.getMeetingId(),
				caseMeetingPersonnelResDTO.getRoomId(), roleCodes, attributes, searchServicePerson.getData().getPersonType(),
				expireTimeDate, intervalTime, TimeUnit.SECONDS, JWTTokenTypeEnums.BASIC_SERVICE_USAGE_TOKEN, false);
		return inviteWatchResponseDTO;
	}

	@Override
	public String saveNewCaseMeeting(MeetingNewSaveRequestDTO meetingNewSaveRequestDTO) {
		// Same comma-separated parsing and per-participant authority check as caseMeetingSave.
		String[] userIds = meetingNewSaveRequestDTO.getJoinUserId().split(",");
		for (String joinUserId : userIds) {
			Long userId = Long.valueOf(joinUserId);
			lawCasePersonnelService.authorityCheckByUserId(meetingNewSaveRequestDTO.getLawCaseId(),
					userId, CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT,
					ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,
					MastiffMessages.getUserMustApplicantOrRespondentOrAgent());
		}
		String result = null;
		// 填充参数
		CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = new CaseMeetingSaveReqDTO();
		// This path saves meetings without a name, content, end time or duration: hours and
		// minutes are zero, and only address, time, participants and type are taken from the
		// request.
		caseMeetingSaveReqDTO.setCaseMeetingName("");
		caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveRequestDTO.getUserName());
		caseMeetingSaveReqDTO.setEndTime(null);
		caseMeetingSaveReqDTO.setJoinUserId(meetingNewSaveRequestDTO.getJoinUserId());
		caseMeetingSaveReqDTO.setLawCaseId(meetingNewSaveRequestDTO.getLawCaseId());
		caseMeetingSaveReqDTO.setMeetingContent(null);
		caseMeetingSaveReqDTO.setMeetingHour(0);
		caseMeetingSaveReqDTO.setMeetingMin(0);
		caseMeetingSaveReqDTO.setOrderAddress(meetingNewSaveRequestDTO.getOrderAddress());
		caseMeetingSaveReqDTO.setOrderTime(meetingNewSaveRequestDTO.getOrderTime());
		caseMeetingSaveReqDTO.setUserId(meetingNewSaveRequestDTO.getUserId());
		caseMeetingSaveReqDTO.setUserName(meetingNewSaveRequestDTO.getUserName());
		// The new meeting types map onto a stored type plus an order type. MEDIATE and SURVEY keep
		// their type and are ordered online, while the OFFLINE variants are stored as plain
		// MEDIATE or SURVEY with the offline order. For any other value both fields stay unset,
		// and a null type throws NullPointerException.
		if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_MEDIATE)) {
			caseMeetingSaveReqDTO.setMeetingType(meetingNewSaveRequestDTO.getMeetingTypeNewEnum().toString());
			caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_ONLINE_MEDIATE);
		} else if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_SURVEY)) {
			caseMeetingSaveReqDTO.setMeetingType(meetingNewSaveRequestDTO.getMeetingTypeNewEnum().toString());
			caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_ONLINE_MEDIATE);
		} else if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_OFFLINE_SURVEY)) {
			caseMeetingSaveReqDTO.setMeetingType(MeetingTypeNewEnum.MEETING_SURVEY.toString());
			caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_OFFLINE_MEDIATE);
		} else if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_OFFLINE_MEDIATE)) {
			caseMeetingSaveReqDTO.setMeetingType(MeetingTypeNewEnum.MEETING_MEDIATE.toString());
			caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_OFFLINE_MEDIATE);
		}
		DubboResult dubboResult = caseMeetingApiService.caseMeetingSave(caseMeetingSaveReqDTO);
		if (!dubboResult.isSuccess()) {
			result = dubboResult.getMessage();
		}

		return result;
	}

	@Override
	public VideoPrivateChatResponseDTO meetingVideoPrivateChat(VideoPrivateChatRequestDTO dto) {
		// The client DTO is forwarded without conversion.
		DubboResult<VideoPrivateChatResDTO> videoPrivateChatResDTO = caseMeetingApiService.meetingVideoPrivateChat(dto);
		// A backend failure is raised with code UNEXCEPTED and the backend's own message.
		AssertUtils.assertTrue(videoPrivateChatResDTO.isSuccess(), ErrorCode.UNEXCEPTED,
				videoPrivateChatResDTO.getMessage());
		// Only the meeting id and room id are exposed to the client.
		VideoPrivateChatResponseDTO videoPrivateChatResponseDTO = new VideoPrivateChatResponseDTO(
				videoPrivateChatResDTO.getData().getMeetingId(), videoPrivateChatResDTO.getData().getRoomId());
		return videoPrivateChatResponseDTO;
	}

	@Override
	public DubboResult cancelMeeting(UptateEndReqDTO uptateEndReqDTO, String userId, String userName) {
		// Cancelling ends the meeting through updateEnd. Participants are notified by SMS only
		// when that succeeds, the SMS call's own result is not examined, and the updateEnd result
		// is returned either way.
		DubboResult result = this.updateEnd(uptateEndReqDTO, userId, userName);
		if(result.isSuccess()){
			//发送短信通知参会人员
			caseMeetingApiService.cancelMeetingSendSms(uptateEndReqDTO);
		}
		return result;
	}
}
