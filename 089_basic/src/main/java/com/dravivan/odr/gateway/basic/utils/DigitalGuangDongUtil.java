/*
 * Signs and verifies HTTP traffic with a remote gateway using x-tif-* headers and an uppercase
 * SHA-256 digest keyed by the per-app paasToken from ConfigMap, and sends notification mail
 * through that gateway. Incoming requests go through checkSignAndSetsetResonseHeaderInfo, which
 * records the app key in APPS, checks the caller's signature, then writes a fresh timestamp, nonce
 * and signature onto the response. Outgoing calls use getRequestHeader to build signed headers
 * from a ConfigDTO, and sendMail picks that config from the request's app key before posting a
 * JSON message.
 */
package com.dravivan.odr.gateway.basic.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName: DigitalGuangDongUtil
 * @Description: 数字广东接口工具类
 */
@Component
public class DigitalGuangDongUtil {

  private static final Logger log = LoggerFactory.getLogger(DigitalGuangDongUtil.class);

  /**
   * Holds the x-tif-app header of the request handled by the current thread, set when
   * checkSignAndSetsetResonseHeaderInfo starts.
   */
  public static final ThreadLocal<String> APPS = new ThreadLocal<>();

  /**
   * These are non-final statics read by every instance, so reassigning one changes the header
   * names used everywhere.
   */
  public static String timestamp = "x-tif-timestamp";

  public static String uid = "x-tif-uid";

  public static String remark = "yst";

  public static String uinfo = "x-tif-uinfo";

  public static String ext = "x-tif-ext";

  public static String nonce ="x-tif-nonce";

  public static String appKey = "x-tif-app";

  public static String signature="x-tif-signature";

  @Autowired private ConfigMap configMap;

  /**
   * @MethodName:checkSignFlag
   * @Description:验证签名
   */
  public void checkSignFlag(HttpServletRequest request) {

    // checkFlagSign always returns true, so verification runs for every request whether or not a
    // testFlag header is present.
    if (checkFlagSign(request)) {

      String checkTimestamp = request.getHeader(timestamp);
      String checkUid = request.getHeader(uid);
      String checkUinfo = request.getHeader(uinfo);
      String checkExt = request.getHeader(ext);
      String checkAppKey = request.getHeader(appKey);
      String checkNonce = request.getHeader(nonce);
      String checkSignature = request.getHeader(signature);

      // Recomputes the signature from the received timestamp and nonce, the identity headers and
      // the app key's paasToken.
      String newSignature =
          this.getSHA256Str(checkTimestamp, checkNonce, checkUid, checkUinfo, checkExt, checkAppKey);
      log.info(
          "数字广东日志 timestamp={}, uid={}, uinfo={}, ext={}, nonce={}, signature={},newSignature={}, checkAppKey={}",
          checkTimestamp,
          checkUid,
          checkUinfo,
          checkExt,
          checkNonce,
          checkSignature,
          newSignature,checkAppKey);
      // The comparison is exact and case-sensitive, so the caller must send the uppercase hex
      // form; a mismatch fails with ILLEGAL_PARAMETER.
      AssertUtils.assertTrue(
          newSignature.equals(checkSignature), APIResultCodeEnums.ILLEGAL_PARAMETER, "验签失败");
    }
  }

  /**
   * @Description:设置返回头信息
   */
  public void setResonseHeaderInfo(HttpServletRequest request, HttpServletResponse response) {
    if (checkFlagSign(request)) {
      // The response is signed with a new epoch-seconds timestamp (1700000000123 ms becomes
      // "1700000000") and a new nonce, but with the request's own uid, uinfo, ext and app key.
      String checkTimestamp = System.currentTimeMillis() / 1000 + "";
      String checkUid = request.getHeader(uid);
      String checkUinfo = request.getHeader(uinfo);
      String checkExt = request.getHeader(ext);
      String checkAppKey = request.getHeader(appKey);
      String checkNonce = RandomValue.getRandomCharAndNumr(32);
      String newSignature =
              this.getSHA256Str(checkTimestamp, checkNonce, checkUid, checkUinfo, checkExt, checkAppKey);

      // These three headers give the caller what it needs to recompute the signature with the same
      // formula.
      response.addHeader(signature, newSignature);
      response.addHeader(timestamp, checkTimestamp);
      response.addHeader(nonce, checkNonce);
    }
  }

  /**
   * @Description:生成签名
   */
  public String getSHA256Str(
      String checkTimestamp,
      String checkNonce,
      String checkUid,
      String checkUinfo,
      String checkExt,
      String checkAppKey) {

      String str =
              checkTimestamp
                      + configMap.getConfig(checkAppKey).getPaasToken()
                      + checkNonce
                      + ","
                      + checkUid
                      + ","
                      + checkUinfo
                      + ","
                      + checkExt
                      + checkTimestamp;
    String encdeStr = "";
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      byte[] hash = messageDigest.digest(str.getBytes("UTF-8"));
      // The 32-byte digest becomes 64 uppercase hex characters; if either exception occurs, the
      // trace is printed and the empty string is returned.
      encdeStr = Hex.encodeHexString(hash).toUpperCase();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return encdeStr;
  }

