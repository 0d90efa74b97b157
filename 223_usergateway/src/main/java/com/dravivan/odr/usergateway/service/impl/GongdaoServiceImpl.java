package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.service.GongdaoService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 公道登录：跳转地址带一次性 state（存 redis，回调时校验）；未配置跳转地址时返回 null。
 * 以 code 换取用户信息的接口不在本项目内，getGongdaoLoginToken 不提供。
 */
@Service
public class GongdaoServiceImpl implements GongdaoService {

    @Resource
    private RedisService redisService;

    @Value("${gongdao.oauth.authorize-url:}")
    private String authorizeUrl;

    @Value("${gongdao.oauth.client-id:}")
    private String clientId;

    @Value("${gongdao.oauth.redirect-uri:}")
    private String redirectUri;

    @Override
    public String gongdaoLoginSkip() {
        if (StringUtils.isBlank(authorizeUrl)) {
            return null;
        }
        String state = UUID.randomUUID().toString().replace("-", "");
        redisService.set(RedisKeyEnums.GONDAO_OAUTH_STATE, state, state, 10L, TimeUnit.MINUTES);
        return authorizeUrl + (authorizeUrl.contains("?") ? "&" : "?") + "response_type=code&client_id="
                + URLEncoder.encode(clientId, StandardCharsets.UTF_8) + "&redirect_uri="
                + URLEncoder.encode(redirectUri, StandardCharsets.UTF_8) + "&state=" + state;
    }

    @Override
    public LoginInfoResDTO getGongdaoLoginToken(String code) {
        throw new UnsupportedOperationException("getGongdaoLoginToken is not provided by this project");
    }
}
