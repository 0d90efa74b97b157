/*
 * Implements the online mediation and hearing operations behind the service interface: creating
 * meetings, adding attendees, listing, closing, deleting and reading case info. Write paths follow
 * one order: local checks first (attendee count, repeated phones, court payment, parent room
 * state), then litigant and agent registration, then the remote room API call. SMS notices go out
 * only after that call succeeds, and their channel depends on the app name from
 * AppNameContextHolder. Creating a hearing inside a parent room also posts a chat invitation; it
 * is sent through roomApi, queued via senderService and counted as unread. Closing and deleting
 * clear the meeting's verification-code keys in Redis through the redisTemplate field, which is
 * fetched from redisService before use.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.RoomMediationApi;
import com.dravivan.basic.chat.api.dto.request.SendTextMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.enums.CategoryBigEnums;
import com.dravivan.basic.chat.api.enums.MessageResourceEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.common.enums.ClientEventEnums;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.ServerEventEnums;
import com.dravivan.odr.peace.domain.dto.entity.PeaceImEventMqEntity;
import com.dravivan.odr.peace.domain.dto.imres.MessageResponseDTO;
import com.dravivan.odr.peace.domain.dto.imres.WebSocketResponseDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestMicroDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMeetingUserRequstDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CaseNameRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CloseMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CourtInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DeleteMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationMeetingListRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AddMediationRoomMeetingResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CourtPaymentResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GetCaseInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoRespDTO;
import com.dravivan.odr.peace.im.api.IntranetPeaceImApi;
import com.dravivan.odr.peace.im.api.dto.request.InvitationVideoSendTextRequestDTO;
import com.dravivan.odr.peace.im.api.dto.request.MediationMeetingUsersInfoReqDTO;
import com.dravivan.odr.peace.service.BackstageUserService;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.MediationRoomService;
import com.dravivan.odr.peace.service.PeaceSmsService;
import com.dravivan.odr.peace.service.PersonalService;
import com.dravivan.odr.peace.service.SMSHubeiService;
import com.dravivan.odr.peace.service.SMSHubeiZzService;
import com.dravivan.odr.peace.service.UnreadMessageService;
import com.dravivan.odr.peace.service.backend.trial.TrialDubboApiService;
import com.dravivan.odr.peace.service.backend.user.UserBackendService;
import com.dravivan.odr.peace.service.convert.DTOCheckFieldConvert;
import com.dravivan.odr.peace.service.convert.MediationMeetingConvert;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.sender.SenderService;
import com.dravivan.odr.peace.service.util.SendMsgUtils;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.api.CloseMediationMeetingRoomApi;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomUserMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVoiceResDTO;
import com.dravivan.odr.referee.enums.MediationMeetingRoomStatusEnum;
import com.dravivan.odr.referee.enums.MediationMeetingTypeEnum;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.trial.api.TrialApi;
import com.dravivan.odr.trial.api.dto.response.CaseInfoResponseDTO;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.beust.jcommander.internal.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 在线调解
 */
@Service
public class MediationMeetingServiceImpl implements MediationMeetingService {

    private static final Logger log = Logger.getLogger(MediationMeetingServiceImpl.class);

    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @Resource
    private MediationRoomApi mediationRoomApi;

    @Resource
    private MediationRoomService mediationRoomService;

    @Resource
    private UserBackendService userService;

    @Resource
    private PeaceSmsService peaceSmsService;

    @Resource
    private RoomMediationApi roomMediationApi;

    @Resource
    private BackstageUserService backstageUserService;

    @Resource
    private CloseMediationMeetingRoomApi closeMediationMeetingRoomApi;

    @Resource
    private TrialApi trialApi;

    /**
     * Attendee ceiling read from the peace.meetingNum property. createMediationMeeting refuses a
     * list of meetingNum - 1 or more people. checkMeetingNum refuses when existing plus new
     * attendees reach meetingNum.
     */
    @Value("${peace.meetingNum}")
    private Long meetingNum;

    /**
     * Not injected; deleteMeetingVerificationCodes reassigns it from redisService on every call
     * before touching Redis, so any new user of this field has to do the same first.
     */
    private RedisTemplate redisTemplate;

    @Resource
    private RedisService redisService;

    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    @Resource
    private TrialDubboApiService trialDubboApiService;

    @Resource
    private SMSHubeiService smsHubeiService;

    @Resource
    private SMSHubeiZzService smsHubeiZzService;

    @Resource
    private CaseRoomMicroApi caseRoomMicroApi;

    @Resource
    private IntranetPeaceImApi intranetPeaceImApi;

    @Resource
    private PersonalService personalService;

    @Resource
    protected RoomApi roomApi;

    @Resource
    protected SendMsgUtils sendMsgUtils;

    @Resource
    protected SenderService senderService;

    @Resource
    protected UnreadMessageService unreadMessageService;

