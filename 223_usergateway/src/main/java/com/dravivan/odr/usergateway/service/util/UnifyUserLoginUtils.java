/*
 * Wraps HTTP calls to an external unified login platform and parses each JSON reply with fastjson.
 * getUnifyBearerToken exchanges the configured client and user credentials for a bearer token
 * through a password grant. unifyLoginByCode posts a phone number and code with an authorization
 * taken from the request. getUserInfoByToken sends both a bearer token and a user token and
 * unwraps the reply. Every endpoint URL and credential is injected from unify.* properties.
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.consultancy.utils.MyHttpClientUtils;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordValidRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SMSCodeRequestDTO;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.tomcat.util.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class UnifyUserLoginUtils {

	private static final Logger log = LoggerFactory.getLogger(UnifyUserLoginUtils.class);

	@Value("${unify.config.clientId}")
	private String clientId;

	@Value("${unify.config.clientSecret}")
	private String clientSecret;

	@Value("${unify.config.username}")
	private String username;

	@Value("${unify.config.password}")
	private String password;
	
	//获取统一平台bearer-token
	@Value("${unify.api.getUnifyBearerToken}")
	private String unifyBearerTokenUrl;
	
	//根据token获取统一平台用户信息
	@Value("${unify.api.getUserInfoByToken}")
	private String userInfoByTokenUrl;

	//获取统一平台验证码
	@Value("${unify.api.getUnifySmsCode}")
	private String unifySmsCodeUrl;

	//验证码登录
	@Value("${unify.api.unifyLoginByCode}")
	private String unifyLoginByCodeUrl;
	
	@Resource
    private StringRedisTemplate stringRedisTemplate;
	
	public JSONObject getUnifyBearerToken() throws IOException {

		Map<String, String> body = new HashMap<String, String>();
		body.put("username", username);
		body.put("password", password);
		// The form fields follow the OAuth2 resource-owner password grant: the platform user's
		// name and password plus grant_type=password.
		body.put("grant_type", "password");
		Map<String, String> header = new HashMap<>();

		// HTTP Basic credentials are Base64 of "clientId:clientSecret" in UTF-8. For example, id
		// "a" and secret "b" give "a:b", which encodes as "YTpi" and yields the header "Basic
		// YTpi".
		String authorization =
				"Basic " + Base64.encodeBase64String((clientId +
						":" + clientSecret).getBytes(StandardCharsets.UTF_8));
		
		header.put("Authorization", authorization);
		
		// The reply is parsed as-is with no status check, so callers must inspect the returned
		// object for the token or an error.
		String result = HttpClientUtils.sendHttpPost(unifyBearerTokenUrl, body, header);
		
		log.info("统一平台登陆: getUnifyBearerToken 请求：[url]:{}",unifyBearerTokenUrl);
		
		return JSONObject.parseObject(result);
	}

	/**
	 * 获取统一平台短信验证码
	 * @return
	 */
	public JSONObject getUnifySmsCode(SMSCodeRequestDTO smsCodeRequestDTO) throws IOException {
		//请求头
		Map<String, String> header = new HashMap<>();
		header.put("Authorization", "Bearer ");
		header.put("Content-type", "application/json");

		Map<String, String> body = new HashMap<String, String>();
		// Only the phone number is sent; it comes from the DTO's mobilePhone.
		body.put("phone", smsCodeRequestDTO.getMobilePhone());
		String result = HttpClientUtils.sendHttpPostJson(unifySmsCodeUrl, header, body);

		return JSONObject.parseObject(result);
	}

	/**
	 * 情况一：统一平台通过验证码登录
	 * @return
	 * @throws IOException
	 */
	public JSONObject unifyLoginByCode(CommonUserResetPasswordValidRequestDTO validDTO) throws IOException {
		//请求头
		Map<String, String> header = new HashMap<>();
		// The bearer value comes from the caller's DTO and is not fetched here.
		header.put("Authorization", "Bearer " + validDTO.getAuthorization());
		header.put("Content-type", "application/json");

		Map<String, String> body = new HashMap<String, String>();
		body.put("phone", validDTO.getMobilePhone());
		body.put("code", validDTO.getValidateCode());
		// Unlike getUserInfoByToken, the whole parsed reply is returned, including any error code
		// and message.
		String result = HttpClientUtils.sendHttpPostJson(unifyLoginByCodeUrl, header, body);

		return JSONObject.parseObject(result);
	}

	/**
	 * 情况二：获取统一平台已登录的用户信息
	 * @param bearerToken
	 * @param userToken
	 * @return
	 * @throws IOException
	 */
	public JSONObject getUserInfoByToken(String bearerToken, String userToken) throws IOException {
		
		String authorization = "Bearer " + bearerToken;
		//请求头
		Map<String, String> header = new HashMap<>();
		header.put("Authorization", authorization);
		// The platform user's token travels in a separate custom "token" header, alongside the
		// service bearer token.
		header.put("token", userToken);
		
		// This call goes through MyHttpClientUtils as a GET, not through HttpClientUtils as the
		// other calls do.
		String s = MyHttpClientUtils.sendHttpGet(userInfoByTokenUrl, header);
		
		log.info("统一平台登陆: getUserInfoByToken 请求：[url]:{}[结果]: {} ",userInfoByTokenUrl,s);
		
		JSONObject object = JSONObject.parseObject(s);
		// A nonzero "code" means failure: its "msg" is logged (or "未知错误" when absent) and null is
		// returned, so callers must handle null.
		if (object.getInteger("code") != 0) {
			log.info("统一平台登陆: getUserInfoByToken 有误:{}",object.containsKey("msg")?object.getString("msg"):"未知错误");
			return null;
		}
		
		// On success, only the nested "data" object is returned, not the whole envelope.
		return object.getJSONObject("data");
	}

}
