// Replaces the maker's shared framework library class ResponseBodyWrapper.
package com.dravivan.framework.response;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Wraps the answers of web methods under the given Ant path patterns in APIResult.success(..),
 * except APIResults, NoWrapperResponses and paths added as ignored.
 */
@ControllerAdvice
public class ResponseBodyWrapper implements ResponseBodyAdvice<Object> {

    private final AntPathMatcher matcher = new AntPathMatcher();
    private final List<String> wrapUrlPatterns;
    private final List<String> ignoreUrlPatterns = new ArrayList<>();

    public ResponseBodyWrapper(String... wrapPatterns) {
        wrapUrlPatterns = wrapPatterns == null ? new ArrayList<>()
                : Arrays.stream(wrapPatterns).filter(Objects::nonNull).collect(Collectors.toList());
    }

    public void addIgnoreUrlPattern(String ignoreUrlPattern) {
        ignoreUrlPatterns.add(ignoreUrlPattern);
    }

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType,
                                  ServerHttpRequest request, ServerHttpResponse response) {
        String path = request.getURI().getPath();
        if (ignoreUrlPatterns.stream().anyMatch(p -> matcher.match(p, path))
                || wrapUrlPatterns.stream().noneMatch(p -> matcher.match(p, path))
                || body instanceof APIResult || body instanceof NoWrapperResponse) {
            return body;
        }
        Class<?> type = returnType.getMethod() == null ? Object.class : returnType.getMethod().getReturnType();
        if (body == null && (APIResult.class.isAssignableFrom(type) || NoWrapperResponse.class.isAssignableFrom(type))) {
            return null;
        }
        APIResult<Object> result = APIResult.success(body);
        return body instanceof String || type == String.class ? JSON.toJSONString(result) : result;
    }
}
