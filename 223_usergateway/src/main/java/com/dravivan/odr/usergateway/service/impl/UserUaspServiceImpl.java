/*
 * Connects the gateway to a remote unified user platform: most methods send a JSON body or query
 * string with a bearer token to a configured URL, then turn the JSON reply into an APIResult or a
 * raw JSONObject. The bearer token is shared through the Redis key ODRAccess_token; getAuthToken
 * reads it and oauthToken refreshes it with a 7200-second lifetime. sendPostHttp, and the methods
 * that repeat its logic inline, sort replies by their code field. Code 0 yields the data field,
 * and 41001 deletes the cached token and repeats the call once with the retry flag false. Codes
 * 41002 and 41012 map to AUTH_TOKEN_EXPIRE, and any other code maps to ILLEGAL_PARAMETER. Calls
 * made for the signed-in user add a token header that getUserToken obtains from the platform using
 * the current JWT user's name and ID card, and the login flows chain a platform login, a profile
 * lookup and a local login through UserService.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileRequestDTO;
import javax.servlet.http.HttpServletRequest;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.LogUserDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordValidRequestDTO;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.UserUaspService;
import com.dravivan.odr.usergateway.service.util.BaseUtil;
import com.dravivan.odr.usergateway.service.util.EncryptUtil;
import com.dravivan.odr.usergateway.service.util.HttpClientUtils;
import com.dravivan.odr.usergateway.service.util.SMSUtil;
import com.dravivan.odr.usergateway.service.util.UnifyUserLoginUtils;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * 对接统一用户平台Service
 */
@Service
public class UserUaspServiceImpl implements UserUaspService {

	private static final Logger log = LoggerFactory.getLogger(UserUaspServiceImpl.class);

	/**
	 * Holds the shared platform bearer token under the key ODRAccess_token; each 41001 retry path
	 * sets its expiry to zero seconds, which removes the key so the next getAuthToken call fetches
	 * a fresh token.
	 */
	@Resource
	private StringRedisTemplate stringRedisTemplate;

	// 获取统一认证平台token的URL
	@Value("${backend-service.getOauthURL}")
	private String getOauthURL;

	@Value("${backend-service.getUserInfoByTokenURL}")
	private String getUserInfoByTokenURL;

	@Value("${backend-service.judgeCardIdURL}")
	private String judgeCardIdURL;

	@Value("${backend-service.judgePhoneURL}")
	private String judgePhoneURL;

	@Value("${backend-service.sendMessageURL}")
	private String sendMessageURL;

	@Value("${backend-service.judgeVerCodeURL}")
	private String judgeVerCodeURL;

	@Value("${backend-service.setPasswordURL}")
	private String setPasswordURL;

	@Value("${backend-service.updatePhoneURL}")
	private String updatePhoneURL;

	@Value("${backend-service.loginByPasswordURL}")
	private String loginByPasswordURL;

	@Value("${backend-service.loginByCodeURL}")
	private String loginByCodeURL;

	@Value("${backend-service.pollingURL}")
	private String pollingURL;

	@Value("${backend-service.confirmURL}")
	private String confirmURL;

	@Value("${backend-service.generateUUIDURL}")
	private String generateUUIDURL;

	@Value("${backend-service.resetPwdURL}")
	private String resetPwdURL;

	@Value("${backend-service.registerURL}")
	private String registerURL;

	@Value("${backend-service.faceVerifyLoginURL}")
	private String faceVerifyLoginURL;

	// 获取原有平台用户信息
	@Value("${backend-service.getUserInfoURL}")
	private String getUserInfoURL;

	@Value("${backend-service.authorization}")
	private String authorization;

	@Value("${backend-service.grantType}")
	private String grantType;

	@Value("${backend-service.username}")
	private String username;

	@Value("${backend-service.password}")
	private String password;

	// 获取第三方登录Token
	@Value("${backend-service.tokenURL}")
	private String tokenURL;
	/*
	 * 根据名字和身份证得到所有号码
	 */
	@Value("${backend-service.getAllPhone}")
	private String getAllPhoneURL;

	@Value("${backend-service.phoneIsSetPassword}")
	private String phoneIsSetPasswordUrl;

	/**
	 * The four customer* URLs are called with an extra token header from getUserToken, so they act
	 * for the signed-in JWT user; the four judge* URLs below are called with the bearer token
	 * only.
	 */
	@Value("${backend-service.customerPopNotice}")
	private String customerPopNoticeUrl;