  /**
 * @Description:验证签名并设置返回头信息
 */
  public void checkSignAndSetsetResonseHeaderInfo(HttpServletRequest request, HttpServletResponse response){
    // 记录appkey
    APPS.set(request.getHeader(appKey));
    // Verification runs before the response headers are written.
    checkSignFlag(request);
    setResonseHeaderInfo(request, response);
  }

  /**
   * Builds headers for outgoing calls. The timestamp is the local wall-clock time read as UTC+8
   * and turned into epoch seconds, the nonce comes from RandomValue, and the signature covers only
   * the timestamp, token and nonce.
   */
  public Map<String, String> getRequestHeader(ConfigDTO config){
    // 获取时间戳
    String checkTimestamp = LocalDateTime.now().toEpochSecond(ZoneOffset.of("+8")) + "";
    // 获取随机字符串
    String checkNonce = RandomValue.getRandomCharAndNumr(18);
    // 获取签名
    String newSignature =  getSHA256Str(checkTimestamp,checkNonce,config);
    Map<String, String> header =  new HashMap<>();
    header.put(timestamp, checkTimestamp);
    header.put(nonce, checkNonce);
    header.put(signature, newSignature);
    // Unlike response headers, these carry the configured paasId instead of echoing request
    // identity headers.
    header.put("x-tif-paasid", config.getPaasId());
    return  header;
  }

  public String getSHA256Str(
          String checkTimestamp,
          String checkNonce,
          ConfigDTO config) {

    // A shorter form of the same scheme: timestamp "100", token T and nonce N give "100TN100".
    String str = checkTimestamp + config.getPaasToken() + checkNonce + checkTimestamp;
    String encdeStr = "";
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      byte[] hash = messageDigest.digest(str.getBytes("UTF-8"));
      encdeStr = Hex.encodeHexString(hash).toUpperCase();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return encdeStr;
  }

  /**
   * 数字广东通知邮件发送
   *
   * @param title 标题
   * @param receiver 收件人
   * @param content 正文
   * @param attach 附件的json数组
   */
  public void sendMail(String title, String receiver, String content, JSONArray attach, HttpServletRequest request) {
    JSONObject obj =  new JSONObject();
    // An empty title or content is replaced with a fixed default text, and a null attach becomes
    // an empty array.
    if(StringUtils.isEmpty(title)){
      title = "广州互联网法院案件通知文书";
    }
    if(StringUtils.isEmpty(receiver)){
      // The receiver is the one required field; an empty value fails before any request is built.
      AssertUtils.assertTrue(false,APIResultCodeEnums.ILLEGAL_PARAMETER, BasicGatewayMessages.getaddressIsRequired());
    }
    if(StringUtils.isEmpty(content)){
      content = "您好！您收到由广州互联网法院发送的案件通知文书，点击附件查看详情。";
    }
    if(attach == null){
      attach = new JSONArray();
    }
    obj.put("title",title);
    obj.put("receiver",receiver);
    obj.put("content",content);
    obj.put("content_type","text/html");
    obj.put("attach",attach);

    // The current request's app key selects the config, falling back to default; its url plus
    // httpUrl is the POST target.
    ConfigDTO config = configMap.getConfig(request.getHeader(appKey));

    Map<String,String> header = this.getRequestHeader(config);

    try {
      log.info("数字广东日志 url:{},ob:{},header:{}",config.getUrl() + config.getHttpUrl(),obj.toJSONString(),header.toString());
      String responseContent = MyHttpClientUtils.sendHttpPost(config.getUrl() + config.getHttpUrl(),obj.toJSONString(),header);

      log.info("reu={}", responseContent);
      // A reply counts as success only if it contains the substrings errcode, data and errmsg and
      // errcode parses to 0. Anything else fails, with errmsg or the raw reply in the message.
      if (responseContent.contains("errcode") && responseContent.contains("data") &&responseContent.contains("errmsg")){
        JSONObject json=JSON.parseObject(responseContent);
        if(0 != json.getIntValue("errcode")){
          AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:"+json.getString("errmsg"));
        }
      }else {
        AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:"+responseContent);
      }
    }catch (Exception e){
      // Any exception from posting or parsing is logged and reported again as a failed send.
      log.info("数字广东-邮件发送失败:{}",e.getMessage());
      AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "邮件发送失败:"+e.getMessage());
    }
  }


  /**
   * Always returns true; a testFlag header equal to TESTFLAGTRUE in any case is only logged.
   */
  public boolean checkFlagSign(HttpServletRequest request){
    boolean bol = true;//默认必须验签
    String thirdPartName = request.getHeader("testFlag");
    if ("TESTFLAGTRUE".toString().equalsIgnoreCase(thirdPartName)){
      log.info("数字广东日志 testFlag={}, 仍需验签", thirdPartName);
    }
    return  bol;
  }
}
