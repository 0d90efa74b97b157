/*
 * Checks before a controller method runs that the caller holds one of the roles named in that
 * method's @Access annotation. preHandle looks up the annotation and hands it to checkRoles, which
 * compares role names with JWTContextUtil.getRoles() and fails through AssertUtils with
 * ACCESS_DENIED when nothing matches.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * 权限鉴权
 */
public class AuthorityInterceptor extends HandlerInterceptorAdapter {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
            throws Exception {
        // Status and JSON content type are set on every request, including ones that pass the
        // check.
        response.setStatus(200);
        response.setContentType("application/json;charset=UTF-8");

        // Handlers that are not controller methods skip the role check.
        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            Method method = handlerMethod.getMethod();
            Access access = method.getAnnotation(Access.class);
            // Only a method-level @Access is read, so a method without it passes.
            if (access == null) {
                return true;
            }
            // A denial surfaces from checkRoles rather than as a false return.
            checkRoles(access);
        }
        return true;
    }

    private void checkRoles(Access access) {
        // An empty authorities array means no role check.
        if (access.authorities().length > 0) {
            RoleTypeEnum[] authorities = access.authorities();


            // Enum names go into a set so that each token role is matched with one lookup.
            Set<String> authSet = new HashSet<>();
            for (RoleTypeEnum auth : authorities) {
                authSet.add(auth.name());
            }

            List<String> roles = JWTContextUtil.getRoles();

            boolean flag = false;
            // Example: authorities {COMMON} and roles ["STAFF", "COMMON"] set flag on the second
            // role and stop.
            for (String role: roles) {
                if (authSet.contains(role)) {
                    flag = true;
                    break;
                }
            }

            // With no role matched, AssertUtils is called with ACCESS_DENIED and its description.
            AssertUtils.assertTrue(flag, APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
    }
}
