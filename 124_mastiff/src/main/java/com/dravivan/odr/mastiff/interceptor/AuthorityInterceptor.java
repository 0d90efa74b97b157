/*
 * Enforces role-based access for handler methods annotated with Access. preHandle logs the request
 * header names and presets a 200 JSON response. For HandlerMethod handlers it passes the method's
 * Access annotation to checkRoles, which asserts ACCESS_DENIED unless one of the current JWT roles
 * is among the annotation's authorities. preHandle returns true on every path, so a denial depends
 * on the assertion alone.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class AuthorityInterceptor extends HandlerInterceptorAdapter {

    private static final Logger log = LoggerFactory.getLogger(AuthorityInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
            throws Exception {

        Enumeration<String> headerNames = request.getHeaderNames();
        StringBuilder sb = new StringBuilder();
        while (headerNames.hasMoreElements()) {
            // Only header names are joined with commas, so header values never reach the log.
            sb.append(headerNames.nextElement()).append(",");
        }

        log.info("request header = {}", sb.toString());
        response.setStatus(200);
        response.setContentType("application/json;charset=UTF-8");
        // Handlers that are not HandlerMethod instances get no role check.
        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            Method method = handlerMethod.getMethod();
            Access access = method.getAnnotation(Access.class);
            if (access == null) {
                return true;
            }
            checkRoles(access);

        }
        return true;
    }

    private void checkRoles(Access access) {
        // An Access annotation with an empty authorities array lets any caller through.
        if (access.authorities().length > 0) {
            UserRoleEnum[] authorities = access.authorities();
            Set<String> authSet = new HashSet<>();
            // Roles are matched by enum constant name, so a JWT role must equal a UserRoleEnum
            // name exactly, case included.
            for (UserRoleEnum authority : authorities) {
                authSet.add(authority.name());
            }
            List<String> roles = JWTContextUtil.getRoles();
            boolean flag = false;
            // Example: authorities {A, B} with JWT roles [C, B] sets flag on B, while roles [C]
            // leave it false.
            for (String role : roles) {
                if (authSet.contains(role)) {
                    flag = true;
                    break;
                }
            }
            AssertUtils.assertTrue(flag, APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
    }

}
