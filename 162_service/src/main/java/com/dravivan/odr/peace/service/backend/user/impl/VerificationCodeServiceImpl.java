/*
 * Backs login by mediation-room code and by phone verification code, with Redis holding codes,
 * counters and the token. The room login reads a cached room record keyed by app name and code,
 * loads the meeting from the mediation room API, allows entry only from a lead time before the
 * scheduled start, and maps the meeting status for the client. The phone check limits failed
 * attempts per phone with a counter whose one-minute lifetime restarts on each write. The access
 * token sits under one fixed key for an hour.
 */
package com.dravivan.odr.peace.service.backend.user.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.LoginMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.service.backend.user.VerificationCodeService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 调解室密令调解服务
 */
@Service
public class VerificationCodeServiceImpl implements VerificationCodeService {
    private static final Logger log = LoggerFactory.getLogger(VerificationCodeServiceImpl.class);
    @Resource
    private RedisService redisService;

    @Resource
    private MediationRoomApi mediationRoomApi;


    /**
     * Not injected; getMediationRoomInfoByCode, getIsExitPhoneAndCode and setAccessToken assign it
     * from redisService, and only getMediationRoomInfoByCode reads it.
     */
    private RedisTemplate redisTemplate;

    /**
     * 通过调解室密令登录
     *
     * @param verCode
     * @return LoginMediationRoomInfoDTO
     */
    @Override
    public LoginMediationRoomInfoDTO getMediationRoomInfoByCode(String verCode, String cType) {

        redisTemplate = redisService.getRedisTemplate();
        String keyPrefix=AppNameContextHolder.getAppName();
        String appName=keyPrefix;
        // Every app name containing weitingshen shares one key space, while the unmodified name
        // stays in appName for the lead-time choice below; app weitingshenhubei with code 123456
        // gives the key weitingshen_VERIFICATION_CODE123456.
        if(keyPrefix.contains("weitingshen")) {
            keyPrefix="weitingshen";
        }
        keyPrefix = keyPrefix + "_";
        RedisMediationRoomInfoDTO dto = (RedisMediationRoomInfoDTO) redisTemplate.opsForValue().get(keyPrefix + RedisKeyEnums.VERIFICATION_CODE.name() + verCode);

        // The not-found check differs only in its message: PC clients, matched case-insensitively,
        // are told to re-enter the code, and all others to log in with WeChat.
        if (CTypeEnums.PC.name().equalsIgnoreCase(cType)) {
            AssertUtils.assertNotNull(dto, ErrorCode.ERROR_CODE, "验证码错误或者已过期，请重新输入");
        } else {
            AssertUtils.assertNotNull(dto, ErrorCode.ERROR_CODE, "验证码错误或者已过期，请用微信号登录");
        }
        CommonIdReqDTO reqDto = new CommonIdReqDTO();
        // The cached record supplies the room id used for both meeting lookups below.
        reqDto.setId(dto.getMediationRoomId());
        DubboResult<MediationMeetingRoomInfoResDTO> result = mediationRoomApi.getMediationMeetingRoomInfo(reqDto);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_EMPTY, result.getMessage());
        AssertUtils.assertNotNull(result.getData(), ErrorCode.RESULT_EMPTY, "会议不存在，会议id=" + dto.getMediationRoomId());

