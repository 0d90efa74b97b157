/*
 * Authenticates calls from third-party apps on handlers whose method, or else whose class, carries
 * ExtrAccessAnnotation. preHandle copies the headers into a map, logs them without the access
 * token, looks up the app config by the appid header and stores it in ThirdpartyAppContextHolder.
 * It then runs the signature and token checks that the annotation enables. verifySign reads that
 * stored config, so the holder must be set before it runs; AESSecretRequestAdvice reads the same
 * holder later in the request for its decryption secret. Failed checks go through
 * AssertUtils.assertTrue with SendTDHErrorEnum codes.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.ExtrAccessAnnotation;
import com.dravivan.odr.mastiff.common.utils.SHAUtil;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class ExtrAccessInterceptor extends HandlerInterceptorAdapter {

    private static final Logger log = LoggerFactory.getLogger(ExtrAccessInterceptor.class);

    @Resource
    private ExtraInterfaceService extraInterfaceService;

    @Resource
    private RedisService redisService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
            throws Exception {

        // Map keys keep the case that getHeaderNames reports, and only the first value of each
        // header is kept. The lookups below use lower-case names such as appid, so they depend on
        // the container reporting names in lower case.
        Map<String, String> headers = Maps.newHashMap();
        Enumeration<String> headerNames = request.getHeaderNames();
        while (headerNames.hasMoreElements()) {
            String key = headerNames.nextElement();
            headers.put(key, request.getHeader(key));
        }

        // 日志中不输出访问令牌
        Map<String, String> logHeaders = Maps.newHashMap(headers);
        // Only the exact key accesstoken is removed, matching the name verifyToken reads.
        logHeaders.remove("accesstoken");
        log.info("request header = {}", logHeaders);
        response.setStatus(200);
        response.setContentType("application/json;charset=UTF-8");
        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            Method method = handlerMethod.getMethod();
            // A method-level annotation takes precedence over one on the controller class, so the
            // method's verifySign and verifyToken flags replace the class's flags.
            ExtrAccessAnnotation access = Optional
                    .ofNullable(method.getAnnotation(ExtrAccessAnnotation.class))
                    .orElseGet(() -> handlerMethod.getBeanType().getAnnotation(ExtrAccessAnnotation.class));
            if (access == null) {
                return true;
            }

            String appId = headers.get("appid");

            // The config is stored even when neither check is enabled, so decryption later in the
            // same request can reuse it instead of looking it up again.
            ThirdPartyConfigResDTO config = extraInterfaceService.getAppSecretByAppId(appId);
            ThirdpartyAppContextHolder.setApp(config);

            //校验签名
            if (access.verifySign()) {
                verifySign(headers);
            }
            //校验token
            if (access.verifyToken()) {
                verifyToken(headers);
            }

        }
        return true;
    }

    private void verifyToken(Map<String, String> request) {
        String appId = request.get("appid");
        String accessToken = request.get("accesstoken");

        // The expected token is read from Redis under THIRD_PARTY_TOKEN for this appid. A blank
        // header token is rejected even when the stored value is also blank.
        String token = (String) redisService.get(MastiffRedisKeyEnums.THIRD_PARTY_TOKEN, appId);

        AssertUtils.assertTrue(
                StringUtils.isNotBlank(accessToken) && StringUtils.isEquals(accessToken, token),
                SendTDHErrorEnum.NO_ACCESS_TOKEN,
                SendTDHErrorEnum.NO_ACCESS_TOKEN.getDesc());
    }

    private void verifySign(Map<String, String> request) {
        String appId = request.get("appid");
        String timestamp = request.get("timestamp");
        String signature = request.get("signature");
        ThirdPartyConfigResDTO config = ThirdpartyAppContextHolder.getApp();

        StringBuffer sb = new StringBuffer();
        // The expected signature is the SHA-256 of timestamp, appid and app secret, concatenated
        // in that order with no separators; a missing header is appended as the text null.
        sb.append(timestamp).append(appId).append(config.getAppSecret());
        String newSign = SHAUtil.getSHA256Str(sb.toString());
        AssertUtils.assertTrue(StringUtils.isEquals(signature, newSign),
                SendTDHErrorEnum.SIGN_ERROR,
                SendTDHErrorEnum.SIGN_ERROR.getDesc());
        // 验证有效性
        Long s = (System.currentTimeMillis() - Long.valueOf(timestamp)) / (1000 * 60);
        // Age is counted in whole minutes by integer division, so a request up to 3 minutes 59.999
        // seconds old passes; for example, 239999 ms gives 3. The signature is checked first, so a
        // stale request with a correct signature fails with the expiry message.
        AssertUtils.assertTrue(s <= 3, SendTDHErrorEnum.SIGN_ERROR, "请求已过期");
    }
}
