/*
 * Checks third-party calls against an annotation found on the handler method or, failing that, on
 * its class. preHandle copies every request header into a map, then, depending on the annotation's
 * flags, loads the caller's config by the extraid header into a thread-bound holder, checks a
 * SHA-256 signature and compares an access token with one held in Redis. The config lookup runs
 * before the signature check because verifySign reads the secret from that holder. Checks report
 * failure through AssertUtils, and preHandle itself only ever returns true; afterCompletion clears
 * the holder.
 */
package com.dravivan.odr.usergateway.interceptor;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.annotation.ExtrAccessAnnotation;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.util.SHAUtil;
import com.dravivan.odr.user.api.RoleServiceApi;
import com.dravivan.odr.usergateway.service.thirty.extra.ExtraInterfaceService;
import com.google.api.client.util.Maps;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * 验证签名
 */
@Order(1)
public class ExtrAccessInterceptor extends HandlerInterceptorAdapter {

  private static final Logger log = LoggerFactory.getLogger(ExtrAccessInterceptor.class);

  @Resource
  private ExtraInterfaceService extraInterfaceService;

  @Resource
  private RedisService redisService;
  
  @Autowired
  private RoleServiceApi roleServiceApi;
  
  @SuppressWarnings({ "rawtypes", "unchecked" })
  @Override
  public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
      throws Exception {

    AppNameContextHolder.setAppName(PlatformConfig.getSystem());
    // Later lookups use lowercase names such as "extraid", and a HashMap is case-sensitive, so a
    // header is found only if its name reaches this map in exactly that case.
    Map<String, String> headers = Maps.newHashMap();
    for (Enumeration<String> headerNames = request.getHeaderNames(); headerNames
        .hasMoreElements(); ) {
      String key = headerNames.nextElement();
      headers.put(key, request.getHeader(key));
    }

    // Only header names are logged, so values such as accesstoken and signature stay out of the
    // log.
    log.info("request header = {}", headers.keySet());

    // Status and JSON content type are set before any check runs, for every request that reaches
    // this interceptor.
    response.setStatus(200);
    response.setContentType("application/json;charset=UTF-8");

    // 若是HandlerMethod
    if (handler instanceof HandlerMethod) {
      HandlerMethod handlerMethod = (HandlerMethod) handler;
      Method method = handlerMethod.getMethod();
      // A method-level annotation wins; the class-level one is used only when the method has none.
      ExtrAccessAnnotation access = Optional.ofNullable(method.getAnnotation(ExtrAccessAnnotation.class))
          .orElseGet(() -> handlerMethod.getBeanType().getAnnotation(ExtrAccessAnnotation.class));
      // 若为null直接返回true
      if (access == null) {
        // Unannotated handlers, like handlers that are not HandlerMethod, pass with no checks.
        return true;
      }
      // 根据appId获取第三方配置
      if (access.verifyAppId()) {
    	// appId is null when the header is absent and is passed to the lookup as is.
    	String appId = headers.get("extraid");
		ThirdPartyConfigResDTO config = extraInterfaceService.getAppSecretByAppId(
				appId);
		// Stored here so verifySign and later code on the same thread can read it until
		// afterCompletion clears it.
		ThirdpartyAppContextHolder.setApp(config);
	  }
      // 验证签名
      if (access.verifySign()) {
        this.verifySign(headers);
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
	// 第三方appid
	String appId = request.get("extraid");
    String accessToken = request.get("accesstoken");
    // The key is "THIRD_PARTY_TOKEN_" plus appId, e.g. appId "a1" gives "THIRD_PARTY_TOKEN_a1"; a
    // blank accesstoken header fails the check before any comparison.
    String token = (String) redisService.getRedisTemplate().opsForValue()
  		  .get(String.format("%s_%s", "THIRD_PARTY_TOKEN",appId));
    AssertUtils.assertTrue(
            StringUtils.isNotBlank(accessToken) && StringUtils.isEquals(accessToken, token),
            SendThirdpartyErrorEnum.NO_ACCESS_TOKEN,
            SendThirdpartyErrorEnum.NO_ACCESS_TOKEN.getDesc());
  }

  /**
   * 验证签名
   */
  private void verifySign(Map<String, String> request) {
	
	// 第三方appid
	String appId = request.get("extraid");
	// 时间戳
    String timestamp = request.get("timestamp");
    // 加密字符串
    String signature = request.get("signature");
    // The three presence checks run first, so the timestamp parse below only sees a non-blank
    // value.
    AssertUtils.assertTrue(StringUtils.isNotBlank(appId), SendThirdpartyErrorEnum.NO_APP_ID,
    		SendThirdpartyErrorEnum.NO_APP_ID.desc());
    AssertUtils.assertTrue(StringUtils.isNotBlank(timestamp), SendThirdpartyErrorEnum.NO_TIMESTAMP,
    		SendThirdpartyErrorEnum.NO_TIMESTAMP.desc());
    AssertUtils.assertTrue(StringUtils.isNotBlank(signature), SendThirdpartyErrorEnum.NO_SIGN,
            SendThirdpartyErrorEnum.NO_SIGN.desc());
    
    // 验证有效性
    Long s = (System.currentTimeMillis() - Long.valueOf(timestamp)) / (1000 * 60);
    // Age is whole minutes by integer division: a timestamp 200,000 ms old gives 3 and passes,
    // 240,000 ms gives 4 and fails; a future timestamp gives a negative age and passes, and a
    // non-numeric one makes Long.valueOf throw NumberFormatException.
    AssertUtils.assertTrue(s <= 3,SendThirdpartyErrorEnum.SIGN_ERROR, "请求已过期");
    
    // Relies on the config set in preHandle, which happens only when verifyAppId is also enabled.
    ThirdPartyConfigResDTO config = ThirdpartyAppContextHolder.getApp();
    StringBuffer sb = new StringBuffer();
	// The hashed text is timestamp, appId and secret joined with no separator, so the client must
	// concatenate in this same order.
	sb.append(timestamp).append(appId).append(config.getAppSecret());  // 平台分配appsecret
	
	String newSign = SHAUtil.getSHA256Str(sb.toString());
	AssertUtils.assertTrue(StringUtils.isEquals(signature, newSign), 
			SendThirdpartyErrorEnum.SIGN_ERROR,SendThirdpartyErrorEnum.SIGN_ERROR.getDesc());
  }

  @Override
  public void afterCompletion(HttpServletRequest request, HttpServletResponse response,
                              Object handler, Exception ex) throws Exception {
	  // Runs after every request, including ones whose handler threw, so the holder never leaks
	  // into the next request on this thread.
	  ThirdpartyAppContextHolder.clear();
  }
}
