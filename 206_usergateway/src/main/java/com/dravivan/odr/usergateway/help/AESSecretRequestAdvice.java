/*
 * Decrypts AES-encrypted request bodies before Spring converts them, for handlers whose method or
 * class carries AESDecryptAnnotation with isDecrypt set. It reads the raw body, finds the calling
 * app's secret from the context holder or by the "extraid" header, and decrypts with that secret.
 * It then stores the config back into ThirdpartyAppContextHolder. The plaintext is handed on as a
 * new HttpInputMessage that keeps the original headers. A failed decryption is logged and then
 * reported through AssertUtils with AES_ERROR.
 */
package com.dravivan.odr.usergateway.help;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.annotation.AESDecryptAnnotation;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.usergateway.common.utils.AESUtil;
import com.dravivan.odr.usergateway.service.thirty.extra.ExtraInterfaceService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.Order;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdviceAdapter;

@ControllerAdvice
@Order(2)
public class AESSecretRequestAdvice extends RequestBodyAdviceAdapter {

    private static final Logger log = LoggerFactory.getLogger(AESSecretRequestAdvice.class);

    @Resource
    private ExtraInterfaceService extraInterfaceService;

    private ThirdPartyInterfaceEnums type;
    private boolean isDecrypt;

    @Override
    public boolean supports(MethodParameter methodParameter, Type targetType,
                            Class<? extends HttpMessageConverter<?>> converterType) {
        // Accepts any parameter whose method or class has AESDecryptAnnotation, even when
        // isDecrypt is false; beforeBodyRead makes the final decision.
        return supportSecretRequest(methodParameter);
    }

    @Override
    public HttpInputMessage beforeBodyRead(HttpInputMessage inputMessage, MethodParameter parameter,
                                           Type targetType, Class<? extends HttpMessageConverter<?>> converterType) {
        // A method-level annotation takes precedence; the class-level one is used only when the
        // method has none.
        AESDecryptAnnotation aes = Optional.ofNullable(parameter.getMethodAnnotation(AESDecryptAnnotation.class))
                .orElseGet(() -> parameter.getContainingClass().getAnnotation(AESDecryptAnnotation.class));
        boolean isDecrypt = !Objects.isNull(aes) && aes.isDecrypt();
        // With decryption off, the original stream is returned untouched, so the converter reads
        // the body as sent.
        if (!isDecrypt) {
            return inputMessage;
        }
        String httpBody = null;
        try {
            // Any exception here, including a missing "extraid" header or a bad ciphertext, leaves
            // httpBody null instead of propagating.
            httpBody = decryptBody(inputMessage, parameter);
        } catch (Exception e) {
            log.error("beforeBodyRead 解密异常", e);
        }
        // This single check covers every decryption failure, because each of them leaves httpBody
        // null.
        AssertUtils.assertTrue(null != httpBody, SendThirdpartyErrorEnum.AES_ERROR, SendThirdpartyErrorEnum.AES_ERROR.getDesc());
        String finalHttpBody = httpBody;

        // The original stream has already been consumed by decryptBody, so a replacement message
        // is built over the plaintext while still serving the original headers.
        return new HttpInputMessage() {

            @Override
            public InputStream getBody() throws IOException {
                // getBytes() uses the platform default charset, the same charset used when the
                // encrypted body was read in decryptBody. A new stream is created on each getBody
                // call, so the body can be read more than once.
                return new ByteArrayInputStream(finalHttpBody.getBytes());
            }

            @Override
            public HttpHeaders getHeaders() {
                return inputMessage.getHeaders();
            }
        };
    }

    private String decryptBody(HttpInputMessage inputMessage, MethodParameter parameter)
            throws Exception {
        // 加密报文
        InputStream encryptStream = inputMessage.getBody();
        String methodName = parameter.getMethod().getName();
        // The whole body is read into memory as a string using the JVM default charset.
        String encryptBody = StreamUtils.copyToString(encryptStream,
                Charset.defaultCharset());
        log.info("class={}, method={}, 解析前参数={}", parameter.getContainingClass().getName(),
                methodName, encryptBody);
        HttpHeaders headers = inputMessage.getHeaders();
        // An app config already in the context is reused; otherwise the first value of the
        // "extraid" header is used as the appId for lookup.
        ThirdPartyConfigResDTO config = Optional.ofNullable(ThirdpartyAppContextHolder.getApp())
                .orElseGet(() -> extraInterfaceService.getAppSecretByAppId(headers.get("extraid").get(0)));
        // Writing the config back lets later code in the same request, such as
        // ResponseBodyWrapper.extraReturn, use the same appSecret to encrypt the response.
        ThirdpartyAppContextHolder.setApp(config);

        // The app's secret doubles as the AES key, matching the key extraReturn uses for encrypted
        // responses.
        String result = AESUtil.decrypt(encryptBody, config.getAppSecret());

        log.info("class={}, method={}, 解析后参数={}", parameter.getContainingClass().getName(),
                methodName, result);

        return result;
    }

    private boolean supportSecretRequest(MethodParameter methodParameter) {
        // Uses the same method-first, class-fallback lookup as beforeBodyRead.
        AESDecryptAnnotation aes = Optional.ofNullable(methodParameter.getMethodAnnotation(AESDecryptAnnotation.class))
                .orElseGet(() -> methodParameter.getContainingClass().getAnnotation(AESDecryptAnnotation.class));
        type = Objects.isNull(aes)?null:aes.type();
        isDecrypt = Objects.isNull(aes)?false:aes.isDecrypt();
        return !Objects.isNull(aes);
    }
}
