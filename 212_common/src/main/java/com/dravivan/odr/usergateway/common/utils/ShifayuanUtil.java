/*
 * Signs and verifies HTTP exchanges with an external gateway using x-tif-* headers and an
 * upper-case hex SHA-256 digest that mixes in a per-app token, and posts mail through that
 * gateway. For an incoming request, checkSignAndSetsetResonseHeaderInfo fetches the app's config
 * by its x-tif-app header, puts it in the shared ConfigMap and records the app id in a
 * thread-local. It then verifies the request signature and writes signed response headers; both
 * steps read the token through cfgMap.getConfig with that app id, so the put must come first.
 * sendMail picks a ConfigDTO from the same map and signs its outgoing request with
 * getRequestHeader.
 */
package com.dravivan.odr.usergateway.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.user.api.common.enums.thirdparty.shifayuan.ShifayuanErrorCode;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring injects cfgMap and thirdPartyConfigApi; the header-name fields and APPS are static, so
 * every instance shares them.
 */
@Component
public class ShifayuanUtil {

    private static final Logger log = LoggerFactory.getLogger(ShifayuanUtil.class);

    /**
     * Holds, per thread, the app id of the request being handled, set in
     * checkSignAndSetsetResonseHeaderInfo.
     */
    public static final ThreadLocal<String> APPS = new ThreadLocal<>();

    public static String timestamp = "x-tif-timestamp";      //当前时间戳（到秒）
    public static String uid = "x-tif-uid";                  //UID
    public static String uinfo = "x-tif-uinfo";              //UINFO
    public static String ext = "x-tif-ext";                  //扩展信息
    public static String nonce = "x-tif-nonce";              //随机字符串
    public static String appKey = "x-tif-app";               //应用ID
    public static String signature = "x-tif-signature";      //签名

    /**
     * Config cache keyed by app id; signing tokens and sendMail's endpoint come from here.
     */
    @Autowired
    private ConfigMap cfgMap;

    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    /**
     * 校验验签结果
     *
     * @param httpServletRequest
     */
    public void checkSignFlag(HttpServletRequest httpServletRequest) {
        //读取header信息-拼接字符串  SHA256进行验签
        String checkTimestamp = httpServletRequest.getHeader(timestamp);
        String checkUid = httpServletRequest.getHeader(uid);
        String checkUinfo = httpServletRequest.getHeader(uinfo);
        String checkExt = httpServletRequest.getHeader(ext);
        String checkAppKey = httpServletRequest.getHeader(appKey);
        String checkNonce = httpServletRequest.getHeader(nonce);
        String checkSignature = httpServletRequest.getHeader(signature);
        // Argument order must match the parameters timestamp, nonce, uid, uinfo, ext, app key,
        // which differs from the order the headers are read above; an absent header is
        // concatenated as the text null.
        String newSignature = getSHA256Str(checkTimestamp,checkNonce,checkUid,checkUinfo,checkExt,checkAppKey);
        log.info("数字广东日志 timestamp={}, uid={}, uinfo={}, ext={}, nonce={}, signature={},newSignature={}, checkAppKey={}", checkTimestamp, checkUid, checkUinfo, checkExt, checkNonce, checkSignature, newSignature, checkAppKey);
        // Needs an exact, case-sensitive match; an absent x-tif-signature header makes
        // equals(null) false, so the assertion fails with ILLEGAL_PARAMETER.
        AssertUtils.assertTrue(newSignature.equals(checkSignature), APIResultCodeEnums.ILLEGAL_PARAMETER, "验签失败");
    }

    /**
     * 设置返回头问题
     *
     * @param httpServletRequest
     * @param httpServletResponse
     */
    public void setResonseHeaderInfo(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
        //读取header信息-拼接字符串  SHA256生成响应签名
        String checkTimestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The timestamp above is the current time in whole seconds; uid, uinfo, ext and app key
        // come from the request, so only timestamp and nonce are new.
        String checkUid = httpServletRequest.getHeader(uid);
        String checkUinfo = httpServletRequest.getHeader(uinfo);
        String checkExt = httpServletRequest.getHeader(ext);
        String checkAppKey = httpServletRequest.getHeader(appKey);
        String checkNonce = RandomValue.getRandomCharAndNumr(32);
        String newSignature = getSHA256Str(checkTimestamp,checkNonce,checkUid,checkUinfo,checkExt,checkAppKey);
        // Only signature, timestamp and nonce are written back; to rebuild the signature the
        // receiver needs the uid, uinfo and ext it sent.
        httpServletResponse.addHeader(signature,newSignature);
        httpServletResponse.addHeader(timestamp,checkTimestamp);
        httpServletResponse.addHeader(nonce,checkNonce);
    }