	@Value("${backend-service.customerRollNotice}")
	private String customerRollNoticeUrl;

	@Value("${backend-service.customerPage}")
	private String customerPageUrl;

	@Value("${backend-service.customerMark}")
	private String customerMarkUrl;

	@Value("${backend-service.judgePopNotice}")
	private String judgePopNoticeUrl;

	@Value("${backend-service.judgeRollNotice}")
	private String judgeRollNoticeUrl;

	@Value("${backend-service.judgePage}")
	private String judgePageUrl;

	@Value("${backend-service.judgeMark}")
	private String judgeMarkUrl;
	/**
	 * Supplies the platform token response; oauthToken reads its access_token field.
	 */
	@Resource
	private UnifyUserLoginUtils unifyUserLoginUtils;

	/**
	 * Receives each verification-code outcome per phone from unifyLoginByCode; a false answer from
	 * it ends that login attempt.
	 */
	@Resource
	private SMSUtil smsUtil;

	/**
	 * Dubbo service that getUserToken uses to map the current user id to an ID card number; only a
	 * result code of 200 is accepted.
	 */
	@Resource
	private UserServiceApi userServiceApi;

	/**
	 * Performs the local platform login once the unified platform has returned the user's phone,
	 * name and ID card.
	 */
	@Resource
	private UserService userService;

	/**
	 * Fetches a new bearer token unconditionally and caches it in Redis for 7200 seconds,
	 * overwriting any cached value. On an exception it logs and returns whatever authToken holds
	 * at that point, which is the empty string if the token request itself failed; getAuthToken
	 * treats an empty value as missing.
	 */
	public String oauthToken() {
		String authToken = "";
		try {
			JSONObject jsonToken = unifyUserLoginUtils.getUnifyBearerToken();
			authToken = jsonToken.getString("access_token");
			// 存入redis
			stringRedisTemplate.opsForValue().set("ODRAccess_token", authToken);
			stringRedisTemplate.expire("ODRAccess_token", 7200, TimeUnit.SECONDS);
		} catch (Exception e) {
			log.error("获取统一平台token失败！", e);
		}

		return authToken;
	}

