/*
 * Connects case-meeting requests from clients to remote services: it checks who may join a
 * meeting, copies client request DTOs into the remote request types, and calls
 * CaseMeetingApiService, MeetingScheduleApi or ServicePersonServiceApi. The String-returning write
 * methods return null when the remote call succeeds and the remote error message when it fails, so
 * callers treat null as success. Most lookup methods instead stop through AssertUtils when a
 * remote call fails. The token methods first fetch meeting or user data, then compute an expiry
 * from it, and then sign a JWT with jwtSecret through JWTUtils; inviteWatch and queryToken both
 * build their response through getToken.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.page.PageInfo;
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
import com.dravivan.odr.referee.api.MeetingScheduleApi;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingScheduleReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;
import com.dravivan.odr.referee.enums.InviteWachEnum;
import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.beust.jcommander.internal.Lists;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class CaseMeetingServiceImpl implements CaseMeetingService {

    @Resource
    private CaseMeetingApiService caseMeetingApiService;

    /**
     * Signing key passed to every generateJWTToken call here, both through getToken and directly
     * in queryMeetingUrl, so tokens from all three token flows share one secret.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;
    // 分钟
    @Value("${mastiff.inviteWatch.expireTime}")
    private Long expireTime;

    @Resource
    private ServicePersonServiceApi servicePersonServiceApi;

    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    @Resource
    private JWTUtils jwtUtils;

    @Resource
    private MastiffMessages mastiffMessages;

    @Resource
    private MeetingScheduleApi meetingScheduleApi;

    /**
     * Each id in the comma-separated joinUserId must pass the applicant, respondent or agent
     * authority check for the case. The remote save runs only after the loop has checked every id.
     */
    @Override
    public String caseMeetingSave(CaseMeetingSaveRequestDTO caseMeetingSaveRequstDTO) {

        // 权限校验
        for (String joinUserId : caseMeetingSaveRequstDTO.getJoinUserId().split(",")) {
            // Long.valueOf does not trim, so "12,13" parses but "12, 13" fails on " 13" with
            // NumberFormatException. "12,,13" fails on the empty segment, while "12,13," passes
            // because split drops trailing empty strings.
            Long userId = Long.valueOf(joinUserId);
            this.lawCasePersonnelService.authorityCheckByUserId(
                    caseMeetingSaveRequstDTO.getLawCaseId(), userId,
                    Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                    ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT, mastiffMessages.getUserMustApplicantOrRespondentOrAgent());
        }


        // Stays null unless the remote call reports failure, which is how callers tell success
        // apart.
        String result = null;
        // The request DTO converts itself here, unlike saveNewCaseMeeting, which builds its DTO
        // with convertCaseMeetingSaveReqDTO.
        CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = caseMeetingSaveRequstDTO.convertDubboSaveDTO();
        DubboResult dubboResult = this.caseMeetingApiService.caseMeetingSave(caseMeetingSaveReqDTO);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    /**
     * Only the meeting id is copied into the remote request. cType is forwarded unchanged as a
     * separate argument.
     */
    @Override
    public List<CaseMeetingVideoResDTO> getVideo(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO, String cType) {
        CaseMeetingIdReqDTO caseMeetingIdReqDTO = new CaseMeetingIdReqDTO();
        caseMeetingIdReqDTO.setMeetingId(caseMeetingIdRequestDTO.getMeetingId());
        return this.caseMeetingApiService.getVideo(caseMeetingIdReqDTO, cType);
    }

    @Override
    public String inviteSendSMS(CaseMeetingInviteRequestDTO caseMeetingInviteRequestDTO) {
        String result = null;
        // The client's caseId is stored as lawCaseId. Meeting id, phone and user id are copied one
        // by one before the invite SMS request is sent.
        CaseMeetingInviteReqDTO caseMeetingInvite = new CaseMeetingInviteReqDTO();
        caseMeetingInvite.setLawCaseId(caseMeetingInviteRequestDTO.getCaseId());
        caseMeetingInvite.setMeetingId(caseMeetingInviteRequestDTO.getMeetingId());
        caseMeetingInvite.setPhone(caseMeetingInviteRequestDTO.getPhone());
        caseMeetingInvite.setUserId(caseMeetingInviteRequestDTO.getUserId());
        DubboResult dubboResult = this.caseMeetingApiService.sendViewSms(caseMeetingInvite);

        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }

        return result;
    }

    @Override
    public String saveUpFile(LawAttachmentUpFileRequestDTO lawAttachmentUpFileRequestDTO) {
        String result = null;
        // Field-by-field copy of the attachment data. The user id travels through the
        // setUesrId/getUesrId pair on both DTOs, so renaming one side alone would drop it.
        LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO = new LawAttachmentUpFileReqDTO();
        lawAttachmentUpFileReqDTO.setCaseId(lawAttachmentUpFileRequestDTO.getCaseId());
        lawAttachmentUpFileReqDTO.setCategoryBig(lawAttachmentUpFileRequestDTO.getCategoryBig());
        lawAttachmentUpFileReqDTO.setFileId(lawAttachmentUpFileRequestDTO.getFileId());
        lawAttachmentUpFileReqDTO.setFileName(lawAttachmentUpFileRequestDTO.getFileName());
        lawAttachmentUpFileReqDTO.setFileType(lawAttachmentUpFileRequestDTO.getFileType());
        lawAttachmentUpFileReqDTO.setSign(lawAttachmentUpFileRequestDTO.getSign());
        lawAttachmentUpFileReqDTO.setUesrId(lawAttachmentUpFileRequestDTO.getUesrId());
        lawAttachmentUpFileReqDTO.setUserName(lawAttachmentUpFileRequestDTO.getUserName());
        DubboResult dubboResult = this.caseMeetingApiService.saveUpFile(lawAttachmentUpFileReqDTO);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    @Override
    public List<CaseMeetingListResDTO> queryCaseMeetingList(CaseIdRequestDTO caseIdRequestDTO) {
        // Only the case id is sent. The remote list is returned as is, with no null or empty
        // handling here.
        return this.caseMeetingApiService.queryCaseMeetingList(caseIdRequestDTO.getCaseId());
    }

    @Override
    public String updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO) {
        String result = null;
        // The client DTO is passed straight through with no conversion, unlike updateEnd, which
        // copies into UpdateTimeReqDTO.
        DubboResult dubboResult = this.caseMeetingApiService.updateStart(caseMeetingIdRequestDTO);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    @Override
    public String updateEnd(UptateEndReqDTO uptateEndReqDTO, String userId, String userName) {
        String result = null;
        UpdateTimeReqDTO updateTimeReqDTO = new UpdateTimeReqDTO();
        // The case id goes into the generic id field of UpdateTimeReqDTO, next to the meeting id.
        updateTimeReqDTO.setId(uptateEndReqDTO.getCaseId());
        updateTimeReqDTO.setMeetingId(uptateEndReqDTO.getMeetingId());
        // A null or non-numeric userId throws NumberFormatException here, before any remote call.
        updateTimeReqDTO.setUserId(Long.valueOf(userId));
        updateTimeReqDTO.setUserName(userName);
        DubboResult dubboResult = this.caseMeetingApiService.updateEnd(updateTimeReqDTO);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    @Override
    public InviteWatchResponseDTO inviteWatch(InviteCodeRequestDTO inviteCodeRequestDTO) {
        // If the invite code lookup fails, this freshly constructed DTO is returned without any of
        // its setters called. The caller gets no error message.
        InviteWatchResponseDTO inviteWatchResponseDTO = new InviteWatchResponseDTO();
        DubboResult<InviteWatchResDTO> dubboResult = this.caseMeetingApiService.inviteWatch(inviteCodeRequestDTO.getInviteCode(),
                inviteCodeRequestDTO.getUserId(), inviteCodeRequestDTO.getUserName());
        if (dubboResult.isSuccess()) {
            // 设置过期时间（当前时间+expireTime分钟）
            Date expireTimeDate = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(expireTime));
            String roomId = dubboResult.getData().getRoomId();
            // A random UUID without separators becomes the token's user id. Each accepted
            // invitation therefore gets a new, unlinked identity.
            String uuId = UUIDUtils.uuidWithoutSeparator();
            List<String> roleCodes = new ArrayList<>();
            // Invited watchers always get the single ROOM_WATCHER role code, whatever role the
            // invite came from.
            roleCodes.add(InviteWachEnum.ROOM_WATCHER.toString());
            Map<String, Object> attributes = new HashMap<>();
            // The room id is put both in the token's attributes and in the response DTO.
            attributes.put("roomId", roomId);
            // personType is the empty string for watchers. The token type is INVITATION_TOKEN.
            inviteWatchResponseDTO = this.getToken(uuId, dubboResult.getData().getCaseId(),
                    dubboResult.getData().getMeetingId(), roomId,
                    roleCodes, attributes, "", expireTimeDate,
                    expireTime, TimeUnit.MINUTES, JWTTokenTypeEnums.INVITATION_TOKEN);
        }
        return inviteWatchResponseDTO;
    }

    @Override
    public CaseMeetingPersonnelResDTO queryMeetingMessage(Long userId) {
        // Forwards the user id and returns the remote personnel result unchanged.
        return this.caseMeetingApiService.queryMeetingMessage(userId);
    }


    /**
     * Signs a JWT with the given user id, roles, attributes, expiry and timeout, using jwtSecret.
     * The name claim is always the WATCHER_NAME enum name, even when queryToken issues a
     * basic-service token for a real user. caseId, meetingId and roomId are copied to the response
     * exactly as passed.
     */
    @Override
    public InviteWatchResponseDTO getToken(String userId, Long caseId, Long meetingId, String roomId,
                                           List<String> roleCodes, Map<String, Object> attributes, String personType,
                                           Date expireTimeDate, Long timeout, TimeUnit timeUnit, JWTTokenTypeEnums jwtTokenTypeEnums) {
        InviteWatchResponseDTO inviteWatchResponseDTO = new InviteWatchResponseDTO();
        String token = jwtUtils.generateJWTToken(expireTimeDate, userId, InviteWachEnum.WATCHER_NAME.getName(),
                personType, roleCodes,
                attributes, jwtSecret, timeout, timeUnit, jwtTokenTypeEnums);
        inviteWatchResponseDTO.setCaseId(caseId);
        inviteWatchResponseDTO.setMeetingId(meetingId);
        inviteWatchResponseDTO.setRoomId(roomId);
        inviteWatchResponseDTO.setToken(token);
        return inviteWatchResponseDTO;
    }

    @Override
    public String queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String userId, String userName) {
        // Returned unchanged when the remote lookup fails or finds no rows. Callers get an empty
        // string rather than null or an exception.
        String meetingUrl = "";
        DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = this.caseMeetingApiService.queryMeetingUrl(getCodeQrRequestDTO, userId);
        if (result.isSuccess() && result.getData().size() > 0) {
            // Only the first personnel row is used, both for the URL and for the meeting times
            // below.
            meetingUrl = result.getData().get(0).getCaseMeetingUrlResDTO().getMeetingUrl();
            // 调用用户查询服务
            SearchServicePersonReqDTO searchServicePersonReqDTO = new SearchServicePersonReqDTO();
            searchServicePersonReqDTO.setSearchUserId(Long.valueOf(userId));
            DubboResult<SearchServicePersonResDTO> searchServicePerson = this.servicePersonServiceApi.searchServicePerson(searchServicePersonReqDTO);
            // The user lookup must succeed and return at least one role, otherwise AssertUtils
            // stops with ILLEGAL_PARAMETER and the matching message.
            AssertUtils.assertTrue(searchServicePerson.isSuccess(),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getUserInfoFail());
            List<UserRoleInfoDTO> userRoleInfoDTO = searchServicePerson.getData().getUserRoleRelationList();
            AssertUtils.assertTrue(userRoleInfoDTO.size() > 0,
                    APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getRoleInfoFail());
            List<String> roleCodes = new ArrayList<>();
            // Each role relation gives its role type as one role code, in the order the user
            // service returned them.
            for (UserRoleInfoDTO string : userRoleInfoDTO) {
                roleCodes.add(string.getRoleType());
            }
            Map<String, Object> attributes = new HashMap<>();
            // The token's lifetime is the meeting's scheduled length in seconds, not the time left
            // until it ends. For example, order time 14:00 and end time 15:30 give 5,400,000 ms /
            // 1000 = 5400 s, so the expiry is now plus 90 minutes.
            Long intervalTime = (result.getData().get(0).getEndTime().getTime() - result.getData().get(0).getOrderTime().getTime()) / 1000;
            Date expireTimeDate = Java8DateUtil.getDate(Java8DateUtil.getLocalDateTime(new Date()).plusSeconds(intervalTime));
            // Unlike getToken, this call uses the caller's real userName and personType. The
            // lifetime is passed in seconds, and the type is INVITATION_TOKEN.
            String token = jwtUtils.generateJWTToken(expireTimeDate, userId, userName,
                    searchServicePerson.getData().getPersonType(), roleCodes,
                    attributes, jwtSecret, intervalTime, TimeUnit.SECONDS, JWTTokenTypeEnums.INVITATION_TOKEN);
            // The token is added to the meeting URL as a further "&token=" parameter.
            meetingUrl = meetingUrl.concat("&token=" + token);
        }
        return meetingUrl;
    }

    @Override
    public InviteWatchResponseDTO queryToken(GetTokenRequestDTO getTokenRequestDTO) {
        // 调用用户查询服务
        SearchServicePersonReqDTO searchServicePersonReqDTO = new SearchServicePersonReqDTO();
        // Same user and role lookup as queryMeetingUrl, but it happens before the meeting lookup,
        // so a user without roles fails even if the meeting exists.
        searchServicePersonReqDTO.setSearchUserId(Long.valueOf(getTokenRequestDTO.getUserId()));
        DubboResult<SearchServicePersonResDTO> searchServicePerson = this.servicePersonServiceApi.searchServicePerson(searchServicePersonReqDTO);
        AssertUtils.assertTrue(searchServicePerson.isSuccess(),
                APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getUserInfoFail());
        List<UserRoleInfoDTO> userRoleInfoDTO = searchServicePerson.getData().getUserRoleRelationList();
        AssertUtils.assertTrue(userRoleInfoDTO.size() > 0,
                APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getRoleInfoFail());
        List<String> roleCodes = new ArrayList<>();
        for (UserRoleInfoDTO string : userRoleInfoDTO) {
            roleCodes.add(string.getRoleType());
        }
        Map<String, Object> attributes = new HashMap<>();
        // Only the meeting id is set on this lookup request. The user id goes in as the second
        // argument.
        GetCodeQrRequestDTO getCodeQrRequestDTO = new GetCodeQrRequestDTO();
        getCodeQrRequestDTO.setMeetingId(getTokenRequestDTO.getMeetingId());
        DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = this.caseMeetingApiService.queryMeetingUrl(getCodeQrRequestDTO, getTokenRequestDTO.getUserId());
        AssertUtils.assertTrue(result.isSuccess(),
                APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getMettingUserInfoFail());
        CaseMeetingPersonnelResDTO caseMeetingPersonnelResDTO = null;
        if (result.isSuccess() && !result.getData().isEmpty()) {
            caseMeetingPersonnelResDTO = result.getData().get(0);
        }
        // An empty result list leaves the row null, which fails here with the meeting-info message
        // instead of a NullPointerException further down.
        AssertUtils.assertNotNull(caseMeetingPersonnelResDTO, APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getMettingInfoFail());
        // Same lifetime rule as queryMeetingUrl: end time minus order time, in seconds, added to
        // the current time.
        Long intervalTime = (caseMeetingPersonnelResDTO.getEndTime().getTime() - caseMeetingPersonnelResDTO.getOrderTime().getTime()) / 1000;
        Date expireTimeDate = Java8DateUtil.getDate(Java8DateUtil.getLocalDateTime(new Date()).plusSeconds(intervalTime));
        // meetingId comes from the request, while caseId and roomId come from the first personnel
        // row. The token type here is BASIC_SERVICE_USAGE_TOKEN, unlike the invitation flows.
        InviteWatchResponseDTO inviteWatchResponseDTO = this.getToken(getTokenRequestDTO.getUserId(), caseMeetingPersonnelResDTO.getCaseId(),
                getTokenRequestDTO.getMeetingId(), caseMeetingPersonnelResDTO.getRoomId(),
                roleCodes, attributes, searchServicePerson.getData().getPersonType(), expireTimeDate,
                intervalTime, TimeUnit.SECONDS, JWTTokenTypeEnums.BASIC_SERVICE_USAGE_TOKEN);
        return inviteWatchResponseDTO;
    }

    /**
     * Uses the same join-user authority loop and parsing rules as caseMeetingSave. It then turns
     * the chosen meeting type into the remote meetingType and orderType before saving.
     */
    @Override
    public String saveNewCaseMeeting(MeetingNewSaveRequestDTO meetingNewSaveRequestDTO) {
        // 权限校验
        for (String joinUserId : meetingNewSaveRequestDTO.getJoinUserId().split(",")) {
            Long userId = Long.valueOf(joinUserId);
            this.lawCasePersonnelService.authorityCheckByUserId(
                    meetingNewSaveRequestDTO.getLawCaseId(), userId,
                    Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                    ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT, mastiffMessages.getUserMustApplicantOrRespondentOrAgent());
        }
        String result = null;
        // Fills the common fields first. The branches below only add meetingType and orderType on
        // top.
        CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = convertCaseMeetingSaveReqDTO(meetingNewSaveRequestDTO);
        // 调解会议
        if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_MEDIATE)) {
            caseMeetingSaveReqDTO.setMeetingType(meetingNewSaveRequestDTO.getMeetingTypeNewEnum().toString());
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_ONLINE_MEDIATE);
        } else if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum()
                .equals(MeetingTypeNewEnum.MEETING_SURVEY)) {// 调查会议
            // Survey meetings also use MEETING_ONLINE_MEDIATE as their order type, the same as
            // mediation.
            caseMeetingSaveReqDTO.setMeetingType(meetingNewSaveRequestDTO.getMeetingTypeNewEnum().toString());
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_ONLINE_MEDIATE);
        } else if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum()
                .equals(MeetingTypeNewEnum.MEETING_OFFLINE_SURVEY)) {// 线下调查会议
            // Offline survey is saved with the MEETING_SURVEY type name. Only orderType
            // MEETING_OFFLINE_MEDIATE and chooseMeetingType keep the offline distinction.
            caseMeetingSaveReqDTO.setMeetingType(
                    MeetingTypeNewEnum.MEETING_SURVEY.toString());
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_OFFLINE_MEDIATE);
        } else if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum()
                .equals(MeetingTypeNewEnum.MEETING_OFFLINE_MEDIATE)) {// 线下调解会议
            // Offline mediate collapses to the MEETING_MEDIATE type name, following the same rule
            // as offline survey.
            caseMeetingSaveReqDTO.setMeetingType(
                    MeetingTypeNewEnum.MEETING_MEDIATE.toString());
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_OFFLINE_MEDIATE);
        } else if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum()
                .equals(MeetingTypeNewEnum.MEETING_VIDEO_AUTHENTICATION)) {
            caseMeetingSaveReqDTO.setMeetingType(
                    MeetingTypeNewEnum.MEETING_VIDEO_AUTHENTICATION.toString());
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_ONLINE_MEDIATE);
        } else if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum()
                .equals(MeetingTypeNewEnum.MEETING_PHONE)) {
            caseMeetingSaveReqDTO.setMeetingType(
                    MeetingTypeNewEnum.MEETING_PHONE.toString());
            // Phone and message meetings both use MEETING_RECORD_MEDIATE as their order type.
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_RECORD_MEDIATE);
        } else if (meetingNewSaveRequestDTO.getMeetingTypeNewEnum()
                .equals(MeetingTypeNewEnum.MEETING_MESSAGE)) {
            caseMeetingSaveReqDTO.setMeetingType(
                    MeetingTypeNewEnum.MEETING_MESSAGE.toString());
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_RECORD_MEDIATE);
        }
        DubboResult dubboResult = this.caseMeetingApiService.caseMeetingSave(caseMeetingSaveReqDTO);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    /**
     * Builds the shared save request with fixed defaults: an empty meeting name, a null end time,
     * and 0 for hour and minute. The meeting type is read with toString, so a null type enum
     * throws a NullPointerException here before any branch runs.
     */
    private CaseMeetingSaveReqDTO convertCaseMeetingSaveReqDTO(MeetingNewSaveRequestDTO meetingNewSaveRequestDTO) {
        CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = new CaseMeetingSaveReqDTO();
        caseMeetingSaveReqDTO.setCaseMeetingName("");
        caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveRequestDTO.getUserName());
        caseMeetingSaveReqDTO.setEndTime(null);
        caseMeetingSaveReqDTO.setJoinUserId(meetingNewSaveRequestDTO.getJoinUserId());
        caseMeetingSaveReqDTO.setLawCaseId(meetingNewSaveRequestDTO.getLawCaseId());
        caseMeetingSaveReqDTO.setMeetingContent(meetingNewSaveRequestDTO.getMeetingContent());
        caseMeetingSaveReqDTO.setMeetingHour(0);
        caseMeetingSaveReqDTO.setMeetingMin(0);
        caseMeetingSaveReqDTO.setOrderAddress(meetingNewSaveRequestDTO.getOrderAddress());
        caseMeetingSaveReqDTO.setOrderTime(meetingNewSaveRequestDTO.getOrderTime());
        caseMeetingSaveReqDTO.setUserId(meetingNewSaveRequestDTO.getUserId());
        caseMeetingSaveReqDTO.setUserName(meetingNewSaveRequestDTO.getUserName());
        // Both phone lists are trimmed to empty and joined with a comma. For example, " 138 " and
        // null give "138,", and two nulls give ",".
        caseMeetingSaveReqDTO.setSendPhones(StringUtils.trimToEmpty(meetingNewSaveRequestDTO.getPhones()) + "," + StringUtils.trimToEmpty(meetingNewSaveRequestDTO.getOtherPhones()));
        // Records the type exactly as the caller chose it, even when the branches later store a
        // different meetingType.
        caseMeetingSaveReqDTO.setChooseMeetingType(meetingNewSaveRequestDTO.getMeetingTypeNewEnum().toString());
        return caseMeetingSaveReqDTO;
    }

    @Override
    public APIResult updateMeetingContent(CaseMeetingSaveRequestDTO requestDTO) {
        // Only the logged-in user is checked, and they must be the case's mediator. Join users are
        // not checked, unlike in the two save methods.
        this.lawCasePersonnelService.authorityCheck(requestDTO.getLawCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_MEDIATOR),
                ErrorCode.UNEXCEPTED, mastiffMessages.getLoginUserNotAuthorityOperate());
        CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = requestDTO.convertDubboUpdateDTO();
        DubboResult dubboResult = this.caseMeetingApiService.updateMeetingContent(caseMeetingSaveReqDTO);
        if (!dubboResult.isSuccess()) {
            // Remote failure is reported as FAIL_DATABASE with the remote message, instead of as a
            // null-or-message String like the other write methods.
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        }
        return APIResult.success();
    }

    @Override
    public VideoPrivateChatResponseDTO meetingVideoPrivateChat(VideoPrivateChatRequestDTO dto) {
        DubboResult<VideoPrivateChatResDTO> videoPrivateChatResDTO = this.caseMeetingApiService.meetingVideoPrivateChat(dto);
        // A failed remote call stops here with UNEXCEPTED and the remote message. Only the meeting
        // id and room id are copied into the response.
        AssertUtils.assertTrue(videoPrivateChatResDTO.isSuccess(), ErrorCode.UNEXCEPTED,
                videoPrivateChatResDTO.getMessage());
        return new VideoPrivateChatResponseDTO(videoPrivateChatResDTO.getData().getMeetingId(),
                videoPrivateChatResDTO.getData().getRoomId());
    }

    @Override
    public PageInfo<MeetingScheduleResDTO> queryMeetingScheduleList(MeetingScheduleReqDTO reqDTO) {
        // The schedule request is passed to MeetingScheduleApi without conversion. A failure stops
        // with UNEXCEPTED and a fixed message, and the page is returned as is.
        DubboResult<PageInfo<MeetingScheduleResDTO>> result = this.meetingScheduleApi.queryMeetingScheduleList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询失败");
        return result.getData();
    }

    @Override
    public MeetingScheduleResDTO queryMeetingScheduleInfo(MeetingScheduleReqDTO reqDTO) {
        // Same pattern as the list query, but it returns a single schedule entry.
        DubboResult<MeetingScheduleResDTO> result = this.meetingScheduleApi.queryMeetingScheduleInfo(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询失败");
        return result.getData();
    }

}
