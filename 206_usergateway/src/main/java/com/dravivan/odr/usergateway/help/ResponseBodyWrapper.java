/*
 * Post-processes every controller response in two stages. First, beforeBody passes Swagger paths
 * through and routes "/extra" paths to extraReturn, which optionally AES-encrypts the body with
 * the app secret and wraps it in ObjectResult. Any other body is wrapped in APIResult unless it
 * already is one. Second, when the method or class has RsaSecurity with outEncode, the wrapped
 * body is replaced by ciphertext. That ciphertext is RSA when forced encoding is on and the x-s-o
 * header equals "RSA"; otherwise it is AES when either condition holds. Keys or IVs travel back in
 * the x-s-pk response header.
 */
package com.dravivan.odr.usergateway.help;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.annotation.AESEncryptAnnotation;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.dto.thirdparty.ObjectResult;
import com.dravivan.odr.usergateway.annotation.RsaSecurity;
import com.dravivan.odr.usergateway.common.utils.AESUtil;
import com.dravivan.odr.usergateway.config.SecurityProperties;
import com.dravivan.odr.usergateway.util.RsaUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * 全局响应结果的统一
 */
@ControllerAdvice
public class ResponseBodyWrapper implements ResponseBodyAdvice<Object> {

    /**
     * Returning true applies this advice to every response, so each one passes through
     * beforeBodyWrite.
     */
    @Override
    public boolean supports(MethodParameter methodParameter, @NotNull Class aClass) {
        //返回值为true代表对响应进行处理，为false不处理
        return true;
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(ResponseBodyWrapper.class);

    /**
     * Response header that carries the key material (RSA private key or padded AES IV). It is also
     * listed in Access-Control-Expose-Headers so browser scripts can read it.
     */
    private static final String PRIVATE_KEY_NAME = "x-s-pk";
    /**
     * Request header the client uses to ask for encoded output; only the exact value "RSA" selects
     * the RSA branch.
     */
    public static final String IF_RSA_DECODED = "x-s-o";


    private final SecurityProperties properties;

    public ResponseBodyWrapper(SecurityProperties properties) {
        this.properties = properties;
    }

    @Override
    public Object beforeBodyWrite(Object body, @NotNull MethodParameter methodParameter,
                                  @NotNull MediaType mediaType, @NotNull Class aClass,
                                  @NotNull ServerHttpRequest serverHttpRequest,
                                  @NotNull ServerHttpResponse serverHttpResponse) {
        // Wrapping happens first, so any encryption below applies to the APIResult or ObjectResult
        // wrapper, not to the raw body.
        body = beforeBody(body, methodParameter, mediaType, aClass, serverHttpRequest, serverHttpResponse);
        // && binds tighter than ||, so this reads as (method has RsaSecurity and outEncode) or
        // (declaring class has RsaSecurity and outEncode).
        boolean ifSecurity = Objects.requireNonNull(methodParameter.getMethod()).isAnnotationPresent(RsaSecurity.class)
                &&
                Objects.requireNonNull(methodParameter.getMethodAnnotation(RsaSecurity.class)).outEncode()
                || (methodParameter.getMethod()).getDeclaringClass().isAnnotationPresent(RsaSecurity.class)
                && (methodParameter.getDeclaringClass().getAnnotation(RsaSecurity.class)).outEncode();
        if (!ifSecurity) {
            return body;
        }
        // RSA is chosen only when forced encoding is enabled and x-s-o is exactly "RSA"; both
        // conditions are required.
        if (ifSecurity && properties.getResponseForceEncode() && StringUtils.isNotEmpty(serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED))
                && StringUtils.isNotEmpty(serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED))
                && serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED).equals("RSA")) {

            LOGGER.info("对方法method :【" + (Objects.requireNonNull(methodParameter.getMethod())).getName() + "】返回数据进行加密");
            return encodeRsa(methodParameter, body, serverHttpResponse);
        } else if (ifSecurity && (properties.getResponseForceEncode()
                || StringUtils.isNotEmpty(serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED))
                || StringUtils.isNotEmpty(serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED)))) {
            // AES is the fallback when either forced encoding is on or x-s-o has any non-empty
            // value. For example, x-s-o "RSA" with forcing off lands here, not in the RSA branch.
            return encodeAES(methodParameter, body, serverHttpResponse);
        }
        return body;
    }

    public Object beforeBody(Object body, MethodParameter returnType, MediaType selectedContentType,
                             Class<? extends HttpMessageConverter<?>> selectedConverterType,
                             ServerHttpRequest request, ServerHttpResponse response) {
        // Swagger UI and api-docs payloads are returned unwrapped so their expected JSON shape is
        // kept.
        if (request.getURI().getPath().indexOf("swagger") > -1
                || request.getURI().getPath().indexOf("v2/api-docs") > -1) {
            return body;
        }

        //对特定api处理
        if (request.getURI().getPath().indexOf("/extra") > -1) {
            // This substring match catches any path containing "/extra", for example
            // /userGateway/extra/getAuthToken.
            return extraReturn(body, returnType);
        }

        //避免重复转换
        if (body != null && body instanceof APIResult) {
            // An existing APIResult is returned as is, so a body is not wrapped twice.
            return body;
        }
        // APIResult.success receives null bodies too, so a void or null return still yields a
        // success envelope.
        Object res = APIResult.success(body);
        //String类需要转型
        if ((returnType.getMethod()).getReturnType() == String.class || (body != null && body instanceof String)) {
            // A String return selects a String converter, which cannot write the wrapper object;
            // the wrapper is therefore serialized to a JSON string here.
            return JSONObject.toJSONString(res);
        }

        return res;

    }

    /**
     * Third-party variant of beforeBody: it uses ObjectResult instead of APIResult and may encrypt
     * the payload first.
     */
    private Object extraReturn(Object body, MethodParameter returnType) {
        //避免重复转换
        if (body != null && body instanceof APIResult) {
            return body;
        }

        // The lookup is method first, then class, as in the request-side decryption advice.
        AESEncryptAnnotation aes = Optional.ofNullable(returnType.getMethodAnnotation(AESEncryptAnnotation.class))
                .orElseGet(() -> returnType.getContainingClass().getAnnotation(AESEncryptAnnotation.class));
        Boolean isEncrypt = Objects.isNull(aes) ? false : aes.isEncrypt();
        //对于返回有加密获取加密
        ThirdPartyConfigResDTO config = ThirdpartyAppContextHolder.getApp();
        // Encryption needs both the annotation flag and an app config in the context, typically
        // the one placed there during token checks or request decryption. Without a config the
        // body is wrapped in plain form.
        if (!Objects.isNull(config) && isEncrypt) {
            body = AESUtil.encrypt(JSONObject.toJSONString(body), config.getAppSecret());
        }
        // After encryption the body is a String, so the check below sends the ObjectResult out as
        // a JSON string even when the method returns an object.
        ObjectResult res = ObjectResult.success(body);
        //String类需要转型
        if ((returnType.getMethod()).getReturnType() == String.class || (body != null && body instanceof String)) {
            return JSONObject.toJSONString(res);
        }

        return res;
    }


    private Object encodeAES(MethodParameter methodParameter, Object body, ServerHttpResponse response) {
        // Jackson is used here, while the wrapping above uses fastjson, so the encrypted JSON may
        // be formatted differently from the plain responses.
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            response.getHeaders().add("Access-Control-Expose-Headers", PRIVATE_KEY_NAME);
            // The AES key is fixed in configuration; only the IV changes from one response to the
            // next.
            String aesKey = properties.getAesKey();

            Random random = new Random();
            // end is 0 to 3 and sets how many junk characters follow the IV.
            int end = random.nextInt(4);
            String aesIv = getUUID();
            // The header value is 4 random characters, then the 16-character IV, then 0 to 3 more
            // random characters, so it is 20 to 23 characters long. The IV always sits at offsets
            // 4 through 19, for example "ab12" + IV + "Xy".
            response.getHeaders().add(PRIVATE_KEY_NAME, getUUID().substring(0, 4) + aesIv + getUUID().substring(0, end));
            String result = objectMapper.writeValueAsString(body);
            System.out.println(result);
            // Returns hex-encoded ciphertext. On any exception the catch returns the unencrypted
            // body, though the x-s-pk header may already have been added.
            return com.dravivan.odr.usergateway.util.AESUtil.hexEncrypt(result, aesKey, aesIv);
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("对方法method :【" + (Objects.requireNonNull(methodParameter.getMethod())).getName() + "】返回数据进行加密出现异常：" + e.getMessage());
            return body;
        }

    }

    private Object encodeRsa(MethodParameter methodParameter, Object body, ServerHttpResponse response) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            String privateKey;
            String publicKey;
            // A new RSA key pair is generated on every response.
            Map<String, Object> stringObjectMap = RsaUtils.genKeyPair();
            privateKey = RsaUtils.getPrivateKey(stringObjectMap);
            publicKey = RsaUtils.getPublicKey(stringObjectMap);
            response.getHeaders().add("Access-Control-Expose-Headers", PRIVATE_KEY_NAME);
            // The private key goes back to the caller in the header so the caller can decrypt the
            // body, which was encrypted with the matching public key.
            response.getHeaders().add(PRIVATE_KEY_NAME, privateKey);

            // The JSON is UTF-8 encoded and then Base64-encoded before RSA encryption, so the
            // caller must Base64-decode after decrypting.
            String result = Base64.getEncoder().encodeToString(objectMapper.writeValueAsString(body).getBytes("UTF-8"));
            // On failure the catch returns the plain body.
            return RsaUtils.encryptedDataOnJava(result, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("对方法method :【" + (Objects.requireNonNull(methodParameter.getMethod())).getName() + "】返回数据进行加密出现异常：" + e.getMessage());
            return body;
        }

    }

    /**
     * 生成定长的SecureRandom UUID, 包含大小写字母
     */
    private String getUUID() {
        // Builds a 16-character string; SecureRandom is used because the result serves as the AES
        // IV and as header padding.
        StringBuilder sb = new StringBuilder();
        Random rd = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            // Each position picks a digit, uppercase or lowercase letter with equal odds.
            // nextInt(25) gives 0 to 24, so the letters run 'A'–'Y' (65–89) and 'a'–'y' (97–121).
            // The default branch cannot be reached.
            int type = rd.nextInt(3);
            switch (type) {
                case 0:
                    // 0-9的随机数
                    sb.append(rd.nextInt(10));
                    break;
                case 1:
                    // 大写字母
                    sb.append((char) (rd.nextInt(25) + 65));
                    break;
                case 2:
                    // 小写字母
                    sb.append((char) (rd.nextInt(25) + 97));
                    break;
                default:
                    break;
            }
        }
        return sb.toString();
    }
}
