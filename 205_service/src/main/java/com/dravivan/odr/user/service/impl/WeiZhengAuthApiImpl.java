/*
 * Runs a three-step identity check through Redis. getAuthCode trades the configured client id and
 * secret for an access token, asks for a certToken, and stores certToken to userId for 30 minutes.
 * authCallback stores the platform's result under the same certToken, but only while that user
 * entry lives. getAuthResult reads both entries and, on a SUCCESS result, hands the stored user to
 * CommonMethod for a login token. The calls must come in that order, and each Redis entry expires
 * on its own timer.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.user.api.WeiZhengAuthApi;
import com.dravivan.odr.user.api.common.enums.thirdparty.WeiZhengRetEnum;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.WzTokenInfo;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.req.AuthCallbackReqDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.req.WzAuthReqDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzAPIResult;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzAuthResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzGetAuthResultResDTO;
import com.dravivan.odr.user.common.enums.RedisKeyEnums;
import com.dravivan.odr.user.common.utils.HttpClientUtils;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 微证认证: the platform (its getAccessToken and authCode routes under the weizheng.url setting) gives a
 * certToken and the QR content for the signed-in user who asks; its callback's result is kept by certToken,
 * and a certToken whose callback says the identity matched answers the login of the user who asked.
 */
@Service
public class WeiZhengAuthApiImpl implements WeiZhengAuthApi {

	private static final Logger log = LoggerFactory.getLogger(WeiZhengAuthApiImpl.class);

	/** minutes a certToken and its result are kept */
	private static final long KEEP_MINUTES = 30;

	@Value("${weizheng.url:}")
	private String url;

	@Value("${weizheng.clientId:}")
	private String clientId;

	@Value("${weizheng.clientSecret:}")
	private String clientSecret;

	@Resource
	private RedisService redisService;

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private CommonMethod commonMethod;

	/** The gateway asks with the signed-in user's id. */
	@Override
	public DubboResult<WzTokenInfo> getAuthCode(String userId) {
		// A blank id is refused before any remote call.
		if (StringUtils.isBlank(userId)) {
			return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
		}
		JSONObject client = new JSONObject();
		client.put("clientId", clientId);
		client.put("clientSecret", clientSecret);
		JSONObject token = call("getAccessToken", client);
		// Both a SUCCESS retCode and a non-blank accessToken are needed; an unreachable platform
		// gives null, which fails here with the fallback text.
		if (!succeeded(token) || StringUtils.isBlank(token.getString("accessToken"))) {
			return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, message(token, "获取微证访问令牌失败"));
		}
		JSONObject res = call("authCode", WzAuthReqDTO.getTwoModel(token.getString("accessToken")));
		// Only a successful reply is mapped to WzAuthResDTO; otherwise tokenInfo stays null and
		// the next check answers the error.
		WzTokenInfo tokenInfo = succeeded(res) ? res.toJavaObject(WzAuthResDTO.class).getTokenInfo() : null;
		if (tokenInfo == null || StringUtils.isBlank(tokenInfo.getCertToken())) {
			return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, message(res, "获取微证认证二维码失败"));
		}
		// This certToken-to-user entry is what authCallback and getAuthResult look up; without it
		// every callback for the token is refused.
		redisService.set(RedisKeyEnums.WEIZHENG_CERT_TOKEN_USER, tokenInfo.getCertToken(), userId, KEEP_MINUTES, TimeUnit.MINUTES);
		return DubboResultBuilder.success(tokenInfo);
	}

	@Override
	public DubboResult<WzAPIResult> authCallback(AuthCallbackReqDTO authCallbackDTO) {
		// Callback failures are still a successful DubboResult; the failure travels inside the
		// WzAPIResult body.
		if (authCallbackDTO == null || StringUtils.isBlank(authCallbackDTO.getCertToken()) || authCallbackDTO.getCertRes() == null) {
			return DubboResultBuilder.success(WzAPIResult.failed(WeiZhengRetEnum.PARAMETER_ERROR));
		}
		if (redisService.get(RedisKeyEnums.WEIZHENG_CERT_TOKEN_USER, authCallbackDTO.getCertToken()) == null) {
			return DubboResultBuilder.success(WzAPIResult.failed(WeiZhengRetEnum.PARAMETER_ERROR, "认证标识不存在或已过期"));
		}
		// A repeated callback overwrites the result and restarts its 30 minutes.
		redisService.set(RedisKeyEnums.WEIZHENG_CERT_TOKEN_RESULT, authCallbackDTO.getCertToken(), authCallbackDTO.getCertRes(),
				KEEP_MINUTES, TimeUnit.MINUTES);
		return DubboResultBuilder.success(WzAPIResult.success());
	}

	/** No result yet answers no data; a result answers whether the identity matched and, if so, the user's login. */
	@Override
	public DubboResult<WzGetAuthResultResDTO> getAuthResult(String token) {
		// The user entry is checked first, so a stored result can be unreadable: with the token
		// issued at minute 0 and the callback at minute 20, the result lasts to minute 50, but a
		// poll at minute 35 already fails here.
		Object userId = StringUtils.isBlank(token) ? null : redisService.get(RedisKeyEnums.WEIZHENG_CERT_TOKEN_USER, token);
		if (userId == null) {
			return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, "认证标识不存在或已过期");
		}
		Object certRes = redisService.get(RedisKeyEnums.WEIZHENG_CERT_TOKEN_RESULT, token);
		if (certRes == null) {
			// No callback yet answers success with null data.
			return DubboResultBuilder.success(null);
		}
		// The stored result is read through toString and Integer.valueOf, so a non-numeric value
		// throws NumberFormatException; any code other than SUCCESS answers the failed result.
		if (!WeiZhengRetEnum.SUCCESS.code().equals(Integer.valueOf(certRes.toString()))) {
			return DubboResultBuilder.success(WzGetAuthResultResDTO.failed());
		}
		// The user comes from the id stored when the code was issued, never from the request.
		UserBasics userBasics = commonMethod.updateUserCheckUserId(Long.valueOf(userId.toString()));
		return DubboResultBuilder.success(WzGetAuthResultResDTO.success(commonMethod.getLoginToken(userBasics)));
	}

	/** POSTs JSON to one of the platform's routes and answers its JSON (null when it could not be reached). */
	private JSONObject call(String route, Object body) {
		try {
			// The route is joined to the configured url with a slash; an IOException is logged
			// with its route and turned into null.
			String result = HttpClientUtils.sendHttpPost(url + "/" + route, JSONObject.toJSONString(body), null);
			return result == null ? null : JSONObject.parseObject(result);
		} catch (IOException e) {
			log.error("微证 {} 调用失败: {}", route, e.getMessage());
			return null;
		}
	}

	private static boolean succeeded(JSONObject res) {
		// A missing retCode gives null from getInteger and counts as failure.
		return res != null && WeiZhengRetEnum.SUCCESS.code().equals(res.getInteger("retCode"));
	}

	private static String message(JSONObject res, String otherwise) {
		// The platform's retMessage is preferred; the given text is used when there is no reply or
		// no message.
		return res == null || res.getString("retMessage") == null ? otherwise : res.getString("retMessage");
	}
}
