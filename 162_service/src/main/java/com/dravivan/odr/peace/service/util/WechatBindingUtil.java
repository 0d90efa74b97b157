/*
 * Exchanges a WeChat login code for an openId, then reads a phone number from WeChat-encrypted
 * data. The first `getOpenIdByCode` calls the configured `serverUrl` with per-app credentials and
 * caches the returned openid and session_key in Redis under the code for 4 hours. The overload
 * taking a request DTO looks up that cached session_key by the same code to decrypt the payload.
 * It must therefore follow the first call within that 4-hour span.
 */
package com.dravivan.odr.peace.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.GetMobilePhoneByCodeRequestDTO;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 获取openId
 * 需要参数
 * 1、appId: appId,
 * 2、secret:appSecret,
 * 3、js_code:code,
 * 4、grant_type:'authorization_code'
 */
@Component
public class WechatBindingUtil {

    private static final Logger log = LoggerFactory.getLogger(WechatBindingUtil.class);

    @Value("${wechat.url}")
    private String serverUrl;

    @Value("${wechat.appId}")
    private String appId;

    @Value("${wechat.appSecret}")
    private String appSecret;

    @Resource
    private RedisService redisService;

    @Resource
    private DictionaryService dictionaryService;

    public String getOpenIdByCode(String code, String appName) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(code),ErrorCode.ILLEGAL_PARAMETER,"获取openId，code必填");
        // Credentials come from the dictionary under keys built from the app name, e.g. appName
        // "mini" reads "mini.appId" and "mini.appSecret".
        String appIdCode = appName+".appId";
        String appSecretCode = appName+".appSecret";
        log.info("appName: {} , {}, {}",appName, appIdCode,appSecretCode);
        String appId = dictionaryService.getDictionaryValue(appIdCode);
        String appSecret = dictionaryService.getDictionaryValue(appSecretCode);
        String openId = null;
        try {
            StringBuffer urlBuffer = new StringBuffer();
            urlBuffer.append(serverUrl);
            urlBuffer.append("?appid=");
            urlBuffer.append(appId).append("&secret=");
            urlBuffer.append(appSecret).append("&js_code=");
            // Only the login code is URL-encoded as UTF-8; appId and appSecret are appended as
            // stored.
            urlBuffer.append(URLEncoder.encode(code, "UTF-8"))
                    .append("&grant_type=authorization_code");
            String url = urlBuffer.toString();
            log.info("url:{}?appid={}", serverUrl, appId);
            String jsonStr = MyHttpClientUtils.sendHttpsGet(url);
            JSONObject json = JSONObject.parseObject(jsonStr);
            // A response without "openid" (for example an error body) is reported as
            // ILLEGAL_PARAMETER, with the raw response in the message.
            if(json.containsKey("openid")){
                // Both values are keyed by the login code, which the DTO overload later uses to
                // find the session key.
                redisService.set(RedisKeyEnums.USER_OPEN_ID, code, json.getString("openid"), 4, TimeUnit.HOURS);
                redisService.set(RedisKeyEnums.USER_SESSION_KEY, code, json.getString("session_key"), 4, TimeUnit.HOURS);
                new HashMap<>();
                return json.getString("openid");
            }
            log.info("url地址 = "+ serverUrl + "?appid=" + appId);
            AssertUtils.assertTrue(false,ErrorCode.ILLEGAL_PARAMETER,"获取openId失败，错误内容为："+jsonStr);
        } catch (IOException e) {
            log.error("获取openId异常 ,code={}",code,e);
            AssertUtils.assertTrue(false,ErrorCode.UNEXCEPTED,"获取openId异常");
        }
        return openId;
    }


    public String  getOpenIdByCode(GetMobilePhoneByCodeRequestDTO req){
        // A blank result means the code was never exchanged or its 4-hour cache has expired.
        String sessionKey =  (String)redisService.get(RedisKeyEnums.USER_SESSION_KEY,req.getCode());
        AssertUtils.assertTrue(StringUtils.isNotBlank(sessionKey),ErrorCode.UNEXCEPTED,"获取sessionKey不存在");
        try {
            // The encrypted payload is decrypted with the session key and the request's `vi`
            // value, and the field "purePhoneNumber" is read from the decrypted JSON.
            String str = AesUtil.decryptPeaceWechat(req.getEncrypData(),sessionKey,req.getVi());
            JSONObject jsonObj = JSONObject.parseObject(str);
            return jsonObj.getString("purePhoneNumber");
        }catch (Exception e){
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, e.toString());
            return null;
        }
    }
}
