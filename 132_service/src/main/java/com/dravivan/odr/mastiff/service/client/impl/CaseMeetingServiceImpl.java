/*
 * Turns client meeting requests into requests for the remote referee services, and issues signed
 * JWT tokens for joining or watching a meeting. Most methods copy fields from a client request DTO
 * into a backend DTO and call caseMeetingDubboService, caseMeetingApiService or
 * meetingScheduleApi. They report failure in one of three ways: a returned backend message (null
 * on success), an APIResult, or an AssertUtils assertion. Both save paths first check every joined
 * user against the case personnel, and for the SJSODR app they also run the case import check.
 * inviteWatch and queryToken build their tokens through getToken, and queryMeetingUrl signs its
 * own token; all of them use the injected jwtSecret, and the class keeps no other shared state.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import org.apache.dubbo.common.utils.StringUtils;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingAddVideoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingInviteRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetTokenRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawAttachmentUpFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingNewSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveTempMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateEndReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.InviteWatchResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitCaseMeetingListResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.CaseMeetingDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.CaseMeetingConvert;
import com.dravivan.odr.mastiff.service.client.CaseMeetingService;
import com.dravivan.odr.mastiff.service.utils.CaseImportCheckMeetingUtil;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingHouseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingVideoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingHouseResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitCaseMeetingListResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.InviteWachEnum;
import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.VideoPrivateChatResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseMeetingApiService;
import com.dravivan.odr.referee.dto.responsedto.VideoPrivateChatResDTO;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.beust.jcommander.internal.Lists;
import com.dravivan.odr.referee.api.MeetingScheduleApi;
import com.dravivan.odr.referee.dto.requestdto.MeetingScheduleReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingScheduleResDTO;

/**
 * 视频接口实现
 */
@Service
public class CaseMeetingServiceImpl implements CaseMeetingService {

    /**
     * Main remote facade; most methods here forward to it and interpret its DubboResult.
     */
    @Resource
    private CaseMeetingDubboService caseMeetingDubboService;

    /**
     * Signing secret passed to every jwtUtils.generateJWTToken call in this class, both in
     * getToken and in queryMeetingUrl.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    /**
     * Length in minutes of an invite-watch token's life; inviteWatch uses it both to compute the
     * expiry date and as the timeout with TimeUnit.MINUTES, so the two always agree (e.g. 30 gives
     * a token valid for 30 minutes from redemption).
     */
    @Value("${mastiff.inviteWatch.expireTime}")
    private Long expireTime;

    /**
     * User service used by queryMeetingUrl and queryToken to load the caller's person type and
     * role list, which go into the token claims.
     */
    @Resource
    private ServicePersonServiceApi servicePersonServiceApi;

    /**
     * Supplies the case personnel list and the authority checks that run before a meeting is saved
     * or its content is updated.
     */
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    @Resource
    private JWTUtils jwtUtils;

    /**
     * Used only to load the mediation case for the SJSODR-specific check before saving a meeting.
     */
    @Resource
    private CaseDubboService caseDubboService;

