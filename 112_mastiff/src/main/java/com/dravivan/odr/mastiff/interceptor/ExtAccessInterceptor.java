/*
 * Runs before Spring MVC handlers and applies access checks to third-party calls. It first sets
 * the app-name context, copies every request header into a map, and sets a 200 JSON response. Then
 * it looks for ExtAccessAnnotation on the method or its class, or ExtrAccessAnnotation on the
 * method. If either is present, it loads the app config for the appid header and runs the
 * signature check, the token check, or both, as the annotation's flags say. Failed checks are
 * reported through AssertUtils; every path that gets past them returns true.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.ExtAccessAnnotation;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.referee.annotation.ExtrAccessAnnotation;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.util.SHAUtil;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

@Component
public class ExtAccessInterceptor extends HandlerInterceptorAdapter {

    private static final Logger log = LoggerFactory.getLogger(ExtAccessInterceptor.class);

    @Resource
    private ExtraInterfaceService extraInterfaceService;

    @Resource
    private RedisService redisService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response,
                             Object handler) throws Exception {

        log.info("第三方请求进入验证.................");
        AppNameContextHolder.setAppName("jsodr");

        Map<String, String> headers = Maps.newHashMap();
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
            // A method-level annotation wins; the class-level one is used only when the method has
            // none.
            ExtAccessAnnotation access = Optional.ofNullable(method.getAnnotation(ExtAccessAnnotation.class)).orElseGet(() -> handlerMethod.getBeanType()
                    .getAnnotation(ExtAccessAnnotation.class));
            // Looked up on the method only, so a class-level ExtrAccessAnnotation has no effect
            // here.
            ExtrAccessAnnotation receive = method.getAnnotation(ExtrAccessAnnotation.class);
            // Handlers with neither annotation pass through with no checks; non-HandlerMethod
            // handlers skip the whole block.
            if (access == null && receive == null) {
                return true;
            }

            String appId = headers.get("appid");
            // Fetched even when only the token is checked; only verifySign uses it.
            ThirdPartyConfigResDTO config = this.extraInterfaceService.getAppSecretByAppId(appId);

            //验证签名
            if (access != null ? access.verifySign() : receive.verifySign()) {
                this.verifySign(headers, config);
            }

            //验证Token
            if (access != null ? access.verifyToken() : receive.verifyToken()) {
                this.verifyToken(headers);
            }
        }
        return true;
    }

    /**
     * Passes only when the "token" header is non-blank and equals the value stored in Redis under
     * THIRD_PARTY_TOKEN for this appid.
     */
    private void verifyToken(Map<String, String> request) {
        String appId = request.get("appid");
        String accessToken = request.get("token");
        String token = (String) this.redisService.get(MastiffRedisKeyEnums.THIRD_PARTY_TOKEN, appId);
        AssertUtils.assertTrue(StringUtils.isNotBlank(accessToken) && StringUtils.isEquals(accessToken, token),
                APIResultCodeEnums.AUTH_TOKEN_EXPIRE, APIResultCodeEnums.AUTH_TOKEN_EXPIRE.desc());
    }

    private void verifySign(Map<String, String> request, ThirdPartyConfigResDTO config) {
        String appId = request.get("appid");
        String timestamp = request.get("timestamp");
        //判断时间戳三分钟过期
        Long s = (System.currentTimeMillis() - Long.valueOf(timestamp)) / 60000;
        AssertUtils.assertTrue(s <= 3L && s >= -3L, SendThirdpartyErrorEnum.SIGN_ERROR, "时间戳已过期");
        String signature = request.get("signature");
        StringBuffer sb = new StringBuffer();
        log.info("timestamp:{},appId:{},signature:{}", timestamp, appId, signature);
        // The signed text is timestamp, appid and secret joined with no separator, e.g. "1000",
        // "ab" and "xy" give "1000abxy", which is hashed with SHA-256; the caller must build it
        // the same way.
        sb.append(timestamp).append(appId).append(config.getAppSecret());
        String newSign = SHAUtil.getSHA256Str(sb.toString());
        AssertUtils.assertTrue(signatureMatches(signature, newSign), APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
    }

    /**
     * Compares the UTF-8 bytes with MessageDigest.isEqual, so timing does not depend on where they
     * differ; a null on either side fails, and letter case in the hex must match exactly.
     */
    private static boolean signatureMatches(String signature, String expected) {
        if (signature == null || expected == null) {
            return false;
        }
        return MessageDigest.isEqual(signature.getBytes(StandardCharsets.UTF_8), expected.getBytes(StandardCharsets.UTF_8));
    }
}
