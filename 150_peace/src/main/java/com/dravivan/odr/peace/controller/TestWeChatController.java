/*
 * Serves a POST endpoint that returns an access token for the current app. It first tries Redis,
 * and on a miss calls the WeChat token API with the app's id and secret, which it looks up in the
 * dictionary service. A fetched token is written back to Redis with an expiry, so later calls
 * within that window reuse it. Failures to obtain a token are reported through AssertUtils with an
 * illegal-parameter error code.
 */
package com.dravivan.odr.peace.controller;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/peace/weChat")
public class TestWeChatController {

	private static final Logger log = LoggerFactory.getLogger(TestWeChatController.class);

	@Resource
	private RedisService						redisService;
	@Resource
	private DictionaryService					dictionaryService;

	private RedisTemplate						redisTemplate;

	private static final String					TEST_REDIS_KEY		= "WEITINGSHEN_TEST_REDIS_KEY";
	
	@RequestMapping(value = "/getAccessToken", method = RequestMethod.POST)
	public String getAccessToken() {
		// The template is fetched from RedisService on each request and stored in an instance
		// field shared by all requests to this controller.
		redisTemplate = redisService.getRedisTemplate();

		String accessToken = (String) redisTemplate.opsForValue().get(TEST_REDIS_KEY);
		if (StringUtils.isNotBlank(accessToken)) {
			return accessToken;
		}
		// Dictionary keys are the app name plus a suffix, so an app named "demo" reads
		// "demo.appId" and "demo.appSecret".
		String appName = AppNameContextHolder.getAppName();
		String appId = dictionaryService.getDictionaryValue(appName + ".appId");
		String secret = dictionaryService.getDictionaryValue(appName + ".appSecret");
		try {
			String url = "https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=" + appId
					+ "&secret=" + secret;
			// the secret part of the url is left out of the log
			log.info("调用接口地址{}", url.substring(0, url.indexOf("&secret=")));
			String jsonStr = MyHttpClientUtils.sendHttpsGet(url);
			// The token value in the response body is replaced with asterisks before logging, and
			// a null response is logged as null.
			log.info("access_token接口返回{}", jsonStr == null ? null
					: jsonStr.replaceAll("\"access_token\"\\s*:\\s*\"[^\"]*\"", "\"access_token\":\"***\""));
			JSONObject json = JSONObject.parseObject(jsonStr);
			if (json != null && StringUtils.isNotBlank(json.getString("access_token"))) {
				accessToken = json.getString("access_token");
				// Only a non-blank token is cached, for 115 minutes, and later requests in that
				// window return it at the cache check above.
				redisTemplate.opsForValue().set(TEST_REDIS_KEY, accessToken, 115, TimeUnit.MINUTES);
			} else {
				AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "获取Access_Token失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "获取Access_Token异常");
		}
		return accessToken;
	}

}