    /**
     * Signs timestamp, token, nonce, then uid, uinfo and ext joined by commas, then timestamp
     * again: with T, K, N, U, I, E the input is TKN,U,I,ET. The token comes from cfgMap for the
     * given app key.
     */
    public String getSHA256Str(String checkTimestamp,String checkNonce, String checkUid, String checkUinfo, String checkExt,String checkAppKey) {
        String str = checkTimestamp + cfgMap.getConfig(checkAppKey).getPaasToken() + checkNonce + "," + checkUid + "," + checkUinfo + "," + checkExt + checkTimestamp;
        MessageDigest messageDigest;
        // Stays empty only if SHA-256 or UTF-8 is unsupported; every Java platform must provide
        // both.
        String encdeStr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] hash = messageDigest.digest(str.getBytes("UTF-8"));
            // A 32-byte digest gives 64 hex characters, upper-cased here, so a compared signature
            // must also be upper case.
            encdeStr = Hex.encodeHexString(hash).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encdeStr;
    }


    /**
     * 校验签名
     */
    public void checkSignAndSetsetResonseHeaderInfo(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
        String appId = httpServletRequest.getHeader(appKey);
        DubboResult<ThirdPartyConfigResDTO> dubboResult = thirdPartyConfigApi.getConfigByAppId(appId);
        // Fails with the not-authorized message when the lookup is unsuccessful or returns no
        // data; a null dubboResult would throw NullPointerException before this check.
        AssertUtils.assertFalse(!dubboResult.isSuccess() || null == dubboResult.getData(), ShifayuanErrorCode.ILLEGAL_PARAMETER, "该App暂未授权");
        ConfigDTO configDTO = new ConfigDTO(dubboResult.getData());
        // Each request overwrites this app's entry with a fresh ConfigDTO, so signing uses the
        // token just fetched.
        this.cfgMap.getConfigs().put(appId, configDTO);
        APPS.set(appId);
        checkSignFlag(httpServletRequest);
        setResonseHeaderInfo(httpServletRequest, httpServletResponse);
    }

    public Map<String, String> getRequestHeader(ConfigDTO configDTO) {
        // Reads the clock as a local date-time and treats it as UTC+8, so it equals true epoch
        // seconds only when the JVM default zone is UTC+8.
        String checkTimestamp = LocalDateTime.now().toEpochSecond(ZoneOffset.of("+8")) + "";
        String checkNonce = RandomValue.getRandomCharAndNumr(18);
        // Uses the three-argument digest, which covers no uid, uinfo or ext, and the app is named
        // by x-tif-paasid instead of x-tif-app.
        String newSignature = getSHA256Str(checkTimestamp, checkNonce, configDTO);
        Map<String, String> header = new HashMap<>();
        header.put(timestamp, checkTimestamp);
        header.put(nonce, checkNonce);
        header.put(signature, newSignature);
        header.put("x-tif-paasid", configDTO.getPaasId());
        return header;
    }

    public String getSHA256Str(String checkTimestamp, String checkNonce, ConfigDTO configDTO) {
        // With T, K, N the signed input is TKNT: timestamp, token, nonce, timestamp.
        String str = checkTimestamp + configDTO.getPaasToken() + checkNonce + checkTimestamp;
        MessageDigest messageDigest;
        String encdeStr = "";
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] hash = messageDigest.digest(str.getBytes("UTF-8"));
            encdeStr = Hex.encodeHexString(hash).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encdeStr;
    }

    public void sendMail(String title, String receiver, String content, JSONArray attach, HttpServletRequest httpServletRequest) {
        JSONObject ob = new JSONObject();

        // StringUtils.isEmpty counts only null and the empty string as missing, so a
        // whitespace-only title or content is sent as given.
        if (StringUtils.isEmpty(title)) {
            title = "广州市中级人民法院案件通知文书";
        }
        if (StringUtils.isEmpty(receiver)) {
            // A missing receiver always fails, while title, content and attach fall back to
            // defaults.
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:" + "邮件地址必填");
        }
        if (StringUtils.isEmpty(content)) {
            content = "您好！您收到由广州市中级人民法院发送的案件通知文书，点击附件查看详情。";
        }
        if (attach == null) {
            attach = new JSONArray();
        }
        ob.put("title", title);
        ob.put("receiver", receiver);
        ob.put("content", content);
        ob.put("content_type", "text/html");
        ob.put("attach", attach);

        // Uses the config of the app named in the incoming request's x-tif-app header; url and
        // httpUrl are joined without a separator to form the endpoint.
        ConfigDTO config = this.cfgMap.getConfig(httpServletRequest.getHeader(appKey));
        Map<String, String> header = getRequestHeader(config);
        try {
            log.info("数字广东日志 url:{},ob:{},header:{}", config.getUrl() + config.getHttpUrl(), ob.toJSONString(), header.toString());
            String result = MyHttpClientUtils.sendHttpPost(config.getUrl() + config.getHttpUrl(), ob.toJSONString(), header);
            log.info("reu={}", result);
            // A body lacking any of errcode, data or errmsg counts as failure and is quoted in the
            // message; otherwise only errcode 0 counts as success.
            if (result.contains("errcode") && result.contains("data") && result.contains("errmsg")) {
                JSONObject jo = JSON.parseObject(result);
                int success = jo.getIntValue("errcode");
                if (0 != success) {
                    AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:" + jo.getString("errmsg"));
                }
            } else {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:" + result);
            }
        } catch (Exception e) {
            log.info("数字广东-邮件发送失败:{}", e.getMessage());
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:" + e.getMessage());
        }


    }

}
