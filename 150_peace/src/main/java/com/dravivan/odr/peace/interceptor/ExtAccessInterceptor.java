/*
 * Gates incoming third-party requests before they reach a controller method, based on an
 * ExtrAccessAnnotation on that method or, failing that, its class. preHandle copies all request
 * headers into a map. It then runs up to three checks in a fixed order: app id, then signature,
 * then token. The annotation's flags decide which checks run. Every check reports failure only
 * through AssertUtils with a result code, and preHandle itself always returns true. verifySign and
 * verifyToken read the same header map and the three hard-coded appid/secret pairs.
 */
package com.dravivan.odr.peace.interceptor;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.annotation.ExtrAccessAnnotation;
import com.dravivan.odr.peace.common.utils.SHAUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

@Component
public class ExtAccessInterceptor extends HandlerInterceptorAdapter {

	private static final Logger log = LoggerFactory.getLogger(ExtAccessInterceptor.class);
	
    @Resource
    private RedisService redisService;
	
	/**
	 * Six constants forming three appid/secret pairs; both the app id check and the signature
	 * check accept a match against any of the three pairs.
	 */
	private final String secretKey = "<SECRET_KEY_1>";
	private final String secretAppid = "<APP_ID_1>";
	private final String hbSecretKey = "<SECRET_KEY_2>";
	private final String hbSecretAppid = "<APP_ID_2>";

	private final String gsSecretKey = "<SECRET_KEY_3>";
	private final String gsSecretAppid = "<APP_ID_3>";

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		log.info("第三方请求进入验证.................");
		// Header names are stored as the container reports them, and the later lookups use exact
		// lowercase keys such as "appid", "token", "timestamp" and "signature".
		Map<String, String> headers = new HashMap<String, String>();

		Enumeration<String> headerNames = request.getHeaderNames();
		while (headerNames.hasMoreElements()) {
		     String key = headerNames.nextElement();
		     headers.put(key, request.getHeader(key));
		}
		log.info("request header names = {}", headers.keySet());
		response.setStatus(200);
		response.setContentType("application/json;charset=UTF-8");
		if (handler instanceof HandlerMethod) {
			HandlerMethod handlerMethod = (HandlerMethod) handler;
			Method method = handlerMethod.getMethod();
			// A method-level annotation takes precedence over a class-level one; with neither
			// present, no check runs and the request passes.
			ExtrAccessAnnotation access = Optional.ofNullable(method.getAnnotation(ExtrAccessAnnotation.class))
					.orElseGet(() -> handlerMethod.getBeanType().getAnnotation(ExtrAccessAnnotation.class));

			if (access != null) {
				if (access.verifyAppId()) {
					String appId = headers.get("appid");
					log.info("===============secretAppid.equals(appId)=========================" + secretAppid.equals(appId));
					log.info("===============hbSecretAppid.equals(appId)=========================" + hbSecretAppid.equals(appId));
					log.info("===============gsSecretAppid.equals(appId)=========================" + gsSecretAppid.equals(appId));
					// The appid header must equal one of the three configured app ids; a missing
					// header yields null, which matches none of them.
					AssertUtils.assertTrue(secretAppid.equals(appId) || hbSecretAppid.equals(appId) || gsSecretAppid.equals(appId), APIResultCodeEnums.ACCESS_DENIED,
							APIResultCodeEnums.ACCESS_DENIED.desc());
				}
				// Signature is checked before token, so a request with a bad signature is rejected
				// before Redis is queried.
				if (access.verifySign()) {
					verifySign(headers);
				}
				if (access.verifyToken()) {
					verifyToken(headers);
				}
			}
		}
		// Also reached for handlers that are not a HandlerMethod, which pass without any check.
		return true;
	}
	/**
	 * 校验客户端传过来的token和服务器保存的token进行校验 是否有效
	 */
	private void verifyToken(Map<String, String> request){
		String appId = request.get("appid");
		String accessToken = request.get("token");
		// The stored token is read per app id, for example appid "A1" reads key
		// "THIRD_PARTY_TOKEN_A1"; the token header must be non-blank and equal to it.
		String token = (String) this.redisService.getRedisTemplate().opsForValue()
				.get("THIRD_PARTY_TOKEN_" + appId);
		log.info("=================token======================= appId:{}", appId);
		AssertUtils.assertTrue(StringUtils.isNotBlank(accessToken) && StringUtils.isEquals(accessToken,token) , APIResultCodeEnums.AUTH_TOKEN_EXPIRE,
				APIResultCodeEnums.AUTH_TOKEN_EXPIRE.desc());
	}

	/**
	 * 对客户端传过来的参数验签
	 */
	private void verifySign(Map<String, String> request) {
		// 取出相关参数
		String appId = request.get("appid");
		String timestamp = request.get("timestamp");

		String signature = request.get("signature");
		
		StringBuffer sb1 = new StringBuffer();
		log.info("tdhSign timestamp:{},appId:{}", timestamp,appId);
		// The expected plain text is timestamp + appid + secret for each pair; a missing timestamp
		// header is appended as the text "null" by StringBuffer.
		sb1.append(timestamp).append(secretAppid).append(secretKey);		
		String tdhSign = sb1.toString();


        StringBuffer sb2 = new StringBuffer();
        log.info("hbSign timestamp:{},appId:{}", timestamp,appId);
        sb2.append(timestamp).append(hbSecretAppid).append(hbSecretKey);
        String hbSign = sb2.toString();

		StringBuffer sb3 = new StringBuffer();
		log.info("hbSign timestamp:{},appId:{}", timestamp,appId);
		sb3.append(timestamp).append(gsSecretAppid).append(gsSecretKey);
		String gsSign = sb3.toString();

        List<String> signList = new ArrayList<>();
        signList.add(SHAUtil.getSHA256Str(tdhSign));
        signList.add(SHAUtil.getSHA256Str(hbSign));
		signList.add(SHAUtil.getSHA256Str(gsSign));
        // The signature only has to match the SHAUtil digest of any one pair; it is not tied to
        // which appid header was sent.
        AssertUtils.assertTrue(signList.contains(signature), APIResultCodeEnums.ACCESS_DENIED,
                APIResultCodeEnums.ACCESS_DENIED.desc());
		//判断时间戳三分钟过期
		Long s = (System.currentTimeMillis() - Long.valueOf(timestamp)) / 60000;
		AssertUtils.assertTrue(s <= 3L && s >= -3L, APIResultCodeEnums.ACCESS_DENIED, "时间戳已过期");
	}
}
