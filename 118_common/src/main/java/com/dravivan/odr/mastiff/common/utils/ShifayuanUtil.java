/*
 * Verifies signed calls from the partner gateway and signs what goes back or out.
 * checkSignAndSetResonseHeaderInfo fetches the caller's config through the remote config API and
 * caches it in ConfigMap under the app key. It then stores the app and order ids in thread locals,
 * checks the incoming signature, and writes fresh signature headers on the response. Both
 * signature steps read the token back from ConfigMap, so that cache entry must exist before they
 * run. getRequestHeader signs outbound calls with a shorter digest that leaves out the user
 * fields.
 */
package com.dravivan.odr.mastiff.common.utils;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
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

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.binary.Hex;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ShifayuanUtil {
	
	/**
	 * Per-thread app key of the request being handled, set by checkSignAndSetResonseHeaderInfo;
	 * ORDERID below holds that request's order id the same way.
	 */
	public static final ThreadLocal<String> APPS = new ThreadLocal<>();

	public static final ThreadLocal<String> ORDERID = new ThreadLocal<>();

	public static final ThreadLocal<String> RESULT = new ThreadLocal<>();
	
	/**
	 * Header names read from incoming requests and written to responses and outbound header maps.
	 */
	public static String  orderId ="x-yst-orderid";
	
	public static String  result ="x-yst-result";
	
	public static String  timestamp ="x-tif-timestamp";
	
	//实名uid  或者企业id
	public static String  uid = "x-tif-uid";
	
	public static String zoneCode = "zoneCode";
	
	//用户信息
	public static String  uinfo = "x-tif-uinfo";
	
	//附件信息
	public static String  ext = "x-tif-ext";
	
	public static String  nonce = "x-tif-nonce";

	//appId
	public static String  appKey = "x-tif-app";

	//验签
	public static String  signature = "x-tif-signature";
	
	
	@Autowired
	private ConfigMap configMap;
	
	@Resource
	private ThirdPartyConfigApi thirdPartyConfigApi;
	
	/**
	 * Rebuilds the signature from the request's own headers plus the cached token for its app key,
	 * and asserts with ILLEGAL_PARAMETER that it equals the x-tif-signature header; a missing
	 * header enters the digest as the text null.
	 */
	public  void checkSignFlag(HttpServletRequest request){
		String checkTimestamp = request.getHeader(timestamp);
	    String checkUid = request.getHeader(uid);
		String checkUinfo = request.getHeader(uinfo);
		String checkExt = request.getHeader(ext);
		String checkAppKey = request.getHeader(appKey);
		String checkNonce = request.getHeader(nonce);
		String checkSignature = request.getHeader(signature);
		String newSignature = getSHA256Str(checkTimestamp, checkNonce,checkUid,checkUinfo,checkExt,checkAppKey);
		log.info("数字广东日志 timestamp={}, uid={}, uinfo={}, ext={}, nonce={}, signature={},newSignature={}, checkAppKey={}",
				checkTimestamp,checkUid,checkUinfo,checkExt,checkNonce,checkSignature,newSignature,checkAppKey);
		AssertUtils.assertTrue(newSignature.equals(checkSignature),APIResultCodeEnums.ILLEGAL_PARAMETER, "验签失败");
	}
	
	/**
	 * Signs the response with a new Unix-seconds timestamp and a 32-character random nonce, but
	 * the request's uid, uinfo, ext and app key, so the caller can verify with the same formula.
	 */
	public void setResonseHeaderInfo(HttpServletRequest request,HttpServletResponse response){
		String checkTimestamp = String.valueOf( System.currentTimeMillis() / 1000);
		String checkUid = request.getHeader(uid);
		String checkUinfo = request.getHeader(uinfo);
		String checkExt = request.getHeader(ext);
		String checkAppKey = request.getHeader(appKey);
		String checkNonce = RandomValue.getRandomCharAndNumr(32);
		String newSignature = getSHA256Str(checkTimestamp, checkNonce,checkUid,checkUinfo,checkExt,checkAppKey);
		response.addHeader(signature, newSignature);
		response.addHeader(timestamp, checkTimestamp);
		response.addHeader(nonce, checkNonce);
	}

	/**
	 * Returns the uppercase hex SHA-256 of the UTF-8 bytes of the joined fields; the token comes
	 * from ConfigMap, so an unknown app key signs with the default entry.
	 */
	public String getSHA256Str(String  checkTimestamp,String checkNonce,String checkUid,String checkUinfo,String checkExt,String checkAppKey) {
		
		// Order is timestamp, token, nonce, then uid, uinfo, ext joined by commas, then timestamp
		// again: 1700000000, K, N, U, I, E give 1700000000KN,U,I,E1700000000.
		String str = checkTimestamp + configMap.getConfig(checkAppKey).getPaasToken() + checkNonce + "," + checkUid + "," + checkUinfo + "," + checkExt + checkTimestamp;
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
	
	/**
	 * The config is cached before checkSignFlag because signing looks the token up in ConfigMap by
	 * the same app key.
	 */
	public ConfigDTO checkSignAndSetResonseHeaderInfo(HttpServletRequest request,HttpServletResponse response){
		String appId =	request.getHeader(appKey);
		
		DubboResult<ThirdPartyConfigResDTO>	configResult = thirdPartyConfigApi.getConfigByAppId(appId);
		
		// Treats the app as unauthorized when the remote call fails or returns no config.
		AssertUtils.assertFalse(!configResult.isSuccess() || null == configResult.getData(),ShifayuanErrorCode.ILLEGAL_PARAMETER, "该App暂未授权");
		
		ConfigDTO config= new ConfigDTO(configResult.getData());
		
		// Each call overwrites the cached entry for this app key with freshly fetched credentials.
		configMap.getConfigs().put(appId, config);  

		APPS.set(appId);

		ORDERID.set(request.getHeader(orderId));
		
		checkSignFlag(request);
		
		setResonseHeaderInfo(request,response);
		
		return config;
	}
	
	/**
	 * Same lookup and authorization check as above, but with no caching, thread locals or
	 * signature work.
	 */
	public ConfigDTO checkAppId(HttpServletRequest request){
		String appId =	request.getHeader(appKey);
		
		DubboResult<ThirdPartyConfigResDTO>	configResult = thirdPartyConfigApi.getConfigByAppId(appId);
		
		AssertUtils.assertFalse(!configResult.isSuccess() || null == configResult.getData(),ShifayuanErrorCode.ILLEGAL_PARAMETER, "该App暂未授权");
		
		return new ConfigDTO(configResult.getData());
	}
	
	
	
	/**
	 * Builds headers for an outbound call: timestamp, an 18-character nonce, the short-form
	 * signature, and the app id as x-tif-paasid.
	 */
	public Map<String,String>  getRequestHeader(ConfigDTO config){
		// Converts the current local date-time to epoch seconds as if it were at offset UTC+8.
		String checkTimestamp = LocalDateTime.now().toEpochSecond(ZoneOffset.of("+8"))+"";
		String checkNonce = RandomValue.getRandomCharAndNumr(18);
		String newSignature = getSHA256Str(checkTimestamp, checkNonce,config);
		Map<String,String> header = new HashMap<String,String>();
		header.put(timestamp, checkTimestamp);
		header.put(nonce, checkNonce);
		header.put(signature, newSignature);
		header.put("x-tif-paasid", config.getPaasId());
		return header;
	}

	public String getSHA256Str(String  checkTimestamp,String checkNonce,ConfigDTO config) {
		
		// Short form without user fields: timestamp, token, nonce, timestamp; 1700000000, K, N
		// give 1700000000KN1700000000 before hashing.
		String str = checkTimestamp + config.getPaasToken() + checkNonce  + checkTimestamp;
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
	

}
