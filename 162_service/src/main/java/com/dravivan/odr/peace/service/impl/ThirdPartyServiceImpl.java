/*
 * Serves the endpoints that outside systems call to reach mediation rooms, their video (RTC)
 * credentials and stream addresses, and to get a login certificate for a person they describe.
 * Most methods are thin chains of remote calls: each call's result is checked with AssertUtils,
 * which stops the chain with an error code when data is missing, and the next call is keyed by the
 * previous result. Room-level lookups first turn a room id into a "real" room id through
 * RoomMediationApi and then use that id. Redis holds the state that methods share: joinRoom writes
 * presence keys that getOnLineMember reads, getToken stores per-app tokens, and checkLoginOk
 * clears login-failure counters. The two certificate methods decrypt an AES request, validate it,
 * register the person if no match is found, log them in and return tokens.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dravivan.basic.chat.api.RoomMediationApi;
import com.dravivan.basic.chat.api.dto.response.OnLineMemberInfoResDTO;
import com.dravivan.basic.chat.api.dto.response.ThirdPartyRoomMemberResDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.DataSourceContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.utils.AESUtil;
import com.dravivan.odr.peace.common.utils.SHAUtil;
import com.dravivan.odr.peace.common.utils.sm4.SM4Utils;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdCertificateRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyGetUserIdEequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyJoinRoomRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyLitigantRtcInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyRTCInfoResquestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyThirdCaseIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPatryCommonRoomIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPendScheduleCaseNumRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyGetRoomIdResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyGetUserIdResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyPlayUrlResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyRTCInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyRoomMemberResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyUserPlayUrlResponseDTO;
import com.dravivan.odr.peace.im.api.ThirdPartyRTCInfoApi;
import com.dravivan.odr.peace.im.api.dto.request.RecordLiveRequestDTO;
import com.dravivan.odr.peace.im.api.dto.response.ThirdPartyRTCInfoRespDTO;
import com.dravivan.odr.peace.service.ThirdPartyService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.util.LoginErrorCountUtil;
import com.dravivan.odr.peace.service.util.RTCPalyUrlUtils;
import com.dravivan.odr.peace.service.util.TokenGeneratorParse;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingCreatorIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyRoomInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.UserServiceThirdApi;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.GetStaffPersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.StaffUserRoleRelationResDTO;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * (ThirdPartyServiceImpl)服务实现类
 *
 */
@Service
public class ThirdPartyServiceImpl  implements ThirdPartyService {

    private static final Logger log = Logger.getLogger(ThirdPartyServiceImpl.class);

    @Resource
    private UserService userService;
    @Resource
    private LoginErrorCountUtil loginErrorCountUtil;
    @Resource
    private MediationRoomApi mediationRoomApi;
    @Resource
    private CaseRoomMicroApi caseRoomMicroApi;
    @Resource
    private ThirdPartyRTCInfoApi thirdPartyRTCInfoApi;
    @Resource
    private RoomMediationApi roomMediationApi;
    @Resource
    private RedisService redisService;
    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    @Resource
    private UserServiceThirdApi userServiceThirdApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private TokenGeneratorParse tokenGeneratorParse;

    /**
     * AES key used by both certificate methods to decrypt the incoming params string; it is
     * injected from configuration.
     */
    @Value("${third.certificate.aes-key}")
    private String thirdCertificateAesKey;

    /**
     * Lifetime of the presence keys that joinRoom writes: 12 hours with the unit below. Both
     * fields are public, static and non-final, so changing them affects every later joinRoom call.
     */
    public static long timeout = 12;
    public static TimeUnit unit = TimeUnit.HOURS;

    /**
     * Looks up the room for a case number ("ah") and wraps its id. When the remote result has no
     * data, the assert throws THIRD_PARTY_IS_NULL and no DTO is built.
     */
    @Override
    public ThirdPartyGetRoomIdResponseDTO thirdPartyGetRoomId(String ah) {
        DubboResult<String> roomIdResult = mediationRoomApi.thirdPartyGetRoomId(ah);
        AssertUtils.assertNotNull(roomIdResult.getData(), ErrorCode.THIRD_PARTY_IS_NULL, ErrorCode.THIRD_PARTY_IS_NULL.desc());
        ThirdPartyGetRoomIdResponseDTO dto = new ThirdPartyGetRoomIdResponseDTO();
        dto.setRoomId(roomIdResult.getData());
        return dto;
    }

