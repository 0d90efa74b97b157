/*
 * Wraps every controller return value in APIResult.success before it is written. Bodies that are
 * already an APIResult or a DigitalGuangDongDTO are exempt, and so is a set of paths matched by
 * substring. When the handler returns String, or the body is a string, the wrapped result is
 * serialized to JSON text with fastjson, because a String converter cannot write a non-string
 * object.
 */
package com.dravivan.odr.mastiff.helper;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;

import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

@ControllerAdvice
public class ResponseBodyWrapper implements ResponseBodyAdvice<Object> {

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        // Applies to every handler and converter; all filtering happens in beforeBodyWrite.
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
            Class<? extends HttpMessageConverter<?>> selectedConverterType, ServerHttpRequest request,
            ServerHttpResponse response) {

        // swagger等路径不用包装api result
        if (request.getURI().getPath().indexOf("swagger") > -1 || request.getURI().getPath().indexOf("v2/api-docs") > -1
                || request.getURI().getPath().indexOf("/mastiff/case/saveYtCase") > -1
                || request.getURI().getPath().indexOf("/mastiff/extr/") > -1) { return body; }

        // A body that is already in the result envelope is passed through so it is not wrapped
        // twice.
        if (body != null && body instanceof APIResult) { return body; }

        if (body != null && body instanceof DigitalGuangDongDTO) { return body; }

        Object res = APIResult.success(body);
        // Example: a handler returning "ok" yields APIResult.success("ok") serialized as a JSON
        // string. A null body from a String-returning method is serialized too, because the
        // declared return type is checked first.
        if (returnType.getMethod().getReturnType() == String.class || (body != null && body instanceof String)) {
            res = JSONObject.toJSONString(res);
        }
        return res;
    }

}
