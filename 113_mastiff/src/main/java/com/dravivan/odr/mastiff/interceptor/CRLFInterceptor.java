/*
 * Spring MVC interceptor that rejects requests containing any character from a fixed set. It
 * throws APIBusinessException with ILLEGAL_PARAMETER. For a GET it checks only the query string;
 * for other methods it hands the whole request to URLFilter.checkSpecials.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StringUtils;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class CRLFInterceptor extends HandlerInterceptorAdapter {

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String dictValue = "<>?''/？";
        // dictValue is a non-empty literal, so this early return is never taken.
        if (StringUtils.isEmpty(dictValue)) {
            return true;
        }
        // Builds a character class that matches one or more of the listed characters, so a value
        // such as "a<b" is rejected.
        String reg = "[" + dictValue + "]{1,}";
        if ("GET".equals(request.getMethod())) {
            if (URLFilter.checkSpecials(request.getQueryString(), reg)) {
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, "你提交的数据中包含特殊" + dictValue);
            }
        } else {
            // 获取所有请求的值
            if (URLFilter.checkSpecials(request, reg)) {
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, "你提交的数据中包含特殊" + dictValue);
            }
        }
        // Returning true lets the handler run.
        return true;
    }

}
