/*
 * Signs and verifies HTTP headers exchanged with an external platform, and sends mail through that
 * platform's HTTP endpoint. Inbound requests pass through checkSignAndSetsetResonseHeaderInfo. It
 * stores the app key and order id headers in thread-locals, recomputes the request signature from
 * the x-tif headers plus the app's paas token, checks it against the sent one, then signs the
 * response with a fresh timestamp and nonce. Outbound mail uses getRequestHeader to build signed
 * headers from a ConfigDTO chosen by the request's app key. Secrets come from ConfigMap, so an
 * entry for the app key or a default entry must exist.
 */
package com.dravivan.odr.mastiff.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DigitalGuangDongUtil {
    private static final Logger log = LoggerFactory.getLogger(DigitalGuangDongUtil.class);
    /**
     * APPS and ORDERID are set per request by checkSignAndSetsetResonseHeaderInfo and are never
     * removed in this class. RESULT is not written here.
     */
    public static final ThreadLocal<String> APPS = new ThreadLocal<>();
    public static final ThreadLocal<String> ORDERID = new ThreadLocal<>();
    public static final ThreadLocal<String> RESULT = new ThreadLocal<>();

    //================请求头名称：时间戳，用户ID，签名信息，扩展字段，appKey，随机数
    public static String orderId="x-yst-orderid";
    public static String result="x-yst-result";
    public static String timestamp="x-tif-timestamp";
    public static String uid="x-tif-uid";
    public static String zoneCode="zoneCode";
    public static String uinfo="x-tif-uinfo";
    public static String ext="x-tif-ext";
    public static String nonce="x-tif-nonce";
    public static String appKey="x-tif-app";
    public static String signature="x-tif-signature";

    @Autowired
    private ConfigMap configMap;
    
    /**
     * 签名验证
     *
     * @param request
     */
    public void checkSignFlag(HttpServletRequest request) {
        // checkFlagSign always returns true, so verification runs for every request, including
        // ones carrying the testFlag header.
        if (checkFlagSign(request)) {
            String checkTimestamp = request.getHeader(timestamp);
            String checkUid = request.getHeader(uid);
            String checkUinfo = request.getHeader(uinfo);
            String checkExt = request.getHeader(ext);
            String checkAppKey = request.getHeader(appKey);
            String checkNonce = request.getHeader(nonce);
            String checkSignature = request.getHeader(signature);
            // The caller's signature header is only compared against the recomputed value and
            // never feeds into it.
            String newSignature = getSHA256Str(checkTimestamp, checkNonce, checkUid, checkUinfo, checkExt, checkAppKey);
            log.info("数字广东日志 timestamp={}, uid={}, uinfo={}, ext={}, nonce={}, signature={},newSignature={}, checkAppKey={}", checkTimestamp, checkUid, checkUinfo, checkExt, checkNonce, checkSignature, newSignature, checkAppKey);
            // A mismatch is reported through AssertUtils with ILLEGAL_PARAMETER.
            AssertUtils.assertTrue(newSignature.equals(checkSignature), APIResultCodeEnums.ILLEGAL_PARAMETER, "验签失败");


        }
    }

    public void setResonseHeaderInfo(HttpServletRequest request, HttpServletResponse response) {
        if (checkFlagSign(request)) {
            // The response signature uses the current time in whole seconds and a new nonce
            // instead of the request's values. The uid, uinfo, ext and app key headers are reused
            // from the request. The timestamp, nonce and signature are sent back so the caller can
            // check them.
            String checkTimestamp =String.valueOf(System.currentTimeMillis() / 1000L);
            String checkUid = request.getHeader(uid);
            String checkUinfo = request.getHeader(uinfo);
            String checkExt = request.getHeader(ext);
            String checkAppKey = request.getHeader(appKey);
            String checkNonce =RandomValue.getRandomCharAndNumr(32);
            String newSignature = getSHA256Str(checkTimestamp, checkNonce, checkUid, checkUinfo, checkExt, checkAppKey);
            response.addHeader(signature,newSignature);
            response.addHeader(timestamp,checkTimestamp);
            response.addHeader(nonce,checkNonce);

        }
    }


    public String getSHA256Str(String checkTimestamp, String checkNonce, String checkUid, String checkUinfo, String checkExt, String checkAppKey){
        // The hash input is timestamp, paas token, nonce, then uid, uinfo and ext joined by
        // commas, then the timestamp again. For example, t=100, token T, nonce N, uid u, uinfo i,
        // ext e gives "100TN,u,i,e100". A missing header is concatenated as the text null. The app
        // key only selects the config and is not hashed. A null config throws NullPointerException
        // here.
        String str = checkTimestamp+configMap.getConfig(checkAppKey).getPaasToken()+checkNonce + "," + checkUid + "," + checkUinfo + "," + checkExt + checkTimestamp;
        return SHAUtil.getSHA256Str(str);
    }

    /**
     * 验签
     *
     * @param request
     * @param response
     */
    public void checkSignAndSetsetResonseHeaderInfo(HttpServletRequest request, HttpServletResponse response) {
        // The thread-locals are set before verification, so they hold this request's values even
        // if the signature check fails.
        APPS.set(request.getHeader(appKey));
        ORDERID.set(request.getHeader(orderId));
        // Verification must come first, so a response is only signed after the request signature
        // has been checked.
        checkSignFlag(request);
        setResonseHeaderInfo(request,response);
    }

    public Map<String, String> getRequestHeader(ConfigDTO config) {

        // LocalDateTime.now() uses the system zone, so reading it at +08:00 gives true epoch
        // seconds only when the server runs at that offset.
        String checkTimestamp = LocalDateTime.now().toEpochSecond(ZoneOffset.of("+8")) + "";
        String checkNonce = RandomValue.getRandomCharAndNumr(18);
        String newSignature = getSHA256Str(checkTimestamp, checkNonce, config);
        Map<String, String> header = new HashMap<>();
        header.put(timestamp, checkTimestamp);
        header.put(nonce, checkNonce);
        header.put(signature, newSignature);
        header.put("x-tif-paasid", config.getPaasId());
        return header;
    }
    
    public  String getSHA256Str(String checkTimestamp, String checkNonce, ConfigDTO config) {
        // The outbound signature omits uid, uinfo, ext and the commas. For example, t=100, token
        // T, nonce N hashes "100TN100".
        String str = checkTimestamp +config.getPaasToken() + checkNonce + checkTimestamp;
        return SHAUtil.getSHA256Str(str);
    }

    /**
     * 发送邮件
     *
     * @param title    邮件主题
     * @param receiver 收件人
     * @param content  邮件内容
     * @param attach   附件列表
     */
    public void sendMail(String title, String receiver, String content, JSONArray attach, HttpServletRequest request) {
        JSONObject obj = new JSONObject();

        if (StringUtils.isEmpty(title)) {
            title = "广州互联网法院案件通知文书";
        }
        if (StringUtils.isEmpty(receiver)) {
            // A blank receiver is rejected before any network call. A blank title or content falls
            // back to a fixed default, and a null attachment list becomes empty.
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getAddressIsRequired());
        }
        if (StringUtils.isEmpty(content)) {
            content = "您好！您收到由广州互联网法院发送的案件通知文书，点击附件查看详情。";
        }
        if (attach == null) {
            attach = new JSONArray();
        }
        obj.put("title", title);
        obj.put("receiver", receiver);
        obj.put("content", content);
        obj.put("content_type", "text/html");
        log.info("数字广东日志 obj:{}", obj);
        // attach is added after logging, so the logged object excludes attachments.
        obj.put("attach", attach);
        // The config is chosen by the incoming app key header, with the default entry as fallback.
        // Its url plus httpUrl forms the endpoint.
        ConfigDTO config = configMap.getConfig(request.getHeader(appKey));
        Map<String, String> header = getRequestHeader(config);

        try {
            log.info("数字广东日志 url:{},header:{}", config.getUrl() + config.getHttpUrl(), header.toString());
            //广东数字平台调用邮件接口,送达法律文书
            String responseContent = MyHttpClientUtils.sendHttpPost(config.getUrl() + config.getHttpUrl(), obj.toJSONString(), header);
            log.info("reu={}", responseContent);
            // Success needs errcode, data and errmsg all present in the raw text, and errcode
            // parsing as 0. For example, {"errcode":0,"data":{},"errmsg":"ok"} passes, while
            // errcode 40001 fails with its errmsg.
            if (!responseContent.contains("errcode") || !responseContent.contains("data") || !responseContent.contains("errmsg")) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:" + responseContent);
            } else {
                JSONObject json = JSON.parseObject(responseContent);
                if (0 != json.getIntValue("errcode")) {
                    AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:" + json.getString("errmsg"));
                }
            }
        } catch (Exception e1) {
            // Exceptions from the HTTP call or JSON parsing end here, for example contains on a
            // null response. They are reported as a send failure carrying the exception message.
            log.info("数字广东-邮件发送失败:{}", e1.getMessage());
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:" + e1.getMessage());
        }
    }

    public static boolean checkFlagSign(HttpServletRequest request) {
        // The result is always true. A testFlag header matching TESTFLAGTRUE, compared ignoring
        // case, only adds a log line.
        boolean bol = true;//默认签名验证
        String thirdPartName = request.getHeader("testFlag");

        //请求头 testFlag 不影响验签
        if ("TESTFLAGTRUE".toString().equalsIgnoreCase(thirdPartName)) {
            log.info("数字广东日志 testFlag={}, 仍进行验签", thirdPartName);
        }
        return bol;
    }

}