    /**
     * Builds RTC credentials from a case number in three dependent remote calls: case number to
     * room and owning user, room id to real room id, then (user, real room id) to the signature
     * data. Each step asserts non-null data, so a miss at any step throws before the next call.
     * The returned roomId is the real room id, not the one stored on the case.
     */
    @Override
    public ThirdPartyRTCInfoResponseDTO thirdPartyRTCInfo(ThirdPartyRTCInfoResquestDTO dto) {
        ThirdPartyRTCInfoResponseDTO result = new ThirdPartyRTCInfoResponseDTO();
        // "TDH_CASE" is passed unchanged as the second argument of the room lookup.
        DubboResult<ThirdPartyRoomInfoResDTO> roomInfoResult = mediationRoomApi.thirdPartyGetRoom(dto.getAh(), "TDH_CASE");
        AssertUtils.assertNotNull(roomInfoResult.getData(), ErrorCode.THIRD_PARTY_IS_NULL, ErrorCode.THIRD_PARTY_IS_NULL.desc());
        ThirdPartyRoomInfoResDTO roomInfo = roomInfoResult.getData();
        result.setUserId(roomInfo.getUserId());
        // 获取realRoomId
        DubboResult<String> realRoomIdDubbo = roomMediationApi.getRealRoomId(roomInfo.getRoomId());
        AssertUtils.assertNotNull(realRoomIdDubbo.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        result.setRoomId(realRoomIdDubbo.getData());
        DubboResult<ThirdPartyRTCInfoRespDTO> rtcInfoResult = thirdPartyRTCInfoApi.rtcInfo(roomInfo.getUserId(), realRoomIdDubbo.getData());
        AssertUtils.assertNotNull(rtcInfoResult.getData(), ErrorCode.THIRD_RTC_IS_NULL, ErrorCode.THIRD_RTC_IS_NULL.desc());
        ThirdPartyRTCInfoRespDTO rtcInfo = rtcInfoResult.getData();
        result.setUserSig(rtcInfo.getUserSig());
        result.setSdkAppId(rtcInfo.getSdkAppId());
        result.setPrivateMapKey(rtcInfo.getPrivateMapKey());
        result.setAccountType(rtcInfo.getAccountType());
        return result;
    }

    /**
     * The caller's room id is first turned into the real room id. The real id is then written back
     * into the same request DTO, so the caller's object is changed. After that the method
     * delegates to thirdPartyGetRoomMembers.
     */
    @Override
    public ThirdPartyRoomMemberResponseDTO thirdPartygetUsers(ThirdPatryCommonRoomIdRequestDTO dto) {
        // 获取realRoomId
        DubboResult<String> realRoomIdDubbo = roomMediationApi.getRealRoomId(dto.getRoomId());
        AssertUtils.assertNotNull(realRoomIdDubbo.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        String realRoomId = realRoomIdDubbo.getData();
        log.info("realRoomId:{}" + realRoomId);
        dto.setRoomId(realRoomId);
        return thirdPartyGetRoomMembers(dto);
    }

    /**
     * Takes the room id as given, with no real-room-id step. The member data is copied into the
     * response type, and the queried room id is stamped on it so the caller can see which id was
     * used.
     */
    @Override
    public ThirdPartyRoomMemberResponseDTO thirdPartyGetRoomMembers(ThirdPatryCommonRoomIdRequestDTO dto) {
        DubboResult<ThirdPartyRoomMemberResDTO>  memebersDubbo = roomMediationApi.thirdPartyGetRoomInfo(dto.getRoomId());
        AssertUtils.assertNotNull(memebersDubbo.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        ThirdPartyRoomMemberResponseDTO  result = ThirdPartyRoomMemberResponseDTO.copyMethod(memebersDubbo.getData());
        result.setRoomId(dto.getRoomId());
        return result;
    }



    /**
     * 获取播放地址(第三方使用)
     */
    @Override
    public ThirdPartyPlayUrlResponseDTO thirdPartyLiveUrl(ThirdPartyThirdCaseIdRequestDTO dto) {
        // 根据案号获取调解室
        DubboResult<MediationMeetingCreatorIdReqDTO> meetingDubbo = mediationRoomApi.getMeetingCreatorId(dto.getThirdCaseId());
        AssertUtils.assertNotNull(meetingDubbo.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        ThirdPartyPlayUrlResponseDTO result = new ThirdPartyPlayUrlResponseDTO();
        List<ThirdPartyUserPlayUrlResponseDTO> livePlayUrls = new ArrayList<>();
        MediationMeetingCreatorIdReqDTO meetingInfo = meetingDubbo.getData();
        result.setRoomId(meetingInfo.getRoomId());
        // Users are fetched by the business room id. Stream names, however, are built from the
        // plain room id.
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> roomUsers = mediationRoomApi.getMediationRoomUserInfoAllList(meetingInfo.getBizRoomId());
        // When the user list is empty or null, livePlayUrls is never set, so the result carries
        // only the room id.
        if (!CollectionUtils.isEmpty(roomUsers.getData())) {
            ThirdPartyUserPlayUrlResponseDTO userPlayUrl = null;
            String userStreamName = null;
            boolean master = false;
            for (MediationRoomUserInfoResDTO roomUser : roomUsers.getData()) {
                // Stream name is roomId + "_" + userId; for example, room "R1" and user 42 give
                // "R1_42". Pushing and playing use the same name, so a viewer's play address
                // matches that user's push stream.
                userStreamName = meetingInfo.getRoomId() + "_" + roomUser.getUserId();
                // Creator and user ids are compared as strings, which avoids reference comparison
                // of boxed Long values.
                master = meetingInfo.getCreatorId().toString().equals(roomUser.getUserId().toString());
                // dto.getMobilePhone() is the receiver, so the request phone must not be null. If
                // several users share the phone, the last one in the list wins the push fields.
                if (dto.getMobilePhone().equals(roomUser.getMobilePhone())) {
                    // The push address carries a query string from RTCPalyUrlUtils.getSafeUrl for
                    // the same stream name. The play address below has no such query.
                    String livePushUrl = "rtmp://livepusher.streaming.example/live/" + userStreamName + "?" + RTCPalyUrlUtils.getSafeUrl(userStreamName);
                    result.setLivePushUrl(livePushUrl);
                    result.setName(roomUser.getUserName());
                    result.setUserId(roomUser.getUserId());
                    result.setIdentityId(roomUser.getIdCard());
                    result.setPositionName(meetingUserTypeStr(roomUser.getMeetingUserType()));
                    result.setMaster(master);
                    // The matched caller is left out of livePlayUrls, so they never receive their
                    // own stream as a play address.
                    continue;
                }
                userPlayUrl = new ThirdPartyUserPlayUrlResponseDTO();
                userPlayUrl.setName(roomUser.getUserName());
                userPlayUrl.setIdentityId(roomUser.getIdCard());
                String liveUrl = "rtmp://liveplayer.streaming.example/live/" + userStreamName;
                userPlayUrl.setLiveUrl(liveUrl);
                userPlayUrl.setPositionName(meetingUserTypeStr(roomUser.getMeetingUserType()));
                userPlayUrl.setUserId(roomUser.getUserId());
                userPlayUrl.setMaster(master);
                livePlayUrls.add(userPlayUrl);
            }
        result.setLivePlayUrls(livePlayUrls);
        }
        return result;
    }
    /**
     * Maps a meeting user type code to its display name by comparing it with the toString() of
     * twelve MeetingUserTypeEnum constants in turn. A null or unrecognised code gives an empty
     * string rather than an error.
     */
    public String meetingUserTypeStr(String type) {
        if(MeetingUserTypeEnum.LITIGANT.toString().equals(type)) {
            return MeetingUserTypeEnum.LITIGANT.getName();
        }
        else if(MeetingUserTypeEnum.MEDIATOR.toString().equals(type)) {
            return  MeetingUserTypeEnum.MEDIATOR.getName();
        }
        else if(MeetingUserTypeEnum.APPLICANT.toString().equals(type)) {
            return  MeetingUserTypeEnum.APPLICANT.getName();
        }
        else if(MeetingUserTypeEnum.RESPONDENT.toString().equals(type)) {
            return  MeetingUserTypeEnum.RESPONDENT.getName();
        }
        else if(MeetingUserTypeEnum.APPLICANT_AGENT.toString().equals(type)) {
            return  MeetingUserTypeEnum.APPLICANT_AGENT.getName();
        }
        else if(MeetingUserTypeEnum.RESPONDENT_AGENT.toString().equals(type)) {
            return  MeetingUserTypeEnum.RESPONDENT_AGENT.getName();
        }
        else if(MeetingUserTypeEnum.JUROR.toString().equals(type)  ) {
            return  MeetingUserTypeEnum.JUROR.getName();
        }
        else if(MeetingUserTypeEnum.LITIGANT_WITNESS.toString().equals(type)  ) {
            return  MeetingUserTypeEnum.LITIGANT_WITNESS.getName();
        }
        else if(MeetingUserTypeEnum.LITIGANT_THIRD.toString().equals(type)  ) {
            return  MeetingUserTypeEnum.LITIGANT_THIRD.getName();
        }
        else if(MeetingUserTypeEnum.JUDGE.toString().equals(type)  ) {
            return  MeetingUserTypeEnum.JUDGE.getName();
        }
        else if(MeetingUserTypeEnum.ASSISTANT_JUDGE.toString().equals(type)  ) {
            return  MeetingUserTypeEnum.ASSISTANT_JUDGE.getName();
        }
        else if(MeetingUserTypeEnum.CLERK.toString().equals(type)  ) {
            return  MeetingUserTypeEnum.CLERK.getName();
        }
        return "";
    }

    /**
     * Lists room members that are both online and joined. The room API's online list must be
     * non-empty or RESULT_EMPTY is thrown. Each member is then kept only if joinRoom left a Redis
     * key for this room and user within the key's lifetime. For example, room "R1" and user 42 are
     * looked up under "R142". The room id is used as given, with no real-room-id conversion.
     */
    @Override
    public List<OnLineMemberInfoResDTO> getOnLineMember(ThirdPatryCommonRoomIdRequestDTO dto) {
        List<OnLineMemberInfoResDTO> result = new ArrayList<>();
        DubboResult<ArrayList<OnLineMemberInfoResDTO>> dubboResult = roomMediationApi.getOnLineMember(dto.getRoomId());
        AssertUtils.assertFalse(CollectionUtils.isEmpty(dubboResult.getData()), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        for (OnLineMemberInfoResDTO one : dubboResult.getData()) {
            String roomId = dto.getRoomId();
            Long userId = one.getUserId();
            String redisKey = (String) redisService.get(RedisKeyEnums.THIRD_PARTY_KEY, roomId + userId);
            if (!StringUtils.isEmpty(redisKey)) {
                result.add(one);
            }
        }
        return result;
    }

    /**
     * Marks a user as joined by storing their id under THIRD_PARTY_KEY with key roomId + userId,
     * using the shared 12-hour lifetime. getOnLineMember reads the same key. A repeat call
     * rewrites the value and restarts the lifetime. userId must not be null, because toString() is
     * called on it.
     */
    @Override
    public void joinRoom(ThirdPartyJoinRoomRequestDTO dto) {
        String roomId = dto.getRoomId();
        Long userId = dto.getUserId();
        redisService.set(RedisKeyEnums.THIRD_PARTY_KEY, roomId + userId, userId.toString(), timeout, unit);
    }

    /**
     * Forwards the record request to the RTC service and returns its data as-is. The success flag
     * is not checked, so a failed call can come back as null.
     */
    @Override
    public String startMixedFlow(RecordLiveRequestDTO dto) {
        DubboResult<String> dubboResult = thirdPartyRTCInfoApi.startRecordLive(dto);
        return dubboResult.getData();
    }

    /**
     * Finds a user id by mobile phone among users whose person type is "COMMON". The search must
     * return at least one user. If none is COMMON, userId stays unset; if several are, the last
     * one wins.
     */
    @Override
    public ThirdPartyGetUserIdResponseDTO thirdPartyGetUserId(ThirdPartyGetUserIdEequestDTO dto) {
        DubboResult<ArrayList<UserInfoDTO>> dubboResult = userServiceSecondApi.searchUserByMobile(dto.getMobilePhone());
        AssertUtils.assertFalse(CollectionUtils.isEmpty(dubboResult.getData()), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        ThirdPartyGetUserIdResponseDTO result = new ThirdPartyGetUserIdResponseDTO();
        for (UserInfoDTO userInfo : dubboResult.getData()) {
            if ("COMMON".equals(userInfo.getPersonType())) {
                result.setUserId(userInfo.getUserId());
            }
        }
        return result;
    }



    /**
     * ThirdPartyLitigantRtcInfo(根据userId,roomId获取usersig)
     */
    @Override
    public ThirdPartyRTCInfoResponseDTO thirdPartyLitigantRtcInfo(ThirdPartyLitigantRtcInfoRequestDTO dto) {
        ThirdPartyRTCInfoResponseDTO result = new ThirdPartyRTCInfoResponseDTO();
        DubboResult<ThirdPartyRTCInfoRespDTO> rtcInfoResult = thirdPartyRTCInfoApi.rtcInfo(dto.getUserId(), dto.getRoomId());
        AssertUtils.assertNotNull(rtcInfoResult.getData(), ErrorCode.THIRD_RTC_IS_NULL, ErrorCode.THIRD_RTC_IS_NULL.desc());
        ThirdPartyRTCInfoRespDTO rtcInfo = rtcInfoResult.getData();
        result.setUserSig(rtcInfo.getUserSig());
        result.setSdkAppId(rtcInfo.getSdkAppId());
        result.setPrivateMapKey(rtcInfo.getPrivateMapKey());
        result.setAccountType(rtcInfo.getAccountType());
        result.setUserId(dto.getUserId());
        result.setRoomId(dto.getRoomId());

        return result;
    }





    @Override
    public void sendBackRecordDoc() {

    }

    /**
     * Issues a token for an app id: the SHA-256 of appId followed by a fresh separator-less UUID.
     * It is stored in Redis under "THIRD_PARTY_TOKEN_" + appId for 30 minutes. A new call
     * overwrites the key, so only the latest token per app id stays stored.
     */
    @Override
    public String getToken(String appId) {

        StringBuffer sb = new StringBuffer();
        sb.append(appId).append(UUIDUtils.uuidWithoutSeparator());
        String token = SHAUtil.getSHA256Str(sb.toString());
        redisService.getRedisTemplate().opsForValue().set("THIRD_PARTY_TOKEN_" + appId, token,30L,TimeUnit.MINUTES);
        return token;
    }

    /**
     * Certificate flow: restore the params text, AES-decrypt it to a ThirdCertificateRequestDTO,
     * validate it, and check org access for non-COMMON types. Next, set the app context, find or
     * register the person, log them in and generate login tokens. The result is a JSON string with
     * the auth token in plain form under "token" and the rest of the login response,
     * SM4-encrypted, under "info".
     */
    @Override
    public String obtainCertificate(String params, HttpServletRequest request) {
        log.info("===============params=========================" + params);
        String token = request.getHeader("token");
        String jwtToken = null;
        //替换
        params = params.replace(' ', '+');

        ThirdCertificateRequestDTO thirdCertificateRequestDTO = JSON.parseObject(AESUtil.decrypt(params, thirdCertificateAesKey), ThirdCertificateRequestDTO.class);

        checkThirdCertificate(thirdCertificateRequestDTO);

        //校验是不是开通在线云庭权限
        if (!"COMMON".equals(thirdCertificateRequestDTO.getPersonType())) {
            // Any person type other than COMMON, including STAFF, passes only when orgId equals
            // "2907". Otherwise the call fails with USER_LOGIN_OUT.
            AssertUtils.assertTrue("2907".equals(thirdCertificateRequestDTO.getOrgId()), APIResultCodeEnums.USER_LOGIN_OUT, "该法院未开通在线云庭审权限");
        }

        //参数检验通过根据手机号查询是否存在,校验是否在互联网开庭平台上注册过
        GetStaffPersonReqDTO getStaffPersonReqDTO = new GetStaffPersonReqDTO();
        getStaffPersonReqDTO.setUsername(thirdCertificateRequestDTO.getUserName());
        getStaffPersonReqDTO.setMobilePhone(thirdCertificateRequestDTO.getMobilePhone());
        getStaffPersonReqDTO.setPersonType(thirdCertificateRequestDTO.getPersonType());
        String appName = request.getHeader("Appname");
        // The app name from the "Appname" header is set on both context holders before the first
        // user-service call, so the lookups, registration and login below run under that app and
        // data source.
        AppNameContextHolder.setAppName(appName);
        DataSourceContextHolder.setDBByAppName(appName);
        DubboResult<ArrayList<StaffUserRoleRelationResDTO>> personDubboResult = userServiceApi.selectUserByNameAndPhone(getStaffPersonReqDTO);
        AssertUtils.assertTrue(personDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, personDubboResult.getMessage());
        ArrayList<StaffUserRoleRelationResDTO> data = personDubboResult.getData();
        //如果没有注册则新增对接用户
        if (Objects.isNull(data) || data.size() == 0) {
            DubboResult<Integer> dubboResult = userServiceApi.selectMobilePhoneAndPersonType(thirdCertificateRequestDTO.getMobilePhone(), thirdCertificateRequestDTO.getPersonType());
            System.out.println(dubboResult.getData() > 0);
            //如果手机号已经被使用则返回手机号已被使用
            AssertUtils.assertTrue(dubboResult.isSuccess() && dubboResult.getData() == 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "该手机号码已被他人在互联网开庭平台注册，联系管理员核查是否手机号为本人");
            DubboResult result = userServiceThirdApi.thirdRegisterByMobile(thirdCertificateRequestDTO.getMobilePhone(), thirdCertificateRequestDTO.getUserName(), "HAINAN_THIRD_DOCK", thirdCertificateRequestDTO.getOrgId(), thirdCertificateRequestDTO.getOrgName(), thirdCertificateRequestDTO.getPersonType());
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "人员对接新增失败");
        }
        //登陆
        UserLoginTypeEnum loginType = "STAFF".equals(thirdCertificateRequestDTO.getPersonType()) ? UserLoginTypeEnum.WORK_USER_LOGIN_TYPE : UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE;
        DubboResult<LoginInfoResDTO> loginInfoResult = userServiceApi.userLoginByMobileAndType(thirdCertificateRequestDTO.getMobilePhone(), loginType);
        AssertUtils.assertTrue(loginInfoResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, loginInfoResult.getMessage());
        LoginTokenResponseDTO responseDTO = tokenGeneratorParse.generateLoginToken(loginInfoResult.getData(), request.getHeader("cType"), null);

        JSONObject json = new JSONObject();
        json.put("token",responseDTO.getAuthToken());
        // The auth token has already been copied into the plain "token" field. Both tokens are
        // blanked so they do not also appear inside the encrypted "info" payload.
        responseDTO.setAuthToken("");
        responseDTO.setRefreshToken("");

        // DisableCircularReferenceDetect makes fastjson write repeated objects in full instead of
        // as "$ref" references, so the decrypted payload is plain JSON.
        String jsonString = JSON.toJSONString(responseDTO, SerializerFeature.DisableCircularReferenceDetect);
        String jsonString1 = JSON.toJSONString(jsonString, SerializerFeature.WriteMapNullValue);

        json.put("info",SM4Utils.encryptDataCbc(jsonString));

        return json.toJSONString();
    }

    /**
     * Same decryption, checks, registration and login as obtainCertificate. It returns the login
     * response object itself, with tokens intact, instead of an encrypted JSON string. It also
     * adds the inner-case flag and screen layout and clears stale login-failure counters.
     */
    @Override
    public LoginTokenResponseDTO obtainCertificateWeChat(String params, HttpServletRequest request){
        log.info("===============params=========================" + params);
        String token = request.getHeader("token");
        String jwtToken = null;
        //替换
        params = params.replace(' ', '+');

        ThirdCertificateRequestDTO thirdCertificateRequestDTO = JSON.parseObject(AESUtil.decrypt(params, thirdCertificateAesKey), ThirdCertificateRequestDTO.class);

        checkThirdCertificate(thirdCertificateRequestDTO);

        //校验是不是开通在线云庭权限
        if (!"COMMON".equals(thirdCertificateRequestDTO.getPersonType())) {
            AssertUtils.assertTrue("2907".equals(thirdCertificateRequestDTO.getOrgId()), APIResultCodeEnums.USER_LOGIN_OUT, "该法院未开通在线云庭审权限");
        }

        //参数检验通过根据手机号查询是否存在,校验是否在互联网开庭平台上注册过
        GetStaffPersonReqDTO getStaffPersonReqDTO = new GetStaffPersonReqDTO();
        getStaffPersonReqDTO.setUsername(thirdCertificateRequestDTO.getUserName());
        getStaffPersonReqDTO.setMobilePhone(thirdCertificateRequestDTO.getMobilePhone());
        getStaffPersonReqDTO.setPersonType(thirdCertificateRequestDTO.getPersonType());
        String appName = request.getHeader("Appname");
        AppNameContextHolder.setAppName(appName);
        DataSourceContextHolder.setDBByAppName(appName);
        DubboResult<ArrayList<StaffUserRoleRelationResDTO>> personDubboResult = userServiceApi.selectUserByNameAndPhone(getStaffPersonReqDTO);
        AssertUtils.assertTrue(personDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, personDubboResult.getMessage());
        ArrayList<StaffUserRoleRelationResDTO> data = personDubboResult.getData();
        //如果没有注册则新增对接用户
        if (Objects.isNull(data) || data.size() == 0) {
            DubboResult<Integer> dubboResult = userServiceApi.selectMobilePhoneAndPersonType(thirdCertificateRequestDTO.getMobilePhone(), thirdCertificateRequestDTO.getPersonType());
            System.out.println(dubboResult.getData() > 0);
            //如果手机号已经被使用则返回手机号已被使用
            AssertUtils.assertTrue(dubboResult.isSuccess() && dubboResult.getData() == 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "该手机号码已被他人在互联网开庭平台注册，联系管理员核查是否手机号为本人");
            DubboResult result = userServiceThirdApi.thirdRegisterByMobile(thirdCertificateRequestDTO.getMobilePhone(), thirdCertificateRequestDTO.getUserName(), "HAINAN_THIRD_DOCK", thirdCertificateRequestDTO.getOrgId(), thirdCertificateRequestDTO.getOrgName(), thirdCertificateRequestDTO.getPersonType());
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "人员对接新增失败");
        }
        //登陆
        UserLoginTypeEnum loginType = "STAFF".equals(thirdCertificateRequestDTO.getPersonType()) ? UserLoginTypeEnum.WORK_USER_LOGIN_TYPE : UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE;
        DubboResult<LoginInfoResDTO> loginInfoResult = userServiceApi.userLoginByMobileAndType(thirdCertificateRequestDTO.getMobilePhone(), loginType);
        AssertUtils.assertTrue(loginInfoResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, loginInfoResult.getMessage());
        LoginInfoResDTO loginInfoResDTO = loginInfoResult.getData();
        LoginTokenResponseDTO responseDTO = tokenGeneratorParse.generateLoginToken(loginInfoResDTO, request.getHeader("cType"), null);
        // Organization is taken from the first user role, so the login data must contain at least
        // one role.
        Long orgId = loginInfoResDTO.getUserRoles().get(0).getOrganizationId();
        Long userId = loginInfoResDTO.getUserInfo().getUserId();
        responseDTO.setShowInnerCaseFlag(userService.isShowInnerCase(orgId, userId));
        if (responseDTO != null) {
            // Clears the login-failure record for this phone and login type; the name of the type
            // is used, matching the key form that checkLoginOk expects.
            checkLoginOk(thirdCertificateRequestDTO.getMobilePhone(), loginType.name());
        }
        responseDTO.setScreenLayout(userService.screenLayout(orgId));
        return responseDTO;
    }

    /**
     * Checks the decrypted request and gathers every failure instead of stopping at the first. All
     * messages are then thrown together as one ILLEGAL_PARAMETER error, joined with commas. Name,
     * phone and person type are always required. Org id and org name are required only when the
     * person type is STAFF.
     */
    private void checkThirdCertificate(ThirdCertificateRequestDTO thirdCertificateRequestDTO) {

        // 收集所有校验错误，最后统一抛出
        List<String> errorList = new ArrayList<String>();
        String userName = thirdCertificateRequestDTO.getUserName();
        String mobilePhone = thirdCertificateRequestDTO.getMobilePhone();
        String sex = thirdCertificateRequestDTO.getSex();
        String orgId = thirdCertificateRequestDTO.getOrgId();
        String orgName = thirdCertificateRequestDTO.getOrgName();
        String personType = thirdCertificateRequestDTO.getPersonType();

        if (com.dravivan.framework.util.StringUtils.isBlank(userName)) {
            errorList.add("当事人或者法官姓名不能为空");
        }
        if (com.dravivan.framework.util.StringUtils.isBlank(mobilePhone)) {
            errorList.add("手机号码不能为空");
        } else {
            // Accepts 11 digits starting with 1 whose second digit is 3 to 9. For example,
            // "13812345678" passes, while "12812345678" and "1381234567" fail.
            String regex = "^1[3-9]\\d{9}$";
            if (!mobilePhone.matches(regex)) {
                errorList.add("手机号码格式不符合要求");
            }
        }
        if (com.dravivan.framework.util.StringUtils.isBlank(personType)) {
            errorList.add("人员类型不能为空");
        } else {
            if ("STAFF".equals(personType)) {
                if (com.dravivan.framework.util.StringUtils.isBlank(orgId)) {
                    errorList.add("工作人员的法院四位编码不能为空");
                }
                if (com.dravivan.framework.util.StringUtils.isBlank(orgName)) {
                    errorList.add("工作人员的法院名称不能为空");
                }
            }
        }
        AssertUtils.assertTrue(errorList.size() == 0, ErrorCode.ILLEGAL_PARAMETER, Joiner.on(",").join(errorList));
    }

    /**
     * 校验登录成功后操作
     *
     * @param mobile    手机号
     * @param loginType 登录类型
     */
    public void checkLoginOk(String mobile, String loginType) {
        String mobileBak = (String) redisService.get(RedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile + loginType);
        // A missing counter counts as 0, and a stored value is read as an Integer.
        int count = redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile + loginType) == null ? 0 : (Integer) redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile + loginType);
        if (!StringUtils.isEmpty(mobileBak) && count < 5) {
            loginErrorCountUtil.deleteUserLoginErrorCount(mobile, loginType);
        }
    }

    /**
     * 按手机号和人员类型找到用户，返回其待排期案件数量
     */
    @Override
    public Integer pendScheduleCaseNum(ThirdPendScheduleCaseNumRequestDTO dto) {
        UserLoginTypeEnum loginType = "STAFF".equals(dto.getPersonType()) ? UserLoginTypeEnum.WORK_USER_LOGIN_TYPE : UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE;
        DubboResult<LoginInfoResDTO> loginInfoResult = userServiceApi.userLoginByMobileAndType(dto.getMobilePhone(), loginType);
        AssertUtils.assertTrue(loginInfoResult.isSuccess() && loginInfoResult.getData() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, loginInfoResult.getMessage());
        DubboResult<Integer> numResult = caseRoomMicroApi.getPendScheduleCaseNumByUserId(loginInfoResult.getData().getUserInfo().getUserId());
        AssertUtils.assertTrue(numResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, numResult.getMessage());
        return numResult.getData();
    }

}
