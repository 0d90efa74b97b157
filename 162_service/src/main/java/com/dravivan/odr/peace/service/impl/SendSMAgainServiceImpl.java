/*
 * Resends a mediation-room or mediation-meeting SMS to one phone number, throttled to once per 3
 * minutes per room and phone. Each method first rejects the request if the SMS_AGAIN_COUNT key
 * exists, then loads the room through mediationRoomApi. It picks a template by smsType and, for
 * litigants and agents, reuses the verification code stored under the VERIFICATION_RELATION key
 * when the code was first issued. The throttle key is written only after the send returns. An
 * smsType matching no branch sends nothing but still sets the throttle. Meeting resends for three
 * named apps are delegated to their own SMS services instead of SMSUtil.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.SMSTypeEnums;
import com.dravivan.odr.peace.domain.dto.requestdto.SendSMAgainRequestDTO;
import com.dravivan.odr.peace.service.SMSHubeiService;
import com.dravivan.odr.peace.service.SMSHubeiZzService;
import com.dravivan.odr.peace.service.SendSMAgainService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.util.SMSUtil;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.google.common.collect.Maps;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class SendSMAgainServiceImpl implements SendSMAgainService {

    private static final Logger log = LoggerFactory.getLogger(SendSMAgainServiceImpl.class);

    @Resource
    private MediationRoomApi mediationRoomApi;

    @Resource
    private RedisService redisService;

    @Resource
    private SMSUtil smsUtil;

    @Resource
    private DictionaryService dictionaryService;

    @Resource
    private SMSHubeiService smsHubeiService;

    @Resource
    private SMSHubeiZzService smsHubeiZzService;


    @Resource
    private UserService userService;

    /**
     * Shared field reloaded from redisService at the start of each method.
     */
    private RedisTemplate redisTemplate;

    @Override
    public String sendMediationRoomSMS(SendSMAgainRequestDTO dto) {
        redisTemplate = redisService.getRedisTemplate();
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        // Same prefix rule as the sending service, so the code relation keys written there are
        // found here.
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix = suffix + "_";
        String checkSign = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.SMS_AGAIN_COUNT.name() +
                dto.getBizRoomId() + "_" + dto.getMobilePhone());
        // A throttle entry from a resend within the last 3 minutes makes this throw before any
        // remote call or SMS.
        AssertUtils.assertNull(checkSign, ErrorCode.SMS_SEND_AGAIN, ErrorCode.SMS_SEND_AGAIN.desc());

        DubboResult<CaseMeetingRoomInfoResDTO> mediationRoomDubbo = mediationRoomApi.selectCaseMeetingInfo(dto.getBizRoomId());
        CaseMeetingRoomInfoResDTO roomInfo = mediationRoomDubbo.getData();
        // Missing room data aborts with RESULT_EMPTY before any message is built.
        AssertUtils.assertNotNull(roomInfo, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());

        // The mini-program URL is looked up per app, e.g.
        // PEACE_SMALL_PROGRAM_URL_WEITINGSHENHUBEIZZ.
        String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
        //当事人
        if (SMSTypeEnums.SMS_LITIGANT_AGAIN.toString().equals(dto.getSmsType())) {
            String verificationCode = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + dto.getBizRoomId() + "_" + dto.getMobilePhone());
            // A code must already exist for this room and phone; after its 7-day expiry, resending
            // fails with SMS_CODE_IS_NULL.
            AssertUtils.assertNotNull(verificationCode, ErrorCode.SMS_CODE_IS_NULL, ErrorCode.SMS_CODE_IS_NULL.desc());
            Map<String, String> data = Maps.newHashMap();
            //调解员
            data.put("mediator", roomInfo.getCreateUser());
            //案件名称
            data.put("name", roomInfo.getName());
            // The weitingshenhubeizz template is sent without a url parameter.
            if (!"weitingshenhubeizz".equals(appName)) {
                data.put("url", url);
            }
            //验证码
            data.put("verificationCode", verificationCode);
            smsUtil.sendSms(dto.getMobilePhone(), SMSTypeEnums.SMS_MEDIATION_ROOM_LITIGANT.name() + "_" + appName.toUpperCase(), data);
        } else if (SMSTypeEnums.SMS_AGENT_AGAIN.toString().equals(dto.getSmsType())) {
            String verificationCode = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + dto.getBizRoomId() + "_" + dto.getMobilePhone());
            AssertUtils.assertNotNull(verificationCode, ErrorCode.SMS_CODE_IS_NULL, ErrorCode.SMS_CODE_IS_NULL.desc());
            Map<String, String> data = Maps.newHashMap();
            //调解员
            data.put("mediator", roomInfo.getCreateUser());
            if (!"weitingshenhubeizz".equals(appName)) {
                data.put("url", url);
            }
            //案件名称
            data.put("caseName", roomInfo.getName());
            //验证码
            data.put("verificationCode", verificationCode);
            // Agents get the NOTICE_LITIGANT template with the case name under "caseName" rather
            // than "name".
            String smsEnum = SMSTypeEnums.SMS_MEDIATION_ROOM_NOTICE_LITIGANT.name() + "_" + appName.toUpperCase();
            smsUtil.sendSms(dto.getMobilePhone(), smsEnum, data);

        } else if (SMSTypeEnums.SMS_STAFF_AGAIN.toString().equals(dto.getSmsType())) {
            // Staff messages need no verification code, so Redis is not consulted in this branch.
            Map<String, String> data = Maps.newHashMap();
            data.put("mediator", roomInfo.getCreateUser());
            data.put("caseName", roomInfo.getName());
            String smsEmun = SMSTypeEnums.SMS_MEDIATION_ROOM_NOTICE_STAFF.name();
            smsUtil.sendSms(dto.getMobilePhone(), smsEmun + "_" + appName.toUpperCase(), data);
        }
        String sign = "OK";
        // Written only after a send returns normally, so an exception thrown earlier leaves the
        // phone free to retry at once.
        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.SMS_AGAIN_COUNT.name() + dto.getBizRoomId() + "_" + dto.getMobilePhone(), sign, 3L,
                TimeUnit.MINUTES);
        // Always returns null; callers learn of failures only through exceptions.
        return null;

    }

    @Override
    public String sendMediationMeetingSmS(SendSMAgainRequestDTO dto) {
        redisTemplate = redisService.getRedisTemplate();
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix = suffix + "_";
        String checkSign = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.SMS_AGAIN_COUNT.name() +
                dto.getBizRoomId() + "_" + dto.getMobilePhone());
        AssertUtils.assertNull(checkSign, ErrorCode.SMS_SEND_AGAIN, ErrorCode.SMS_SEND_AGAIN.desc());

        DubboResult<CaseMeetingRoomInfoResDTO> mediationRoomDubbo = mediationRoomApi.selectCaseMeetingInfo(dto.getBizRoomId());
        CaseMeetingRoomInfoResDTO roomInfo = mediationRoomDubbo.getData();
        AssertUtils.assertNotNull(roomInfo, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());

        String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date orderTime = null;
        // The room's orderTime string is parsed as "yyyy-MM-dd HH:mm:ss"; an unparsable value is
        // printed and orderTime stays null.
        if (roomInfo.getOrderTime() != null) {
            try {
                orderTime = sdf.parse(roomInfo.getOrderTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 当事人
        if (SMSTypeEnums.SMS_LITIGANT_AGAIN.toString().equals(dto.getSmsType())
                || SMSTypeEnums.SMS_AGENT_AGAIN.toString().equals(dto.getSmsType())) {
            String verificationCode = (String) redisTemplate.opsForValue()
                    .get(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + dto.getBizRoomId() + "_" + dto.getMobilePhone());
            AssertUtils.assertNotNull(verificationCode, ErrorCode.SMS_CODE_IS_NULL, ErrorCode.SMS_CODE_IS_NULL.desc());
            //湖北、海南、湖北zz 以外的应用直接发送短信，这三者交由各自的短信服务发送
            if (!"weitingshenhubei".equals(appName) && !"weitingshenhainan".equals(appName) && !"weitingshenhubeizz".equals(appName)) {
                Map<String, String> data = Maps.newHashMap();
                //调解员
                data.put("mediator", roomInfo.getCreateUser());
                //案件名称
                data.put("name", roomInfo.getName());
                //时间
                data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
                //小程序url
                data.put("url", url);
                //验证码
                data.put("verificationCode", verificationCode);
                smsUtil.sendSms(dto.getMobilePhone(), SMSTypeEnums.SMS_MEDIATION_MEETING_LITIGANT.name() + "_" + appName.toUpperCase(), data);
            } else if ("weitingshenhubeizz".equals(appName)) {
                // The user is resolved by phone to obtain a userId before delegating to the
                // hubeizz service.
                LoginInfoResDTO userInfo = userService.userLoginTwo(dto.getMobilePhone());
                smsHubeiZzService.sendMediationMeetingSmSAgain(dto.getMobilePhone(), userInfo.getUserInfo().getUserId(), verificationCode,
                        dto.getBizRoomId(), roomInfo.getName(), roomInfo.getCreateUser(), orderTime);
            } else {
                LoginInfoResDTO userInfo = userService.userLoginTwo(dto.getMobilePhone());
                smsHubeiService.sendMediationMeetingSmSAgain(dto.getMobilePhone(), userInfo.getUserInfo().getUserId(), verificationCode,
                        dto.getBizRoomId(), roomInfo.getName(), roomInfo.getCreateUser(), orderTime);
            }
        } else if (SMSTypeEnums.SMS_STAFF_AGAIN.toString().equals(dto.getSmsType())) {
            Map<String, String> data = Maps.newHashMap();
            //调解员
            data.put("mediator", roomInfo.getCreateUser());
            //案件名称
            data.put("caseName", roomInfo.getName());
            //时间
            data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
            // Staff meeting notices include the formatted order time but no code or url.
            String smsEmun = SMSTypeEnums.SMS_MEDIATION_MEETING_STAFF.name();
            smsUtil.sendSms(dto.getMobilePhone(), smsEmun + "_" + appName.toUpperCase(), data);
        }

        String sign = "OK";
        // Same 3-minute throttle as the room resend, set after the branch completes.
        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.SMS_AGAIN_COUNT.name() + dto.getBizRoomId() + "_" + dto.getMobilePhone(), sign, 3,
                TimeUnit.MINUTES);
        return null;
    }


}
