/*
 * Decrypts incoming request bodies before Spring MVC converts them into controller parameters.
 * supports decides per handler parameter whether to decrypt, checking inDecode of WithoutCrypt on
 * the method first, then on the declaring class, then falling back to a package-name prefix. When
 * it returns true, beforeBodyRead reads the whole body as UTF-8, decrypts it with
 * SM4Utils.decryptDataCbc and gives the converter a replacement message that keeps the original
 * headers. handleEmptyBody and afterBodyRead pass their values through unchanged.
 */
package com.dravivan.odr.peace.statistics.crypt;

import com.dravivan.odr.peace.statistics.crypt.annotation.WithoutCrypt;
import com.dravivan.odr.peace.statistics.crypt.sm4.SM4Utils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.Order;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdvice;

/**
 * @Description :请求参数解密
 */
@Order(value = 1)
@RestControllerAdvice
public class DecryptRequestBodyAdvice implements RequestBodyAdvice {

    private static final Logger log = LoggerFactory.getLogger(DecryptRequestBodyAdvice.class);

    /**
     * 根据WithoutCrypt注解的inDecode决定是否解密，优先级：方法>类>包
     * @param methodParameter
     * @param targetType
     * @param converterType
     * @return
     */
    @Override
    public boolean supports(MethodParameter methodParameter, Type targetType,
        Class<? extends HttpMessageConverter<?>> converterType) {
        // A method-level annotation decides alone, even when inDecode is false, so one method can
        // opt out inside a class that opts in.
        WithoutCrypt methodAnnotation = methodParameter.getMethodAnnotation(WithoutCrypt.class);
        if(Objects.nonNull(methodAnnotation)) {
            boolean flag = methodAnnotation.inDecode();
            log.info("当前方法：{} 是否加解密：{}", Objects.requireNonNull(methodParameter.getMethod()).getName(), flag);
            return flag;
        }

        // Reached only when the method has no annotation; the class checked is the one declaring
        // the handler method.
        boolean annotationPresent = methodParameter.getDeclaringClass().isAnnotationPresent(WithoutCrypt.class);
        if(annotationPresent) {
            boolean flag = methodParameter.getDeclaringClass().getAnnotation(WithoutCrypt.class).inDecode();
            log.info("当前类：{} 是否加解密：{}", methodParameter.getDeclaringClass().toString(), flag);
            return flag;
        }

        // With no annotation at all, any class whose package name starts with "com.dravivan" is
        // decrypted and any other is not. This is a plain prefix match on the name.
        Package aPackage = methodParameter.getDeclaringClass().getPackage();
        boolean isDraviVanPkg = aPackage.getName().startsWith("com.dravivan");
        if(isDraviVanPkg) {
            return true;
        }

        // Only the negative outcome is logged; packages that match the prefix return true
        // silently.
        log.info("当前包：{} 不进行解密", aPackage.getName());
        return false;
    }

    /**
     * @Description :返回空对象处理
     * @param body
     * @param httpInputMessage
     * @param methodParameter
     * @param type
     * @param aClass
     * @return
     */
    @Override
    public Object handleEmptyBody(Object body, HttpInputMessage httpInputMessage, MethodParameter methodParameter,
        Type type, Class<? extends HttpMessageConverter<?>> aClass) {
        // No decryption happens for an empty body; whatever default the framework supplies is
        // returned as is.
        return body;
    }

    /**
     * @Description :读取请求体前进行解密
     * @param httpInputMessage
     * @param methodParameter
     * @param type
     * @param aClass
     * @return
     */
    @Override
    public HttpInputMessage beforeBodyRead(HttpInputMessage httpInputMessage, MethodParameter methodParameter,
        Type type, Class<? extends HttpMessageConverter<?>> aClass) {
        String decryptBody = null;
        try {
            // The original stream is fully consumed here, so the converter must read the
            // replacement message built below rather than the original one.
            String body= IOUtils.toString(httpInputMessage.getBody(), StandardCharsets.UTF_8);

            decryptBody = SM4Utils.decryptDataCbc(body);
            // The stream is created once and returned by every getBody call, so the decrypted body
            // can be read only once.
            InputStream inputStream = IOUtils.toInputStream(decryptBody, "UTF-8");
            return new HttpInputMessage() {
                @Override
                public HttpHeaders getHeaders() {
                    return httpInputMessage.getHeaders();
                }

                @Override
                public InputStream getBody() throws IOException {
                    return inputStream;
                }
            };
        } catch (Exception e) {
            // decryptBody is still null when reading or decryption failed, so a non-null value in
            // this log means the failure came later, while re-encoding the text. Every failure is
            // reported to the caller as the same IllegalArgumentException.
            log.error("字符串转换成流格式异常，请检查编码等格式是否正确,decryptBody:{}",decryptBody);
            throw new IllegalArgumentException("加解密异常");
        }
    }

    /**
     * @Description :读取请求体后原样返回
     * @param body
     * @param httpInputMessage
     * @param methodParameter
     * @param type
     * @param aClass
     * @return
     */
    @Override
    public Object afterBodyRead(Object body, HttpInputMessage httpInputMessage, MethodParameter methodParameter,
        Type type, Class<? extends HttpMessageConverter<?>> aClass) {
        // The body has already been converted from the decrypted text, so nothing more is needed.
        return body;
    }
}
