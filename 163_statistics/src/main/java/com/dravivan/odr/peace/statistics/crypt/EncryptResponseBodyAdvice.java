/*
 * Wraps and encrypts controller responses before they are written. supports decides per handler
 * method using outEncode of WithoutCrypt on the method, then on the class, then the "com.dravivan"
 * package prefix, matching the request-side order. For supported methods, beforeBodyWrite wraps
 * any return value that is not already an APIResult with APIResult.success. It then serializes the
 * result to JSON with the injected ObjectMapper and returns the SM4 CBC ciphertext string in place
 * of the original object.
 */
package com.dravivan.odr.peace.statistics.crypt;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.statistics.crypt.annotation.WithoutCrypt;
import com.dravivan.odr.peace.statistics.crypt.sm4.SM4Utils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.Order;
import org.springframework.http.MediaType;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * @Description：请求响应参数加密
 */
@Order(value = 0)
@RestControllerAdvice
public class EncryptResponseBodyAdvice implements ResponseBodyAdvice<Object> {

    private static final Logger log = LoggerFactory.getLogger(EncryptResponseBodyAdvice.class);

    /**
     * Injected so that serialization follows the application's configured Jackson settings.
     */
    @Resource
    private ObjectMapper objectMapper;

    /**
     * 根据WithoutCrypt注解的outEncode决定是否加密，优先级：方法>类>包
     * @param methodParameter
     * @param aClass
     * @return
     */
    @Override
    public boolean supports(MethodParameter methodParameter, Class aClass) {
        // A method annotation takes precedence over the class and package checks, even when
        // outEncode is false.
        WithoutCrypt methodAnnotation = methodParameter.getMethodAnnotation(WithoutCrypt.class);
        if(Objects.nonNull(methodAnnotation)) {
            return methodAnnotation.outEncode();
        }

        boolean annotationPresent = methodParameter.getDeclaringClass().isAnnotationPresent(WithoutCrypt.class);
        if(annotationPresent) {
            boolean inDecode = methodParameter.getDeclaringClass().getAnnotation(WithoutCrypt.class).outEncode();
            return inDecode;
        }

        String pkgName = methodParameter.getDeclaringClass().getPackage().getName();
        if(pkgName.startsWith("com.dravivan")) {
            log.debug("当前包无需加解密：{}",pkgName);
            return true;
        }

        return false;
    }

    /**
     * 在返回给前端之前，调用加密
     * @param obj
     * @param methodParameter
     * @param mediaType
     * @param aClass
     * @param serverHttpRequest
     * @param serverHttpResponse
     * @return
     */
    @Override
    public Object beforeBodyWrite(Object obj, MethodParameter methodParameter, MediaType mediaType,
        Class aClass, ServerHttpRequest serverHttpRequest, ServerHttpResponse serverHttpResponse) {
        serverHttpRequest.getHeaders().getFirst("appName");

        Object res = null;
        // Results that are already APIResult are kept to avoid double wrapping; anything else,
        // including null, becomes APIResult.success(obj). For example, a controller returning "ok"
        // is sent as the encrypted JSON of APIResult.success("ok").
        if(Objects.nonNull(obj) && obj instanceof APIResult){
            res=obj;
        }else{
            res = APIResult.success(obj);
        }

        log.info("-------------------------------"+encryptResponse(res).toString());

        // Returning a String changes what is written: the client receives ciphertext text instead
        // of a JSON object.
        return encryptResponse(res).toString();
    }

    /**
     * 加密
     * @param res
     * @return
     */
    private Object encryptResponse(Object res) {
        try {
            String result = objectMapper.writeValueAsString(res);
            // The complete JSON text, including the APIResult envelope, is encrypted as one
            // string.
            return SM4Utils.encryptDataCbc(result);
        } catch (JsonProcessingException e) {
            log.error("统一加密返回异常",e);
        }
        // Reached only after a serialization failure, which has already been logged.
        return null;
    }
}
