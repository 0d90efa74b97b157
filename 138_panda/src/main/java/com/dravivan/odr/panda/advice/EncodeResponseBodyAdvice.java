/*
 * Encrypts the return values of handlers whose method or class carries RsaSecurity with outEncode
 * true, after the handler runs and before the converter writes the response. beforeBodyWrite reads
 * the x-s-o request header and the responseForceEncode flag to choose RSA, AES or no encryption.
 * Both encoders serialize the body to JSON with a fresh ObjectMapper. They put what the client
 * needs for decryption into the x-s-pk response header and expose that header to cross-origin
 * scripts. If encryption throws, the original body is returned.
 */
package com.dravivan.odr.panda.advice;

import com.dravivan.odr.panda.annotation.RsaSecurity;
import com.dravivan.odr.panda.config.SecurityProperties;
import com.dravivan.odr.panda.util.AESUtil;
import com.dravivan.odr.panda.util.RsaUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

@ControllerAdvice
public class EncodeResponseBodyAdvice implements ResponseBodyAdvice<Object> {

    private static final Logger LOGGER = LoggerFactory.getLogger(EncodeResponseBodyAdvice.class);

    /**
     * Response header carrying either the generated RSA private key or the padded AES IV,
     * depending on the branch taken.
     */
    private static final String PRIVATE_KEY_NAME = "x-s-pk";

    /**
     * Request header naming the wanted response cipher; only the exact values RSA and AES are
     * acted on.
     */
    public static final String IF_RSA_DECODED = "x-s-o";


    private final SecurityProperties properties;

    public EncodeResponseBodyAdvice(SecurityProperties properties) {
        this.properties = properties;
    }

    /**
     * 决定对方法上触发ResponseBodyAdvice接口
     * @param methodParameter 方法参数
     * @param converterType Class
     * @return show返回信息-判断方法上需要ResponseBodyAdvice声明接口
     */
    public boolean supports(MethodParameter methodParameter, @NotNull Class converterType) {
        // Same precedence as on the request side: (method annotated and outEncode) or (class
        // annotated and outEncode).
        return Objects.requireNonNull(methodParameter.getMethod()).isAnnotationPresent(RsaSecurity.class) &&
                Objects.requireNonNull(methodParameter.getMethodAnnotation(RsaSecurity.class)).outEncode() ||
                methodParameter.getMethod().getDeclaringClass().isAnnotationPresent(RsaSecurity.class) &&
                        methodParameter.getDeclaringClass().getAnnotation(RsaSecurity.class).outEncode();
    }

