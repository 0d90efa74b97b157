/*
 * Blocks requests from callers who have not completed real-name verification, unless the URL
 * matches an excluded pattern or the token's person type is STAFF. For other users it asks
 * UserDubboService.isRealName with the current user id. An unverified user gets a JSON failure
 * body with ErrorCode.USER_NOT_REAL_NAME and HTTP status 200. Any exception during the check is
 * logged and also blocks the request, but without a body.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.MyStringUtils;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * @Description: 用户是否实名登记拦截器
 */
public class UserRealNameInterceptor extends HandlerInterceptorAdapter {

    /**
     * Logger for request URLs, check outcomes and errors.
     */
    private static final Logger log = LoggerFactory.getLogger(UserRealNameInterceptor.class);

    /**
     * Remote user service that answers the real-name question.
     */
    @Resource
    private UserDubboService userDubboService;

    /**
     * Wildcard URL patterns that bypass the check; the default empty list excludes nothing.
     */
    private List<String> excludeUrls = Lists.newArrayList();

    public List<String> getExcludeUrls() {
        return excludeUrls;
    }

    /**
     * The list may be replaced with null, which preHandle treats the same as an empty list.
     */
    public void setExcludeUrls(List<String> excludeUrls) {
        this.excludeUrls = excludeUrls;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        // getRequestURI returns the path without the query string, so patterns match only the
        // path.
        String requestUrl = request.getRequestURI();
        log.info("requestUrl {}", requestUrl);
        try {
            if (excludeUrls != null && excludeUrls.size() > 0) {
                for(String excludeUrl : excludeUrls) {
                    boolean flag = MyStringUtils.simpleWildcardMatch(excludeUrl, requestUrl);
                    // The first matching pattern lets the request through before the response is
                    // touched.
                    if(flag) return true;
                }
            }

            // Set before the decision so that the rejection body below goes out as JSON with
            // status 200.
            response.setStatus(200);
            response.setContentType("application/json;charset=UTF-8");

            String personType = JWTContextUtil.getPersonType();
            // STAFF users are never checked for real-name status.
            if (PersonTypeEnum.STAFF.name().equals(personType)) {
                return true;
            }
            // A null or non-numeric id makes Long.valueOf throw inside the try, which ends in a
            // blocked request.
            String userId = JWTContextUtil.getCurrentUserId();
            // 判断是否进行实名认证
            Boolean isRealName = userDubboService.isRealName(Long.valueOf(userId));
            log.debug("UserRealNameInterceptor userId {} isRealName {}", userId, isRealName);
            // A null Boolean from the service throws on unboxing and is caught, so the request is
            // blocked without a body.
            if (isRealName) {
                return true;
            }

            // Writes the failure body directly, since returning false stops the controller from
            // running.
            response.getWriter()
                            .print(JSONObject.toJSONString(
                                            APIResult.failed(ErrorCode.USER_NOT_REAL_NAME, "请先实名")));
            return false;
        } catch (Exception e) {
            // Errors are only logged, and control falls through to the false return below.
            log.error("UserRealNameInterceptor error", e);
        }

        // Reached only after an exception, so the request is blocked with an empty 200 response.
        return false;
    }

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse httpServletResponse, Object handler, ModelAndView modelAndView) throws Exception {
        // Logs a fixed message after each handler that ran.
        log.info("postHandle......");
    }

    /**
     * Nothing to release after completion.
     */
    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse httpServletResponse, Object o, Exception e) throws Exception {
    }
}
