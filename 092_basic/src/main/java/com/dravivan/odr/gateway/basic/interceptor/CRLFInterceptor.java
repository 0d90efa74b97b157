/*
 * Rejects requests whose input contains any of a fixed set of characters, before the handler runs.
 * GET requests are checked on their query string and all other methods on the request itself
 * through URLFilter. A match throws an ILLEGAL_PARAMETER business exception; otherwise the request
 * proceeds.
 */
package com.dravivan.odr.gateway.basic.interceptor;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StringUtils;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class CRLFInterceptor extends HandlerInterceptorAdapter {

    @Override
    public boolean preHandle(HttpServletRequest request,HttpServletResponse response,Object handler) throws Exception {
        String specialStr="<>?''/？";
        if (StringUtils.isEmpty(specialStr) ) {
            // 没有需要过滤的特殊字符则不过滤
            return true;
        }
        // Wraps the characters in a regex character class repeated one or more times, giving
        // [<>?''/？]{1,}.
        String reg = "[" + specialStr + "]{1,}";
        if ("GET".equals(request.getMethod())) {
            if (URLFilter.checkSpecials(request.getQueryString(), reg)) {
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
                                               "你提交的数据中包含特殊" + specialStr);
            }
        }
        else {
            if (URLFilter.checkSpecials(request, reg)) {
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
                                               "你提交的数据中包含特殊" + specialStr);
            }
        }
        return true;
    }
}