    /**
     * Returns null when the backend save succeeds and the backend's message otherwise; validation
     * of participants and case happens before any backend write.
     */
    @Override
    public String caseMeetingSave(CaseMeetingSaveRequestDTO requestDTO) {
        // joinUserId is a comma-separated id list, e.g. "12,34" yields two checks; an entry that
        // is not a number makes Long.valueOf throw NumberFormatException before anything is saved.
        String[] userIds = requestDTO.getJoinUserId().split(",");
        // The personnel list is fetched once and reused for every participant check in the loop.
        ArrayList<CaseProtocolPersonnelResDTO> userList = lawCasePersonnelService.getPersonList(requestDTO.getLawCaseId());
        for (String joinUserId : userIds) {
            Long userId = Long.valueOf(joinUserId);
            // Each id is checked against the loaded list with the applicant/respondent/agent rule,
            // using the given error code and message key.
            lawCasePersonnelService.authorityCheck(userId, userList, CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT,
                ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,
                "{user.must.applicant.or.respondent.or.agent}");
        }

        // The app name is upper-cased before comparing, so "sjsodr" and "SJSODR" both trigger the
        // extra case check.
        if (AppNameEnums.SJSODR.toString().equals(AppNameContextHolder.getAppName().toUpperCase())) {
            CaseResDTO caseResDTO = caseDubboService.getMediationCaseInfoById(requestDTO.getLawCaseId());
            CaseImportCheckMeetingUtil.checkCaseAndPersonnel(caseResDTO);
        }

        // Stays null unless the backend reports failure, which is how callers tell success from
        // error.
        String result = null;
        CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = new CaseMeetingSaveReqDTO();
        caseMeetingSaveReqDTO.setCaseMeetingName(requestDTO.getCaseMeetingName());
        caseMeetingSaveReqDTO.setCreateUser(requestDTO.getUserName());
        caseMeetingSaveReqDTO.setEndTime(requestDTO.getEndTime());
        caseMeetingSaveReqDTO.setJoinUserId(requestDTO.getJoinUserId());
        caseMeetingSaveReqDTO.setLawCaseId(requestDTO.getLawCaseId());
        caseMeetingSaveReqDTO.setMeetingContent(requestDTO.getMeetingContent());
        caseMeetingSaveReqDTO.setMeetingHour(requestDTO.getMeetingHour());
        caseMeetingSaveReqDTO.setMeetingMin(requestDTO.getMeetingMin());
        // meetingType is sent as its string form, so the request must carry a non-null meeting
        // type.
        caseMeetingSaveReqDTO.setMeetingType(requestDTO.getMeetingType().toString());
        caseMeetingSaveReqDTO.setOrderAddress(requestDTO.getOrderAddress());
        caseMeetingSaveReqDTO.setOrderTime(requestDTO.getOrderTime());
        caseMeetingSaveReqDTO.setUserId(requestDTO.getUserId());
        caseMeetingSaveReqDTO.setOrderType(requestDTO.getOrderType());
        caseMeetingSaveReqDTO.setUserName(requestDTO.getUserName());

        DubboResult dubboResult = caseMeetingDubboService.caseMeetingSave(caseMeetingSaveReqDTO);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    /**
     * Wraps only the meeting id; cType is passed through unchanged to the backend.
     */
    @Override
    public List<CaseMeetingVideoResDTO> getVideo(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO, String cType) {
        CaseMeetingIdReqDTO caseMeetingIdReqDTO = new CaseMeetingIdReqDTO();
        caseMeetingIdReqDTO.setMeetingId(caseMeetingIdRequestDTO.getMeetingId());
        return caseMeetingDubboService.getVideo(caseMeetingIdReqDTO, cType);
    }

    @Override
    public String inviteSendSMS(CaseMeetingInviteRequestDTO caseMeetingInviteRequestDTO) {
        String result = null;
        CaseMeetingInviteReqDTO caseMeetingInvite = new CaseMeetingInviteReqDTO();
        caseMeetingInvite.setLawCaseId(caseMeetingInviteRequestDTO.getCaseId());
        caseMeetingInvite.setMeetingId(caseMeetingInviteRequestDTO.getMeetingId());
        // The phone arrives as a string and is sent as a Long; a null phone stays null, and a
        // non-numeric one throws NumberFormatException.
        caseMeetingInvite.setPhone(caseMeetingInviteRequestDTO.getPhone() == null ? null : Long.valueOf(caseMeetingInviteRequestDTO.getPhone()));
        DubboResult dubboResult = caseMeetingDubboService.sendViewSms(caseMeetingInvite);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    /**
     * Copies the upload metadata one field at a time into the backend DTO; returns null on success
     * or the backend message.
     */
    @Override
    public String saveUpFile(LawAttachmentUpFileRequestDTO lawAttachmentUpFileRequestDTO) {
        String result = null;
        LawAttachmentUpFileReqDTO lawAttachmentUpFileReqDTO = new LawAttachmentUpFileReqDTO();
        lawAttachmentUpFileReqDTO.setCaseId(lawAttachmentUpFileRequestDTO.getCaseId());
        lawAttachmentUpFileReqDTO.setCategoryBig(lawAttachmentUpFileRequestDTO.getCategoryBig());
        lawAttachmentUpFileReqDTO.setFileId(lawAttachmentUpFileRequestDTO.getFileId());
        lawAttachmentUpFileReqDTO.setFileName(lawAttachmentUpFileRequestDTO.getFileName());
        lawAttachmentUpFileReqDTO.setFileType(lawAttachmentUpFileRequestDTO.getFileType());
        lawAttachmentUpFileReqDTO.setSign(lawAttachmentUpFileRequestDTO.getSign());
        lawAttachmentUpFileReqDTO.setUesrId(lawAttachmentUpFileRequestDTO.getUesrId());
        lawAttachmentUpFileReqDTO.setUserName(lawAttachmentUpFileRequestDTO.getUserName());
        DubboResult dubboResult = caseMeetingDubboService.saveUpFile(lawAttachmentUpFileReqDTO);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    @Override
    public List<CaseMeetingListResDTO> queryCaseMeetingList(CaseIdRequestDTO caseIdRequestDTO) {
        // Forwards only the case id; the backend list is returned as is.
        return caseMeetingDubboService.queryCaseMeetingList(caseIdRequestDTO.getCaseId());
    }

    @Override
    public List<CaseMeetingListResDTO> queryCaseMeetingListGanYu(CaseIdRequestDTO caseIdRequestDTO) {
        return caseMeetingDubboService.queryCaseMeetingListByGanYu(caseIdRequestDTO.getCaseId());
    }

    /**
     * Passes the client DTO straight to the backend and returns null on success or the failure
     * message.
     */
    @Override
    public String updateStart(CaseMeetingIdRequestDTO caseMeetingIdRequestDTO) {
        String result = null;
        DubboResult dubboResult = caseMeetingDubboService.updateStart(caseMeetingIdRequestDTO);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    @Override
    public String updateEnd(UpdateEndReqDTO updateEndReqDTO, String userId, String userName) {
        String result = null;
        UpdateTimeReqDTO updateTimeReqDTO = new UpdateTimeReqDTO();
        // The case id goes into the backend DTO's id field, next to the meeting id.
        updateTimeReqDTO.setId(updateEndReqDTO.getCaseId());
        updateTimeReqDTO.setMeetingId(updateEndReqDTO.getMeetingId());
        // The caller's user id arrives as a string and must parse as a Long, or
        // NumberFormatException is thrown.
        updateTimeReqDTO.setUserId(Long.valueOf(userId));
        updateTimeReqDTO.setUserName(userName);
        DubboResult dubboResult = caseMeetingDubboService.updateEnd(updateTimeReqDTO);
        if (!dubboResult.isSuccess()) {
            result = dubboResult.getMessage();
        }
        return result;
    }

    /**
     * Redeems an invite code; when the backend call fails, the caller gets an empty response with
     * no token.
     */
    @Override
    public InviteWatchResponseDTO inviteWatch(InviteCodeRequestDTO inviteCodeRequestDTO) {
        InviteWatchResponseDTO inviteWatchResponseDTO = new InviteWatchResponseDTO();
        DubboResult<InviteWatchResDTO> dubboResult = caseMeetingDubboService.inviteWatch(inviteCodeRequestDTO.getInviteCode(), inviteCodeRequestDTO.getUserId(),
            inviteCodeRequestDTO.getUserName());
        if (dubboResult.isSuccess()) {
            String memberType = "";
            // The expiry is now plus expireTime minutes; e.g. 30 at 10:00 gives 10:30, matching
            // the 30-minute timeout passed to getToken below.
            Date expireTimeDate = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(expireTime));
            InviteWatchResDTO watchResDTO = dubboResult.getData();
            String roomId = watchResDTO.getRoomId();
            // A fresh random id becomes the member id for anonymous watchers; temporary members
            // replace it with their backend user id.
            String uuId = UUIDUtils.uuidWithoutSeparator();
            String userName = "";
            List<String> roleCodes = new ArrayList<>();
            // A blank member type marks a plain watcher, who gets the watcher role and the fixed
            // watcher display name. Any member type other than the temporary mediator helper
            // leaves the role list empty and the type and name as "", and keeps the random id.
            if (StringUtils.isBlank(watchResDTO.getMemberType())) {
                //旁听员旁听
                roleCodes.add(InviteWachEnum.ROOM_WATCHER.toString());
                memberType = InviteWachEnum.ROOM_WATCHER.toString();
                userName = InviteWachEnum.WATCHER_NAME.getName();
                //临时人员旁听
            } else if (CaseUserTypeEnum.MEDIATOR_HELP_TEMPORARY.toString().equalsIgnoreCase(watchResDTO.getMemberType())) {
                roleCodes.add(watchResDTO.getMemberType());
                memberType = watchResDTO.getMemberType();
                uuId = watchResDTO.getUserId();
                userName = watchResDTO.getUserName();
            }
            // The room id is carried as a token attribute so the token is bound to that room.
            Map<String, Object> attributes = new HashMap<>();
            attributes.put("roomId", roomId);
            // The empty personType makes getToken fall back to STAFF; this uses the
            // INVITATION_TOKEN type.
            inviteWatchResponseDTO = this.getToken(uuId, userName, watchResDTO.getCaseId(), watchResDTO.getMeetingId(), roomId, roleCodes, attributes, "", expireTimeDate,
                expireTime, TimeUnit.MINUTES, JWTTokenTypeEnums.INVITATION_TOKEN);
            // getToken fills only case, meeting, room and token, so the member fields are added
            // here afterwards.
            inviteWatchResponseDTO.setMemberType(memberType);
            inviteWatchResponseDTO.setMemberId(uuId);
            inviteWatchResponseDTO.setMemberName(userName);
            inviteWatchResponseDTO.setMeetingType(watchResDTO.getMeetingType());
        }
        return inviteWatchResponseDTO;
    }

    @Override
    public CaseMeetingPersonnelResDTO queryMeetingMessage(Long userId) {
        return caseMeetingDubboService.queryMeetingMessage(userId);
    }

    /**
     * Shared token builder: a blank personType defaults to STAFF, then the token is signed with
     * jwtSecret and returned with the case id, meeting id and room id; the member fields stay
     * unset.
     */
    @Override
    public InviteWatchResponseDTO getToken(String userId, String userName, Long caseId, Long meetingId, String roomId, List<String> roleCodes, Map<String, Object> attributes,
                                           String personType, Date expireTimeDate, Long timeout, TimeUnit timeUnit, JWTTokenTypeEnums jwtTokenTypeEnums) {
        InviteWatchResponseDTO inviteWatchResponseDTO = new InviteWatchResponseDTO();
        if (StringUtils.isBlank(personType)) {
            personType = PersonTypeEnum.STAFF.toString();
        }
        //生成token
        String token = jwtUtils.generateJWTToken(expireTimeDate, userId, userName, personType, roleCodes, attributes, jwtSecret, timeout, timeUnit, jwtTokenTypeEnums);
        inviteWatchResponseDTO.setCaseId(caseId);
        inviteWatchResponseDTO.setMeetingId(meetingId);
        inviteWatchResponseDTO.setRoomId(roomId);
        inviteWatchResponseDTO.setToken(token);
        return inviteWatchResponseDTO;
    }

    /**
     * Returns "" when the backend call fails or yields no rows; otherwise returns the first row's
     * meeting URL with a signed token appended.
     */
    @Override
    public String queryMeetingUrl(GetCodeQrRequestDTO getCodeQrRequestDTO, String userId, String userName) {
        String meetingUrl = "";

        DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = caseMeetingDubboService.queryMeetingUrl(getCodeQrRequestDTO, userId);
        if (!result.isSuccess() || result.getData().size() <= 0) {
            return meetingUrl;
        }
        //获取会议链接
        meetingUrl = result.getData().get(0).getCaseMeetingUrlResDTO().getMeetingUrl();
        SearchServicePersonReqDTO searchServicePersonReqDTO = new SearchServicePersonReqDTO();
        // userId must parse as a Long to look up the service person.
        searchServicePersonReqDTO.setSearchUserId(Long.valueOf(userId));
        DubboResult<SearchServicePersonResDTO> searchServicePerson = servicePersonServiceApi.searchServicePerson(searchServicePersonReqDTO);
        //判断调用是否成功
        AssertUtils.assertTrue(searchServicePerson.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "获取用户信息失败");
        //判断用户角色是否存在
        List<UserRoleInfoDTO> userRoleInfoDTO = searchServicePerson.getData().getUserRoleRelationList();
        // At least one role is required, since the role codes go into the token.
        AssertUtils.assertTrue(userRoleInfoDTO.size() > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "角色获取失败");
        List<String> roleCodes = new ArrayList<>();
        // Every role type is copied in order; duplicates are kept.
        for (UserRoleInfoDTO userRoleInfo : userRoleInfoDTO) {
            roleCodes.add(userRoleInfo.getRoleType());
        }
        Map<String, Object> attributes = new HashMap<>();
        // Scheduled meeting length in seconds, e.g. orderTime 10:00 and endTime 11:30 give 5400;
        // the token then lives 5400 seconds counted from now, not from the meeting start.
        Long intervalTime = (result.getData().get(0).getEndTime().getTime() - result.getData().get(0).getOrderTime().getTime()) / 1000L;
        Date expireTime = Java8DateUtil.getDate(Java8DateUtil.getLocalDateTime(new Date()).plusSeconds(intervalTime));
        //生成token
        String token = jwtUtils.generateJWTToken(expireTime, userId, userName,
            searchServicePerson.getData().getPersonType(), roleCodes, attributes, jwtSecret, intervalTime, TimeUnit.SECONDS, JWTTokenTypeEnums.INVITATION_TOKEN);
        // The token is appended with "&", so the stored URL is expected to already carry a query
        // string.
        meetingUrl = meetingUrl.concat("&token=" + token);
        return meetingUrl;
    }

    /**
     * Like queryMeetingUrl, but returns the token in a DTO rather than a URL: it uses the user's
     * own person type and roles, the watcher display name, and the BASIC_SERVICE_USAGE_TOKEN type.
     */
    @Override
    public InviteWatchResponseDTO queryToken(GetTokenRequestDTO getTokenRequestDTO) {
        SearchServicePersonReqDTO searchServicePersonReqDTO = new SearchServicePersonReqDTO();
        // getUserId is a string here; it is parsed for the user lookup and also passed as is to
        // the meeting query and the token.
        searchServicePersonReqDTO.setSearchUserId(Long.valueOf(getTokenRequestDTO.getUserId()));
        DubboResult<SearchServicePersonResDTO> searchServicePerson = servicePersonServiceApi.searchServicePerson(searchServicePersonReqDTO);
        AssertUtils.assertTrue(searchServicePerson.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "获取用户信息失败");
        //判断用户角色是否存在
        List<UserRoleInfoDTO> userRoleInfoDTO = searchServicePerson.getData().getUserRoleRelationList();
        AssertUtils.assertTrue(userRoleInfoDTO.size() > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "角色获取失败");
        List<String> roleCodes = new ArrayList<>();
        for (UserRoleInfoDTO userRoleInfo : userRoleInfoDTO) {
            roleCodes.add(userRoleInfo.getRoleType());
        }
        Map<String, Object> attributes = new HashMap<>();
        GetCodeQrRequestDTO getCodeQrRequestDTO = new GetCodeQrRequestDTO();
        getCodeQrRequestDTO.setMeetingId(getTokenRequestDTO.getMeetingId());
        DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> result = caseMeetingDubboService.queryMeetingUrl(getCodeQrRequestDTO, getTokenRequestDTO.getUserId());
        // A failed meeting lookup stops here with ILLEGAL_PARAMETER and the given message.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "获取会议人员信息失败");
        CaseMeetingPersonnelResDTO caseMeetingPersonnelResDTO = null;
        //判断调用是否成功
        if (result.isSuccess()) {
            // Takes the first row; an empty list makes get(0) throw IndexOutOfBoundsException
            // before the null assertion below is reached.
            caseMeetingPersonnelResDTO = result.getData().get(0);
        }
        AssertUtils.assertNotNull(caseMeetingPersonnelResDTO, APIResultCodeEnums.ILLEGAL_PARAMETER, "获取会议信息为空");
        // Same length calculation as in queryMeetingUrl: the gap between endTime and orderTime in
        // seconds, used as both the expiry offset and the timeout.
        Long intervalTime = (caseMeetingPersonnelResDTO.getEndTime().getTime() - caseMeetingPersonnelResDTO.getOrderTime().getTime()) / 1000L;
        Date expireTime = Java8DateUtil.getDate(Java8DateUtil.getLocalDateTime(new Date()).plusSeconds(intervalTime));
        //旁听员旁听
        return this.getToken(getTokenRequestDTO.getUserId(), InviteWachEnum.WATCHER_NAME.getName(),
            caseMeetingPersonnelResDTO.getCaseId(), getTokenRequestDTO.getMeetingId(), caseMeetingPersonnelResDTO.getRoomId(), roleCodes, attributes,
            searchServicePerson.getData().getPersonType(), expireTime, intervalTime, TimeUnit.SECONDS, JWTTokenTypeEnums.BASIC_SERVICE_USAGE_TOKEN);
    }

    /**
     * Runs the same participant and SJSODR checks as caseMeetingSave, then saves a meeting
     * described by the new meeting-type enum, and returns the backend data in a success APIResult
     * or the backend message as UNEXCEPTED.
     */
    @Override
    public APIResult saveNewCaseMeeting(MeetingNewSaveRequestDTO req) {
        String[] userIds = req.getJoinUserId().split(",");
        ArrayList<CaseProtocolPersonnelResDTO> userList = lawCasePersonnelService.getPersonList(req.getLawCaseId());
        for (String joinUserId : userIds) {
            Long userId = Long.valueOf(joinUserId);
            lawCasePersonnelService.authorityCheck(userId, userList, CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT,
                ErrorCode.USER_MUST_APPLICANT_OR_RESPONDENT,
                "{user.must.applicant.or.respondent.or.agent}");
        }

        if (AppNameEnums.SJSODR.toString().equals(AppNameContextHolder.getAppName().toUpperCase())) {
            CaseResDTO caseResDTO = caseDubboService.getMediationCaseInfoById(req.getLawCaseId());
            CaseImportCheckMeetingUtil.checkCaseAndPersonnel(caseResDTO);
        }
        String result = null;
        CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = new CaseMeetingSaveReqDTO();
        // The new-style request has no name, end time, content or duration, so these are sent as
        // an empty name, nulls and zero hours and minutes.
        caseMeetingSaveReqDTO.setCaseMeetingName("");
        caseMeetingSaveReqDTO.setCreateUser(req.getUserName());
        caseMeetingSaveReqDTO.setEndTime(null);
        caseMeetingSaveReqDTO.setJoinUserId(req.getJoinUserId());
        caseMeetingSaveReqDTO.setLawCaseId(req.getLawCaseId());
        caseMeetingSaveReqDTO.setMeetingContent(null);
        caseMeetingSaveReqDTO.setMeetingHour(0);
        caseMeetingSaveReqDTO.setMeetingMin(0);
        caseMeetingSaveReqDTO.setOrderAddress(req.getOrderAddress());
        caseMeetingSaveReqDTO.setOrderTime(req.getOrderTime());
        caseMeetingSaveReqDTO.setUserId(req.getUserId());
        caseMeetingSaveReqDTO.setUserName(req.getUserName());

        // Online types keep their own name with the online order type. Offline survey maps to
        // MEETING_SURVEY and offline mediate maps to MEETING_MEDIATE, both with the offline order
        // type. Any other value leaves meetingType and orderType unset.
        if (req.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_MEDIATE) || req.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_SURVEY) || req.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_VOICE_MEDIATE)) {
            caseMeetingSaveReqDTO.setMeetingType(req.getMeetingTypeNewEnum().toString());
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_ONLINE_MEDIATE);
        } else if (req.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_OFFLINE_SURVEY)) {
            caseMeetingSaveReqDTO.setMeetingType(MeetingTypeNewEnum.MEETING_SURVEY.toString());
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_OFFLINE_MEDIATE);
        } else if (req.getMeetingTypeNewEnum().equals(MeetingTypeNewEnum.MEETING_OFFLINE_MEDIATE)) {
            caseMeetingSaveReqDTO.setMeetingType(MeetingTypeNewEnum.MEETING_MEDIATE.toString());
            caseMeetingSaveReqDTO.setOrderType(MeetingOrderEnum.MEETING_OFFLINE_MEDIATE);
        }

        DubboResult dubboResult = caseMeetingDubboService.caseMeetingSave(caseMeetingSaveReqDTO);
        if (dubboResult.isSuccess()) {
            return APIResult.success(dubboResult.getData());
        }
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
    }

    @Override
    public void saveTempMediator(SaveTempMediatorRequestDTO req) {
        // Forwards the request unchanged; the backend result is not inspected.
        caseMeetingDubboService.saveTempMediator(req);
    }

    @Override
    public PageInfo<WaitCaseMeetingListResponseDTO> waitCaseMeetingList(WaitMeetingRequestDTO req) {
        // The backend page of raw rows is read without checking success.
        DubboResult<PageInfo<WaitCaseMeetingListResDTO>> dubboResult = caseMeetingDubboService.waitCaseMeetingList(req);
        PageInfo<WaitCaseMeetingListResDTO> pageInfo = dubboResult.getData();
        // Rows are converted to client DTOs; the total comes from the backend, while page index
        // and size are echoed from the request.
        return new PageInfo<>(CaseMeetingConvert.getWaitCaseMeetingListResponseDTO(pageInfo.getList()), pageInfo.getTotalRows(), req.getPageIndex(), req.getPageSize());
    }

    @Override
    public String addVideo(CaseMeetingAddVideoRequestDTO caseMeetingAddVideoRequestDTO) {
        // Built the same way as in deleteVideo; the backend's string result is returned unchanged.
        CaseMeetingVideoReqDTO caseMeetingVideoReqDTO = new CaseMeetingVideoReqDTO();
        caseMeetingVideoReqDTO.setMeetingId(caseMeetingAddVideoRequestDTO.getMeetingId());
        caseMeetingVideoReqDTO.setVideoUrl(caseMeetingAddVideoRequestDTO.getVideoUrl());
        caseMeetingVideoReqDTO.setType(caseMeetingAddVideoRequestDTO.getType());

        return caseMeetingDubboService.addVideo(caseMeetingVideoReqDTO);
    }

    @Override
    public String deleteVideo(CaseMeetingAddVideoRequestDTO caseMeetingAddVideoRequestDTO) {
        CaseMeetingVideoReqDTO caseMeetingVideoReqDTO = new CaseMeetingVideoReqDTO();
        caseMeetingVideoReqDTO.setMeetingId(caseMeetingAddVideoRequestDTO.getMeetingId());
        caseMeetingVideoReqDTO.setVideoUrl(caseMeetingAddVideoRequestDTO.getVideoUrl());
        caseMeetingVideoReqDTO.setType(caseMeetingAddVideoRequestDTO.getType());

        return caseMeetingDubboService.deleteVideo(caseMeetingVideoReqDTO);
    }

    @Override
    public Integer getCaseMeetingTime(WaitMeetingRequestDTO dto) {
        return caseMeetingDubboService.getCaseMeetingTime(dto);
    }

    /**
     * These meeting-house methods forward the DTO unchanged and return the backend value as is,
     * with no success checks here.
     */
    @Override
    public Integer addCaseMeetingHouse(CaseMeetingHouseReqDTO dto) {
        return caseMeetingDubboService.addCaseMeetingHouse(dto);
    }

    @Override
    public ArrayList<CaseMeetingHouseResDTO> getCaseMeetingHouse(CaseMeetingHouseReqDTO dto) {
        return caseMeetingDubboService.getCaseMeetingHouse(dto);
    }

    @Override
    public Integer delCaseMeetingHouse(CaseMeetingHouseReqDTO dto) {
        return caseMeetingDubboService.delCaseMeetingHouse(dto);
    }

    @Override
    public Boolean getIsExitPointTime(CaseMeetingHouseReqDTO dto) {
        return caseMeetingDubboService.getIsExitPointTime(dto);
    }


	/**
	 * Second remote facade, used for private video chats and for updating meeting content.
	 */
	@Resource
	private CaseMeetingApiService caseMeetingApiService;

	@Override
	public VideoPrivateChatResponseDTO meetingVideoPrivateChat(VideoPrivateChatRequestDTO dto) {
		// A failed call stops at the assertion with UNEXCEPTED and the backend's own message; on
		// success only the meeting id and room id are returned.
		DubboResult<VideoPrivateChatResDTO> videoPrivateChatResDTO = caseMeetingApiService.meetingVideoPrivateChat(dto);
		AssertUtils.assertTrue(videoPrivateChatResDTO.isSuccess(), ErrorCode.UNEXCEPTED,
				videoPrivateChatResDTO.getMessage());
		return new VideoPrivateChatResponseDTO(
				videoPrivateChatResDTO.getData().getMeetingId(), videoPrivateChatResDTO.getData().getRoomId());
	}


    /**
     * Provides the localized message used when the logged-in user lacks authority.
     */
    @Resource
    private MastiffMessages mastiffMessages;

    @Override
    public APIResult updateMeetingContent(CaseMeetingSaveRequestDTO requestDTO) {
        // Only a mediator on the case may change meeting content; this overload checks the case id
        // against a list of rules rather than a single user.
        this.lawCasePersonnelService.authorityCheck(requestDTO.getLawCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_MEDIATOR),
                ErrorCode.UNEXCEPTED, mastiffMessages.getLoginUserNotAuthorityOperate());
        // The client DTO converts itself into the backend update DTO.
        CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = requestDTO.convertDubboUpdateDTO();
        DubboResult dubboResult = this.caseMeetingApiService.updateMeetingContent(caseMeetingSaveReqDTO);
        if (!dubboResult.isSuccess()) {
            // Backend failure is reported as FAIL_DATABASE with the backend message; success
            // carries no data.
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        }
        return APIResult.success();
    }


    /**
     * Schedule service used by both schedule queries below.
     */
    @Resource
    private MeetingScheduleApi meetingScheduleApi;

    @Override
    public MeetingScheduleResDTO queryMeetingScheduleInfo(MeetingScheduleReqDTO reqDTO) {
        DubboResult<MeetingScheduleResDTO> result = this.meetingScheduleApi.queryMeetingScheduleInfo(reqDTO);
        // A failed query stops at the assertion with UNEXCEPTED; on success the backend data is
        // returned unchanged.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询失败");
        return result.getData();
    }


    @Override
    public PageInfo<MeetingScheduleResDTO> queryMeetingScheduleList(MeetingScheduleReqDTO reqDTO) {
        DubboResult<PageInfo<MeetingScheduleResDTO>> result = this.meetingScheduleApi.queryMeetingScheduleList(reqDTO);
        // Same handling as the single-record query: assert success, then return the backend page
        // as is.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询失败");
        return result.getData();
    }
}
