/*
 * Builds the authorization redirect URL and turns the returned code into a logged-in user. The
 * redirect method creates a random state, keeps it in Redis for ten minutes, and appends the
 * standard authorization-code query parameters to the configured URL. The token method posts the
 * code with the client id and redirect URI, checks the JSON reply, and copies name, ID card and
 * phone into a QR-code login request for UserService.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserQrCodeLoginRequestDTO;
import com.dravivan.odr.usergateway.service.GongdaoService;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.odr.usergateway.service.util.HttpClientUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 公道登录：跳转地址带一次性 state（存 redis，回调时校验）；未配置跳转地址时返回 null。
 * 回调带来的 code 在平台的用户信息接口（gongdao.oauth.user-info-url）换取用户的姓名、身份证号和手机号，
 * 该手机号的普通用户登录（首次登录时注册）。
 */
@Service
public class GongdaoServiceImpl implements GongdaoService {

    @Resource
    private RedisService redisService;

    /**
     * Each of the four settings defaults to an empty string when its property is absent. An empty
     * authorize URL turns the redirect off.
     */
    @Value("${gongdao.oauth.authorize-url:}")
    private String authorizeUrl;

    @Value("${gongdao.oauth.client-id:}")
    private String clientId;

    @Value("${gongdao.oauth.redirect-uri:}")
    private String redirectUri;

    @Value("${gongdao.oauth.user-info-url:}")
    private String userInfoUrl;

    @Resource
    private UserService userService;

    @Override
    public String gongdaoLoginSkip() {
        if (StringUtils.isBlank(authorizeUrl)) {
            return null;
        }
        // A UUID with its hyphens removed gives a 32-character hexadecimal state, which needs no
        // URL encoding.
        String state = UUID.randomUUID().toString().replace("-", "");
        // The state is passed twice under the state key enum, with a 10-minute lifetime.
        redisService.set(RedisKeyEnums.GONDAO_OAUTH_STATE, state, state, 10L, TimeUnit.MINUTES);
        // A separator is chosen so existing query parameters survive. A base of /auth?x=1 becomes
        // /auth?x=1&response_type=code&..., while /auth becomes /auth?response_type=code&.... The
        // client id and redirect URI are encoded as UTF-8.
        return authorizeUrl + (authorizeUrl.contains("?") ? "&" : "?") + "response_type=code&client_id="
                + URLEncoder.encode(clientId, StandardCharsets.UTF_8) + "&redirect_uri="
                + URLEncoder.encode(redirectUri, StandardCharsets.UTF_8) + "&state=" + state;
    }

    @Override
    public LoginInfoResDTO getGongdaoLoginToken(String code) {
        // Map.of rejects null values with a NullPointerException, so a null code fails before any
        // request is sent.
        String result = HttpClientUtils.sendHttpPost(userInfoUrl,
                Map.of("code", code, "client_id", clientId, "redirect_uri", redirectUri), null);
        // A null response body leaves res null, and the assertion below then reports the default
        // message.
        JSONObject res = result == null ? null : JSON.parseObject(result);
        // The reply must have a numeric code of 200 and a data object. getIntValue returns 0 for a
        // missing code, so such a reply also fails. The failure message is the reply's own message
        // if it has one, otherwise the fixed default.
        AssertUtils.assertTrue(res != null && res.getIntValue("code") == 200 && res.getJSONObject("data") != null,
                ErrorCode.ILLEGAL_PARAMETER, res == null || res.getString("message") == null ? "获取公道用户信息失败" : res.getString("message"));
        JSONObject person = res.getJSONObject("data");
        UserQrCodeLoginRequestDTO user = new UserQrCodeLoginRequestDTO();
        user.setName(person.getString("name"));
        user.setIdCard(person.getString("idCard"));
        user.setPhone(person.getString("phone"));
        // Only name, ID card and phone are set on the login request. A null login result is
        // rejected with its own message.
        LoginInfoResDTO loginInfo = userService.qrCodeLogin(user);
        AssertUtils.assertNotNull(loginInfo, ErrorCode.ILLEGAL_PARAMETER, "公道用户登录失败");
        return loginInfo;
    }
}
