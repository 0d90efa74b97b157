/*
 * Runs a two-step exchange with the server at wechat.url. The first getOpenIdByCode trades a login
 * code for an openid and caches the openid and session_key in Redis under that code for four
 * hours. The overload then reads that cached session_key to decrypt the request's data and return
 * a phone number, so it works only after the first call with the same code.
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.login.request.GetMobilePhoneByCodeRequestDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 微信相关工具类
 */
@Component
public class WechatBindingUtil {

	private static final Logger log = LoggerFactory.getLogger(WechatBindingUtil.class);
	@Value("${wechat.url}")
	private String serverUrl;
	private static final String WECHAT_OPEND = "openid";

	@Resource
	private RedisService redisService;

	@Resource
	private DictionaryService dictionaryService;

	/**
	 * 根据微信掉你起用户的wx.login的到code进行获取用户对应的openID
	 * 
	 * 
	 */
	public String getOpenIdByCode(String code, String appName) {

		AssertUtils.assertTrue(StringUtils.isNotBlank(code), ErrorCode.ILLEGAL_PARAMETER, "获取openId，code必填");
		String appIdCode = "wechat.appId";
		String appSecretCode = "wechat.appSecret";
		log.info("appName: {} , {}, {}", appName, appIdCode, appSecretCode);
		// The app id and secret are read from the dictionary on every call.
		String appId = dictionaryService.getDictionaryValue(appIdCode);
		String appSecret = dictionaryService.getDictionaryValue(appSecretCode);

		try {
			StringBuffer urlSb = new StringBuffer(serverUrl);
			urlSb.append("?appid=").append(appId);
			urlSb.append("&secret=").append(appSecret);
			// The query string on serverUrl carries appid, secret, js_code and
			// grant_type=authorization_code.
			urlSb.append("&js_code=").append(code).append("&grant_type=authorization_code");
			log.info("url:{}", serverUrl);

			String jsonStr = MyHttpClientUtils.sendHttpsGet(urlSb.toString());

			JSONObject json = JSONObject.parseObject(jsonStr);
			// A response holding openid counts as success; any other body, such as an error
			// payload, is put into the failure message.
			if (json.containsKey(WECHAT_OPEND)) {
				// Both values are cached under the code because the overload below looks up
				// session_key by that same code.
				redisService.set(RedisKeyEnums.USER_OPEN_ID, code, json.getString("openid"), 4, TimeUnit.HOURS);
				redisService.set(RedisKeyEnums.USER_SESSION_KEY, code, json.getString("session_key"), 4, TimeUnit.HOURS);
				return json.getString("openid");
			} else {
				log.info("url地址 = " + serverUrl);
				AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "获取openId失败，错误内容为：" + jsonStr);
			}
		} catch (Exception e) {
			log.error("获取openId异常 ,code={}", code, e);
			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "获取openId异常");
		}
		return null;
	}

	/**
	 * 用缓存的session_key解密微信加密数据，返回手机号
	 */
	public String getOpenIdByCode(GetMobilePhoneByCodeRequestDTO req) {

		// No session key is found unless an earlier successful call with this code happened within
		// the four-hour cache time.
		String sessionKey = (String) redisService.get(RedisKeyEnums.USER_SESSION_KEY, req.getCode());

		AssertUtils.assertTrue(StringUtils.isNotBlank(sessionKey), ErrorCode.UNEXCEPTED, "获取sessionKey不存在");
		try {
			String str = AesUtil.decryptPeaceWechat(req.getEncrypData(), sessionKey, req.getIv());
			JSONObject jsonObj = JSONObject.parseObject(str);
			// Only purePhoneNumber is taken from the decrypted JSON.
			return jsonObj.getString("purePhoneNumber");
		} catch (Exception e) {
			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, e.toString());
		}

		return null;

	}

}
