/*
 * Screens requests from third-party callers before they reach a controller. Every request gets a
 * 200 status and a JSON content type, and then handler methods marked with ExtAccessAnnotation (on
 * the method, or else on its class) are checked. The annotation's flags decide which checks run:
 * first a SHA-256 signature over header values and the app secret fetched for the appid header,
 * then an access token compared with the one held in Redis for that app. Headers are copied into a
 * map first, and both checks read from it. preHandle returns true on every path it completes, so a
 * request is stopped only by a failing assertion inside a check.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.ExtAccessAnnotation;
import com.dravivan.odr.mastiff.common.utils.SHAUtil;
import com.dravivan.odr.mastiff.common.utils.SpringContextUtil;
import com.dravivan.odr.mastiff.service.thirty.tdh.ExtraInterfaceService;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * @Description: 处理外部第三方请求数据并验证签名有效性
 */
@Slf4j
public class ExtAccessInterceptor extends HandlerInterceptorAdapter {

    @Resource
    private ExtraInterfaceService extraInterfaceService;
    @Resource
    private RedisService redisService;

    @Override
    public boolean preHandle(HttpServletRequest request,
                             HttpServletResponse response, Object handler) throws Exception {
        log.info("第三方请求进入验证.................");
        if (null == extraInterfaceService) {
            extraInterfaceService = SpringContextUtil.getBean(ExtraInterfaceService.class);
        }
        if (null == redisService) {
            redisService = SpringContextUtil.getBean(RedisService.class);
        }
        // Header names are kept exactly as the container reports them, and HashMap lookups are
        // case-sensitive, so the checks find values only under the lower-case keys appid,
        // accesstoken, timestamp and signature.
        Map<String, String> headers = Maps.newHashMap();
        Enumeration<String> headerNames = request.getHeaderNames();
        while (headerNames.hasMoreElements()) {
            String key = headerNames.nextElement();
            headers.put(key, request.getHeader(key));
        }
        log.info("request header names = {}", headers.keySet());
        // httpStatus 200为正常请求
        response.setStatus(HttpServletResponse.SC_OK);
        response.setContentType("application/json;charset=UTF-8");
        // Status and content type are already set here, so they apply to every request; any
        // handler that is not a HandlerMethod passes with no check.
        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            Method method = handlerMethod.getMethod();
            // 方法上的注解
            ExtAccessAnnotation access = Optional.ofNullable(method.getAnnotation(ExtAccessAnnotation.class)).orElseGet(() -> {
                // 方法上没有注解则从类上获取注解
                return handlerMethod.getBeanType().getAnnotation(ExtAccessAnnotation.class);
            });
            // 方法和类上都没有注解
            if (access == null) {
                return true;
            }
            String appId = headers.get("appid");
            // The config is looked up for any annotated handler, though only verifySign reads its
            // app secret; the signature check runs before the token check.
            ThirdPartyConfigResDTO config = extraInterfaceService.getAppSecretByAppId(appId);
            // 验证签名
            if (access.verifySign()) {
                this.verifySign(headers, config);
            }
            // 验证token
            if (access.verifyToken()) {
                this.verifyToken(headers);
            }
        }
        return true;
    }

    /**
     * 验证token
     */
    private void verifyToken(Map<String, String> request) {
        // 获取头部的accessToken和appId
        String appId = request.get("appid");
        // Passes only when the header token is not blank and equals the token stored in Redis
        // under THIRD_PARTY_TOKEN for the same appid.
        String accessToken = request.get("accesstoken");
        // 获取Redis中的token
        String token = (String) redisService.get(MastiffRedisKeyEnums.THIRD_PARTY_TOKEN, appId);
        AssertUtils.assertTrue(StringUtils.isNotBlank(accessToken) && StringUtils.isEquals(accessToken, token),
                SendTDHErrorEnum.NO_ACCESS_TOKEN, SendTDHErrorEnum.NO_ACCESS_TOKEN.getName());
    }

    /**
     * 验签
     */
    private void verifySign(Map<String, String> request, ThirdPartyConfigResDTO config) {

        // 获取头部的参数
        String appId = request.get("appid");
        String timestamp = request.get("timestamp");
        // 判断时间戳三分钟过期
        Long s = (System.currentTimeMillis() - Long.valueOf(timestamp)) / 60000;
        // Integer division truncates toward zero, so any gap under four minutes passes: a gap of
        // 239999 ms gives 3 and passes, while 240000 ms gives 4 and fails, and the same holds for
        // timestamps ahead of the server clock.
        AssertUtils.assertTrue(s <= 3L && s >= -3L, SendTDHErrorEnum.SIGN_ERROR, "时间戳已过期");
        String signature = request.get("signature");

        // 进行签名
        StringBuffer sb = new StringBuffer();
        // Signs the timestamp, appid and app secret joined with no separator, hashed with SHA-256;
        // for example, timestamp 1000, appid a and secret s hash the string 1000as, and the result
        // must equal the signature header exactly.
        sb.append(timestamp).append(appId).append(config.getAppSecret());
        String newSign = SHAUtil.getSHA256Str(sb.toString());

        AssertUtils.assertTrue(StringUtils.isEquals(signature, newSign),
                SendTDHErrorEnum.SIGN_ERROR, SendTDHErrorEnum.SIGN_ERROR.getName());
    }

    /**
     * Prints the current time and a signature built the same way verifySign builds it, for the app
     * id and secret strings written here, so the pair can be sent as the timestamp and signature
     * headers.
     */
    public static void main(String[] args) {
        long l = System.currentTimeMillis();
        System.out.println("当前时间戳:" + l);

        String appId = "APP_ID_PLACEHOLDER";
        String timestamp = String.valueOf(l);
        StringBuffer sb = new StringBuffer();
        sb.append(timestamp).append(appId).append("APP_SECRET_PLACEHOLDER");
        String newSign = SHAUtil.getSHA256Str(sb.toString());
        System.out.println("out signature " + newSign);
    }
}