    /**
     * 处理返回值
     * @param body 请求信息
     * @param methodParameter 方法参数
     * @param mediaType MediaType
     * @param converterType Class
     * @param serverHttpRequest ServerHttpRequest
     * @param serverHttpResponse ServerHttpResponse
     * @return  返回信息-在选择和编写之前调用
     */
    public Object beforeBodyWrite(Object body, @NotNull MethodParameter methodParameter, @NotNull MediaType mediaType, @NotNull Class converterType, @NotNull ServerHttpRequest serverHttpRequest, @NotNull ServerHttpResponse serverHttpResponse) {
        // RSA is chosen when the header is RSA, or when encoding is forced and the header is
        // absent or empty; e.g. force on with no header gives RSA, while force off with header AES
        // skips this branch.
        if ((properties.getResponseForceEncode() && StringUtils.isEmpty(serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED))) || "RSA".equals(serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED))) {
            LOGGER.info("对方法method :【" + Objects.requireNonNull(methodParameter.getMethod()).getName() + "】返回数据进行加密");
            return encodeRsa(methodParameter, body, serverHttpResponse);
        }else if((properties.getResponseForceEncode() || StringUtils.isNotEmpty(serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED))) && StringUtils.isNotEmpty(serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED)) && serverHttpRequest.getHeaders().getFirst(IF_RSA_DECODED).equals("AES")){
            return encodeAES(methodParameter, body, serverHttpResponse);
        }
        // Any other header value, e.g. lowercase rsa, leaves the body unencrypted even when
        // encoding is forced.
        return body;
    }


    /**
     * 数据进行aes加密-安卓不支持RSA加密
     * @param methodParameter 方法参数
     * @param body 请求信息
     * @param serverHttpResponse ServerHttpResponse
     * @return show返回信息-对返回值进行加密
     */
    private Object encodeAES(MethodParameter methodParameter, Object body, ServerHttpResponse serverHttpResponse) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // Exposing x-s-pk through CORS lets browser scripts on other origins read it.
            serverHttpResponse.getHeaders().add("Access-Control-Expose-Headers", PRIVATE_KEY_NAME);
            String key = properties.getAesKey();
            //随机填充长度
            Random random = new Random();
            // end is 0 to 3 and sets how many random characters trail the IV in the header.
            int end = random.nextInt(4);
            String iv = getUUID();
            //向量前后加随机填充后放到header中
            serverHttpResponse.getHeaders().add(PRIVATE_KEY_NAME, getUUID().substring(0, 4) + iv + getUUID().substring(0, end));
            String result = objectMapper.writeValueAsString(body);
            System.out.println(result);
            // The IV sent to AESUtil is the same string placed in the header, while the key comes
            // from configuration and is the same for all responses.
            return AESUtil.hexEncrypt(result, key, iv);
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("对方法method :【" + Objects.requireNonNull(methodParameter.getMethod()).getName() + "】返回数据进行加密出现异常：" + e.getMessage());
            // Headers added above stay on the response even though the body goes out unencrypted.
            return body;
        }
    }

    /**
     * 数据进行rsa加密
     * @param methodParameter 方法参数
     * @param body 请求信息
     * @param serverHttpResponse ServerHttpResponse
     * @return 返回对数据加密之后的信息
     */
    private Object encodeRsa(MethodParameter methodParameter, Object body, ServerHttpResponse serverHttpResponse) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // A new key pair is generated for every response, so keys are not reused across calls.
            Map<String, Object> keyPairMap = RsaUtils.genKeyPair();
            String privateKey = RsaUtils.getPrivateKey(keyPairMap);
            String publicKey = RsaUtils.getPublicKey(keyPairMap);
            //私钥通过响应头返回
            serverHttpResponse.getHeaders().add("Access-Control-Expose-Headers", PRIVATE_KEY_NAME);
            // The client decrypts the body with the private key taken from this header.
            serverHttpResponse.getHeaders().add(PRIVATE_KEY_NAME, privateKey);
            // The JSON is turned into UTF-8 bytes and then Base64 text before encryption, so after
            // decrypting, a client must Base64-decode to get the JSON back.
            String result = Base64.getEncoder().encodeToString(objectMapper.writeValueAsString(body).getBytes("UTF-8"));
            return RsaUtils.encryptedDataOnJava(result, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("对方法method :【" + Objects.requireNonNull(methodParameter.getMethod()).getName() + "】返回数据进行加密出现异常：" + e.getMessage());
            return body;
        }
    }


    /**
     * 生成16位随机字母数字串
     * @return 随机串
     */
    private String getUUID() {
        // Builds a 16-character string with SecureRandom, choosing for each position a digit, an
        // uppercase letter or a lowercase letter; it serves both as the AES IV and as header
        // padding.
        StringBuilder sb = new StringBuilder();
        int len = 16;
        Random rd = new SecureRandom();
        for (int i = 0; i < len; i++) {
            //随机选择数字、大写字母或小写字母
            int type = rd.nextInt(3);
            switch(type){
                case 0:
                    sb.append(rd.nextInt(10));
                    break;
                case 1:
                    sb.append((char)(rd.nextInt(25)+65));
                    break;
                case 2:
                    sb.append((char)(rd.nextInt(25)+97));
                default:
                    break;
            }
        }
        return sb.toString();
    }
}