	/**
	 * 进行判断手机号
	 * 
	 * @param jsonObject
	 */
	@Override
	public JSONObject phoneIsSetPassword(JSONObject jsonObject, boolean flag) throws Exception {
		// Posts the phone to phoneIsSetPasswordUrl with RestTemplate and returns the parsed reply
		// body. It calls oauthToken directly, so each call fetches a new bearer token and rewrites
		// the Redis cache. A 4xx reply whose body code is 41001 deletes the cached token and
		// retries once with flag false. Any other 4xx, or a 41001 on the retry, logs and returns
		// null. Other exceptions, such as 5xx replies, propagate to the caller.
		String phone = jsonObject.getString("phone");
		RestTemplate template = getRestTemplate();
		// A fresh RestTemplate is built per call. The request factory is switched to Apache
		// HttpComponents, and index 1 of the converter list, the String converter in
		// RestTemplate's default list, is replaced with a UTF-8 one so the String reply is decoded
		// as UTF-8.
		template.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
		template.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", "Bearer " + oauthToken());
		Map<String, Object> requestBody = new HashMap<>();
		requestBody.put("phone", phone);
		HttpEntity<Map<String, Object>> httpEntity = new HttpEntity<>(requestBody, headers);
		try {
			String result = template.postForObject(phoneIsSetPasswordUrl, httpEntity, String.class);
			return JSONObject.parseObject(result);
		} catch (HttpClientErrorException e) {
			String result = e.getResponseBodyAsString();
			JSONObject errorJson = JSONObject.parseObject(result);
			// The error code is compared as a string because getString also converts a numeric
			// code, so both 41001 and "41001" in the body match.
			if ("41001".equals(errorJson.getString("code")) && flag) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return phoneIsSetPassword(jsonObject, false);
			} else {
				log.error("tempLoginByPassword请求第三方服务失败！");
			}
		}
		return null;
	}

	/**
	 * Asks the platform to send a code to the given phone through sendPostHttp; the token retry is
	 * always enabled there, whatever isRetry holds.
	 */
	@Override
	public APIResult getUnifySmsCode(JSONObject smsCodeRequestDTO, boolean isRetry) {
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Authorization", "Bearer " + getAuthToken());
		headerMap.put("Content-type", "application/json");
		Map<String, String> bodyParams = new HashMap<>();
		bodyParams.put("phone", smsCodeRequestDTO.getString("phone"));
		return sendPostHttp(headerMap, bodyParams, true, sendMessageURL);

	}

	/**
	 * Logs in with phone and SMS code and, on success, returns the data field, which loginByCode
	 * treats as the platform user token. It posts through HttpClientUtils directly rather than
	 * sendPostHttp so the raw code can be reported to smsUtil before it is interpreted. A 41001
	 * reply deletes the cached bearer token and reruns the whole method, rebuilding the headers
	 * with the new token.
	 */
	@Override
	public APIResult unifyLoginByCode(CommonUserResetPasswordValidRequestDTO validDTO, boolean isRetry) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			Map<String, String> bodyParams = new HashMap<>();
			bodyParams.put("phone", validDTO.getMobilePhone());
			bodyParams.put("code", validDTO.getValidateCode());

			String result = HttpClientUtils.sendHttpPostJson(loginByCodeURL, headerMap, bodyParams);
			JSONObject resultJson = JSONObject.parseObject(result);
			// A reply without a code field gives null here; the later comparisons then throw on
			// unboxing, and the catch turns that into UNEXCEPTED.
			Integer code = resultJson.getInteger("code");
			log.info("loginByCodeURL: {}", code);
			// smsUtil gets true only when code is 0. A false answer from it ends the call with the
			// 60-second lockout message before any other code is examined, so it also takes
			// precedence over the 41001 retry.
			if (!smsUtil.checkMobilePhoneCodeError(validDTO.getMobilePhone(), (code == 0))) {
				return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "验证码错误频繁，60秒内不可再操作！");
			}
			if (code == 41001 && isRetry) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return unifyLoginByCode(validDTO, false);
			} else if (code == 41002 || code == 41012) {
				return APIResult.failed(APIResultCodeEnums.AUTH_TOKEN_EXPIRE,
						resultJson.containsKey("msg") ? resultJson.getString("msg") : "未知错误！");
			} else if (code != 0) {
				return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,
						resultJson.containsKey("msg") ? resultJson.getString("msg") : "未知错误！");
			}

			return APIResult.success(resultJson.getString("data"));
		} catch (Exception e) {
			log.info("统一认证平台验证码登录失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "统一认证平台验证码错误！");
		}

	}

	/**
	 * Sets the password of the signed-in JWT user. getUserToken supplies the user token header,
	 * and the password travels URL-encoded in the query string with an empty JSON body; for
	 * example the password a b+c is sent as password=a+b%2Bc.
	 */
	@Override
	public APIResult setPassword(CommonUserResetPasswordValidRequestDTO validDTO, boolean isRetry) {
		String token = getUserToken(true);
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Authorization", "Bearer " + getAuthToken());
		headerMap.put("Content-type", "application/json");
		headerMap.put("token", token);
		Map<String, String> bodyParams = new HashMap<>();
		try {
			return sendPostHttp(headerMap, bodyParams, true, setPasswordURL + "?password="
					+ URLEncoder.encode(validDTO.getPassword(), StandardCharsets.UTF_8.name()));
		} catch (Exception e) {
		}
		return null;

	}

	/**
	 * Sends phone and password to the platform. On code 0 the result data is the platform token
	 * string that login passes to getUserInfoByToken, and the password must already be in the form
	 * login prepares.
	 */
	@Override
	public APIResult loginByPassword(JSONObject jsonObject, boolean isRetry) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			Map<String, String> bodyParams = new HashMap<>();
			bodyParams.put("password", jsonObject.getString("password"));
			bodyParams.put("phone", jsonObject.getString("phone"));
			return sendPostHttp(headerMap, bodyParams, true, loginByPasswordURL);
		} catch (Exception e) {
			log.info("统一平台登录失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "统一平台登录失败！");
		}
	}

	/**
	 * Checks a phone and code pair on the platform through sendPostHttp and returns the platform's
	 * data field on code 0.
	 */
	@Override
	public APIResult judgeVerCode(JSONObject jsonObject, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			Map<String, String> bodyParams = new HashMap<>();
			bodyParams.put("code", jsonObject.getString("code"));
			bodyParams.put("phone", jsonObject.getString("phone"));
			return sendPostHttp(headerMap, bodyParams, true, judgeVerCodeURL);
		} catch (Exception e) {
			log.info("统一验证验证码失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "统一验证验证码失败！");
		}
	}

	/**
	 * Uses the same RestTemplate setup, fresh bearer token and single 41001 retry as
	 * phoneIsSetPassword, against judgePhoneURL. It returns the parsed reply, or null when a 4xx
	 * reply is not retried.
	 */
	@Override
	public JSONObject judgePhone(JSONObject jsonObject, boolean flag) {
		String phone = jsonObject.getString("phone");
		RestTemplate template = getRestTemplate();
		template.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
		template.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", "Bearer " + oauthToken());
		Map<String, Object> requestBody = new HashMap<>();
		requestBody.put("phone", phone);
		HttpEntity<Map<String, Object>> httpEntity = new HttpEntity<>(requestBody, headers);
		try {
			String result = template.postForObject(judgePhoneURL, httpEntity, String.class);
			return JSONObject.parseObject(result);
		} catch (HttpClientErrorException e) {
			String result = e.getResponseBodyAsString();
			JSONObject errorJson = JSONObject.parseObject(result);
			if ("41001".equals(errorJson.getString("code")) && flag) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return judgePhone(jsonObject, false);
			} else {
				log.error("tempLoginByPassword请求第三方服务失败！");
			}
		}
		return null;
	}

	/**
	 * Changes the phone for the platform user named by the caller-supplied token header; the new
	 * phone is URL-encoded into the query string and the body is empty.
	 */
	@Override
	public APIResult updatePhone(JSONObject jsonObject, String token, boolean isRetry) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			headerMap.put("token", token);
			Map<String, String> bodyParams = new HashMap<>();
			APIResult sendPostHttp = sendPostHttp(headerMap, bodyParams, true,
					updatePhoneURL + "?phone="
							+ URLEncoder.encode(jsonObject.getString("phone"), StandardCharsets.UTF_8.name()));
			return APIResult.success(sendPostHttp);
		} catch (Exception e) {
			log.info("统一验证手机号失败！", e);
			APIResult failed = APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "统一验证手机号失败！");
			return APIResult.success(failed);
		}
	}

	/**
	 * Converts the request DTO to a JSONObject with fastjson and delegates to the JSONObject
	 * overload.
	 */
	@Override
	public APIResult login(CommonUserLoginByMobileRequestDTO commonUserLoginByMobileRequestDTO, HttpServletRequest request, boolean isold) throws Exception {
		return login((JSONObject) JSON.toJSON(commonUserLoginByMobileRequestDTO), isold);
	}

	/**
	 * Runs the password login chain: convert the incoming password, log in on the platform, look
	 * up the user with the returned token and log into the local platform. It then returns the
	 * token together with the local login info. Any step whose result code is not 1000 is returned
	 * unchanged, which stops the chain there.
	 */
	@Override
	public APIResult login(JSONObject jsonObject, boolean isCollectLogin) throws Exception {
		// The password is passed through EncryptUtil.aesDecrypt and then BaseUtil.encode and
		// written back into jsonObject, so the caller's object holds the converted value
		// afterwards. An exception from either step leaves through the throws clause.
		String postPassword = BaseUtil.encode(EncryptUtil.aesDecrypt(jsonObject.getString("password")));
		jsonObject.put("password", postPassword);
		APIResult passwordLogin = loginByPassword(jsonObject, true);
		if (passwordLogin.getCode() != 1000) {
			return passwordLogin;
		}
		// The cast relies on sendPostHttp storing the data field as a String.
		String token = (String) passwordLogin.getData();
		APIResult userInfoByToken = getUserInfoByToken(token);
		if (userInfoByToken.getCode() != 1000) {
			return userInfoByToken;
		}
		LogUserDTO resultDto = new LogUserDTO();
		resultDto.setToken(token);
		// On success, getUserInfoByToken(String) puts a LoginInfoResDTO in its data, and this cast
		// depends on that.
		resultDto.setLoginInfoResDTO((LoginInfoResDTO) userInfoByToken.getData());
		return APIResult.success(resultDto);
	}

	/**
	 * Runs a code login followed by the same user lookup and local login as login, but returns
	 * only the local login info without the platform token. A failed code login is reported as
	 * UNEXCEPTED with the platform message, whatever its original result code was, and the retry
	 * flag passed down is always true.
	 */
	@Override
	public APIResult loginByCode(CommonUserResetPasswordValidRequestDTO validDTO, boolean isRetry) {
		APIResult unifyLoginByCode = unifyLoginByCode(validDTO, true);
		if (unifyLoginByCode.getCode() != 1000) {
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, unifyLoginByCode.getMessage());
		}
		String resulttoken = (String) unifyLoginByCode.getData();
		return getUserInfoByToken(resulttoken);
	}

	/**
	 * Fetches the platform profile for a user token, then logs that user into the local platform
	 * through userService and returns its LoginInfoResDTO as the data. The data string from the
	 * lookup is parsed again as JSON. phone, name and idCard must all be present, because a
	 * missing key makes toString throw a NullPointerException that is not caught here.
	 */
	@Override
	public APIResult getUserInfoByToken(String token) {  
		APIResult userInfoByToken = getUserInfoByToken(token, true);
		if (userInfoByToken.getCode() != 1000) {
			return userInfoByToken;
		}
		JSONObject parseObject = JSONObject.parseObject(String.valueOf(userInfoByToken.getData()));
		// 平台登录
		CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO requestDTO = new CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO();
		requestDTO.setMobilePhone(parseObject.get("phone").toString());
		requestDTO.setLoginType(UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE);
		requestDTO.setValidateCode("abcd");
		requestDTO.setName(parseObject.get("name").toString());
		requestDTO.setIdCard(parseObject.get("idCard").toString());
		// hasPassword is true only when the profile's password field is present and not the empty
		// string; null or "" give false, and any other value gives true.
		requestDTO.setHasPassword(parseObject.get("password") == null || parseObject.get("password").equals("") ? false : true);
		LoginInfoResDTO userLoginByphoneAndSMSCode = userService.userLoginByphoneAndSMSCode(requestDTO, false);

		return APIResult.success(userLoginByphoneAndSMSCode);
	}

	/**
	 * Registers name, ID card, phone and password on the platform and returns the data field on
	 * code 0. It repeats sendPostHttp's code handling inline, including rerunning the whole method
	 * once on 41001. Parse errors and a missing code fall through the catch to the final
	 * UNEXCEPTED result.
	 */
	@Override
	public APIResult register(JSONObject jsonObject, boolean isRetry) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			Map<String, String> bodyParams = new HashMap<>();

			bodyParams.put("name", jsonObject.getString("name"));
			bodyParams.put("idCard", jsonObject.getString("idCard"));
			bodyParams.put("phone", jsonObject.getString("phone"));
			bodyParams.put("password", jsonObject.getString("password"));

			String result = HttpClientUtils.sendHttpPostJson(registerURL, headerMap, bodyParams);
			JSONObject unifySmsCode = JSONObject.parseObject(result);
			Integer code = unifySmsCode.getInteger("code");
			if (code == 0) {
				return APIResult.success(unifySmsCode.getString("data"));
			} else if (code == 41001 && isRetry) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return register(jsonObject, false);
			} else if (code == 41002 || code == 41012) {
				return APIResult.failed(APIResultCodeEnums.AUTH_TOKEN_EXPIRE,
						unifySmsCode.containsKey("msg") ? unifySmsCode.getString("msg") : "未知错误！");
			} else {
				return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,
						unifySmsCode.containsKey("msg") ? unifySmsCode.getString("msg") : "未知错误！");
			}
		} catch (Exception e) {
			log.info("统一验注册失败！", e);
		}
		return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "统一验注册失败！");

	}

	/**
	 * Posts name and ID card to getAllPhoneURL and returns the parsed reply. It uses the same
	 * RestTemplate setup, fresh bearer token and single 41001 retry as phoneIsSetPassword, and
	 * null means a 4xx reply that was not retried.
	 */
	@Override
	public JSONObject getAllPhone(JSONObject jsonObject, boolean flag) {
		RestTemplate template = getRestTemplate();
		template.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
		template.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));

		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", "Bearer " + oauthToken());
		Map<String, String> requestBody = new HashMap<>();
		requestBody.put("name", jsonObject.getString("name"));
		requestBody.put("idCard", jsonObject.getString("idCard"));
		HttpEntity<Map<String, String>> httpEntity = new HttpEntity<>(requestBody, headers);
		try {
			String result = template.postForObject(getAllPhoneURL, httpEntity, String.class);
			return JSONObject.parseObject(result);
		} catch (HttpClientErrorException e) {
			String result = e.getResponseBodyAsString();
			JSONObject errorJson = JSONObject.parseObject(result);
			if ("41001".equals(errorJson.getString("code")) && flag) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return getAllPhone(jsonObject, false);
			} else {
				log.error("tempLoginByPassword请求第三方服务失败！");
			}
		}
		return null;
	}

	/**
	 * Logs in by name and ID card through faceVerifyLoginURL, the same endpoint getUserToken uses
	 * to obtain the signed-in user's token.
	 */
	@Override
	public APIResult loginByCardId(JSONObject jsonObject, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");

			Map<String, String> bodyParams = new HashMap<>();
			bodyParams.put("name", jsonObject.getString("name"));
			bodyParams.put("idCard", jsonObject.getString("idCard"));

			return sendPostHttp(headerMap, bodyParams, true, faceVerifyLoginURL);
		} catch (Exception e) {
			log.info("登录失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "登录失败！");
		}
	}

	/**
	 * Sends the input's cardId value to judgeCardIdURL with the same RestTemplate pattern and
	 * 41001 retry as judgePhone.
	 */
	@Override
	public JSONObject judgeCardId(JSONObject jsonObject, boolean flag) {
		String cardId = jsonObject.getString("cardId");
		RestTemplate template = getRestTemplate();
		template.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
		template.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));
		HttpHeaders headers = new HttpHeaders();
		headers.add("Authorization", "Bearer " + oauthToken());
		Map<String, Object> requestBody = new HashMap<>();
		requestBody.put("cardId", cardId);
		HttpEntity<Map<String, Object>> httpEntity = new HttpEntity<>(requestBody, headers);
		try {
			String result = template.postForObject(judgeCardIdURL, httpEntity, String.class);
			return JSONObject.parseObject(result);
		} catch (HttpClientErrorException e) {
			String result = e.getResponseBodyAsString();
			JSONObject errorJson = JSONObject.parseObject(result);
			if ("41001".equals(errorJson.getString("code")) && flag) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return judgeCardId(jsonObject, false);
			} else {
				log.error("tempLoginByPassword请求第三方服务失败！");
			}
		}
		return null;
	}

	/**
	 * Forwards the caller's JSON body unchanged to customerPopNoticeUrl; the token header is taken
	 * from getUserToken for the current JWT user.
	 */
	@Override
	public APIResult customerPopNotice(JSONObject jsonObject, String token, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			headerMap.put("token", getUserToken(true));
			return sendPostHttp(headerMap, jsonObject, true, customerPopNoticeUrl);
		} catch (Exception e) {
			log.info("获取弹框公告失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取弹框公告失败！");
		}
	}

	/**
	 * Same flow as customerPopNotice, against customerRollNoticeUrl.
	 */
	@Override
	public APIResult customerRollNotice(JSONObject jsonObject, String token, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			headerMap.put("token", getUserToken(true));

			return sendPostHttp(headerMap, jsonObject, true, customerRollNoticeUrl);
		} catch (Exception e) {
			log.info("获取滚动公告失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取滚动公告失败！");
		}
	}

	/**
	 * Fetches paged notice history. current and size are appended to the URL unencoded, so current
	 * 2 and size 10 give ?current=2&size=10, and a null Integer appears as the text null.
	 */
	@Override
	public APIResult customPage(Integer current, Integer size, JSONObject jsonObject, String token, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			headerMap.put("token", getUserToken(true));
			return sendPostHttp(headerMap, jsonObject, true,
					customerPageUrl + "?current=" + current + "&size=" + size);
		} catch (Exception e) {
			log.info("获取公告历史失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取公告历史失败！");
		}
	}

	/**
	 * Marks a notice as read for the signed-in user with an empty body; the id goes into the query
	 * string, for example ?id=5.
	 */
	@Override
	public APIResult customerMark(Integer id, String token, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			headerMap.put("token", getUserToken(true));
			Map<String, String> bodyParams = new HashMap<>();
			return sendPostHttp(headerMap, bodyParams, true, customerMarkUrl + "?id=" + id);
		} catch (Exception e) {
			log.info("公告已读失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "公告已读失败！");
		}
	}

	/**
	 * The judge* variants below mirror the customer* ones but send only the bearer token, with no
	 * user token header.
	 */
	@Override
	public APIResult judgePopNotice(JSONObject jsonObject, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			return sendPostHttp(headerMap, jsonObject, true, judgePopNoticeUrl);
		} catch (Exception e) {
			log.info("获取弹框公告失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取弹框公告失败！");
		}
	}

	/**
	 * Same flow as judgePopNotice, against judgeRollNoticeUrl.
	 */
	@Override
	public APIResult judgeRollNotice(JSONObject jsonObject, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			return sendPostHttp(headerMap, jsonObject, true, judgeRollNoticeUrl);
		} catch (Exception e) {
			log.info("获取滚动公告失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取滚动公告失败！");
		}
	}

	/**
	 * Paged variant of the judge* calls; current and size are appended unencoded, as in
	 * customPage.
	 */
	@Override
	public APIResult judgePage(Integer current, Integer size, JSONObject jsonObject, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			return sendPostHttp(headerMap, jsonObject, true,
					judgePageUrl + "?current=" + current + "&size=" + size);
		} catch (Exception e) {
			log.info("获取公告历史失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取公告历史失败！");
		}
	}

	/**
	 * Same flow as customerMark, without the user token header and with the caller's JSON body
	 * instead of an empty one.
	 */
	@Override
	public APIResult judgeMark(Integer id, JSONObject jsonObject, boolean flag) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			return sendPostHttp(headerMap, jsonObject, true, judgeMarkUrl + "?id=" + id);
		} catch (Exception e) {
			log.info("公告已读失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "公告已读失败！");
		}
	}

	/**
	 * Reads the platform profile with a GET that carries the user token header; on code 0 the data
	 * field is returned as a JSON string, which the one-argument overload parses. It handles reply
	 * codes like sendPostHttp and reruns itself once on 41001 with freshly built headers.
	 */
	@Override
	public APIResult getUserInfoByToken(String token, boolean isRetry) {
		try {
			Map<String, String> headerMap = new HashMap<>();
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			headerMap.put("Content-type", "application/json");
			headerMap.put("token", token);
			Map<String, String> bodyParams = new HashMap<>();

			String result = HttpClientUtils.sendHttpGet(getUserInfoByTokenURL, headerMap);
			JSONObject unifySmsCode = JSONObject.parseObject(result);
			Integer code = unifySmsCode.getInteger("code");
			if (code == 0) {
				return APIResult.success(unifySmsCode.getString("data"));
			} else if (code == 41001 && isRetry) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return getUserInfoByToken(token, false);
			} else if (code == 41002 || code == 41012) {
				return APIResult.failed(APIResultCodeEnums.AUTH_TOKEN_EXPIRE,
						unifySmsCode.containsKey("msg") ? unifySmsCode.getString("msg") : "未知错误！");
			} else {
				return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,
						unifySmsCode.containsKey("msg") ? unifySmsCode.getString("msg") : "未知错误！");
			}
		} catch (Exception e) {
			log.info("统一获取用户信息失败！", e);
		}
		return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "统一获取用户信息失败！");

	}

	/**
	 * Obtains a platform user token for the signed-in JWT user. It looks up the ID card through
	 * userServiceApi, then posts the ID card and current user name to faceVerifyLoginURL and
	 * returns the data field. It returns null when the lookup code is not 200 or when the HTTP
	 * call or parse throws. Only 41001 is checked, so any other reply yields its data field, which
	 * is null when the reply has none.
	 */
	public String getUserToken(boolean isRetry) {
		String idCard = "";
		DubboResult dubboResult = userServiceApi.getIdcardById(JWTContextUtil.getCurrentUserId());
		if (dubboResult.getCode() == 200) {
			idCard = (String) dubboResult.getData();
		} else {
			return null;
		}
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Authorization", "Bearer " + getAuthToken());
		headerMap.put("Content-type", "application/json");
		Map<String, String> bodyParams = new HashMap<>();
		bodyParams.put("idCard", idCard);
		bodyParams.put("name", JWTContextUtil.getCurrentUserName());
		try {
			String result = HttpClientUtils.sendHttpPostJson(faceVerifyLoginURL, headerMap, bodyParams);
			JSONObject jsonObject = JSONObject.parseObject(result);
			Integer code = jsonObject.getInteger("code");
			// On 41001 the cached bearer token is deleted and the whole method reruns, which
			// repeats the ID card lookup before the second post.
			if (code == 41001 && isRetry) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return getUserToken(false);
			}
			return jsonObject.getString("data");
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns the cached bearer token, fetching and caching a new one only when the key is missing
	 * or holds the empty string.
	 */
	public String getAuthToken() {
		String authToken = stringRedisTemplate.opsForValue().get("ODRAccess_token");
		if (authToken == null || "".equals(authToken)) {
			authToken = oauthToken();
		}

		return authToken;
	}

	/**
	 * Builds a new RestTemplate per call and sets UTF-8 as the default charset on each of its
	 * String converters.
	 */
	public RestTemplate getRestTemplate() {
		RestTemplate restTemplate = new RestTemplate();
		@SuppressWarnings("rawtypes")
		List<HttpMessageConverter<?>> httpMessageConverters = restTemplate.getMessageConverters();
		for (@SuppressWarnings("rawtypes")
		HttpMessageConverter httpMessageConverter : httpMessageConverters) {
			if (httpMessageConverter instanceof StringHttpMessageConverter) {
				StringHttpMessageConverter stringHttpMessageConverter = (StringHttpMessageConverter) httpMessageConverter;
				stringHttpMessageConverter.setDefaultCharset(Charset.forName("utf-8"));
			}
		}
		return restTemplate;
	}

	/**
	 * Shared POST helper for Map bodies. The Authorization header is rewritten from getAuthToken
	 * on every pass, which is what makes the 41001 retry work. The first pass deletes the cached
	 * token, and the recursive pass finds the key missing, fetches a new token and overwrites the
	 * stale header in the same headerMap. Passing isRetry false bounds the recursion, so at most
	 * two requests are sent. Any exception, including a reply without a code field, gives
	 * UNEXCEPTED.
	 */
	public APIResult sendPostHttp(Map<String, String> headerMap, Map<String, String> bodyParams, boolean isRetry,
			String url) {
		try {
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			String result = HttpClientUtils.sendHttpPostJson(url, headerMap, bodyParams);
			JSONObject unifySmsCode = JSONObject.parseObject(result);
			Integer code = unifySmsCode.getInteger("code");
			if (code == 0) {
				// Only the part before the first question mark is logged, so query values such as
				// the password from setPassword stay out of the log; for example base?password=x
				// logs base.
				log.info("请求统一应用： {}", url.split("\\?", 2)[0]);
				return APIResult.success(unifySmsCode.getString("data"));
			} else if (code == 41001 && isRetry) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return sendPostHttp(headerMap, bodyParams, false, url);
			} else if (code == 41002 || code == 41012) {
				return APIResult.failed(APIResultCodeEnums.AUTH_TOKEN_EXPIRE,
						unifySmsCode.containsKey("msg") ? unifySmsCode.getString("msg") : "未知错误！");
			} else {
				return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,
						unifySmsCode.containsKey("msg") ? unifySmsCode.getString("msg") : "未知错误！");
			}
		} catch (Exception e) {
			log.info("统一获取用户信息失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "统一获取用户信息失败！");
		}
	}

	/**
	 * Same logic as the Map overload, for JSONObject bodies. This one logs the full URL including
	 * its query string, such as the current and size values from the paging calls.
	 */
	public APIResult sendPostHttp(Map<String, String> headerMap, JSONObject bodyParams, boolean isRetry, String url) {
		try {
			headerMap.put("Authorization", "Bearer " + getAuthToken());
			String result = HttpClientUtils.sendHttpPostJson(url, headerMap, bodyParams);
			JSONObject unifySmsCode = JSONObject.parseObject(result);
			Integer code = unifySmsCode.getInteger("code");
			if (code == 0) {
				log.info("请求统一应用： {}", url);
				return APIResult.success(unifySmsCode.getString("data"));
			} else if (code == 41001 && isRetry) {
				stringRedisTemplate.expire("ODRAccess_token", 0, TimeUnit.SECONDS);
				return sendPostHttp(headerMap, bodyParams, false, url);
			} else if (code == 41002 || code == 41012) {
				return APIResult.failed(APIResultCodeEnums.AUTH_TOKEN_EXPIRE,
						unifySmsCode.containsKey("msg") ? unifySmsCode.getString("msg") : "未知错误！");
			} else {
				return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,
						unifySmsCode.containsKey("msg") ? unifySmsCode.getString("msg") : "未知错误！");
			}
		} catch (Exception e) {
			log.info("统一获取用户信息失败！", e);
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "统一获取用户信息失败！");
		}
	}

}
