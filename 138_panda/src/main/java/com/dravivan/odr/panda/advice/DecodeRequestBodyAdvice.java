/*
 * Decrypts incoming request bodies for Spring MVC handlers marked with RsaSecurity, before the
 * message converter parses them. supports picks handlers whose method, or else whose declaring
 * class, carries the annotation with inDecode true. For those handlers, beforeBodyRead swaps in an
 * RsaHttpInputMessage when forced decoding is configured or the x-s-i header is present. The
 * wrapper reads the whole body at once, decrypts it with the configured server private key and
 * passes the plain text on as a fresh stream. On any failure the original message goes through
 * instead, and the empty-body and after-read hooks return the body unchanged.
 */
package com.dravivan.odr.panda.advice;

import com.dravivan.odr.panda.annotation.RsaSecurity;
import com.dravivan.odr.panda.config.SecurityProperties;
import com.dravivan.odr.panda.util.RsaUtils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Objects;

import javax.validation.constraints.NotNull;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdvice;

@ControllerAdvice
public class DecodeRequestBodyAdvice implements RequestBodyAdvice {

    private static final Logger LOGGER = LoggerFactory.getLogger(DecodeRequestBodyAdvice.class);

    /**
     * Request header whose presence with any non-empty value asks for decryption; its actual
     * content is never inspected.
     */
    public static final String IF_RSA_ENCODED = "x-s-i";

    /**
     * Supplies requestForceDecode and serverPrivateKey, bound from the bm.security configuration
     * prefix.
     */
    private final SecurityProperties properties;

    /**
     * 带参数的构造器
     * @param properties RSA 请求解密配置
     */
    public DecodeRequestBodyAdvice(SecurityProperties properties) {
        this.properties = properties;
    }

    /**
     *  supports show判断方法上需要RequestBodyAdvice声明接口，
     *  若该方法上支持，则会触发之后的advise和HttpMessageConverter；
     * @param methodParameter 方法参数
     * @param type Class含泛型的类型
     * @param converterType 实现HttpMessageConverter的class类
     * @return show判断方法上需要RequestBodyAdvice声明接口，若该方法上支持，则会触发之后的advise和HttpMessageConverter
     */
    @Override
    public boolean supports(MethodParameter methodParameter, @NotNull Type type, @NotNull Class<? extends HttpMessageConverter<?>> converterType) {
        // && binds tighter than ||, so this reads (method annotated and inDecode) or (class
        // annotated and inDecode); a method annotation with inDecode=false still lets a
        // class-level annotation with inDecode=true turn decoding on.
        return Objects.requireNonNull(methodParameter.getMethod()).isAnnotationPresent(RsaSecurity.class) &&
                Objects.requireNonNull(methodParameter.getMethodAnnotation(RsaSecurity.class)).inDecode() ||
                methodParameter.getMethod().getDeclaringClass().isAnnotationPresent(RsaSecurity.class) &&
                        methodParameter.getDeclaringClass().getAnnotation(RsaSecurity.class).inDecode();
    }

    /**
     *
     *
     * @param body 请求
     * @param httpInputMessage HttpInputMessage
     * @param methodParameter 方法参数
     * @param type Class 含泛型的类型
     * @param converterType 实现HttpMessageConverter的Class
     * @return  show处理data.Body数据为空的情况
     */
    @Override
    public Object handleEmptyBody(Object body, @NotNull HttpInputMessage httpInputMessage, @NotNull MethodParameter methodParameter, @NotNull Type type, @NotNull Class<? extends HttpMessageConverter<?>> converterType) {
        return body;
    }

    /**
     *
     * @param inputMessage HttpInputMessage
     * @param methodParameter 方法参数
     * @param type Class 含泛型的类型
     * @param converterType 实现HttpMessageConverter的Class
     * @return 返回信息-开始对象读取()在读取之前进行拦截处理
     */
    @Override
    @NotNull
    public HttpInputMessage beforeBodyRead(@NotNull HttpInputMessage inputMessage, @NotNull MethodParameter methodParameter, @NotNull Type type, @NotNull Class<? extends HttpMessageConverter<?>> converterType) {
        try {
            // Decryption applies when the global flag is on or the header has any value; with
            // neither, the converter receives the message untouched.
            if (properties.getRequestForceDecode() || StringUtils.isNotEmpty(inputMessage.getHeaders().getFirst(IF_RSA_ENCODED))) {
                LOGGER.info("注解RsaSecurity,对方法method :【" + Objects.requireNonNull(methodParameter.getMethod()).getName() + "】传入数据进行解密");
                // The wrapper decrypts eagerly in its constructor, so a bad or empty body fails
                // right here and lands in the catch below.
                return new RsaHttpInputMessage(inputMessage);
            }
            return inputMessage;
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("对方法method :【" + Objects.requireNonNull(methodParameter.getMethod()).getName() + "】传入数据进行解密出现异常：" + e.getMessage());
            // The converter is handed the original message instead of a decrypted one, so the
            // handler is still invoked.
            return inputMessage;
        }
    }

    /**
     *
     * @param body 请求
     * @param httpInputMessage HttpInputMessage
     * @param methodParameter 方法参数
     * @param type Class 含泛型的类型
     * @param converterType 实现HttpMessageConverter的Class
     * @return 返回信息-读取后对象
     */
    @Override
    @NotNull
    public Object afterBodyRead(@NotNull Object body, @NotNull HttpInputMessage httpInputMessage, @NotNull MethodParameter methodParameter, @NotNull Type type, @NotNull Class<? extends HttpMessageConverter<?>> converterType) {
        return body;
    }

    /**
     * Non-static inner class so decryptString can read the enclosing advice's properties; it holds
     * the original headers and the already decrypted body.
     */
    class RsaHttpInputMessage implements HttpInputMessage {
        private final HttpHeaders headers;
        private final InputStream body;

        public RsaHttpInputMessage(HttpInputMessage inputMessage) throws Exception {
            // Headers pass through as they are, so the converter still sees the request's
            // Content-Type when choosing how to parse.
            this.headers = inputMessage.getHeaders();
            // Reads the full body as UTF-8 text, decrypts it, and re-encodes the resulting plain
            // text as UTF-8 for the converter to parse.
            this.body = IOUtils.toInputStream(decryptString(IOUtils.toString(inputMessage.getBody(), "UTF-8")), "UTF-8");
        }

        /**
         * RSA 解密请求参数 show其他敏感数据解密
         *
         * @param requestData 请求参数
         * @return String
         */
        public String decryptString(String requestData) {
            // A null or empty body is refused before reaching RsaUtils; the exception propagates
            // through the constructor to the catch in beforeBodyRead.
            if (requestData == null || "".equals(requestData)) {
                throw new RuntimeException("参数【requestData】不合法异常！");
            }
            // Every request is decrypted with the one server private key taken from configuration.
            return RsaUtils.decryptDataOnJava(requestData, properties.getServerPrivateKey());

        }

        @Override
        @NotNull
        public InputStream getBody() {
            // The stream already holds the decrypted text, so each call returns the same stream
            // object.
            return body;
        }


        @Override
        @NotNull
        public HttpHeaders getHeaders() {
            return headers;
        }
    }
}
