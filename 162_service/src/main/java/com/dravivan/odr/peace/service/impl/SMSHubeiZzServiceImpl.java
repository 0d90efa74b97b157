/*
 * Caches a mini-program access token, requests expiring open links for a path and query, and sends
 * mediation-meeting SMS messages that carry 4-digit verification codes. getSchemeKey calls
 * getAccessToken first. It then stores the returned link under a short random key that
 * getNotRepeatSchemeKey has checked against Redis, and getSchemeCode later reads the link back by
 * that key. sendMediationMeetingSmsByDTO claims a unique code per phone with setIfAbsent. It
 * records code-to-room and room-to-phone relations and appends the new codes to a per-room list.
 * Every public method reloads the shared redisTemplate field from redisService before using it,
 * and Redis keys are prefixed with the current app name.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.SMSTypeEnums;
import com.dravivan.odr.peace.common.utils.RandomUtil;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.service.SMSHubeiZzService;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.util.SMSUtil;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.RandomStringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SMSHubeiZzServiceImpl implements SMSHubeiZzService {
    private static final Logger log = LoggerFactory.getLogger(SMSHubeiZzServiceImpl.class);

    /**
     * The appid and secret are appended with "&", so the configured URL is expected to already
     * contain a query string.
     */
    @Value("${wechatHubei.accessTokenUrl}")
    private String accessTokenUrl;

    @Value("${wechatHubei.schemeUrl}")
    private String schemeUrl;

    @Value("${wechatHubei.appId}")
    private String appId;

    @Value("${wechatHubei.secret}")
    private String secret;

    @Value("${domainName.url}")
    private String domainUrl;

    @Resource
    RedisService redisService;

    @Resource
    private SMSUtil smsUtil;

    @Resource
    private DictionaryService dictionaryService;

    /**
     * Not injected; each method that touches Redis assigns it from redisService first.
     */
    private RedisTemplate redisTemplate;

    /**
     * 请求获取 accessToken
     *
     * @return java.lang.String
     */
    private String callGetAccessToken() {
        // 拼接 url
        String url = accessTokenUrl + "&appid=" + appId + "&secret=" + secret;
        // Starts empty and stays empty on any failure, so callers must test for blank rather than
        // null.
        String accessToken = "";
        try {
            String response = MyHttpClientUtils.sendHttpGet(url);
            log.info("获取access_token 结果：{}", response);
            JSONObject responseJson = JSONObject.parseObject(response);
            // An error response without an access_token field leaves the result empty instead of
            // throwing.
            if (responseJson != null && StringUtils.isNotBlank(responseJson.getString("access_token"))) {
                accessToken = responseJson.getString("access_token");
            }
        } catch (Exception e) {
            // The exception is swallowed here; getAccessToken turns the resulting empty string
            // into an error.
            log.error("获取小程序access_token接口调用失败");
            e.printStackTrace();
        }
        return accessToken;
    }

    @Override
    public String getAccessToken() {
        redisTemplate = redisService.getRedisTemplate();
        String appName = AppNameContextHolder.getAppName();
        // The cache is per app, e.g. app "weitingshenhubeizz" uses key
        // "weitingshenhubeizz_WX_ACCESS_TOKEN".
        String accessTokenKey = appName + "_" + "WX_ACCESS_TOKEN";
        String accessToken = (String) redisTemplate.opsForValue().get(accessTokenKey);
        if (StringUtils.isBlank(accessToken)) {
            String callResult = callGetAccessToken();
            // Throws before the set below, so a blank token is never cached and the next call
            // retries the remote fetch.
            AssertUtils.assertTrue(StringUtils.isNotBlank(callResult), ErrorCode.RESULT_EMPTY, "获取令牌失败");
            accessToken = callResult;
            // Cached for 30 minutes; within that window every caller of the same app reuses one
            // token.
            redisTemplate.opsForValue().set(accessTokenKey, accessToken, 30, TimeUnit.MINUTES);
        }
        return accessToken;
    }

    @Override
    public String getSchemeKey(String path, String query) {
        // Runs first and may throw before any request is built, so a token failure propagates to
        // the caller instead of returning "".
        String accessToken = getAccessToken();
        redisTemplate = redisService.getRedisTemplate();
        String appName = AppNameContextHolder.getAppName();
        // 拼接url
        String url = schemeUrl + "?" + "access_token=" + accessToken;

        //构建请求参数
        JSONObject requestJson = new JSONObject();
        //设置小程序参数
        JSONObject jumpWxaJson = new JSONObject();
        jumpWxaJson.put("path", path);
        jumpWxaJson.put("query", query);

        requestJson.put("jump_wxa", jumpWxaJson);

        requestJson.put("is_expire", true);

        requestJson.put("expire_type", 1);

        // The Redis entry below is kept for 45 days, the same number sent here as expire_interval.
        requestJson.put("expire_interval", 45);

        String scheme = "";
        // A 6-character alphanumeric candidate is drawn before the request and replaced only if it
        // already exists in Redis.
        String schemeKey=RandomStringUtils.randomAlphanumeric(6);
        try {
            log.info("获取scheme 请求地址：{}||请求参数：{}", schemeUrl, requestJson.toJSONString());
            // 请求
            String response = MyHttpClientUtils.sendHttpPost(url, requestJson.toJSONString());

            log.info("获取scheme 响应参数：{}", response);

            //处理响应
            JSONObject responseJson = JSONObject.parseObject(response);
            // Backslashes are stripped from the returned openlink; a response with no openlink
            // makes getString return null, and the resulting exception is caught below, so "" is
            // returned.
            scheme = responseJson.getString("openlink").replaceAll("\\\\", "");
            AssertUtils.assertTrue(StringUtils.isNotBlank(scheme), ErrorCode.RESULT_EMPTY, "参数为空，请联系管理员");
            //缓存到redis,有效期设为45天
            schemeKey=getNotRepeatSchemeKey(schemeKey,appName);
            redisTemplate.opsForValue().set(appName + "_SCHEME_" + schemeKey, scheme, 45, TimeUnit.DAYS);
            // The read-back only logs a mismatch or a missing value; it never changes the returned
            // key.
            String schemeCode = (String) redisTemplate.opsForValue().get(appName + "_SCHEME_" + schemeKey);
            if (StringUtils.isEmpty(schemeCode)) {
                log.error("schemeCode 存储失败");
            } else {
                if (!scheme.equals(schemeCode)) {
                    log.info("schemeCode: {} , 与scheme: {} 不一致", schemeCode, scheme);
                } else {
                    log.info("schemeCode: {}", schemeCode);
                }
            }

        } catch (Exception e) {
            // Any exception in the try block, including a blank-link assertion, is logged and
            // swallowed rather than rethrown.
            log.error("请求获取 scheme 失败");
            e.printStackTrace();
        }
        // The key is returned whenever scheme was assigned a non-blank value, otherwise "".
        return StringUtils.isNotBlank(scheme) ? schemeKey : "";
    }


    /**
     * 验证生成的 schemeKey 是否与历史 schemeKey 重复，重复则重新生成
     * @param schemeKey
     * @param appName
     * @return 不重复的 schemeKey
     */
    private  String  getNotRepeatSchemeKey(String schemeKey,String appName) {
        redisTemplate = redisService.getRedisTemplate();
        // A non-null value means the key is taken; a new candidate is drawn and checked
        // recursively until a Redis read returns null.
        String repeat   = (String) redisTemplate.opsForValue().get(appName + "_SCHEME_" + schemeKey);
        if (repeat != null){
            log.error("schemeKey重复，需重新生成||{}",schemeKey);
            schemeKey=RandomStringUtils.randomAlphanumeric(6);
          schemeKey = getNotRepeatSchemeKey(schemeKey,appName);
        }
        return  schemeKey;
    }

    @Override
    public String getSchemeCode(String key) {
        redisTemplate = redisService.getRedisTemplate();
        String appName = AppNameContextHolder.getAppName();
        // Looks up appName_SCHEME_key as written by getSchemeKey; it returns null once the 45-day
        // entry expires or for an unknown key.
        String schemeCode = (String) redisTemplate.opsForValue().get(appName + "_SCHEME_" + key);
        log.info("getSchemeCodeByKey: {}, is: {}", key, schemeCode);
        return schemeCode;
    }

    @Override
    public void sendMediationMeetingSmsByDTO(List<MediationMeetingUserInfoReqDTO> userList, Long mediationRoomId, String name, String roomId, String mediator, Date orderTime, Integer authFlag) {
        log.info("userList{}", userList);
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        // Any app whose name contains "weitingshen" shares one key space, e.g.
        // "weitingshenhubeizz" gives prefix "weitingshen_", while other apps use "<appName>_".
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix = suffix + "_";
        redisTemplate = redisService.getRedisTemplate();
        //去掉重复的手机号码，防止重发短信
        Set<String> phoneList = new HashSet<>();
        // Comma-joined list of the codes issued in this call; it stays null if no user has a
        // non-blank phone.
        String verificationCodes = null;
        for (MediationMeetingUserInfoReqDTO user : userList) {
            String phone = user.getMobilePhone();

            if (StringUtils.isNotBlank(phone) && !phoneList.contains(phone)) {
                phoneList.add(phone);

                String verificationCode = "";
                Boolean flag = false;
                int attempts = 0;
                // Keeps drawing codes until setIfAbsent claims one no other live room holds.
                while (!flag) {
                    // 四位验证码最多10000个，尝试次数超过该数量时不再继续
                    if (++attempts > 10000) {
                        throw new IllegalStateException("No available verification code");
                    }
                    verificationCode = RandomUtil.getNumRandom(4);
                    RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = new RedisMediationRoomInfoDTO();
                    redisMediationRoomInfoDTO.setMediationRoomId(mediationRoomId);
                    redisMediationRoomInfoDTO.setMobilePhone(phone);
                    redisMediationRoomInfoDTO.setRoomId(roomId);
                    redisMediationRoomInfoDTO.setAuthFlag(authFlag);
                    flag = redisTemplate.opsForValue().
                            setIfAbsent(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, redisMediationRoomInfoDTO);
                    if (flag) {
                        // The 7-day TTL is applied in a separate call after the claim succeeds.
                        redisTemplate.expire(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, 7, TimeUnit.DAYS);
                        verificationCodes = StringUtils.isBlank(verificationCodes) ? verificationCode : verificationCodes + "," + verificationCode;
                    }
                }
                // 为了方便验证码登录取数据
                redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_RELATION.name() + mediationRoomId + "_" + phone, verificationCode, 7L,
                        TimeUnit.DAYS);
                // This login marker carries no app prefix, so it is shared across apps.
                redisTemplate.opsForValue().set("VERIFICATION_CODE_LOGIN_" + phone + "_" + verificationCode, 1, 7L,
                        TimeUnit.DAYS);
                Map<String, String> data = Maps.newHashMap();
                data.put("mediator", mediator);
                data.put("name", name);
                data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
                data.put("verificationCode", verificationCode);
                // The template name combines type and upper-cased app, e.g.
                // SMS_MEDIATION_MEETING_LITIGANT_SIGN_IN_WEITINGSHENHUBEIZZ.
                smsUtil.sendSms(phone, SMSTypeEnums.SMS_MEDIATION_MEETING_LITIGANT_SIGN_IN.name() + "_" + appName.toUpperCase(), data);
            }
        }
        //缓存签到的验证码表示整个房间（方便点击参加会议和加入房间显示）,加上老的验证码
        String oldVerificationCodes = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        if (StringUtils.isNotBlank(oldVerificationCodes)) {
            verificationCodes = oldVerificationCodes + "," + verificationCodes;
        }
        // The room-level list lives 14 days, twice the 7-day lifetime of each individual code.
        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId, verificationCodes, 14, TimeUnit.DAYS);

    }

    @Override
    public void sendMediationMeetingSmSAgain(String mobilePhone, Long userId, String verificationCode, Long mediationRoomId, String name, String mediator, Date orderTime) {
        // Sends the caller-supplied code without touching Redis, so no new code is claimed on a
        // resend.
        String appName = AppNameContextHolder.getAppName();
        Map<String, String> data = Maps.newHashMap();
        data.put("mediator", mediator);
        data.put("name", name);
        data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
        data.put("verificationCode", verificationCode);
        smsUtil.sendSms(mobilePhone, SMSTypeEnums.SMS_MEDIATION_MEETING_LITIGANT_SIGN_IN.name() + "_" + appName.toUpperCase(), data);
    }

    @Override
    public void sendMediationMeetingDiscipline(List<String> phoneList) {
        // A null or empty list returns before anything is logged or sent.
        if (CollectionUtils.isEmpty(phoneList)) {
            return;
        }
        log.info("进入发送庭审纪律逻辑");
        String appName = AppNameContextHolder.getAppName();
        for (String mobilePhone : phoneList) {
            // The discipline template is sent with an empty parameter map.
            smsUtil.sendSms(mobilePhone, SMSTypeEnums.SMS_MEDIATION_MEETING_DISCIPLINE.name() + "_" + appName.toUpperCase(), Maps.newHashMap());
        }


    }
}
