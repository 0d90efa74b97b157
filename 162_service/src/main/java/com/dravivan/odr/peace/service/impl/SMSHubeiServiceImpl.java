/*
 * Creates and caches access tokens and expiring app-link schemes through an HTTP token endpoint
 * and a scheme endpoint, and sends SMS invitations and discipline notices for mediation meetings.
 * getSchemeKey first gets a token through getAccessToken, which reads a per-app Redis cache and
 * calls callGetAccessToken only on a miss. The resulting link is stored under a short random key
 * that callers later resolve with getSchemeCode. Invitations reserve a random four-digit code for
 * each phone in Redis, record code, relation and login keys, then send the SMS. Redis keys are
 * prefixed with a value derived from the current app name, except the login key.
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

import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.peace.service.SMSHubeiService;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.service.util.SMSUtil;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.google.common.collect.Maps;

import java.security.SecureRandom;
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
public class SMSHubeiServiceImpl implements SMSHubeiService {
    private static final Logger log = LoggerFactory.getLogger(SMSHubeiServiceImpl.class);
    /**
     * One shared generator supplies both the six-character scheme keys and the four-digit
     * verification codes.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();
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
     * Not injected; each method that touches Redis reassigns it from redisService before its first
     * use.
     */
    private RedisTemplate redisTemplate;

    /**
     * 获取access_token
     */
    private String callGetAccessToken() {
        // appid and secret are appended after '&', so accessTokenUrl is expected to already hold a
        // query part. Returns an empty string when the call throws, the body does not parse to an
        // object, or access_token is blank; a body of {} yields "".
        String url = accessTokenUrl + "&appid=" + appId + "&secret=" + secret;
        String accessToken = "";
        try {
            String response = MyHttpClientUtils.sendHttpGet(url);

            //日志中隐藏access_token
            log.info("获取access_token 结果：{}", response == null ? null
                    : response.replaceAll("\"access_token\"\\s*:\\s*\"[^\"]*\"", "\"access_token\":\"***\""));

            JSONObject responseJson = JSONObject.parseObject(response);
            if (responseJson != null &&
                    StringUtils.isNotBlank(responseJson.getString("access_token"))) {
                accessToken = responseJson.getString("access_token");
            }
        } catch (Exception e) {
            log.error("获取小程序access_token接口调用失败");
            e.printStackTrace();
        }
        return accessToken;
    }

    /**
     * access_token,存储在redis中
     * 缓存中没有时调用接口重新获取
     */
    @Override
    public String getAccessToken() {
        redisTemplate = this.redisService.getRedisTemplate();

        //获取当前应用名称
        String appName = AppNameContextHolder.getAppName();

        //获取accessToken
        String accessTokenKey = appName + "_" + "WX_ACCESS_TOKEN";
        // For appName abc the cache key is abc_WX_ACCESS_TOKEN, so each app keeps its own token.
        String accessToken = (String) redisTemplate.opsForValue().get(accessTokenKey);

        //若获取失败，则重新调用接口获取
        if (StringUtils.isBlank(accessToken)) {
            String callResult = this.callGetAccessToken();
            // A blank fetch result fails this assertion with RESULT_EMPTY before the cache write,
            // so an empty token is never cached and the next call fetches again.
            AssertUtils.assertTrue(StringUtils.isNotBlank(callResult),
                    ErrorCode.RESULT_EMPTY, "获取令牌失败");
            accessToken = callResult;
            //access_token存入redis，30分钟后失效
            redisTemplate.opsForValue().set(accessTokenKey, accessToken, 30, TimeUnit.MINUTES);
        }
        return accessToken;
    }

    /**
     * 获取scheme
     */
    @Override
    public String getSchemeKey(String path, String query) {
        //获取access_token
        String accessToken = this.getAccessToken();

        redisTemplate = this.redisService.getRedisTemplate();

        //获取当前应用名称
        String appName = AppNameContextHolder.getAppName();
        //1、调用接口获取scheme
        String url = schemeUrl + "?access_token=" + accessToken;
        // The body becomes
        // {"jump_wxa":{"path":...,"query":...},"is_expire":true,"expire_type":1,"expire_interval":45},
        // asking for a link that lapses after 45 days. The Redis entry below uses the same 45-day
        // lifetime, so the key and the link expire together.
        JSONObject requestJson = new JSONObject();
        JSONObject jumpWxaJson = new JSONObject();
        //跳转打开的小程序路径
        jumpWxaJson.put("path", path);
        //跳转后路径上带的参数
        jumpWxaJson.put("query", query);
        requestJson.put("jump_wxa", jumpWxaJson);
        //是否到期失效
        requestJson.put("is_expire", true);
        //0:日期, 1:天数
        requestJson.put("expire_type", 1);
        //配置45天后失效
        requestJson.put("expire_interval", 45);

        String scheme = "";
        // The key is drawn before the request but checked for collisions only after a successful
        // response. If the request fails, the key is discarded and "" is returned.
        String schemeKey = randomAlphanumeric(6);
        try {
            //日志中不输出access_token
            log.info("获取scheme 请求地址：{}||请求参数：{}", schemeUrl, requestJson.toJSONString());

            String response = MyHttpClientUtils.sendHttpPost(url, requestJson.toJSONString());

            log.info("获取scheme 响应参数：{}", response);

            JSONObject responseJson = JSONObject.parseObject(response);
            //获取openlink并去除斜线
            scheme = responseJson.getString("openlink").replaceAll("\\\\", "");

            AssertUtils.assertTrue(StringUtils.isNotBlank(scheme), ErrorCode.RESULT_EMPTY,
                    "参数为空，请联系管理员");

            //判断随机生成的key值是否重复
            schemeKey = getNotRepeatSchemeKey(schemeKey, appName);

            //将scheme值存入redis中
            redisTemplate.opsForValue().set(appName + "_" + "SCHEME_" + schemeKey, scheme, 45, TimeUnit.DAYS);

            //读取已存入的scheme进行校验
            String schemeCode = (String) redisTemplate.opsForValue().get(appName + "_" + "SCHEME_" + schemeKey);

            //输出日志
            if (StringUtils.isEmpty(schemeCode)) {
                // The read-back only feeds these logs; a missing or differing value does not
                // change the returned key.
                log.error("schemeCode 存储失败");
            } else if (!scheme.equals(schemeCode)) {
                log.info("schemeCode: {} , 与scheme: {} 不一致", schemeCode, scheme);
            } else {
                log.info("schemeCode: {}", schemeCode);
            }
        } catch (Exception e) {
            log.error("请求获取 scheme 失败");
            e.printStackTrace();
        }
        // Returns the generated key under which the link is stored; empty string when the request or parsing fails.
        return StringUtils.isNotBlank(scheme) ? schemeKey : "";
    }

    /**
     * 获取生成的key值是否重复
     */
    private String getNotRepeatSchemeKey(String schemeKey, String appName) {
        // Recurses with a fresh six-character key until no Redis value exists under
        // appName_SCHEME_key. For example, if abc_SCHEME_x7Kp2Q is taken, a new key is drawn and
        // looked up again.
        redisTemplate = this.redisService.getRedisTemplate();
        //获得Redis中存储的Key值
        String repeat = (String) redisTemplate.opsForValue().get(appName + "_" + "SCHEME_" + schemeKey);
        if (repeat != null) {
            log.error("schemeKey重复，需重新生成||{}", schemeKey);
            schemeKey = randomAlphanumeric(6);
            schemeKey = getNotRepeatSchemeKey(schemeKey, appName);
        }
        return schemeKey;
    }

    /**
     * Draws letters and digits only, through the RandomStringUtils overload that takes start, end,
     * letters, numbers, chars and a Random. With start and end of 0, the letter and number flags
     * alone define the allowed characters.
     */
    private static String randomAlphanumeric(int length) {
        return RandomStringUtils.random(length, 0, 0, true, true, null, SECURE_RANDOM);
    }

    /**
     * Appends one digit from 0 to 9 per position, so leading zeros survive: length 4 can give
     * "0071".
     */
    private static String randomDigits(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(SECURE_RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * 通过key值取到对应的scheme
     */
    @Override
    public String getSchemeCode(String key) {
        // Returns null when the key was never stored or its 45-day lifetime has passed. The key
        // must have been created under the same app name.
        redisTemplate = this.redisService.getRedisTemplate();

        //获取当前应用名称
        String appName = AppNameContextHolder.getAppName();
        //从redis中读取scheme值
        String schemeCode = (String) redisTemplate.opsForValue().get(appName + "_" + "SCHEME_" + key);

        //输出日志
        log.info("getSchemeCodeByKey: {}, is: {}", key, schemeCode);
        return schemeCode;
    }

    /**
     * 发送线上矛盾调解室邀请信息
     */
    @Override
    public void sendMediationMeetingSmsByDTO(List<MediationMeetingUserInfoReqDTO> userList,
                                             Long mediationRoomId, String name, String roomId, String mediator,
                                             Date orderTime, Integer authFlag) {
        log.info("userList{}", userList);
        String appName = AppNameContextHolder.getAppName();
        String suffix = appName;
        // Every app name containing weitingshen shares one prefix. For appName court-weitingshen-x
        // the suffix becomes weitingshen_, so all such apps draw codes from one key space.
        if (appName.contains("weitingshen")) {
            suffix = "weitingshen";
        }
        suffix = suffix + "_";
        redisTemplate = redisService.getRedisTemplate();

        // Tracks phones already handled in this call, so a blank or repeated number gets no code
        // and no SMS.
        Set<String> phoneList = new HashSet<>();
        String verificationCodes = null;
        for (MediationMeetingUserInfoReqDTO user : userList) {
            String phone = user.getMobilePhone();
            if (StringUtils.isBlank(phone) || phoneList.contains(phone)) {
                continue;
            }
            phoneList.add(phone);

            String verificationCode = "";
            Boolean flag = false;
            int attempts = 0;
            // setIfAbsent leaves uniqueness to Redis: a code is accepted only if
            // suffix+VERIFICATION_CODE+code, e.g. weitingshen_VERIFICATION_CODE0421, is unused.
            // The room id, phone, roomId and authFlag are stored under that key.
            while (!flag) {
                // 四位验证码最多10000个，尝试次数超过该数量时不再继续
                if (++attempts > 10000) {
                    // Draws are random, so the 10000-attempt cap can be reached while a few codes
                    // are still free.
                    throw new IllegalStateException("No available verification code");
                }
                verificationCode = randomDigits(4);
                RedisMediationRoomInfoDTO redisMediationRoomInfoDTO = new RedisMediationRoomInfoDTO();
                redisMediationRoomInfoDTO.setMediationRoomId(mediationRoomId);
                redisMediationRoomInfoDTO.setMobilePhone(phone);
                redisMediationRoomInfoDTO.setRoomId(roomId);
                redisMediationRoomInfoDTO.setAuthFlag(authFlag);

                //放到redis中
                flag = redisTemplate.opsForValue().setIfAbsent(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode, redisMediationRoomInfoDTO);

                // The 7-day expiry is applied in a second call, only after the reservation
                // succeeds. verificationCodes collects each accepted code, so 0421 then 7730 gives
                // 0421,7730.
                if (flag) {
                    //设置7天后失效
                    redisTemplate.expire(suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode,
                            7, TimeUnit.DAYS);
                    verificationCodes = StringUtils.isBlank(verificationCodes) ?
                            verificationCode : verificationCodes + "," + verificationCode;
                }
            }

            //放到redis缓存中
            redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_RELATION.name()
                    + mediationRoomId + "_" + phone, verificationCode, 7, TimeUnit.DAYS);

            //在redis中设置用户登录凭证
            redisTemplate.opsForValue().set("VERIFICATION_CODE_LOGIN_" + phone + "_" + verificationCode, 1, 7, TimeUnit.DAYS);

            //发送短信
            Map<String, String> data = Maps.newHashMap();
            // Before the SMS, the relation key maps room id and phone to the code, and the login
            // key VERIFICATION_CODE_LOGIN_<phone>_<code> is written without the app prefix. Both
            // last 7 days. The template parameters are mediator, name, orderTime (rendered with
            // year, month, day, hour and minute markers), url and verificationCode.
            data.put("mediator", mediator);
            data.put("name", name);
            data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
            // The link URL comes from a dictionary entry per app: appName abc reads
            // PEACE_SMALL_PROGRAM_URL_ABC. The SMS template name gets the same upper-cased suffix.
            String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
            data.put("url", url);
            data.put("verificationCode", verificationCode);
            this.smsUtil.sendSms(phone, SMSTypeEnums.SMS_MEDIATION_MEETING_LITIGANT_SIGN_IN.name() + "_" + appName.toUpperCase(), data);
        }

        // Codes from earlier invitations for this room are kept. An old value of 1111 plus new
        // codes 0421,7730 is written back as 1111,0421,7730, and the whole list gets a fresh
        // 14-day lifetime.
        String oldVerificationCodes = (String) redisTemplate.opsForValue().get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId);
        if (StringUtils.isNotBlank(oldVerificationCodes)) {
            verificationCodes = oldVerificationCodes + ',' + verificationCodes;
        }

        redisTemplate.opsForValue().set(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + mediationRoomId,
                verificationCodes, 14, TimeUnit.DAYS);
    }

    /**
     * 重发调解室信息
     */
    @Override
    public void sendMediationMeetingSmSAgain(String mobilePhone, Long userId, String verificationCode, Long mediationRoomId, String name, String mediator,
                                             Date orderTime) {
        // Resends the invitation with a caller-supplied code and writes nothing to Redis, so any
        // stored code keeps the lifetime set by the first send.
        String appName = AppNameContextHolder.getAppName();

        Map<String, String> data = Maps.newHashMap();
        data.put("mediator", mediator);
        data.put("name", name);
        data.put("orderTime", Java8DateUtils.formatter(orderTime, "yyyy年MM月dd日 HH时mm分"));
        String url = dictionaryService.getDictionaryValue("PEACE_SMALL_PROGRAM_URL_" + appName.toUpperCase());
        data.put("url", url);
        data.put("verificationCode", verificationCode);
        this.smsUtil.sendSms(mobilePhone, SMSTypeEnums.SMS_MEDIATION_MEETING_LITIGANT_SIGN_IN.name() + "_" + appName.toUpperCase(), data);
    }

    /**
     * 发送庭审纪律
     */
    @Override
    public void sendMediationMeetingDiscipline(List<String> phoneList) {
        // A null or empty list returns before the app name is read. Otherwise each phone in the
        // list, repeats included, gets the discipline template with an empty parameter map.
        if (CollectionUtils.isEmpty(phoneList)) {
            return;
        }
        log.info("进入发送庭审纪律逻辑");
        String appName = AppNameContextHolder.getAppName();
        for (String mobilePhone : phoneList) {
            this.smsUtil.sendSms(mobilePhone,
                    SMSTypeEnums.SMS_MEDIATION_MEETING_DISCIPLINE.name() + "_" + appName.toUpperCase(),
                    Maps.newHashMap());
        }
    }
}
