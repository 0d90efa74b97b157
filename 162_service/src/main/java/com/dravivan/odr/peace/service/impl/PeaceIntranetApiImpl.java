/*
 * Connects intranet court-system requests to remote mediation-meeting, chat, storage, user, SMS
 * and document services. It closes or deletes meeting rooms, creates scheduled online hearings,
 * adds participants, and resends or clears hearing SMS verification codes. Methods typically build
 * a request DTO, call a remote API that returns a DubboResult, and then either assert success
 * (which throws) or turn a failure into an error result. Verification codes live in Redis under
 * keys prefixed by the app name from AppNameContextHolder; any app name containing "weitingshen"
 * collapses to the prefix "weitingshen_", so that context must be set before those methods run.
 * The redisTemplate field is reassigned from RedisService on each use and is shared by all calls
 * on this bean.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomMediationApi;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.DocDossierApi;
import com.dravivan.odr.document.dto.requestdto.MemberRequestDTO;
import com.dravivan.odr.peace.api.PeaceIntranetApi;
import com.dravivan.odr.peace.api.dto.requestdto.PeaceIntranetCloseRoomRequestDTO;
import com.dravivan.odr.peace.common.constants.PeaceConst;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.SMSTypeEnums;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationMeetingUserRequestMicroDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ChatMsgRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CloseMediationMeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CourtInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.LitigantInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SuspectReportRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CourtPaymentResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.peace.service.BackstageUserService;
import com.dravivan.odr.peace.service.PeaceSmsService;
import com.dravivan.odr.peace.service.PersonalService;
import com.dravivan.odr.peace.service.SMSHubeiService;
import com.dravivan.odr.peace.service.backend.document.DocDossierDubboService;
import com.dravivan.odr.peace.service.backend.storage.StorageDubboService;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.backend.user.UserBackendService;
import com.dravivan.odr.peace.service.client.ClerkRecordService;
import com.dravivan.odr.peace.service.convert.DTOCheckFieldConvert;
import com.dravivan.odr.peace.service.convert.IntranetMediationMeetingConvert;
import com.dravivan.odr.peace.service.convert.MediationMeetingConvert;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.util.Base64Utils;
import com.dravivan.odr.peace.service.util.SMSUtil;
import com.dravivan.odr.referee.api.CloseMediationMeetingRoomApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomUserMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingMoreThan4HoursResDTO;
import com.dravivan.odr.user.api.BackstageUserMicroServiceApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.beust.jcommander.internal.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class PeaceIntranetApiImpl implements PeaceIntranetApi {

    private static final Logger log = LoggerFactory.getLogger(PeaceIntranetApiImpl.class);

    @Resource
    private CloseMediationMeetingRoomApi closeMediationMeetingRoomApi;

    @Resource
    private RedisService redisService;

    @Resource
    private ChatServiceImpl chatService;

    @Resource
    private RoomMediationApi roomMediationApi;

    @Resource
    private StorageDubboService storageDubboService;

    @Resource
    private UserBackendService userBackendService;

    @Resource
    private BackstageUserService backstageUserService;

    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @Resource
    private MediationMeetingApi mediationMeetingApi;

    @Resource
    private PeaceSmsService peaceSmsService;

    @Resource
    private BackstageUserMicroServiceApi backstageUserMicroServiceApi;

    @Resource
    private MediationRoomApi mediationRoomApi;

    @Resource
    private DocDossierApi docDossierApi;

    @Resource
    private DictionaryService dictionaryService;

    @Resource
    private SMSUtil smsUtil;

    @Resource
    private UserBackendService userService;

    @Resource
    private SMSHubeiService smsHubeiService;

    /**
     * Not injected: deleteMeetingVerificationCodes, sendSmsAgain and deleteVerificationCode each
     * overwrite it from redisService.getRedisTemplate() before use, so a new method using it must
     * do the same rather than assume it is already set.
     */
    private RedisTemplate redisTemplate;

    @Value("${peace.meetingNum}")
    private Long meetingNum;

    @Resource
    private PersonalService personalService;

    @Resource
    private ClerkRecordService clerkRecordService;

    @Resource
    private DocDossierDubboService docDossierDubboService;
    /**
     * 测试不阻拦的测试账号
     */
    public static final String[] TEST_ALLOW_LIST = {"13800000000", "13800000001"};

    /**
     * Closes a meeting room by its business room id on behalf of the given user. A null bizRoomId
     * fails the assertion with RESULT_EMPTY before any remote call is made.
     */
    @Override
    public DubboResult<String> closeRoom(PeaceIntranetCloseRoomRequestDTO dto) {
        AssertUtils.assertTrue(dto.getBizRoomId() != null, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        CloseMediationRoomReqDTO closeMediationRoomReqDTO = new CloseMediationRoomReqDTO();
        closeMediationRoomReqDTO.setMediationRoomId(dto.getBizRoomId());
        closeMediationRoomReqDTO.setUserId(dto.getUserId());
        closeMediationRoomReqDTO.setUserName(dto.getUserName());
        DubboResult<Integer> result = closeMediationMeetingRoomApi.closeMediationMeetingRoom(closeMediationRoomReqDTO);

        // Codes are cleared only after a successful close, and the remote message is passed
        // back inside a success result.
        if (!result.isSuccess()) {
            return DubboResultBuilder.error(result.getMessage());
        }
        // The Redis key prefix is taken from the current app name in AppNameContextHolder, so the
        // caller's context decides which namespace is cleared.
        deleteMeetingVerificationCodes(dto.getBizRoomId());

        return DubboResultBuilder.success(result.getMessage());
    }

    /**
     * Closes a meeting with the app name set to "weitingshen". A failed close throws
     * ILLEGAL_PARAMETER carrying the remote message, so the Redis codes are deleted only after a
     * successful close.
     */
    @Override
    public void closeMediationMeeting(CloseMediationMeetingRequestDTO closeMediationMeetingReqDTO) {
        AppNameContextHolder.setAppName("weitingshen");
        DubboResult<Integer> result = closeMediationMeetingRoomApi.closeMediationMeetingRoomTwo(MediationMeetingConvert.getCloseMediationRoomReqDTOTwo(closeMediationMeetingReqDTO));
        log.info("result={}",JSON.toJSONString(result));
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // Set again immediately before the key lookup; with this value
        // deleteMeetingVerificationCodes builds the prefix "weitingshen_".
        AppNameContextHolder.setAppName("weitingshen");
        deleteMeetingVerificationCodes(closeMediationMeetingReqDTO.getMediationRoomId());
    }

    @Override
    public PageInfo<MessageResponseDTO> listAllMessage(ChatMsgRequestDTO dto) {
        return chatService.listAllMessage(dto);
    }

    /**
     * Passes null as the second filter argument to getMeetingRoomListMoreThan4Hours. Null data
     * from the remote call is replaced by an empty list.
     */
    @Override
    public ArrayList<MeetingMoreThan4HoursResDTO> closedCourtroomPopUpReminder(String userId) {
        DubboResult<ArrayList<MeetingMoreThan4HoursResDTO>> dubboResult = mediationMeetingRoomApi.getMeetingRoomListMoreThan4Hours(userId, null);
        return dubboResult.getData() != null ? dubboResult.getData() :  new ArrayList<>();
    }

    /**
     * An unsuccessful result throws ILLEGAL_PARAMETER with the remote message. A successful one is
     * returned as is, even when its data is null.
     */
    @Override
    public ArrayList<MediationMeetingRoomUserInfoResDTO> queryAllCanCloseMediationMeetingList() {
        DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> result = mediationMeetingRoomApi.queryAllCanCloseMediationMeetingList();
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        
        return result.getData();
    }

    /**
     * Maps a room id to the id returned by the chat room service and throws on an unsuccessful
     * result.
     */
    @Override
    public String getRealRoomId(String roomId) {
        DubboResult<String> result = roomMediationApi.getRealRoomId(roomId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    /**
     * Calls deleteMediationMeetingRoom instead of closing the room. The codes are removed and
     * success is returned whatever the remote result reports; only its message is passed back.
     */
    @Override
    public DubboResult<String> closeRoomHuBei(PeaceIntranetCloseRoomRequestDTO dto) {
        AssertUtils.assertTrue(dto.getBizRoomId() != null, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        CloseMediationRoomReqDTO closeMediationRoomReqDTO = new CloseMediationRoomReqDTO();
        closeMediationRoomReqDTO.setMediationRoomId(dto.getBizRoomId());
        closeMediationRoomReqDTO.setUserId(dto.getUserId());
        closeMediationRoomReqDTO.setUserName(dto.getUserName());
        DubboResult<Integer> result = closeMediationMeetingRoomApi.deleteMediationMeetingRoom(closeMediationRoomReqDTO);

        deleteMeetingVerificationCodes(dto.getBizRoomId());

        return DubboResultBuilder.success(result.getMessage());
    }

    /**
     * Removes every verification code stored for a mediation room. The room key holds a
     * comma-separated list of codes, and each code has its own key; those are deleted first, then
     * the list key. Example: app "weitingshenhubei", room 7 and list "a1,b2" under
     * weitingshen_VERIFICATION_CODE_BIZ_ID7 delete weitingshen_VERIFICATION_CODEa1, then
     * weitingshen_VERIFICATION_CODEb2, then the list key. Needs a non-null app name in the
     * context.
     */
    void deleteMeetingVerificationCodes(Long mediationRoomId) {
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        // Any app name containing "weitingshen" shares one key namespace. Other app names are used
        // verbatim, e.g. "foo" gives "foo_".
        if(appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";
        redisTemplate = redisService.getRedisTemplate();
        String verificationCodes = (String) redisTemplate.opsForValue()
                .get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        // A blank or absent list returns at once, so a second call for the same room does nothing.
        if (StringUtils.isBlank(verificationCodes)) {
            return;
        }
        String[] verificationCodeList = verificationCodes.split(",");
        for (String verificationCode : verificationCodeList) {
            redisTemplate.delete(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode);
        }
        redisTemplate.delete(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
    }

    /**
     * Reads a stored file and returns its bytes Base64-encoded. If no file info is returned, the
     * result is still a success, with null data.
     */
    @Override
    public DubboResult<String> getFileBase64Bytes(String fileId) {
        String fileBase64Bytes = null;
        FileInfoResponseDTO fileData = storageDubboService.getFileInfo(fileId);
        if (fileData != null) {
            fileBase64Bytes = Base64Utils.encodeBase64String(fileData.getFileByte());
        }
        return DubboResultBuilder.success(fileBase64Bytes);
    }

    /**
     * Creates an online hearing from an intranet scheduling request. The steps run in this order:
     * court service check, field validation, participant counting, registration and authentication
     * of litigants, agent registration, remote creation, then SMS. Any failed assertion throws and
     * stops the remaining steps.
     */
    @Override
    public DubboResult<String> createMedationMeeting(AddMeetingIntranetRequestDTO dto) {
        log.info("开始打印自动创建排期参数：{}", JSONObject.toJSONString(dto));
        // 判断是否可以创建线上庭审
        CourtInfoRequestDTO reqDtO=new CourtInfoRequestDTO();
        reqDtO.setCourtCode(dto.getCourtCode());
        // getStaffUserId must be non-null here, because toString() is called on it.
        reqDtO.setUserId(dto.getStaffUserId().toString());
        CourtPaymentResponseDTO courtPaymentResponseDTO=personalService.getCourtPayment(reqDtO);

        // The court payment lookup must report that a meeting can be created; otherwise
        // ACCESS_DENIED is thrown with an expired-service message.
        AssertUtils.assertTrue(courtPaymentResponseDTO.getCanCreateMeeting(), ErrorCode.ACCESS_DENIED,"您的互联网庭审服务已到期");

        // 1. 创建参数校验
        if (StringUtils.isBlank(dto.getRowUuid())) {
            DTOCheckFieldConvert.buildIntranetTempId(dto);
        }
        // 创建庭审请求信息校验
        DTOCheckFieldConvert.checkIntranetAddMeetingDTO(dto);

        // rowUuid is checked again after validation and filled with a generated temporary id if
        // still blank. It later becomes the meeting's thirdCaseId.
        if (StringUtils.isBlank(dto.getRowUuid())) {
            DTOCheckFieldConvert.buildIntranetTempId(dto);
        }

        // 处理预约时间
        Date orderTime = dto.getOrderTime();
        AssertUtils.assertTrue(orderTime != null, ErrorCode.ILLEGAL_PARAMETER, "预约时间为空");
        // 2. 组织当事人信息
        List<LitigantInfoRequestDTO> litigantList = dto.getLitigantList();
        List<LitigantInfoRequestDTO> mediatorList = dto.getMediatorList();
        List<LitigantAgentInfoMicroRequestDTO> agentList = dto.getAgentList();
        // Any code other than 1000 aborts with the helper's message; on 1000 the data is read as
        // an Integer participant count. Example: a count of 1 fails the next check, while 2 passes
        // and then goes to checkMeetingUserNum for the upper limit.
        APIResult APIResult = MediationMeetingConvert.getAllPersontListCountIgnorePhoneNoIs1111(litigantList, mediatorList, agentList);
        AssertUtils.assertTrue(APIResult.getCode() == 1000, ErrorCode.ILLEGAL_PARAMETER, APIResult.getMessage());
        int personCount = (Integer) APIResult.getData();
        AssertUtils.assertFalse(personCount < 2, ErrorCode.ILLEGAL_PARAMETER, "至少需要2人才可以发起在线庭审");
        //判断申请会议参与人是否超过上限
        MediationMeetingConvert.checkMeetingUserNum(personCount);

        //将全部参与人组装到一个list里
        List<LitigantInfoRequestDTO> newList = Lists.newArrayList();
        List<LitigantAgentInfoMicroRequestDTO> agentList1 = Lists.newArrayList();
        if (litigantList != null) {
            newList.addAll(litigantList);
        }
        newList.addAll(mediatorList);
        if (agentList != null) {
            agentList1.addAll(agentList);
        }

        // 3. 注册当事人
        litigantList = userBackendService.registerLitigant(litigantList);
        //当事人如果未实名，统一进行先实名动作
        this.authentication(litigantList);

        userBackendService.registerAgentLitigant(agentList);
        // 4. 组装需要创建的DTO信息
        AddMediationMeetingRoomMicroReqDTO reqDTO = IntranetMediationMeetingConvert.getAddMediationMeetingRoomMicroReqDTO(dto);
        // 构建创建人
        LitigantInfoRequestDTO mediator = mediatorList.get(0);
        reqDTO.setCreatorId(mediator.getUserId());
        reqDTO.setCreateUser(mediator.getUserName());
        reqDTO.setUpdateUser(mediator.getUserName());
        UserRoleInfoDTO roleInfo = backstageUserService.searchBackstageUserOrgId(mediator.getUserId().toString());
        // The org id is the court code parsed as a Long, so courtCode must be numeric. Only the
        // org name comes from the mediator's backstage role info.
        reqDTO.setOrgId(Long.valueOf(dto.getCourtCode()));
        reqDTO.setOrgName(roleInfo.getOrganizationName());
        reqDTO.setThirdCaseId(dto.getRowUuid());

        // 5. 调用dubbo接口创建在线调解
        DubboResult<AddMediationMeetingResDTO> result = mediationMeetingRoomApi.addMediationMeetingMicro(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, "保存自动排期数据失败");

        AddMediationMeetingResDTO resDTO = result.getData();

        //6. 发送短信
        List<String> phoneList = getSendUserPhoneForCreateOnlineMeeting(reqDTO);
        String caseName = dto.getCaseNumberCode();
        String appName = AppNameContextHolder.getAppName();
        // 安徽的庭审不在此发送短信
        if (!("weitingshenah".equals(appName) || dto.getCaseNumberCode().contains("皖")) ) {
            if ("weitingshenhubei".equals(appName) || "weitingshenhainan".equals(appName)) {
                List<MediationMeetingUserInfoReqDTO> userList = MediationMeetingConvert.getUserList(reqDTO.getLitigantList(), reqDTO.getAgentList());
                smsHubeiService.sendMediationMeetingSmsByDTO(userList, resDTO.getMediationRoomId(), caseName, resDTO.getRoomId(), dto.getStaffName(), resDTO.getOrderTime(),1);
                // 发送庭审纪律通知
                smsHubeiService.sendMediationMeetingDiscipline(phoneList);
            } else {
                peaceSmsService.sendMediationMeetingSmsByPhoneList(phoneList, resDTO.getMediationRoomId(), caseName, resDTO.getRoomId(), dto.getStaffName(), resDTO.getOrderTime(),1);
            }
        }

        log.info("=====自动排期已完成=====");
        return DubboResultBuilder.success();
    }

    /**
     * 不获取调解官、助理、陪审员以及书记员的手机号
     * 用于调用发送短信方法
     */
    private List<String> getSendUserPhoneForCreateOnlineMeeting(AddMediationMeetingRoomMicroReqDTO reqDTO) {
        // Takes every agent unconditionally and litigants only when they have a non-empty phone.
        // The phones are then de-duplicated through a Set, which does not keep order, and the
        // literal "1111" is dropped. Example: agent phone P, litigants P and Q, and one litigant
        // with no phone give [P, Q] in some order.
        List<MediationMeetingUserInfoReqDTO> allUser = Lists.newArrayList();
        //代理人
        List<MediationMeetingUserInfoReqDTO> agentList = reqDTO.getAgentList();
        if (agentList != null) {
            allUser.addAll(agentList);
        }
        //当事人
        List<MediationMeetingUserInfoReqDTO> litigantList = reqDTO.getLitigantList();
        if (litigantList != null) {
            for (MediationMeetingUserInfoReqDTO litigant : litigantList) {
                if (!StringUtils.isEmpty(litigant.getMobilePhone())) {
                    allUser.add(litigant);
                }
            }
        }
        //获取全部手机号
        Set<String> phoneSet = allUser.stream().map(MediationMeetingUserInfoReqDTO::getMobilePhone)
                .collect(Collectors.toSet());
        phoneSet.remove("1111");
        return new ArrayList<>(phoneSet);
    }

    /**
     * Asks the backstage user service to authenticate each litigant whose authStatus is not 1.
     * Litigants with litigantType 1 or no type are skipped, and null or empty input does nothing.
     */
    private void authentication(List<LitigantInfoRequestDTO> litigantList) {
        if (CollectionUtils.isEmpty(litigantList)) {
            return;
        }

        for (LitigantInfoRequestDTO litigant : litigantList) {
            // auth_status 值为1是，已实名
            Integer authStatus = litigant.getAuthStatus();
            if (authStatus != null && "1".equals(authStatus.toString())) {
                log.info("用户{}已实名", litigant.getUserName());
                continue;
            }
            // LitigantType 不为1时进行实名
            Integer litigantType = litigant.getLitigantType();
            if (litigantType != null && !"1".equals(litigantType.toString())) {
                backstageUserMicroServiceApi.authentication(litigant.getUserId());
            }
        }

    }

    /**
     * Reschedules the meeting identified by the request's rowUuid, sent as thirdCaseId, which is
     * the same id createMedationMeeting stores. Only the order time is sent. The remote result is
     * returned unchanged, with no success check and no SMS.
     */
    @Override
    public DubboResult<String> updateMeetingOrderTime(AddMeetingIntranetRequestDTO dto) {
        log.info("=====更新庭审预约时间=====");
        // 4. 组装需要更新的DTO信息
        AddMediationMeetingRoomMicroReqDTO reqDTO = new AddMediationMeetingRoomMicroReqDTO();
        reqDTO.setThirdCaseId(dto.getRowUuid());
        reqDTO.setOrderTime(dto.getOrderTime());

        // 5. 调用dubbo接口更改预约时间
        DubboResult<String> result = mediationMeetingApi.updateMeetingOrderTime(reqDTO);

        // 6. 返回
        log.info("=====更新庭审预约时间已完成=====");
        return result;
    }

    /**
     * Changes a meeting's creator by meeting id; mediator must be non-null. Unlike
     * createMedationMeeting, the update user is not set here.
     */
    @Override
    public DubboResult<String> updateMeetingCreateUser(Long meetingId, LitigantInfoRequestDTO mediator) {
        log.info("=====更新庭审创建人=====");
        // 4. 组装需要更新的DTO信息
        AddMediationMeetingRoomMicroReqDTO reqDTO = new AddMediationMeetingRoomMicroReqDTO();
        reqDTO.setMeetingId(meetingId);
        reqDTO.setCreateUser(mediator.getUserName());
        reqDTO.setCreatorId(mediator.getUserId());

        // 5. 调用dubbo接口更改创建人
        DubboResult<String> result = mediationMeetingApi.updateMeetingCreateUser(reqDTO);

        // 6. 返回
        log.info("=====更新庭审创建人已完成=====");
        return result;
    }

    /**
     * Resends hearing notices with a new order time to litigant-type participants who still have a
     * verification code in Redis; anyone without a code is silently skipped. The time comes from
     * the argument, not from the stored meeting. Missing meeting or participant data returns an
     * error before any SMS is sent.
     */
    @Override
    public DubboResult<String> sendSmsAgain(Long meetingId, Date orderTime) {
        DubboResult<CaseMeetingRoomInfoResDTO> mediationRoomResult = mediationRoomApi.selectCaseMeetingInfo(meetingId);
        if (mediationRoomResult == null || mediationRoomResult.getData() == null) {
            log.error("获取庭审信息失败");
            return DubboResultBuilder.error("获取庭审信息失败");
        }

        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> userListResult = mediationRoomApi.getMediationRoomUserInfoList(meetingId);
        if (userListResult == null || userListResult.getData() == null) {
            log.error("获取参与人信息失败");
            return DubboResultBuilder.error("获取参与人信息失败");
        }

        CaseMeetingRoomInfoResDTO meetingInfo = mediationRoomResult.getData();
        ArrayList<MediationRoomUserInfoResDTO> userList = userListResult.getData();

        // 获取验证码

        redisTemplate = redisService.getRedisTemplate();

        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if(appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";
        // The dictionary key and the SMS template use the full upper-cased app name, e.g.
        // "weitingshenhubei" gives PEACE_SMALL_PROGRAM_URL_WEITINGSHENHUBEI. The Redis prefix uses
        // the collapsed name instead.
        String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
        List<String> userTypeList = Arrays.asList(PeaceConst.LITIGANT_USER_TYPE);
        String caseName = meetingInfo.getName();
        // Strips one trailing "号", e.g. "某某案123号" becomes "某某案123". Names without it, or null
        // names, are unchanged.
        if (caseName != null && caseName.endsWith("号")) {
            caseName = caseName.substring(0, caseName.length() - 1);
        }
        for (MediationRoomUserInfoResDTO user : userList) {
            String userType = user.getMeetingUserType();
            if (!(userType != null && userTypeList.contains(userType))) {
                continue;
            }

            String mobilePhone = user.getMobilePhone();
            // Codes are keyed per meeting and phone, e.g. weitingshen_VERIFICATION_RELATION42_P
            // for meeting 42 and phone P.
            String verificationCode = (String) redisTemplate.opsForValue()
                    .get(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + meetingId + "_" + mobilePhone);
            if (StringUtils.isBlank(verificationCode)) {
                continue;
            }

            Map<String, String> data = Maps.newHashMap();
            data.put("mediator", meetingInfo.getCreateUser());
            data.put("name", caseName);
            data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
            data.put("url", url);
            data.put("verificationCode", verificationCode);
            smsUtil.sendSms(mobilePhone, SMSTypeEnums.SMS_MEDIATION_MEETING_LITIGANT.name() + "_" + appName.toUpperCase(), data);
        }

        return DubboResultBuilder.success();
    }

    /**
     * Revokes one participant's code. It reads the relation key built from the meeting id and
     * phone, deletes that code's own VERIFICATION_CODE key, then deletes the relation key; userId
     * plays no part in the keys.
     */
    @Override
    public DubboResult<String> deleteVerificationCode(Long meetingId, Long userId, String mobilePhone) {
        // 获取验证码

        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if(appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix += "_";
        redisTemplate = redisService.getRedisTemplate();
        String verificationCodeKey = suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + meetingId + "_" + mobilePhone;
        String verificationCode = (String) redisTemplate.opsForValue()
                .get(verificationCodeKey);

        redisTemplate.delete(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode);
        redisTemplate.delete(verificationCodeKey);

        return DubboResultBuilder.success();
    }

    /**
     * Adds participants to an existing room. It validates litigant fields, rejects phones already
     * in the room, registers litigants and agents, saves them through the remote service, and then
     * texts the non-staff participants. Rejections and a failed save are returned as error
     * results.
     */
    @Override
    public DubboResult<String> addMediationMeetingUser(AddMediationMeetingUserRequestMicroDTO reqDTO) {
        //校验入参
        log.info("添加人员：{}", reqDTO.toString());

        if (reqDTO.getLitigantList() != null && reqDTO.getLitigantList().size() > 0) {

            DTOCheckFieldConvert.checkLitigantInfoRequestDTO(reqDTO.getLitigantList());
        }
        
        List<MediationRoomUserInfoResDTO> oldUserList = null;
        // Existing users are fetched only when agents are being added; otherwise null goes to the
        // temp-id builder below. In that fetch, an empty room counts as an error.
        if(!CollectionUtils.isEmpty(reqDTO.getAgentList())) {
            DubboResult<ArrayList<MediationRoomUserInfoResDTO>> oldUserDubbo = mediationRoomApi.getMediationRoomAllUserInfoList(reqDTO.getMediationRoomId());
            if (oldUserDubbo == null || CollectionUtils.isEmpty(oldUserDubbo.getData())) {
                return DubboResultBuilder.error("获取参与人失败");
            } else {
                oldUserList = oldUserDubbo.getData();
            }
        }

        DTOCheckFieldConvert.buildIntranetAddUserTempId(reqDTO, oldUserList);
        // A non-blank message from the duplicate-phone check rejects the whole request before
        // anyone is registered.
        String checkErrorMessage = checkRepeatUser(reqDTO);
        log.info("校验：{}", checkErrorMessage);

        if (StringUtils.isNotBlank(checkErrorMessage)) {
            return DubboResultBuilder.error(checkErrorMessage);
        }
        //注册当事人
        List<LitigantInfoRequestDTO> litigantList = reqDTO.getLitigantList();
        litigantList = (litigantList == null) ? Lists.newArrayList() : litigantList;
        log.info("注册当事人：{}", litigantList.toString());
        // A null litigant list is replaced by an empty one, so registration always receives a
        // list.
        litigantList = userService.registerLitigant(litigantList);

        //组装发送给dubbo的参数
        List<MediationMeetingUserInfoReqDTO> mList = Lists.newArrayList();
        AddMediationMeetingRoomUserMicroReqDTO dubboReqDto = MediationMeetingConvert.intranetAddMediationMeetingUserReqDTO(reqDTO);
        // Overrides whatever the converter put in the mediator list with an empty one before the
        // remote call.
        dubboReqDto.setMediatorList(mList);
        List<LitigantAgentInfoMicroRequestDTO> agentList = reqDTO.getAgentList();

        //注册代理人
        if (agentList != null) {
            userService.registerAgentLitigant(agentList);
        } else {
            agentList = Lists.newArrayList();
        }
        List<MediationMeetingUserInfoReqDTO> agentListReq = Lists.newArrayList();

        // Each agent expands through the converter into several user records, which are flattened
        // into one agent list.
        for (LitigantAgentInfoMicroRequestDTO agentUser : agentList) {
            //封装每个代理人的当事人和代理人list
            List<MediationMeetingUserInfoReqDTO> oneAgentUserList =
                    MediationMeetingConvert.getMediationMeetingUserInfoMicroReq(agentUser);
            agentListReq.addAll(oneAgentUserList);
        }
        dubboReqDto.setAgentList(agentListReq);
        log.info("当事人信息：{}", dubboReqDto.toString());

        DubboResult<AddMediationMeetingResDTO> result = mediationMeetingRoomApi.addMediationMeetingRoomUserMicro(dubboReqDto);
        //发送短信
        if (result != null && result.getData() != null) {
            String mediatorName = reqDTO.getMediatorName();
            if (StringUtils.isBlank(mediatorName)) {
                return DubboResultBuilder.success();
            }
            List<MediationMeetingUserInfoReqDTO> sendUserList = result.getData().getLitigantList();
            List<String> commonPhoneList = getCommonPhoneList(sendUserList);
            log.info("发送短信：{}", commonPhoneList.toString());
            peaceSmsService.sendMediationMeetingSmsByPhoneList(commonPhoneList, result.getData().getMediationRoomId(),
                    result.getData().getName(), result.getData().getRoomId(), mediatorName, result.getData().getOrderTime(),1);
            return DubboResultBuilder.success();
        } else {
            return DubboResultBuilder.error("新增参与人失败");
        }
    }

    @Override
    public void addSuspectReport(SuspectReportRequestDTO reqDTO, String jwtToken) {
        clerkRecordService.createSuspectReport(reqDTO, jwtToken);
    }

    @Override
    public void uploadDossier(DossierRequestDTO dossierRequestDTO) {
        docDossierDubboService.saveDossier(dossierRequestDTO);
    }

    /**
     * Copies each signer's properties onto a document-service member DTO and inserts the
     * electronic document. Only when that insert returns true does it ask the clerk record service
     * for an electronic report. subjectId must parse as a Long, because it becomes both meetId and
     * bizId.
     */
    @Transactional
    @Override
    public void insertElectronicDoc(String subjectId, List<MemberResDTO> signUserIds) {
        List<MemberRequestDTO> requestDTOList = new ArrayList<>();
        for (MemberResDTO signUser : signUserIds) {
            MemberRequestDTO memberRequestDTO = new MemberRequestDTO();
            BeanUtils.copyProperties(signUser, memberRequestDTO);
            requestDTOList.add(memberRequestDTO);
        }
        boolean result = docDossierApi.insertElectronicDoc(subjectId, requestDTOList);
        if (result) {
            SuspectReportRequestDTO requestDTO = new SuspectReportRequestDTO();
            requestDTO.setMeetId(Long.valueOf(subjectId));
            requestDTO.setBizId(Long.valueOf(subjectId));
            requestDTO.setAddUser(true);
            log.info("subjectId is:{}", subjectId);
            clerkRecordService.createElectronicReport(requestDTO);
        }
    }

    /**
     * 校验添加参会人信息
     */
    public String checkRepeatUser(AddMediationMeetingUserRequestMicroDTO reqDTO) {
        // Returns an error message, or null when no new phone clashes with the room. Litigant
        // phones count only when non-empty and personId is null, while mediator and agent phones
        // always count. An agent's comma-separated parent phones that already belong to the room
        // are removed from the check list. Example: the room holds A, and the request has litigant
        // A with no personId and agent B with parents "A". That gives [A, B], then A is removed,
        // leaving [B], so there is no clash.
        String errorMessage = null;

        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> result = mediationRoomApi.getMediationRoomUserInfoAllList(reqDTO.getMediationRoomId());
        // A missing or empty participant list is itself reported as an error, so an empty room
        // always fails this check.
        if (result == null || CollectionUtils.isEmpty(result.getData())) {
            // 获取当事人为空
            errorMessage = "获取当事人为空";
            log.error(errorMessage);
            return errorMessage;
        }
        List<MediationRoomUserInfoResDTO> roomUserInfoAllList = result.getData();
        List<String> oldPhoneList = roomUserInfoAllList.stream().map(MediationRoomUserInfoResDTO::getMobilePhone).collect(Collectors.toList());

        //获取所有要校验的人员手机号
        List<String> allUserPhoneList = Lists.newArrayList();
        List<String> agentPhoneList = Lists.newArrayList();
        //各种角色的人员手机号添加进allUserPhoneList
        //添加当事人手机号
        if (!CollectionUtils.isEmpty(reqDTO.getLitigantList())) {
            for (LitigantInfoRequestDTO one : reqDTO.getLitigantList()) {
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(one.getMobilePhone())) {
                    if (one.getPersonId() == null) {
                        allUserPhoneList.add(one.getMobilePhone());
                        agentPhoneList.add(one.getMobilePhone());
                    }
                }
            }
        }
        //添加调解员手机号
        if (!CollectionUtils.isEmpty(reqDTO.getMediatorList())) {
            for (LitigantInfoRequestDTO one : reqDTO.getMediatorList()) {
                allUserPhoneList.add(one.getMobilePhone());
            }
        }
        //添加代理人手机号
        if (!CollectionUtils.isEmpty(reqDTO.getAgentList())) {
            for (LitigantAgentInfoMicroRequestDTO one : reqDTO.getAgentList()) {
                allUserPhoneList.add(one.getMobilePhone());
                String[] agentParentPhones = null;
                List<String> agentParentPhoneList = new ArrayList<>();
                if (StringUtils.isNotBlank(one.getAgentParentPhoneList())) {
                    agentParentPhones = one.getAgentParentPhoneList().split(",");
                    agentParentPhoneList = Arrays.asList(agentParentPhones);
                    agentParentPhoneList.forEach((phone) -> {
                        if (oldPhoneList.contains(phone)) {
                            // List.remove(Object) drops only the first match, so a phone collected
                            // twice still stays in the list once and can still clash.
                            allUserPhoneList.remove(phone);
                        }
                    });
                }
            }
        }

        for (String phone : allUserPhoneList) {
            //非1111的手机号
            if (!"1111".equals(phone)) {
                if (oldPhoneList.contains(phone)) {
                    errorMessage = "手机号" + phone + "手机号重复";
                    log.error(errorMessage);
                    return errorMessage;
                }
            }
        }
        return null;
    }

    //获取不包括调解官、助理、书记员、陪审员&审判长的手机号,用于发送短信
    private List<String> getCommonPhoneList(List<MediationMeetingUserInfoReqDTO> sendUserList) {
        // Unlike getSendUserPhoneForCreateOnlineMeeting, this keeps duplicates and order and does
        // not drop "1111". Entries with a null user type are kept, because the staff set never
        // contains null.
        Set<String> staffSet = new HashSet<>();
        staffSet.add("MEDIATOR");
        staffSet.add("CLERK");
        staffSet.add("JUROR");
        staffSet.add("ASSISTANT_JUDGE");
        staffSet.add("JUDGE");
        return sendUserList.stream()
                .filter(o -> !staffSet.contains(o.getMeetingUserType()) && o.getMobilePhone() != null)
                .map(MediationMeetingUserInfoReqDTO::getMobilePhone).collect(Collectors.toList());
    }
}
