/*
 * Holds the bm.security settings read by the request and response advices: force flags for
 * decryption and encryption, the server RSA private key and the AES key, with defaults of off and
 * empty.
 */
package com.dravivan.odr.panda.config;

import lombok.Data;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ToString
@ConfigurationProperties(prefix = "bm.security")
public class SecurityProperties {

    /**
     * 全部请求入参为密文，
     * 默认为false
     */
    private Boolean requestForceDecode = false;

    /**
     * 全部请求响应参数为密文
     * 默认为false
     */
    private Boolean responseForceEncode = false;

    /**
     * 服务器RSA私钥
     */
    private String serverPrivateKey = "";

    /**
     * 安卓aes解密秘钥
     */
    private String aesKey = "";
}