    /**
     * Creates a standalone meeting in this order: caps the list, registers litigants, checks the
     * current user's court payment status, creates the room remotely, then texts the registered
     * litigants. Size check example with meetingNum 10: 9 attendees gives 9 >= 9 and is refused,
     * while 8 passes. A failed remote result aborts through AssertUtils before any SMS goes out.
     */
    @Override
    public void createMediationMeeting(AddMediationMeetingRequestDTO dto) {
        AssertUtils.assertFalse(dto.getList().size() >= meetingNum - 1, ErrorCode.ILLEGAL_PARAMETER, "添加参会人员超过上限");
        List<LitigantInfoRequestDTO> litigantList = dto.getList();
        // The list is replaced by what registerLitigant returns, so the SMS below goes to the
        // registered entries rather than the raw request items.
        litigantList = userService.registerLitigant(litigantList);
        // 生成在线调解信息
        AddMediationMeetingRoomReqDTO reqDTO = MediationMeetingConvert.getAddMediationMeetingRoomReqDTO(dto);
        // The current user is the mediator; the org id on that mediator record becomes the court
        // code for the payment check.
        MediationMeetingUserInfoReqDTO mediator = userService.getMediatorInfo(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        //维诉金额权限校验
        CourtInfoRequestDTO reqDtO = new CourtInfoRequestDTO();
        reqDtO.setCourtCode(mediator.getOrgId().toString());
        reqDtO.setUserId(JWTContextUtil.getCurrentUserId());
        CourtPaymentResponseDTO courtPaymentResponseDTO = personalService.getCourtPayment(reqDtO);
        // Refuses with ACCESS_DENIED when the court's paid service no longer allows creating
        // meetings. This runs before the remote create, so no room is made for an expired court.
        AssertUtils.assertTrue(courtPaymentResponseDTO.getCanCreateMeeting(), ErrorCode.ACCESS_DENIED, "您的互联网庭审服务已到期");
        reqDTO.setMediator(mediator);
        DubboResult<AddMediationMeetingResDTO> result = mediationMeetingRoomApi.addMediationMeeting(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        AddMediationMeetingResDTO resDTO = result.getData();
        // authFlag is passed through to the SMS unchanged; the other add methods in this class
        // pass a fixed 1 instead.
        Integer authFlag = dto.getAuthFlag();
        // 发送短信通知
        peaceSmsService.sendMediationMeetingSms(litigantList, resDTO.getMediationRoomId(), resDTO.getRoomId(), mediator.getUserName(),
                resDTO.getOrderTime(), authFlag);
    }

    /**
     * Adds attendees to an existing meeting. The head count is checked against the room's current
     * total before anything else. It then registers the attendees, adds them remotely and texts
     * the new litigants, using the current user's name as sender and authFlag 1.
     */
    @Override
    public void addMediationMeetingUser(AddMediationMeetingUserRequestDTO addMediationMeetingUserRequestDTO) {
        List<LitigantInfoRequestDTO> litigantList = addMediationMeetingUserRequestDTO.getList();
        checkMeetingNum(litigantList.size(), addMediationMeetingUserRequestDTO.getMediationRoomId());
        litigantList = userService.registerLitigant(litigantList);
        AddMediationRoomUserReqDTO addMediationRoomUserReqDTO = MediationMeetingConvert.gerAddMediationRoomUserReqDTO(addMediationMeetingUserRequestDTO);
        DubboResult<AddMediationMeetingResDTO> result = mediationMeetingRoomApi.addMediationMeetingRoomUser(addMediationRoomUserReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        peaceSmsService.sendMediationMeetingSms(litigantList, result.getData().getMediationRoomId(), result.getData().getRoomId(),
                JWTContextUtil.getCurrentUserName(), result.getData().getOrderTime(), 1);
    }

    /**
     * Asks the remote side for the room's current attendee count and refuses when new plus
     * existing reaches meetingNum. Example with meetingNum 10 and 6 already present: adding 4
     * gives 10 and fails, adding 3 gives 9 and passes. It is public and shared by both add-user
     * paths.
     */
    public void checkMeetingNum(int newPersonCount, Long mediationId) {
        DubboResult<Integer> result = mediationMeetingRoomApi.queryMediationUserList(mediationId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        AssertUtils.assertFalse((newPersonCount + result.getData()) >= meetingNum, ErrorCode.ILLEGAL_PARAMETER, "添加参会人员超过上限");
    }

    /**
     * Removes the verification codes issued for a meeting. A comma-separated list of codes is
     * stored under the room's biz-id key, and each code also has its own key. Both kinds of key
     * carry an app prefix.
     */
    void deleteMeetingVerificationCodes(Long mediationRoomId) {
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        // Every app name containing weitingshen shares one prefix: for example, weitingshenhubei
        // and weitingshenhainan both read and delete keys starting with weitingshen_. Any other
        // app name uses its own name plus an underscore.
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix = suffix + "_";
        redisTemplate = redisService.getRedisTemplate();
        String verificationCodes = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        // No stored list means nothing to delete for this room, and the method returns without
        // touching any key.
        if (StringUtils.isBlank(verificationCodes)) {
            return;
        }
        // Example: a stored value A1,B2 deletes the VERIFICATION_CODE keys for A1 and B2, and the
        // biz-id key holding the list is deleted after them.
        String[] verificationCodeList = verificationCodes.split(",");
        for (String verificationCode : verificationCodeList) {
            redisTemplate.delete(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode);
        }
        redisTemplate.delete(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
    }

    /**
     * Closes the meeting remotely first and clears its verification codes in Redis only when that
     * call succeeds; a failed close throws before the Redis step.
     */
    @Override
    public void closeMediationMeeting(CloseMediationMeetingRequestDTO closeMediationMeetingReqDTO) {
        DubboResult<Integer> result = closeMediationMeetingRoomApi.closeMediationMeetingRoom(MediationMeetingConvert.getCloseMediationRoomReqDTO(closeMediationMeetingReqDTO));
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        deleteMeetingVerificationCodes(closeMediationMeetingReqDTO.getMediationRoomId());
    }

    /**
     * Converts the request, calls the remote list and turns a failed result into an
     * ILLEGAL_PARAMETER error; otherwise it returns the data as received.
     */
    @Override
    public ArrayList<MediationMeetingRoomUserInfoResDTO> getMediationMeetingList(MediationMeetingListRequestDTO mediationMeetingListRequestDTO) {
        DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> result =
                mediationMeetingRoomApi.getMediationMeetingRoomList(MediationMeetingConvert.getMediationMeetingRoomListReqDTO(mediationMeetingListRequestDTO));
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public MediationMeetingRoomUserInfoResDTO getMediationRoomUserInfoList(CommonIdRequestDTO commonIdRequestDTO) {
        DubboResult<MediationMeetingRoomUserInfoResDTO> result = mediationMeetingRoomApi.getMediationRoomUserInfoList(commonIdRequestDTO.getId());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // Logs the raw remote data as JSON before the convert step builds the extended user info
        // from it.
        log.info("result: " + JSONObject.toJSONString(result.getData()));
        return MediationMeetingConvert.getMediationMeetingRoomUserExtInfo(result.getData());
    }

    /**
     * Creates a meeting from room data and texts the litigants listed in the remote result, not
     * those in the request, so the recipient list comes from what the remote side stored. Returns
     * the chat room id together with the mediation room id.
     */
    @Override
    public AddMediationRoomMeetingResponseDTO addMediationRoomMeeting(AddMediationRoomMeetingRequestDTO addMediationRoomMeetingRequestDTO) {
        DubboResult<AddMediationMeetingResDTO> result =
                mediationMeetingRoomApi.addMediationRoomMeeting(MediationMeetingConvert.getAddMediationRoomMeetingReqDTO(addMediationRoomMeetingRequestDTO));
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        Long mediationRoomId = result.getData().getMediationRoomId();
        String roomId = result.getData().getRoomId();
        List<MediationMeetingUserInfoReqDTO> infoList = result.getData().getLitigantList();
        Date orderTime = result.getData().getOrderTime();
        List<LitigantInfoRequestDTO> litigantInfo = MediationMeetingConvert.getLitigantInfoRequestDTOList(infoList);
        peaceSmsService.sendMediationMeetingSms(litigantInfo, mediationRoomId, roomId, JWTContextUtil.getCurrentUserName(), orderTime, 1);
        return new AddMediationRoomMeetingResponseDTO(roomId, mediationRoomId);
    }

    /**
     * Same order as addMediationMeetingUser: head count check, registration, remote add, SMS. Here
     * the SMS takes its room id argument from the request's meeting id rather than from the
     * result.
     */
    @Override
    public void addMediationRoomMeetingUser(AddMediationRoomMeetingUserRequstDTO dto) {
        List<LitigantInfoRequestDTO> litigantList = dto.getList();
        checkMeetingNum(litigantList.size(), dto.getMediationRoomId());
        litigantList = userService.registerLitigant(litigantList);
        AddMediationRoomMeetingUserReqDTO addMediationRoomMeetingUserReqDTO = MediationMeetingConvert.getAddMediationRoomMeetingUserReqDTO(dto);
        DubboResult<AddMediationMeetingResDTO> result = mediationMeetingRoomApi.addMediationRoomMeetingUser(addMediationRoomMeetingUserReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        peaceSmsService.sendMediationMeetingSms(litigantList, dto.getMeetingId(), result.getData().getRoomId(),
                JWTContextUtil.getCurrentUserName(), result.getData().getOrderTime(), 1);
    }

    /**
     * Only callers whose token person type is STAFF get recordings. Everyone else gets an empty
     * list, and no remote call is made for them.
     */
    @Override
    public ArrayList<MeetingVideoResDTO> getVideoList(CommonIdRequestDTO dto) {
        String personType = JWTContextUtil.getPersonType();
        if (!"STAFF".equals(personType)) {
            return new ArrayList<>();
        }
        DubboResult<ArrayList<MeetingVideoResDTO>> result = mediationMeetingRoomApi.getVideoList(dto.getId());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    /**
     * Same STAFF-only rule as getVideoList, applied to voice recordings.
     */
    @Override
    public ArrayList<MeetingVoiceResDTO> getVoiceList(CommonIdRequestDTO dto) {
        String personType = JWTContextUtil.getPersonType();
        if (!"STAFF".equals(personType)) {
            return new ArrayList<>();
        }
        DubboResult<ArrayList<MeetingVoiceResDTO>> result = mediationMeetingRoomApi.getVoiceList(dto.getId());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    /**
     * Creates an online hearing, optionally inside an existing case room (when mediationRoomId is
     * set). Order: validate litigants, check court payment, resolve the creator from the parent
     * room or the token, default the order time, count attendees, register litigants and agents,
     * and build the remote request. Then: create, mark the case online, send SMS, notify staff,
     * and for a parent room post a chat invitation. Every check throws before the remote create,
     * so a refused request creates no meeting.
     */
    @Override
    public AddMediationRoomMeetingResponseDTO createMediationMeetingMicro(AddMediationMeetingMicroRequestDTO dto) {

        DTOCheckFieldConvert.checkLitigantInfoRequestDTO(dto.getLitigantList());
        log.info("创建在线庭审开始");
        Long mediationRoomId = dto.getMediationRoomId();
        DubboResult<MediationMeetingRoomInfoResDTO> parentRoom = null;
        String currentUserId = JWTContextUtil.getCurrentUserId();

        // The org of the current backstage user drives both the payment check and the org fields
        // set on the remote request further down.
        UserRoleInfoDTO roleInfo = backstageUserService.searchBackstageUserOrgId(currentUserId);
        //维诉金额权限校验
        CourtInfoRequestDTO reqDtO = new CourtInfoRequestDTO();
        reqDtO.setCourtCode(roleInfo.getOrganizationId().toString());
        reqDtO.setUserId(currentUserId);

        CourtPaymentResponseDTO courtPaymentResponseDTO = personalService.getCourtPayment(reqDtO);
        AssertUtils.assertTrue(courtPaymentResponseDTO.getCanCreateMeeting(), ErrorCode.ACCESS_DENIED, "您的互联网庭审服务已到期");

        String expandAttribute = null;
        Long userId = null;
        // Without a parent room, the current user is the creator and a cause name is required.
        // With one, the parent must exist and must not be CLOSE; its creator becomes the mediator
        // looked up later, and its expand attribute is handed to the converter.
        if (mediationRoomId == null) {
            userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
            AssertUtils.assertHasText(dto.getCauseName(), ErrorCode.ILLEGAL_PARAMETER, "案由必须输入");
        } else {
            CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
            commonIdReqDTO.setId(mediationRoomId);
            parentRoom = mediationRoomApi.getMediationMeetingRoomInfo(commonIdReqDTO);
            AssertUtils.assertTrue(parentRoom.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                    parentRoom.getMessage());
            AssertUtils.assertNotNull(parentRoom.getData(), ErrorCode.ILLEGAL_PARAMETER, "案件空间不存在!");
            AssertUtils.assertFalse(MediationMeetingRoomStatusEnum.CLOSE.name().equals(parentRoom.getData().getMediationStatus()),
                    ErrorCode.ILLEGAL_PARAMETER, "案件空间已结束,不能发起在线庭审!");
            userId = parentRoom.getData().getCreatorId();
            expandAttribute = parentRoom.getData().getExpandAttribute();
        }


        //预约时间
        Date orderTime = dto.getOrderTime();

        // A missing order time becomes now, written back into the request object, so the converter
        // and the staff SMS below both see the filled value.
        if (orderTime == null) {
            dto.setOrderTime(new Date());
        }
        List<LitigantInfoRequestDTO> litigantList = dto.getLitigantList();
        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
        List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
        //忽略电话号码===1111
        APIResult apiResult = MediationMeetingConvert.getAllPersontListCountIgnorePhoneNoIs1111(litigantList, mediatorList, agentList);
        // Only code 1000 is accepted, and its data is cast to the head count. A count of 1 is
        // refused here and 2 passes on to checkMeetingUserNum.
        AssertUtils.assertTrue(apiResult.getCode() == 1000, ErrorCode.ILLEGAL_PARAMETER,
                apiResult.getMessage());
        int personCount = (int) apiResult.getData();
        AssertUtils.assertFalse(personCount < 2, ErrorCode.ILLEGAL_PARAMETER, "至少需要2人才可以发起在线庭审");
        MediationMeetingConvert.checkMeetingUserNum(personCount);

        // 参会人通知信使
        List<LitigantInfoRequestDTO> newList = Lists.newArrayList();
        List<LitigantAgentInfoMicroRequestDTO> agentList1 = Lists.newArrayList();
        if (litigantList != null) {
            newList.addAll(litigantList);
        }
        newList.addAll(mediatorList);
        if (agentList != null) {
            agentList1.addAll(agentList);
        }

        // Litigants and agents are registered before the remote create, and nothing in this method
        // reverses that if a later step fails.
        litigantList = userService.registerLitigant(litigantList);
        //保存代理人用户
        userService.registerAgentLitigant(agentList);

        AddMediationMeetingRoomMicroReqDTO reqDTO = MediationMeetingConvert.getAddMediationMeetingRoomMicroReqDTO(dto, expandAttribute,
                parentRoom == null ? null : parentRoom.getData());
        //机构
        reqDTO.setOrgId(roleInfo.getOrganizationId());
        reqDTO.setOrgName(roleInfo.getOrganizationName());
        // The request's schedule id is copied first. When the converted request carries a
        // third-party case id, the trial service lookup replaces it, so the lookup wins whenever
        // both are present.
        if (dto.getScheduleId() != null) {
            reqDTO.setScheduleId(dto.getScheduleId());
        }

        if (reqDTO.getThirdCaseId() != null) {
            reqDTO.setScheduleId(trialDubboApiService.getScheduleId(reqDTO.getThirdCaseId()));
        }

        // checkMdiator returns one mediator entry; its phone is used below to keep that mediator
        // out of the staff SMS.
        LitigantInfoRequestDTO checkMdiator = mediationRoomService.checkMdiator(mediatorList);

        checkAndQueryMediatorInfo(mediatorList);

        log.info("==============------userId---------===================" + userId);
        // The mediator is looked up by the creator chosen above. Inside a parent room, the SMS
        // therefore names that room's creator rather than the caller.
        MediationMeetingUserInfoReqDTO mediator = userService.getMediatorInfo(userId);
        DubboResult<AddMediationMeetingResDTO> result = mediationMeetingRoomApi
                .addMediationMeetingMicro(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());


        //案件状态改为线上审理
        mediationRoomService.updateCaseKtfs(reqDTO.getThirdCaseId(), "ON_LINE");

        AddMediationMeetingResDTO resDTO = result.getData();

        String appName = AppNameContextHolder.getAppName();
        List<MediationMeetingUserInfoReqDTO> userList = new ArrayList<>();
        // Phones are gathered from the request sent to the remote side, not from its result, and
        // are deduplicated (see getSendUserPhoneForCreateOnlineMeeting).
        List<String> phoneList = getSendUserPhoneForCreateOnlineMeeting(reqDTO);
        // userList starts empty, and sendSms fills it only for the Hubei and Hainan app names. For
        // other apps it stays empty, so the later invitation lists only the mediator.
        sendSms(appName, phoneList, resDTO, dto, mediator, userList, reqDTO);

        // 员工消息提醒
        List<LitigantInfoRequestDTO> mediatorNewList = Lists.newArrayList();
        // The staff SMS skips the caller (matched on user id as text) and any mediator whose phone
        // equals the one checkMdiator returned. When that phone is null, only the user id rule
        // applies.
        for (LitigantInfoRequestDTO medi : mediatorList) {
            if (!currentUserId.equals(String.valueOf(medi.getUserId()))
                    && (checkMdiator.getMobilePhone() == null || !checkMdiator.getMobilePhone().equals(medi.getMobilePhone()))) {
                mediatorNewList.add(medi);
            }
        }
        peaceSmsService.sendStaffSms(mediatorNewList, dto.getOrderTime(), dto.getMediationRoomName());
        AddMediationRoomMeetingResponseDTO resp = new AddMediationRoomMeetingResponseDTO(resDTO.getRoomId(), resDTO.getMediationRoomId());
        log.info("创建在线庭审结束:" + resp.getMediationRoomId());
        // The chat invitation is posted only for meetings created in a parent room. parentRoom is
        // non-null exactly in that case, which the dereference below relies on.
        if (mediationRoomId != null) {
            // 员工操作、更改视频列表状态
            userList.add(mediator);
            List<MediationMeetingUsersInfoReqDTO> userList1 = handle(userList);
            log.info("MediationMeetingUsersInfoReqDTO userList is:");
            System.out.println(userList);
            System.out.println(userList1);
            sendTextInvitationVideo(MediationMeetingConvert.
                    getInvitationVideoSendText(mediationRoomId, resp, parentRoom.getData(), reqDTO), userList1);
        }
        return resp;
    }

    /**
     * Posts an invitation into the room's chat. It builds members from users that have a user id,
     * reads the group's read state and sends the text through roomApi. The returned message is
     * wrapped as a BROADCAST_MESSAGE event and queued for the members, and the sender's unread
     * cache is increased. Returns an empty success result.
     */
    public DubboResult<String> sendTextInvitationVideo(InvitationVideoSendTextRequestDTO dto, List<MediationMeetingUsersInfoReqDTO> userList) {

        // Users without a user id are dropped here, so they get no receiver slot, yet their names
        // still appear in the search text built below from the full userList.
        List<MemberResDTO> members = userList.stream().filter(x -> x.getUserId() != null).map(this::getMemberResDTO).collect(Collectors.toList());

        //获取当前组阅读状态
        String readUserIds = sendMsgUtils.findReadUserIdsByUserList(members, dto.getRoomId());

        SendTextMessageReqDTO messageResDTO = new SendTextMessageReqDTO(dto.getRoomId(), dto.getMemberId(),
                dto.getReceiverId(), dto.getContent(),
                new MessageResourceEnums[]{MessageResourceEnums.INVITATION_VIDEO});
        String str = "审判员#{name}向 #{users} 发起了在线庭审会议，请及时进入";
        // Example: a MEDIATOR named A with attendees B and C gives 审判员A向  @B、 @C 发起了在线庭审会议，请及时进入.
        // Several mediators are joined with 、 as well.
        String mediator = userList.stream().filter(x -> "MEDIATOR".equals(x.getMeetingUserType())).map(e -> e.getUserName().toString()).collect(Collectors.joining("、"));
        String users = userList.stream().filter(x -> !"MEDIATOR".equals(x.getMeetingUserType())).map(e -> " @".concat(e.getUserName().toString())).collect(Collectors.joining("、"));
        str = str.replace("#{name}", mediator).replace("#{users}", users);
        messageResDTO.setSearchContent(str);
        messageResDTO.setReadUserIds(readUserIds);
        DubboResult<MessageResDTO> res = roomApi.sendTextMessage(messageResDTO);
        //连接ws请求，放入消息队列，发送
        MessageResponseDTO messageResponseDTO = new MessageResponseDTO(res.getData(), MessageResourceEnums.INVITATION_VIDEO, dto.getRoomId());
        messageResponseDTO.setBizRoomId(dto.getBizRoomId());
        //给消息赋值已读状态信息
        sendMsgUtils.getReadStatus(Arrays.asList(readUserIds.split(",")), members, messageResponseDTO);
        WebSocketResponseDTO<MessageResponseDTO> resData = new WebSocketResponseDTO<>(ServerEventEnums.BROADCAST_MESSAGE, messageResponseDTO);
        String memberId = dto.getMemberId();
        String[] receivers = null;
        // Receivers are the member ids joined and split again; with no members, this yields an
        // array holding one empty string rather than an empty array.
        receivers = members.stream().map(MemberResDTO::getMemberId).collect(Collectors.joining(",")).split(",");
        String roomId = dto.getRoomId();
        PeaceImEventMqEntity sendDTO = new PeaceImEventMqEntity(roomId, memberId, receivers, ClientEventEnums.SEND_TEXT, resData);
        senderService.sendMessage(sendDTO);
        //被邀请成员发送消息,发送者将未读加1
        unreadMessageService.incrUnreadCountCache(memberId, dto.getBizRoomId(), roomId, dto.getContent(), CategoryBigEnums.TEXT.name(), MessageResourceEnums.INVITATION_VIDEO.name());
        log.info("TextMessageProcessorPoint:" + JSON.toJSON(sendDTO));
        return DubboResultBuilder.success("");
    }

    /**
     * Maps a meeting user to a chat member: the numeric user id becomes the member id as text, and
     * the meeting user type becomes the member type.
     */
    private MemberResDTO getMemberResDTO(MediationMeetingUsersInfoReqDTO x) {
        MemberResDTO memberResDTO = new MemberResDTO();
        memberResDTO.setMemberId(String.valueOf(x.getUserId()));
        memberResDTO.setMemberName(x.getUserName());
        memberResDTO.setMemberType(x.getMeetingUserType());
        return memberResDTO;
    }

    /**
     * 发送短信
     */
    private void sendSms(String appName, List<String> phoneList, AddMediationMeetingResDTO resDTO, AddMediationMeetingMicroRequestDTO dto, MediationMeetingUserInfoReqDTO mediator, List<MediationMeetingUserInfoReqDTO> userList, AddMediationMeetingRoomMicroReqDTO reqDTO) {
        // Picks the SMS channel by app name. weitingshenhubeizz uses its own service, while
        // weitingshenhubei and weitingshenhainan share the Hubei service; both of those branches
        // also send the discipline notice to the phone list. Any other app texts the phone list
        // once via peaceSmsService. In the first two branches, userList is filled from the
        // request's litigants and agents, and the caller reuses it.
        if ("weitingshenhubei".equals(appName) || "weitingshenhubeizz".equals(appName) || "weitingshenhainan".equals(appName)) {
            if ("weitingshenhubeizz".equals(appName)) {
                userList.addAll(MediationMeetingConvert.getUserList(reqDTO.getLitigantList(), reqDTO.getAgentList()));
                smsHubeiZzService.sendMediationMeetingSmsByDTO(userList, resDTO.getMediationRoomId(), dto.getMediationRoomName(), resDTO.getRoomId(), mediator.getUserName(), resDTO.getOrderTime(), dto.getAuthFlag());
                smsHubeiZzService.sendMediationMeetingDiscipline(phoneList);
            } else {
                userList.addAll(MediationMeetingConvert.getUserList(reqDTO.getLitigantList(), reqDTO.getAgentList()));
                smsHubeiService.sendMediationMeetingSmsByDTO(userList, resDTO.getMediationRoomId(), dto.getMediationRoomName(), resDTO.getRoomId(), mediator.getUserName(), resDTO.getOrderTime(), dto.getAuthFlag());
                smsHubeiService.sendMediationMeetingDiscipline(phoneList);
            }
        } else {
            peaceSmsService.sendMediationMeetingSmsByPhoneList(phoneList, resDTO.getMediationRoomId(), dto.getMediationRoomName(), resDTO.getRoomId(), mediator.getUserName(), resDTO.getOrderTime(), dto.getAuthFlag());
        }
    }

    /**
     * Copies each user into the IM-side DTO by matching property names, so properties without a
     * same-named counterpart stay unset. An empty input gives an empty list.
     */
    private List<MediationMeetingUsersInfoReqDTO> handle(List<MediationMeetingUserInfoReqDTO> userList) {
        List<MediationMeetingUsersInfoReqDTO> usersInfoList = new ArrayList<>();
        if (userList.size() > 0) {
            usersInfoList = userList.stream().map(userInfoReqDTO -> {
                        MediationMeetingUsersInfoReqDTO usersInfo = new MediationMeetingUsersInfoReqDTO();
                        BeanUtils.copyProperties(userInfoReqDTO, usersInfo);
                        return usersInfo;
                    }
            ).collect(Collectors.toList());
        }
        return usersInfoList;
    }

    /**
     * Same flow as createMediationMeetingMicro, but the acting user comes from uId instead of the
     * token. uId drives the org, the payment check, the mediator lookup, the staff SMS exclusion
     * and the invitation sender. Differences: weitingshenhubeizz is not a special case here, there
     * is no checkMdiator step, and staff are excluded only by user id.
     */
    @Override
    public AddMediationRoomMeetingResponseDTO createMediationMeetingMicroByTdh(AddMediationMeetingMicroRequestDTO dto, Long uId) {
        DTOCheckFieldConvert.checkLitigantInfoRequestDTO(dto.getLitigantList());
        log.info("创建在线庭审开始");
        Long mediationRoomId = dto.getMediationRoomId();
        DubboResult<MediationMeetingRoomInfoResDTO> parentRoom = null;
        String currentUserId = String.valueOf(uId);
        UserRoleInfoDTO roleInfo = backstageUserService.searchBackstageUserOrgId(currentUserId);
        //维诉金额权限校验
        CourtInfoRequestDTO reqDtO = new CourtInfoRequestDTO();
        reqDtO.setCourtCode(roleInfo.getOrganizationId().toString());
        reqDtO.setUserId(currentUserId);

        CourtPaymentResponseDTO courtPaymentResponseDTO = personalService.getCourtPayment(reqDtO);
        AssertUtils.assertTrue(courtPaymentResponseDTO.getCanCreateMeeting(), ErrorCode.ACCESS_DENIED, "您的互联网庭审服务已到期");
        String expandAttribute = null;
        Long userId = null;
        if (mediationRoomId == null) {
            // Even on this path, a meeting without a parent room reads the current user from the
            // token here, while the mediator below is looked up by uId.
            userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
            AssertUtils.assertHasText(dto.getCauseName(), ErrorCode.ILLEGAL_PARAMETER, "案由必须输入");
        } else {
            CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
            commonIdReqDTO.setId(mediationRoomId);
            parentRoom = mediationRoomApi.getMediationMeetingRoomInfo(commonIdReqDTO);
            AssertUtils.assertTrue(parentRoom.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                    parentRoom.getMessage());
            AssertUtils.assertNotNull(parentRoom.getData(), ErrorCode.ILLEGAL_PARAMETER, "案件空间不存在!");
            AssertUtils.assertFalse(MediationMeetingRoomStatusEnum.CLOSE.name().equals(parentRoom.getData().getMediationStatus()),
                    ErrorCode.ILLEGAL_PARAMETER, "案件空间已结束,不能发起在线庭审!");
            userId = parentRoom.getData().getCreatorId();
            expandAttribute = parentRoom.getData().getExpandAttribute();
        }
        Date orderTime = dto.getOrderTime();
        if (orderTime == null) {
            dto.setOrderTime(new Date());
        }
        List<LitigantInfoRequestDTO> litigantList = dto.getLitigantList();
        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
        List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
        //忽略电话号码===1111
        APIResult apiResult = MediationMeetingConvert.getAllPersontListCountIgnorePhoneNoIs1111(litigantList, mediatorList, agentList);
        AssertUtils.assertTrue(apiResult.getCode() == 1000, ErrorCode.ILLEGAL_PARAMETER,
                apiResult.getMessage());
        int personCount = (int) apiResult.getData();
        AssertUtils.assertFalse(personCount < 2, ErrorCode.ILLEGAL_PARAMETER, "至少需要2人才可以发起在线庭审");
        MediationMeetingConvert.checkMeetingUserNum(personCount);
        // 参会人通知信使
        List<LitigantInfoRequestDTO> newList = Lists.newArrayList();
        List<LitigantAgentInfoMicroRequestDTO> agentList1 = Lists.newArrayList();
        if (litigantList != null) {
            newList.addAll(litigantList);
        }
        newList.addAll(mediatorList);
        if (agentList != null) {
            agentList1.addAll(agentList);
        }
        litigantList = userService.registerLitigant(litigantList);
        //保存代理人用户
        userService.registerAgentLitigant(agentList);
        AddMediationMeetingRoomMicroReqDTO reqDTO = MediationMeetingConvert.getAddMediationMeetingRoomMicroReqDTO(dto, expandAttribute,
                parentRoom == null ? null : parentRoom.getData());
        //机构
        reqDTO.setOrgId(roleInfo.getOrganizationId());
        reqDTO.setOrgName(roleInfo.getOrganizationName());
        if (dto.getScheduleId() != null) {
            reqDTO.setScheduleId(dto.getScheduleId());
        }
        if (reqDTO.getThirdCaseId() != null) {
            reqDTO.setScheduleId(trialDubboApiService.getScheduleId(reqDTO.getThirdCaseId()));
        }
        checkAndQueryMediatorInfo(mediatorList);
        MediationMeetingUserInfoReqDTO mediator = userService.getMediatorInfo(uId);
        List<MediationMeetingUserInfoReqDTO> userList = new ArrayList<>();
        DubboResult<AddMediationMeetingResDTO> result = mediationMeetingRoomApi
                .addMediationMeetingMicro(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        //案件状态改为线上审理
        mediationRoomService.updateCaseKtfs(reqDTO.getThirdCaseId(), "ON_LINE");
        AddMediationMeetingResDTO resDTO = result.getData();

        String appName = AppNameContextHolder.getAppName();
        List<String> phoneList = getSendUserPhoneForCreateOnlineMeeting(reqDTO);
        // Only these two app names fill userList and use the Hubei service plus the discipline
        // notice; every other app, weitingshenhubeizz included, is texted once through
        // peaceSmsService by phone.
        if ("weitingshenhubei".equals(appName) || "weitingshenhainan".equals(appName)) {
            userList = MediationMeetingConvert.getUserList(reqDTO.getLitigantList(), reqDTO.getAgentList());
            smsHubeiService.sendMediationMeetingSmsByDTO(userList, resDTO.getMediationRoomId(), dto.getMediationRoomName(),
                    resDTO.getRoomId(), mediator.getUserName(), resDTO.getOrderTime(), dto.getAuthFlag());
            smsHubeiService.sendMediationMeetingDiscipline(phoneList);
        } else {
            peaceSmsService.sendMediationMeetingSmsByPhoneList(phoneList, resDTO.getMediationRoomId(), dto.getMediationRoomName(), resDTO.getRoomId(),
                    mediator.getUserName(), resDTO.getOrderTime(), dto.getAuthFlag());
        }
        // 员工消息提醒
        List<LitigantInfoRequestDTO> mediatorNewList = Lists.newArrayList();
        for (LitigantInfoRequestDTO medi : mediatorList) {
            // Only the acting user is skipped; unlike the token path, there is no phone-based
            // exclusion.
            if (currentUserId.equals(String.valueOf(medi.getUserId()))) {
                continue;
            }
            mediatorNewList.add(medi);
        }
        peaceSmsService.sendStaffSms(mediatorNewList, dto.getOrderTime(), dto.getMediationRoomName());
        AddMediationRoomMeetingResponseDTO resp = new AddMediationRoomMeetingResponseDTO(resDTO.getRoomId(), resDTO.getMediationRoomId());
        log.info("创建在线庭审结束:" + resp.getMediationRoomId());
        if (mediationRoomId != null) {
            // 员工操作、更改视频列表状态
            userList.add(mediator);
            List<MediationMeetingUsersInfoReqDTO> usersInfoList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(userList)) {
                usersInfoList = userList.stream().map(userInfoReqDTO -> {
                            MediationMeetingUsersInfoReqDTO usersInfo = new MediationMeetingUsersInfoReqDTO();
                            BeanUtils.copyProperties(userInfoReqDTO, usersInfo);
                            return usersInfo;
                        }
                ).collect(Collectors.toList());
            }
            sendTextInvitationVideo(MediationMeetingConvert.getInvitationVideoSendTextByTdh(mediationRoomId, resp,
                    parentRoom.getData(), reqDTO, uId), usersInfoList);
        }
        return resp;
    }

    /**
     * Collects SMS phones for a new meeting: every agent, plus litigants with a non-empty phone.
     * Duplicates are dropped through a set, and 1111 is removed. Example: an agent with P and
     * litigants with P, Q and 1111 give the two phones P and Q. The set keeps no order, so the
     * list order is arbitrary.
     */
    private List<String> getSendUserPhoneForCreateOnlineMeeting(AddMediationMeetingRoomMicroReqDTO reqDTO) {
        List<MediationMeetingUserInfoReqDTO> allUser = Lists.newArrayList();
        List<MediationMeetingUserInfoReqDTO> agentList = reqDTO.getAgentList();
        if (agentList != null) {
            allUser.addAll(agentList);
        }
        List<MediationMeetingUserInfoReqDTO> litigantList = reqDTO.getLitigantList();
        if (litigantList != null) {
            for (MediationMeetingUserInfoReqDTO litigant : litigantList) {
                if (!StringUtils.isEmpty(litigant.getMobilePhone())) {
                    allUser.add(litigant);
                }
            }
        }
        Set<String> phoneSet = allUser.stream().map(MediationMeetingUserInfoReqDTO::getMobilePhone).collect(Collectors.toSet());
        phoneSet.remove("1111");
        return new ArrayList<>(phoneSet);
    }

    /**
     * Adds attendees to an existing online hearing. It validates litigants when any are given,
     * refuses phones already in the room, registers litigants and resolves mediators. It then
     * registers agents and expands each into meeting user entries before adding everything
     * remotely. Finally it texts the result's users: non-staff by phone, and staff through
     * sendStaffSms.
     */
    @Override
    public void addMediationMeetingUserMicro(AddMediationMeetingUserRequestMicroDTO reqDTO) {
        if (reqDTO.getLitigantList() != null && reqDTO.getLitigantList().size() > 0) {
            DTOCheckFieldConvert.checkLitigantInfoRequestDTO(reqDTO.getLitigantList());
        }
        checkRepeatUser(reqDTO);
        List<LitigantInfoRequestDTO> litigantList = reqDTO.getLitigantList();
        List<LitigantInfoRequestDTO> mediatorList = reqDTO.getMediatorList();
        // A null litigant list becomes an empty one, so registration always receives a list.
        litigantList = litigantList == null ? Lists.newArrayList() : litigantList;

        litigantList = userService.registerLitigant(litigantList);

        List<MediationMeetingUserInfoReqDTO> mList = Lists.newArrayList();
        // mList stays empty when no mediators are sent, and that empty list is what the remote
        // request receives.
        if (mediatorList != null) {
            mList = checkAndQueryMediatorInfo(mediatorList);
        }

        AddMediationMeetingRoomUserMicroReqDTO dubboReqDto = MediationMeetingConvert.gerAddMediationMeetingRoomUserMicroReqDTO(reqDTO);
        dubboReqDto.setMediatorList(mList);

        // 如果有代理人，那么先注册代理人
        List<LitigantAgentInfoMicroRequestDTO> agentList = MediationMeetingConvert.getAgentList(reqDTO);

        // Agents are registered only when the converter returns a list; a null becomes empty, so
        // the expansion loop below runs zero times.
        if (agentList != null) {
            userService.registerAgentLitigant(agentList);
        } else {
            agentList = Lists.newArrayList();
        }

        List<MediationMeetingUserInfoReqDTO> agentListReq = Lists.newArrayList();
        for (LitigantAgentInfoMicroRequestDTO agentUser : agentList) {
            // One agent can yield several entries, so the flat list may be longer than the number
            // of agents.
            List<MediationMeetingUserInfoReqDTO> oneAgentUserList = MediationMeetingConvert.getMediationMeetingUserInfoMicroReq(agentUser);
            agentListReq.addAll(oneAgentUserList);
        }
        dubboReqDto.setAgentList(agentListReq);

        DubboResult<AddMediationMeetingResDTO> result = mediationMeetingRoomApi
                .addMediationMeetingRoomUserMicro(dubboReqDto);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        // 短信发送人
        List<MediationMeetingUserInfoReqDTO> sendUserList = result.getData().getLitigantList();
        List<String> commonPhoneList = getCommonPhoneList(sendUserList);
        // 信使通知
        List<LitigantInfoRequestDTO> mediationList = getStaffList(sendUserList);
        String appName = AppNameContextHolder.getAppName();
        // Unlike createMediationMeetingMicro, weitingshenhubeizz is not a special case here and
        // falls to peaceSmsService.
        if ("weitingshenhubei".equals(appName) || "weitingshenhainan".equals(appName)) {
            List<MediationMeetingUserInfoReqDTO> userList = MediationMeetingConvert.getUserList(sendUserList, null);
            smsHubeiService.sendMediationMeetingSmsByDTO(userList, result.getData().getMediationRoomId(), result.getData().getName(),
                    result.getData().getRoomId(), JWTContextUtil.getCurrentUserName(), result.getData().getOrderTime(), 1);
            smsHubeiService.sendMediationMeetingDiscipline(commonPhoneList);
        } else {
            peaceSmsService.sendMediationMeetingSmsByPhoneList(commonPhoneList, result.getData().getMediationRoomId(), result.getData().getName(),
                    result.getData().getRoomId(), JWTContextUtil.getCurrentUserName(), result.getData().getOrderTime(), 1);

        }
        peaceSmsService.sendStaffSms(mediationList, result.getData().getOrderTime(), result.getData().getName());
    }

    /**
     * Turns every staff-typed user into a minimal entry that carries only name and phone, the two
     * fields set for sendStaffSms here.
     */
    private List<LitigantInfoRequestDTO> getStaffList(List<MediationMeetingUserInfoReqDTO> sendUserList) {
        Set<String> staffSet = getStaffSet();
        List<LitigantInfoRequestDTO> staffList = Lists.newArrayList();
        for (MediationMeetingUserInfoReqDTO dto : sendUserList) {
            if (staffSet.contains(dto.getMeetingUserType())) {
                LitigantInfoRequestDTO rDto = new LitigantInfoRequestDTO();
                rDto.setUserName(dto.getUserName());
                rDto.setMobilePhone(dto.getMobilePhone());
                staffList.add(rDto);
            }
        }
        return staffList;
    }

    /**
     * Phones of non-staff users, skipping null phones. Duplicates and 1111 are kept, unlike in
     * getSendUserPhoneForCreateOnlineMeeting.
     */
    private List<String> getCommonPhoneList(List<MediationMeetingUserInfoReqDTO> sendUserList) {
        Set<String> staffSet = getStaffSet();
        return sendUserList.stream()
                .filter(o -> !staffSet.contains(o.getMeetingUserType()) && o.getMobilePhone() != null)
                .map(MediationMeetingUserInfoReqDTO::getMobilePhone).collect(Collectors.toList());
    }

    /**
     * The five meeting user types treated as staff; a new set is built on each call, so callers
     * may change it freely.
     */
    private Set<String> getStaffSet() {
        Set<String> staffSet = new HashSet<>();
        staffSet.add("MEDIATOR");
        staffSet.add("JUROR");
        staffSet.add("ASSISTANT_JUDGE");
        staffSet.add("CLERK");
        staffSet.add("JUDGE");
        return staffSet;
    }

    /**
     * Looks up each mediator's full record by user id. Each record is stamped with the request's
     * meeting user type and a JSON expand attribute built from the request entry. The output keeps
     * the input order, and a null meeting user type fails on name().
     */
    private List<MediationMeetingUserInfoReqDTO> checkAndQueryMediatorInfo(List<LitigantInfoRequestDTO> mediatorList) {
        List<MediationMeetingUserInfoReqDTO> mList = Lists.newArrayList();

        for (LitigantInfoRequestDTO req : mediatorList) {
            MediationMeetingUserInfoReqDTO mediatorInfo = userService.getMediatorInfo(req.getUserId());
            // 这里用户再来个自己的类型
            mediatorInfo.setMeetingUserType(req.getMeetingUserType().name());
            mediatorInfo.setExpandAttribute(MediationMeetingConvert.buildMediatorJsonInfo(req));
            mList.add(mediatorInfo);
        }
        return mList;
    }

    /**
     * Deletes a case room or a single meeting, chosen by the stored meeting type. For a room, its
     * own codes are cleared through mediationRoomService, then every child room is deleted and its
     * codes cleared here. For a meeting, only that meeting and its codes are removed. Any other
     * type does nothing, and a missing record stops with RESULT_EMPTY.
     */
    @Override
    public void deleteMediationRoomMeeting(DeleteMediationMeetingMicroRequestDTO dto) {
        // 1.先查询审批空间
        DubboResult<CaseMeetingInfoResDTO> caseMeetingDubbo = mediationRoomApi.mediationRoomById(Long.valueOf(dto.getBizRoomId()));
        AssertUtils.assertNotNull(caseMeetingDubbo.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        CaseMeetingInfoResDTO caseMeeting = caseMeetingDubbo.getData();
        if (MediationMeetingTypeEnum.MEDIATION_ROOM.name().equals(caseMeeting.getMediationMeetingType())) {
            commonDeleteRoomMeeting(dto.getBizRoomId(), dto.getUserName());
            mediationRoomService.deleteVerificationCodes(Long.valueOf(dto.getBizRoomId()));
            // 查询有没有子案件空间存在
            DubboResult<ArrayList<CaseMeetingInfoResDTO>> caseMeetingsDubbo = mediationRoomApi.mediationRoomByParentId(caseMeeting.getId());
            // With no children, the room itself was the only thing to delete. A child that fails
            // to delete throws and ends the loop, leaving the later children in place.
            if (CollectionUtils.isEmpty(caseMeetingsDubbo.getData())) {
                return;
            }
            for (CaseMeetingInfoResDTO one : caseMeetingsDubbo.getData()) {
                commonDeleteRoomMeeting(one.getId().toString(), dto.getUserName());
                deleteMeetingVerificationCodes(one.getId());
            }
        } else if (MediationMeetingTypeEnum.MEDIATION_MEETING.name().equals(caseMeeting.getMediationMeetingType())) {
            commonDeleteRoomMeeting(dto.getBizRoomId(), dto.getUserName());
            deleteMeetingVerificationCodes(Long.valueOf(dto.getBizRoomId()));
        }
    }

    /**
     * Deletes the room on both sides, the mediation record and the chat room, and checks both
     * results only afterwards. The second delete therefore runs even when the first failed, and
     * either failure raises UNEXCEPTED.
     */
    public void commonDeleteRoomMeeting(String bizRoomId, String userName) {
        DubboResult<Integer> mediationRoomDelResult = mediationRoomApi.deleteMediationRoom(Long.valueOf(bizRoomId), userName);
        DubboResult<Integer> roomDelresult = roomMediationApi.deleteRoom(bizRoomId, userName);
        AssertUtils.assertTrue(mediationRoomDelResult.isSuccess() && roomDelresult.isSuccess(), ErrorCode.UNEXCEPTED, ErrorCode.UNEXCEPTED.name());
    }

    /**
     * Builds the case info view from the stored meeting. It adds scheduling info for a third-party
     * case, the last meeting's status and order time when that lookup succeeds, and the court room
     * name when a mediation type is set.
     */
    @Override
    public GetCaseInfoResponseDTO getCaseInfo(GetCaseInfoRequestDTO dto) {
        DubboResult<CaseMeetingRoomInfoResDTO> meetingInfo = mediationRoomApi.selectCaseMeetingInfo(dto.getBizRoomId());
        AssertUtils.assertNotNull(meetingInfo.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        GetCaseInfoResponseDTO result = new GetCaseInfoResponseDTO(meetingInfo.getData());
        String holdCourt = "";
        // holdCourt takes the first 16 characters of the start time and only characters 11 to 15
        // of the end time. For a time written as date, space, hh:mm:ss, that yields the full start
        // date and minute, then the end hour and minute. Without a start time the order time is
        // used, and a string shorter than 16 characters throws StringIndexOutOfBoundsException.
        if (meetingInfo.getData().getStartTime() != null && meetingInfo.getData().getEndTime() != null) {
            holdCourt = meetingInfo.getData().getStartTime().substring(0, 16) + "——" + meetingInfo.getData().getEndTime().substring(11, 16);
        } else if (meetingInfo.getData().getStartTime() != null) {
            holdCourt = meetingInfo.getData().getStartTime().substring(0, 16);
        } else {
            holdCourt = meetingInfo.getData().getOrderTime().substring(0, 16);
        }
        result.setHoldCourt(holdCourt);
        String thirdCaseId = meetingInfo.getData().getThirdCaseId();
        if (StringUtils.isNotBlank(thirdCaseId)) {
            DubboResult<CaseInfoResponseDTO> caseInfoResult = trialApi.selectCaseInfoByCaseId(thirdCaseId);
            // A failed trial lookup aborts the whole view, while a successful but empty one just
            // leaves the scheduling info unset.
            AssertUtils.assertTrue(caseInfoResult.isSuccess(), ErrorCode.UNEXCEPTED, ErrorCode.UNEXCEPTED.desc());
            if (caseInfoResult.getData() != null) {
                result.setSchedulingInfo(GetCaseInfoResponseDTO.toGetCaseOrders(caseInfoResult.getData()));
            }
        }

        // 查询是否处于待结案
        DubboResult<CaseListMicroResponseDTO> meetingDubbo = caseRoomMicroApi.getLastMediationMeeting(dto.getBizRoomId());
        // A failure here is tolerated; the last-meeting fields simply stay unset.
        if (meetingDubbo.isSuccess() && meetingDubbo.getData() != null) {
            CaseListMicroResponseDTO caseListMicroRes = meetingDubbo.getData();
            result.setLastMediationStatus(caseListMicroRes.getMediationStatus());
            result.setLastOrderTime(caseListMicroRes.getOrderTime());
        }

        if (StringUtils.isNotBlank(meetingInfo.getData().getMediationType())) {
            DubboResult<String> courtRoomNameDubbo = trialApi.getCourtRoomName(meetingInfo.getData().getMediationType());

            result.setCourtRoomName(courtRoomNameDubbo.getData());
        }

        return result;
    }

    /**
     * Dictionary lookup keyed by a fixed prefix plus the upper-cased app name; for example, the
     * app name abc reads PEACE_SMALL_PROGRAM_URL_ABC.
     */
    @Override
    public String queryEwm(String appName) {
        String code = "PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase();
        return dictionaryServiceApi.getQueryEwm(code);
    }

    /**
     * Refuses an add when any new phone already belongs to a room user. Applicant litigants must
     * have a phone, and other litigants count only when they have a phone and no person id. Every
     * mediator and agent phone counts. For each agent, parent phones already in the room are
     * removed from the candidates. The placeholder 1111 is never treated as a repeat.
     */
    public void checkRepeatUser(AddMediationMeetingUserRequestMicroDTO reqDTO) {

        List<MediationRoomUserInfoRespDTO> roomUserInfoAllList = mediationRoomService.getMediationRoomUserInfoAllList(new CommonIdRequestDTO(reqDTO.getMediationRoomId()));
        List<String> oldPhoneList = roomUserInfoAllList.stream().map(MediationRoomUserInfoRespDTO::getMobilePhone).collect(Collectors.toList());

        List<String> allUserPhoneList = Lists.newArrayList();
        List<String> agentPhoneList = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(reqDTO.getLitigantList())) {
            for (LitigantInfoRequestDTO one : reqDTO.getLitigantList()) {
                if (MeetingUserTypeEnum.APPLICANT.equals(one.getMeetingUserType())) {
                    AssertUtils.assertTrue(!StringUtils.isEmpty(one.getMobilePhone()), ErrorCode.ILLEGAL_PARAMETER, "原告手机号不能为空");
                }
                if (StringUtils.isNotEmpty(one.getMobilePhone()) && one.getPersonId() == null) {
                    allUserPhoneList.add(one.getMobilePhone());
                    agentPhoneList.add(one.getMobilePhone());
                }
            }
        }
        if (!CollectionUtils.isEmpty(reqDTO.getMediatorList())) {
            for (LitigantInfoRequestDTO one : reqDTO.getMediatorList()) {
                allUserPhoneList.add(one.getMobilePhone());
            }
        }
        if (!CollectionUtils.isEmpty(reqDTO.getAgentList())) {
            for (LitigantAgentInfoMicroRequestDTO one : reqDTO.getAgentList()) {
                allUserPhoneList.add(one.getMobilePhone());
                // List.remove drops only the first matching entry, so a phone that was added twice
                // still leaves one copy among the candidates.
                String[] agentParentPhones = one.getAgentParentPhoneList().split(",");
                List<String> agentParentPhoneList = Arrays.asList(agentParentPhones);
                agentParentPhoneList.forEach(phone -> {
                    if (oldPhoneList.contains(phone)) {
                        allUserPhoneList.remove(phone);
                    }
                });
            }
        }
        // Example: the room holds P and Q, and the request brings litigant R and mediator Q, so Q
        // is refused and named in the message. The first repeat found throws, so only one phone is
        // reported.
        for (String phone : allUserPhoneList) {
            if ("1111".equals(phone)) {
                continue;
            }
            if (oldPhoneList.contains(phone)) {
                AssertUtils.assertFalse(oldPhoneList.contains(phone), ErrorCode.ILLEGAL_PARAMETER,
                        String.join("", "手机号", phone, "在该在线庭审已存在!"));
            }
        }

    }

    /**
     * Maps typeId to a meeting type and returns the remote result's data for that room name, type
     * and user as is, without checking the result's success flag.
     */
    @Override
    public Integer getRoomName(@Valid CaseNameRequestDTO requestDTO, String userId) {

        Integer typeId = requestDTO.getTypeId();
        String type = null;
        String roomName = requestDTO.getRoomName();

        // The != 0 test adds nothing: only 1 selects MEDIATION_ROOM, so 0, 2 or any other value
        // falls to MEDIATION_MEETING.
        if (typeId != 0 && typeId.equals(1)) {
            type = MediationMeetingTypeEnum.MEDIATION_ROOM.name();
        } else {
            type = MediationMeetingTypeEnum.MEDIATION_MEETING.name();
        }

        DubboResult<Integer> roommNameResult = mediationRoomApi.getRoomName(roomName, type, userId);
        return roommNameResult.getData();
    }

}
