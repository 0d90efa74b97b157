/*
 * Lets a request reach its handler only when the caller is staff or a real-name verified user, and
 * answers everyone else directly with a USER_NOT_REAL_NAME JSON result. preHandle first lets
 * through any URI that matches an entry of excludeUrls. It then reads the person type and user id
 * from JWTContextUtil and asks UserDubboService whether that user is verified. Any exception along
 * the way also produces the not-verified response. Whenever it blocks, preHandle returns false so
 * the handler does not run.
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

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class UserRealNameInterceptor extends HandlerInterceptorAdapter {

    private static final Logger log = LoggerFactory.getLogger(UserRealNameInterceptor.class);

    @Resource
    private UserDubboService userDubboService;

    /**
     * Patterns are matched against the request URI with MyStringUtils.simpleWildcardMatch; the
     * list starts empty, and the setter may replace it, even with null, which the guard in
     * preHandle allows.
     */
    private List<String> excludeUrls = Lists.newArrayList();

    public List<String> getExcludeUrls() {
        return this.excludeUrls;
    }

    public void setExcludeUrls(List<String> excludeUrls) {
        this.excludeUrls = excludeUrls;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {

        String requestUrl = request.getRequestURI();
        log.info("requestUrl {}", requestUrl);

        try {
            //排除过滤
            if (excludeUrls != null && excludeUrls.size() > 0) {
                for (String excludeUrl : excludeUrls) {
                    boolean flag = MyStringUtils.simpleWildcardMatch(excludeUrl, requestUrl);
                    if (flag) { return true; }
                }
            }
            // Status and content type are set only after the exclusion check, so excluded requests
            // keep their defaults.
            response.setStatus(200);
            response.setContentType("application/json;charset=UTF-8");

            String personType = JWTContextUtil.getPersonType();
            log.info("login name --->" + personType);
            // Staff skip the real-name lookup entirely.
            if (PersonTypeEnum.STAFF.name().equals(personType)) {
                return true;
            }

            String userId = JWTContextUtil.getCurrentUserId();
            log.info("parse context----->" + userId);
            // Long.valueOf throws on a null or non-numeric id; the catch block below then blocks
            // the request.
            Boolean isRealName = userDubboService.isRealName(Long.valueOf(userId));
            log.info("is realName---->" + isRealName);

            log.info("UserRealNameInterceptor userId {} isRealName {}", Long.valueOf(userId), isRealName);
            // Only Boolean.TRUE passes, so a null answer from the service blocks the request just
            // as false does.
            if (Boolean.TRUE.equals(isRealName)) {
                return true;
            }
            // The JSON failure body is written here, and returning false tells Spring this
            // interceptor has already handled the response.
            response.getWriter().print(JSONObject.toJSONString(
                    APIResult.failed(ErrorCode.USER_NOT_REAL_NAME, "请先实名")));
            return false;
        } catch (Exception e) {
            log.error("UserRealNameInterceptor error", e);
            writeNotRealName(response);
            return false;
        }
    }

    /**
     * Write errors are only logged, because the caller is already on its failure path and returns
     * false regardless.
     */
    private void writeNotRealName(HttpServletResponse response) {
        try {
            response.getWriter().print(JSONObject.toJSONString(
                    APIResult.failed(ErrorCode.USER_NOT_REAL_NAME, "请先实名")));
        } catch (IOException | IllegalStateException ex) {
            log.error("UserRealNameInterceptor write response error", ex);
        }
    }

    /**
     * Only logs; the handler's result and the response are left as they are.
     */
    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse httpServletResponse, Object handler,
            ModelAndView modelAndView)
            throws Exception {
        log.info("postHandle......");
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse httpServletResponse, Object handler,
            Exception e)
            throws Exception {

    }

}