        //查看是否设置允许提前进入的时间
        DubboResult<String> leadTimeResult = mediationRoomApi.getMediationMeetingRoomMoreInfo(reqDto);
        log.info("-----------------leadTimeResult:--------------{}", leadTimeResult.getData());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_EMPTY, result.getMessage());
        String leadTime = leadTimeResult.getData();
        // A configured lead time opens entry that many minutes before the order time; with order
        // time 14:00 and leadTime 15, the check passes from 13:45. A non-numeric leadTime makes
        // Integer.valueOf throw, and the minutes are multiplied as an int.
        if (StringUtils.isNotBlank(leadTime)) {
            AssertUtils.assertTrue((new Date().getTime() >= result.getData().getOrderTime().getTime() - Integer.valueOf(leadTime) * 60 * 1000), ErrorCode.ILLEGAL_PARAMETER, "当前在线庭审未开始，无法进入");
        }else if(appName.contains("weitingshenhubei")||appName.contains("weitingshenhainan")){
            AssertUtils.assertTrue((new Date().getTime() >= result.getData().getOrderTime().getTime() - 30*60*1000), ErrorCode.ILLEGAL_PARAMETER, "当前在线庭审未开始，无法进入");
        }else {
            AssertUtils.assertTrue((new Date().getTime() >= result.getData().getOrderTime().getTime() - 10*60*1000), ErrorCode.ILLEGAL_PARAMETER, "当前在线庭审未开始，无法进入");
        }
        LoginMediationRoomInfoDTO loginMediationRoomInfoDTO = new LoginMediationRoomInfoDTO();
        MediationMeetingRoomInfoResDTO meetingRoomInfoRes = result.getData();
        loginMediationRoomInfoDTO.setRedisMediationRoomInfo(dto);
        loginMediationRoomInfoDTO.setName(meetingRoomInfoRes.getName());

        String status = meetingRoomInfoRes.getMediationStatus();
        // START becomes RUNNING and CLOSE becomes END for the client; any other value, null
        // included, is passed on unchanged.
        if ("START".equals(status)) {
            loginMediationRoomInfoDTO.setMediationStatus("RUNNING");
        } else if ("CLOSE".equals(status)) {
            loginMediationRoomInfoDTO.setMediationStatus("END");
        } else {
            loginMediationRoomInfoDTO.setMediationStatus(status);
        }
        loginMediationRoomInfoDTO.setParentId(meetingRoomInfoRes.getParentId());

        return loginMediationRoomInfoDTO;
    }

    /**
     * 查看手机号和验证码是否登陆
     *
     * @param phone
     * @param code
     * @return boolean
     */
    @Override
    public Boolean getIsExitPhoneAndCode(String phone, String code,String appName) {
        // The appName parameter is ignored and replaced by the upper-cased app name from the
        // context, which prefixes the counter key checked below.
        appName = AppNameContextHolder.getAppName().toUpperCase();
        redisTemplate = redisService.getRedisTemplate();
        /* 验证码是否存在 */
        Boolean result = redisService.getRedisTemplate().hasKey("VERIFICATION_CODE_LOGIN_" + phone + "_" + code);
        log.info("VERIFICATION_CODE_LOGIN_" + phone + "-------------is exit -------------------" + result);

        // With no stored code under VERIFICATION_CODE_LOGIN_<phone>_<code>, every path through
        // this branch ends in assertTrue(false, ...), with the limit code once the count reaches 5
        // and the plain code error otherwise.
        if (!result) {
            // 验证码不存在 计数
            String key=appName+"_peace_VERIFICATION_CODE_LOGIN_COUNT_"+ phone;
            Boolean result1 = redisService.getRedisTemplate().hasKey(key);

            // A first failure seeds the counter at 0 with a one-minute lifetime; an existing
            // counter already at 5 or more is rejected before it is incremented.
            if (!result1) {
                // 不存在初始化
                redisService.set(RedisKeyEnums.VERIFICATION_CODE_LOGIN_COUNT, phone, 0, 1L, TimeUnit.MINUTES);
            } else {
                Integer count1 = (Integer) redisService.get(RedisKeyEnums.VERIFICATION_CODE_LOGIN_COUNT, phone);
                log.info("-----------------count1------------------------" + count1);

                if (count1 >= 5) {
                    AssertUtils.assertTrue(false, ErrorCode.ERROR_CODE_LIMIT, "错误超过5次，请1分钟后重试");
                }
            }
            // The read, increment and write are serialized among threads entering this bean
            // instance, and each write restarts the one-minute lifetime. Trace: failures one to
            // four leave counts 1 to 4 with a code error, the fifth reaches 5 and gets the limit
            // error, and a sixth is stopped by the check above without incrementing.
            synchronized (this) {
                Integer value = (Integer) redisService.get(RedisKeyEnums.VERIFICATION_CODE_LOGIN_COUNT, phone);
                redisService.set(RedisKeyEnums.VERIFICATION_CODE_LOGIN_COUNT, phone, value + 1, 1L, TimeUnit.MINUTES);

                Integer count = (Integer) redisService.get(RedisKeyEnums.VERIFICATION_CODE_LOGIN_COUNT, phone);
                log.info("-----------------count------------------------" + count);

                if (count >= 5) {
                    AssertUtils.assertTrue(false, ErrorCode.ERROR_CODE_LIMIT, "错误超过5次，请1分钟后重试");
                } else {
                    AssertUtils.assertTrue(false, ErrorCode.ERROR_CODE, "验证码错误");
                }
            }


        } else {
            // 存在移除计数器
            String key=appName+"_peace_VERIFICATION_CODE_LOGIN_COUNT_"+ phone;
            Boolean result1 = redisService.getRedisTemplate().hasKey(key);
            // Even a correct code is refused while the counter stands at 5 or more; otherwise the
            // counter is deleted so later failures start again from zero.
            if(result1) {
                Integer count1 = (Integer) redisService.get(RedisKeyEnums.VERIFICATION_CODE_LOGIN_COUNT, phone);
                if (count1 >= 5) {
                    AssertUtils.assertTrue(false, ErrorCode.ERROR_CODE_LIMIT, "错误超过5次，请1分钟后重试");
                }
            }
            redisService.delete(RedisKeyEnums.VERIFICATION_CODE_LOGIN_COUNT, phone);
        }

        // Only reached when the stored code exists, so the value returned here is true.
        return result;

    }

    @Override
    public void setAccessToken(String accessToken) {
        redisTemplate = redisService.getRedisTemplate();
        // One fixed key with no app prefix holds the token for one hour; each call overwrites it
        // and restarts the hour.
        redisService.getRedisTemplate().opsForValue().set("ACCESS_TOKRN", accessToken, 1L, TimeUnit.HOURS);
    }

    @Override
    public String getAccessToken() {
        redisService.getRedisTemplate();
        // Returns null once the hour has passed or if no token was ever set, since a Redis read of
        // a missing key yields null.
        return (String)redisService.getRedisTemplate().opsForValue().get("ACCESS_TOKRN");
    }
}
