/*
 * Decrypts AES-encrypted request bodies before Spring converts them into controller arguments.
 * supports opts in only parameters whose controller class or handler method carries
 * AESDecryptAnnotation. beforeBodyRead then reads the whole body, decrypts it with the calling
 * app's secret, and gives the converter a fresh message that holds the plaintext and keeps the
 * original headers. The secret comes from the app held in ThirdpartyAppContextHolder when one was
 * set earlier in the request; otherwise it is looked up by the appid header. Any exception during
 * decryption leaves the body null and ends in the AES_ERROR assertion.
 */
package com.dravivan.odr.mastiff.helper;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.AESDecryptAnnotation;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Optional;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdviceAdapter;

/**
 * 对标注 AESDecryptAnnotation 的请求体做 AES 解密
 */
@ControllerAdvice
public class AESSecretRequestAdvice extends RequestBodyAdviceAdapter {

    private static final Logger log = LoggerFactory.getLogger(AESSecretRequestAdvice.class);

    /**
     * Consulted only when ThirdpartyAppContextHolder holds no app for the current request.
     */
    @Resource
    private ExtraInterfaceService extraInterfaceService;

    @Override
    public boolean supports(MethodParameter methodParameter, Type targetType,
                            Class<? extends HttpMessageConverter<?>> converterType) {
        return supportSecretRequest(methodParameter);
    }

    @Override
    public HttpInputMessage beforeBodyRead(HttpInputMessage inputMessage,
                                           MethodParameter parameter, Type targetType, Class<? extends HttpMessageConverter<?>> converterType) {
        // Stays null if decryptBody throws, which is the case the assertion below checks for; the
        // exception is printed, not rethrown.
        String httpBody = null;
        try {
            httpBody = decryptBody(inputMessage, parameter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AssertUtils.assertTrue(null != httpBody, SendTDHErrorEnum.AES_ERROR, SendTDHErrorEnum.AES_ERROR.getDesc());


        // Copied into an effectively final local so the anonymous message class can capture it.
        String finalHttpBody = httpBody;
        return new HttpInputMessage() {
            @Override
            public InputStream getBody() throws IOException {
                // Each call builds a new stream from the plaintext, encoded with the platform
                // default charset, so the body can be read more than once.
                return new ByteArrayInputStream(finalHttpBody.getBytes());
            }

            @Override
            public HttpHeaders getHeaders() {
                // Headers pass through unchanged, so Content-Type and appid still reach the
                // converter.
                return inputMessage.getHeaders();
            }
        };
    }


    private String decryptBody(HttpInputMessage inputMessage, MethodParameter parameter) throws Exception {
        InputStream encryptStream = inputMessage.getBody();
        String methodName = parameter.getMethod().getName();

        /**
         * 解密前参数
         */
        String encryptBody = StreamUtils.copyToString(encryptStream, Charset.defaultCharset());
        log.info("class={}, method={}, 解析前参数={}", parameter.getContainingClass().getName(), methodName, encryptBody);

        HttpHeaders headers = inputMessage.getHeaders();


        // The context app wins when present; otherwise only the first appid header value is used
        // for the lookup. A missing appid header makes headers.get return null, and the resulting
        // exception surfaces as AES_ERROR through beforeBodyRead.
        ThirdPartyConfigResDTO config = Optional.ofNullable(ThirdpartyAppContextHolder.getApp())
                .orElseGet(() -> extraInterfaceService.getAppSecretByAppId(headers.get("appid").get(0)));

        /**
         * 解密后参数
         */
        String result = AESUtil.decrypt(encryptBody, config.getAppSecret());
        log.info("class={}, method={}, 解析后参数={}", parameter.getContainingClass().getName(), methodName, result);
        return result;
    }

    /**
     * The class-level annotation is checked first, so annotating a controller turns on decryption
     * for every body parameter in it; otherwise the handler method itself must carry the
     * annotation.
     */
    private boolean supportSecretRequest(MethodParameter methodParameter) {
        //类
        if (methodParameter.getContainingClass().getAnnotation(AESDecryptAnnotation.class) != null) {
            return true;
        }
        //方法
        return methodParameter.getMethodAnnotation(AESDecryptAnnotation.class) != null;
    }
}
