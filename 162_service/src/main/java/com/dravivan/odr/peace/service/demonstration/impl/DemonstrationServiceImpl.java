/*
 * Runs a demonstration mediation meeting identified by a caller-supplied key. createMeeting reuses
 * the meeting cached under that key unless it has closed; otherwise it builds a mediator and
 * litigants from dictionary entries, creates a room through the remote meeting API, reserves one
 * verification code per litigant and caches the meeting. It also fills a Redis set of free codes
 * for the key and room. userLogin pops a free code and records the user against it in a Redis
 * hash, and userLeaveMeeting puts it back, so createMeeting must run before either. meetingList
 * reports the cached meeting's current state, and mediatorLogin signs in the configured mediator.
 */
package com.dravivan.odr.peace.service.demonstration.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.constants.PeaceConst;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.PreviewUserDTO;
import com.dravivan.odr.peace.domain.dto.PreviewUserLoginInfoDTO;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyVideoMeetingPageListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.PreviewCreateMeetingResponseDTO;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.convert.PreviewConvert;
import com.dravivan.odr.peace.service.demonstration.DemonstrationService;
import com.dravivan.odr.peace.service.demonstration.DemonstrationUtil;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.util.PasswordHandleUtil;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.referee.enums.RoomStatusEnums;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DemonstrationServiceImpl implements DemonstrationService {

    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @Resource
    private RedisService redisService;

    @Resource
    private DictionaryService dictionaryService;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private PasswordHandleUtil passwordHandleUtil;

    /**
     * Used directly for the Redis set and hash of codes, while redisService handles single values
     * and builds the real key names.
     */
    @Resource
    private RedisTemplate redisTemplate;

    /**
     * Injected rather than called statically because createVerificationCode needs the RedisService
     * held by the util bean.
     */
    @Resource
    private DemonstrationUtil demonstrationUtil;

    @Override
    public PreviewCreateMeetingResponseDTO createMeeting(String key) {
        PreviewCreateMeetingResponseDTO result = (PreviewCreateMeetingResponseDTO) redisService
                .get(RedisKeyEnums.PREVIEW_MEETING_INFO, key);
        if (result != null) {
            DubboResult<Boolean> meetingStatus = mediationMeetingRoomApi
                    .checkMeetingCloseFlag(result.getMeetingId());
            // A meeting that is not closed is returned as cached; a closed one falls through and a
            // new meeting replaces it under the same key.
            if (!meetingStatus.getData()) {
                return result;
            }
        }

        result = new PreviewCreateMeetingResponseDTO();

        String value = dictionaryService.getDictionaryValue("PREVIEW_MEDIATOR_CODE");
        // The same PREVIEW_MEDIATOR_CODE dictionary value is parsed by mediatorLogin, so both
        // methods act for one mediator.
        PreviewUserDTO previewUserDTO = JSONObject.parseObject(value, PreviewUserDTO.class);
        // 初始化调解员信息
        MediationMeetingUserInfoReqDTO mediator = PreviewConvert.convertMediator(previewUserDTO);

        // 初始化当事人信息
        String litigantIdStr = dictionaryService.getDictionary("PREVIEW_LITIGANT_CODE").getValue();
        // The dictionary value is a comma-separated list of user ids; each part goes through
        // Long.valueOf, so a part with spaces or letters raises NumberFormatException.
        String[] litigantIdArr = litigantIdStr.split(",");
        List<MediationMeetingUserInfoReqDTO> litigantList = Lists.newArrayList();
        for (int i = 0; i < litigantIdArr.length; i++) {
            String userId = litigantIdArr[i];
            // 查询用户信息
            CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
            commonIdReqDTO.setId(Long.valueOf(userId));
            DubboResult<CommonUserSearchResDTO> userResult = userServiceApi
                    .searchCommonUser(commonIdReqDTO);
            // Each id must resolve to a user, otherwise the assertion is raised with
            // ILLEGAL_PARAMETER and no meeting is created.
            AssertUtils.assertTrue(userResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, "用户不存在");

            MediationMeetingUserInfoReqDTO userInfoReqDTO = PreviewConvert
                    .covertCommonUser(userResult.getData());
            // The role depends only on the position in the id list. For example, "11,12,13,14"
            // gives applicant, respondent, applicant agent and respondent agent, and positions 4,
            // 5 and 6 add another applicant and two respondents. From position 7 on, no role is
            // set here.
            if (i == 0 || i == 4) {
                // 申请人
                userInfoReqDTO.setMeetingUserType(MeetingUserTypeEnum.APPLICANT.name());
            } else if (i == 1 || i == 5 || i == 6) {
                // 被申请人
                userInfoReqDTO.setMeetingUserType(MeetingUserTypeEnum.RESPONDENT.name());
            } else if (i == 2) {
                // 申请人代理人
                userInfoReqDTO.setMeetingUserType(MeetingUserTypeEnum.APPLICANT_AGENT.name());
            } else if (i == 3) {
                userInfoReqDTO.setMeetingUserType(MeetingUserTypeEnum.RESPONDENT_AGENT.name());
            }
            // The looked-up name and sex are overwritten, so every litigant shows the same generic
            // name, male sex and natural-person type.
            userInfoReqDTO.setUserName(MeetingUserTypeEnum.LITIGANT.getName());
            userInfoReqDTO.setUserSex(UserSexEnum.MALE.name());
            userInfoReqDTO.setUserType(UserTypeEnum.NATURAL_PERSON.name());
            litigantList.add(userInfoReqDTO);
        }

        // 初始化会议室
        AddMediationMeetingRoomReqDTO reqDTO = new AddMediationMeetingRoomReqDTO();
        // The seconds-resolution timestamp makes the room names differ for meetings created at
        // different seconds.
        String dateStr = Java8DateUtils.formatter(new Date(), "yyyyMMddHHmmss");
        reqDTO.setMediationMeetingRoomName("大屏演示会议" + dateStr);
        reqDTO.setMediator(mediator);
        reqDTO.setLitigantList(litigantList);
        reqDTO.setOrderTime(new Date());
        // The mediator is recorded as creator and as create and update user.
        reqDTO.setCreatorId(mediator.getUserId());
        reqDTO.setCreateUser(mediator.getUserName());
        reqDTO.setUpdateUser(mediator.getUserName());

        DubboResult<AddMediationMeetingResDTO> dubboResult = mediationMeetingRoomApi
                .addMediationMeeting(reqDTO);
        // A failed room creation stops here with the remote message, before any code is reserved
        // or anything is cached.
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                dubboResult.getMessage());
        AddMediationMeetingResDTO resDTO = dubboResult.getData();
        result.setMeetingId(resDTO.getMediationRoomId());
        result.setRoomId(resDTO.getRoomId());

        // 生成验证码
        String[] member = new String[litigantList.size()];
        // One code is reserved per litigant, in list order, each tied to that litigant's phone and
        // user id; the mediator gets no code.
        for (int i = 0; i < litigantList.size(); i++) {
            MediationMeetingUserInfoReqDTO litigant = litigantList.get(i);
            String verificationCode = demonstrationUtil.createVerificationCode(
                    resDTO.getMediationRoomId(), resDTO.getRoomId(), litigant.getMobilePhone(),
                    litigant.getUserId());
            member[i] = verificationCode;
        }
        // 大屏定时会议id存入redis
        redisService.set(RedisKeyEnums.PREVIEW_MEETING_INFO, key, result);
        redisTemplate.opsForSet()
                .add(redisService.getRealKey(key, RedisKeyEnums.MEETING_CODE, resDTO.getRoomId()),
                        member);

        return result;
    }

    @Override
    public LoginInfoResDTO mediatorLogin() {
        // 获取调解员信息
        String value = dictionaryService.getDictionaryValue("PREVIEW_MEDIATOR_CODE");
        PreviewUserDTO mediator = JSONObject.parseObject(value, PreviewUserDTO.class);

        // 用户登录
        UserLoginTypeEnum loginType = UserLoginTypeEnum.WORK_USER_LOGIN_TYPE;
        // The stored mediator password is decrypted with the USER_LOGIN format before the remote
        // login call.
        String password = passwordHandleUtil
                .decryptPassword(PasswordFormatTypeEnum.USER_LOGIN, null, mediator.getPassword(),
                        "密码格式错误");
        DubboResult<LoginInfoResDTO> result = userServiceApi
                .userLogin(mediator.getMobilePhone(), password, mediator.getUserName(), loginType);
        // A failed login surfaces the remote message under ILLEGAL_PARAMETER.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                result.getMessage());
        return result.getData();
    }

    @Override
    public PreviewUserLoginInfoDTO userLogin(String key) {

        PreviewUserLoginInfoDTO result = new PreviewUserLoginInfoDTO();
        // 查询大屏定时会议id
        PreviewCreateMeetingResponseDTO previewMeeting = (PreviewCreateMeetingResponseDTO) redisService
                .get(RedisKeyEnums.PREVIEW_MEETING_INFO, key);
        // The closed check runs only when a meeting is cached, so a missing meeting reaches the
        // not-null assertion below instead of a null dereference.
        if (previewMeeting != null) {
            DubboResult<Boolean> meetingStatus = mediationMeetingRoomApi
                    .checkMeetingCloseFlag(previewMeeting.getMeetingId());
            AssertUtils.assertFalse(meetingStatus.getData(), ErrorCode.MEETING_ROOM_IS_CLOSE,
                    "房间已关闭");
        }

        AssertUtils.assertNotNull(previewMeeting, ErrorCode.ILLEGAL_PARAMETER, "会议不存在");
        // 随机分配验证码
        // 从存放验证码的set集合中弹出一个元素
        String verificationCode = (String) redisTemplate.opsForSet()
                .pop(redisService.getRealKey(
                        // 大屏定时会议id，会议编号类型，房间id
                        key, RedisKeyEnums.MEETING_CODE, previewMeeting.getRoomId()));
        AssertUtils.assertNotNull(verificationCode, ErrorCode.MEETING_ROOM_USER_IS_FULL,
                ErrorCode.MEETING_ROOM_USER_IS_FULL.desc());

        // 获取用户信息
        RedisMediationRoomInfoDTO userInfo = (RedisMediationRoomInfoDTO) redisService
                .get(RedisKeyEnums.VERIFICATION_CODE, verificationCode);
        // 在已使用的验证码hash中添加该用户
        // 会议id，已加入人员map类型，房间id
        redisTemplate.opsForHash().put(redisService
                        .getRealKey(key, RedisKeyEnums.MEETING_CODE_USE, userInfo.getRoomId()),
                // hash key：用户id，hash value：验证码
                String.valueOf(userInfo.getUserId()), verificationCode);

        result.setVerificationCode(verificationCode);
        result.setMediationRoomInfo(userInfo);
        return result;
    }

    @Override
    public void userLeaveMeeting(String roomId, String userId, String key) {

        // 查询该用户使用的验证码
        String verificationCode = (String) redisTemplate.opsForHash()
                .get(redisService.getRealKey(key, RedisKeyEnums.MEETING_CODE_USE, roomId), userId);
        // With no recorded code, because the user never joined through userLogin or has already
        // left, nothing changes, so a repeated leave adds nothing back.
        if (StringUtils.isNotBlank(verificationCode)) {
            // 归还验证码
            String[] member = {verificationCode};
            // The code returns to the free set before the user's hash entry is removed. Set
            // semantics ignore a code that is already present.
            redisTemplate.opsForSet().add(redisService
                    .getRealKey(// 会议id，验证码，房间id
                            key, RedisKeyEnums.MEETING_CODE, roomId), member);
            // 在map中删除该用户
            redisTemplate.opsForHash().delete(
                    redisService.getRealKey(
                            // 会议id，已加入人员map，房间id
                            key, RedisKeyEnums.MEETING_CODE_USE, roomId), userId);
        }
    }

    @Override
    public ArrayList<MyVideoMeetingPageListResponseDTO> meetingList(String key) {

        ArrayList<MyVideoMeetingPageListResponseDTO> result = Lists.newArrayList();

        // 查询大屏定时会议id
        PreviewCreateMeetingResponseDTO meetingInfo = (PreviewCreateMeetingResponseDTO) redisService
                .get(RedisKeyEnums.PREVIEW_MEETING_INFO, key);
        // Without a cached meeting the list is empty rather than an error.
        if (null == meetingInfo) {
            return result;
        }

        DubboResult<MediationMeetingRoomUserInfoResDTO> dubboResult = mediationMeetingRoomApi
                .getMediationRoomUserInfoList(meetingInfo.getMeetingId());
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                dubboResult.getMessage());

        MediationMeetingRoomUserInfoResDTO resDTO = dubboResult.getData();

        // 排除已经结束了的会议！
        if (RoomStatusEnums.END.equals(RoomStatusEnums.valueOf(resDTO.getMediationStatus()))) {
            return result;
        }

        // 组装返回值
        MyVideoMeetingPageListResponseDTO response = new MyVideoMeetingPageListResponseDTO();
        response.setBizRoomId(resDTO.getId().toString());
        response.setRoomId(resDTO.getRoomId());
        response.setParentId(resDTO.getParentId());
        response.setRoomName(resDTO.getName());
        // The status becomes RUNNING once the order time has passed and there is no end time, or
        // when the current time lies between the order time and the parsed end time.
        if (resDTO.getEndTime() == null && (new Date().getTime() >= resDTO.getOrderTime().getTime())) {
            resDTO.setMediationStatus(RoomStatusEnums.RUNNING.name());
        }
        if (resDTO.getEndTime() != null && (new Date().getTime() >= resDTO.getOrderTime().getTime())
                && (new Date().getTime() <= cn.hutool.core.date.DateUtil.parse(resDTO.getEndTime()).getTime())) {
            resDTO.setMediationStatus(RoomStatusEnums.RUNNING.name());
        }
        // The order time fills the last-message time.
        response.setLastMessageTime(resDTO.getOrderTime());
        // Only the AUTH_YES value grants authority; any other flag value gives false.
        if (resDTO.getAuthFlag() == PeaceConst.AUTH_YES.intValue()) {
            // 有权限
            response.setAuthFlag(true);
        } else {
            // 无权限
            response.setAuthFlag(false);
        }

        // 当前加入该房间用户的用户
        List<MediationRoomUserInfoResDTO> userInfoList = resDTO.getList();
        // An empty or null user list leaves the join fields unset.
        if (!CollectionUtils.isEmpty(userInfoList)) {
            DemonstrationUtil.setMeetingPageListResponse(userInfoList, response);
        }

        // The result holds at most this one entry, for the meeting cached under the key.
        result.add(response);
        return result;
    }
}
