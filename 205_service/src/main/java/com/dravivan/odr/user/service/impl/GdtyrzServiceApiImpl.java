/*
 * Signs a user in through the Guangdong unified authentication platform in two HTTP round trips:
 * the code is exchanged for a token, then the token for the person. Both trips go through call,
 * which checks the platform's result and keeps only its data object. The person is handed to
 * DigitalGuangDongApiImpl.signInCommonUser, so the lookup and registration rules are shared with
 * that platform. The login answer then carries this platform's logout address.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.GdsfrzAccessTokenDTO;
import com.dravivan.odr.user.api.dto.GdsfrzUserobjDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.gdtyrz.req.CommonUserLoginByGdtyrzReqDTO;
import com.dravivan.odr.user.api.thirdparty.gdtyrz.GdtyrzServiceApi;
import com.dravivan.odr.user.common.utils.HttpClientUtils;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;


/**
 * 广东统一身份认证登录: the platform's code is exchanged for an access token and the token for the person
 * it vouches for (its getAccessToken and getUserobj routes under the gdtyrz.url setting); that person
 * signs in as the common user of the phone, registered on the first visit.
 */
@Service
public class GdtyrzServiceApiImpl implements GdtyrzServiceApi {

	private static final Logger log = LoggerFactory.getLogger(GdtyrzServiceApiImpl.class);

	/**
	 * All three settings default to empty. An empty base url leaves only the route path, and an
	 * empty login url makes gdtyrzLoginSkip fail.
	 */
	@Value("${gdtyrz.url:}")
	private String url;

	@Value("${gdtyrz.loginSkipUrl:}")
	private String loginSkipUrl;

	@Value("${gdtyrz.loginOutUrl:}")
	private String loginOutUrl;

	@Resource
	private DigitalGuangDongApiImpl digitalGuangDongApi;

	@Resource
	private CommonMethod commonMethod;

	@Override
	@Transactional
	public DubboResult<LoginInfoResDTO> userLoginByGdtyrz(CommonUserLoginByGdtyrzReqDTO req) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCode()), DubboResultCodeEnums.PARAM_ERROR, "授权码不能为空");
		// Both values are URL-encoded into the query, and a missing redirectUri is sent as an
		// empty value. The token is read from the data object that call returns.
		GdsfrzAccessTokenDTO token = call("getAccessToken", "code=" + encode(req.getCode()) + "&redirectUri=" + encode(req.getRedirectUri()))
				.toJavaObject(GdsfrzAccessTokenDTO.class);
		AssertUtils.assertTrue(token != null && StringUtils.isNotBlank(token.getAccessToken()), DubboResultCodeEnums.PARAM_ERROR, "获取统一认证令牌失败");
		GdsfrzUserobjDTO userobj = call("getUserobj", "accessToken=" + encode(token.getAccessToken())).toJavaObject(GdsfrzUserobjDTO.class);
		AssertUtils.assertTrue(userobj != null && StringUtils.isNotBlank(userobj.getTelephonenumber()), DubboResultCodeEnums.PARAM_ERROR,
				"统一认证用户没有手机号");

		// The person counts as real-named only when the platform's isreal field is exactly "T".
		// Name and id card come from its cn and idcardnumber fields.
		UserBasics userBasics = digitalGuangDongApi.signInCommonUser(userobj.getTelephonenumber(), userobj.getCn(), userobj.getIdcardnumber(),
				"T".equals(userobj.getIsreal()));
		LoginInfoResDTO loginInfo = commonMethod.getLoginToken(userBasics);
		// The platform's logout address rides along in the login answer.
		loginInfo.setLoginOutUrl(loginOutUrl);
		return DubboResultBuilder.success(loginInfo);
	}

	/** The platform's sign-in page that the user is sent to (setting gdtyrz.loginSkipUrl). */
	@Override
	public DubboResult<String> gdtyrzLoginSkip() {
		AssertUtils.assertTrue(StringUtils.isNotBlank(loginSkipUrl), DubboResultCodeEnums.PARAM_ERROR, "未配置统一认证登录地址");
		return DubboResultBuilder.success(loginSkipUrl);
	}

	/** POSTs to one of the platform's routes and answers the data of its successful result. */
	private JSONObject call(String route, String query) {
		String result;
		try {
			// The POST body is empty; every parameter travels in the URL query.
			result = HttpClientUtils.sendHttpPost(url + "/" + route + "?" + query, "", null);
		} catch (IOException e) {
			log.error("统一认证 {} 调用失败: {}", route, e.getMessage());
			// A transport failure is only logged here; the null result then fails the assertion
			// below with the generic message.
			result = null;
		}
		JSONObject res = result == null ? null : JSONObject.parseObject(result);
		// Success needs the response's code to equal the framework's success value and a data
		// object to be present. Otherwise the platform's own message is raised, or the generic one
		// when the response has none.
		AssertUtils.assertTrue(res != null && DubboResultCodeEnums.SUCCESS.value() == res.getIntValue("code") && res.getJSONObject("data") != null,
				DubboResultCodeEnums.PARAM_ERROR, res == null || res.getString("message") == null ? "统一认证调用失败" : res.getString("message"));
		return res.getJSONObject("data");
	}

	private static String encode(String value) {
		// Null becomes an empty string, so the parameter is still sent but with no value.
		return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
