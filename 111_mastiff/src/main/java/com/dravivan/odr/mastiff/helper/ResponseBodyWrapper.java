/*
 * Wraps controller return values in APIResult.success before Spring writes them. Bodies on Swagger
 * or api-docs paths, on the two saveYtCase paths, and bodies that are already APIResult or
 * ShifayuanDTO, are returned unchanged. When the handler is declared to return String, or the body
 * is a String, the wrapped result is turned into JSON text with fastjson.
 */
package com.dravivan.odr.mastiff.helper;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.ShifayuanDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

@ControllerAdvice
public class ResponseBodyWrapper implements ResponseBodyAdvice<Object> {

    /**
     * The log.
     */
    private static final Logger log = LoggerFactory.getLogger(ResponseBodyWrapper.class);

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        // Returning true makes beforeBodyWrite run for every return type and converter.
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType, ServerHttpRequest request, ServerHttpResponse response) {
        log.debug("beforeBodyWrite body = {}", body);
        // indexOf is a substring test, so any path containing "swagger" anywhere, such as
        // "/mastiff/swaggerX", passes through unwrapped.
        if (request.getURI().getPath().indexOf("swagger") > -1 ||
                request.getURI().getPath().indexOf("v2/api-docs") > -1 ||
                request.getURI().getPath().indexOf("/mastiff/case/saveYtCase") > -1 ||
                request.getURI().getPath().indexOf("/mastiff/case/v3/saveYtCase") > -1) {
            return body;
        }
        if (body != null && body instanceof APIResult) {
            return body;
        }
        if (body != null && body instanceof ShifayuanDTO) {
            return body;
        }
        // A null body is also wrapped here.
        Object res = APIResult.success(body);
        // For example, a handler returning "ok" gets APIResult.success("ok") serialized to a JSON
        // string, so the converter chosen for String return types receives text instead of an
        // APIResult object.
        if (returnType.getMethod().getReturnType() == String.class || (body != null && body instanceof String)) {
            res = JSONObject.toJSONString(res);
        }
        log.debug("beforeBodyWrite res = {}", res);
        return res;
    }

}
