/*
 * Wraps controller return values in APIResult.success before they are written, for request paths
 * that match a wrap pattern and no ignore pattern. These pass through unchanged: bodies that are
 * already APIResult or NoWrapperResponse, DigitalGuangDongDTO bodies, and null bodies from methods
 * declared with those types. Patterns use Ant syntax and are checked against the request URI path.
 */
package com.dravivan.odr.gateway.basic.config;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.response.NoWrapperResponse;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * @description: 返回结果的统一包装
 */
@ControllerAdvice
public class ResponseBodyWrapper implements ResponseBodyAdvice<Object>{

    private List<String> wrapUrlPatterns = new ArrayList<>();
    private List<String> ignoreUrlPatterns = new ArrayList<>();
    private PathMatcher pathMatcher = new AntPathMatcher();

    /**
     * With no patterns the wrap list stays empty, so nothing is ever wrapped. Null entries are
     * dropped so the matcher never sees them.
     */
    public ResponseBodyWrapper(String... wrapPatterns) {
        if(ArrayUtils.isEmpty(wrapPatterns)){
            return ;
        }
        wrapUrlPatterns = new ArrayList<>(Arrays.asList(wrapPatterns));
        // 去除null
        wrapUrlPatterns.removeAll(Collections.singleton(null));
    }

    public void addIgnoreUrlPattern(String ignoreUrlPattern){
        ignoreUrlPatterns.add(ignoreUrlPattern);
    }

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        // Every return type is accepted here; the path check in beforeBodyWrite decides what gets
        // wrapped.
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType, Class<? extends HttpMessageConverter<?>> selectedConverterType, ServerHttpRequest request, ServerHttpResponse response) {
        String path = request.getURI().getPath();
        boolean match = false;

        // Ignore patterns win: for /basicGateway/weapp/webrtc_room/a the wrap list is never
        // checked and the body goes out as is.
        boolean ignore = false;
        for(String pattern : ignoreUrlPatterns){
            if(pathMatcher.match(pattern, path)){
                ignore = true;
                break;
            }
        }
        if(!ignore){
            for(String pattern : wrapUrlPatterns){
                if(pathMatcher.match(pattern, path)){
                    match = true;
                    break;
                }
            }
        }
        if (!match || isNoNeedWrapper(body, returnType)) {
            return body;
        }
        if (body!= null && body instanceof DigitalGuangDongDTO){
            return body;
        }
        Object res = APIResult.success(body);
        // Methods that return String are written by the string converter, so the wrapper is first
        // turned into JSON text, which that converter can write.
        if (returnType.getMethod().getReturnType() == String.class || (body != null && body instanceof String)) {
            res = JSONObject.toJSONString(res);
        }
        return res;
	}

    private boolean isNoNeedWrapper(Object body, MethodParameter returnType) {
        // A null body carries no type, so the declared return type decides. isAssignableFrom is
        // also true for supertypes, so a method declared to return Object that returns null is not
        // wrapped.
        if(body == null) {
            return returnType.getMethod().getReturnType().isAssignableFrom(NoWrapperResponse.class)
                    || returnType.getMethod().getReturnType().isAssignableFrom(APIResult.class);
        }
        return (body instanceof NoWrapperResponse)
                || (body instanceof APIResult);
    }
}
