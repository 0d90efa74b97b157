/*
 * Binds the tencent.webRTC.* properties into fields at startup and builds three signature-helper
 * beans from them. webRTCSigApi reads the private and public key resources as text, while the two
 * TLS beans use the sdkAppId and userSigKey instead. All three take signExpireSeconds as their
 * expiry. The remaining values have no bean of their own; other beans read them through the
 * getters, so this class is injected wherever cloud API credentials, regions, role or mixing
 * settings are needed.
 */
package com.dravivan.odr.gateway.basic.config;

import com.dravivan.odr.gateway.basic.tencent.TLSSigCustomAPIv2;
import com.dravivan.odr.gateway.basic.tencent.WebRTCSigCustomApi;
import com.dravivan.odr.gateway.basic.tencent.new20190719.TLSSigAPIv2CustomApi;

import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.Resource;

@Configuration
public class RTCConfig {

    /**
     * Fixed values that are not read from properties, so changing them needs a rebuild.
     */
    public static final int MAX_MEMBERS = 20;

    public static final int HEARTBEAT_TIMEOUT = 20;

    /**
     * 应用标识
     */
    @Value("${tencent.webRTC.sdkAppId}")
    private int sdkAppId;

    /**
     * 应用标识
     */
    @Value("${tencent.webRTC.appId}")
    private String appId;

    /**
     * 账号类型
     */
    @Value("${tencent.webRTC.accountType}")
    private String accountType;

    /**
     * 签名过期秒数
     */
    @Value("${tencent.webRTC.signExpireSeconds}")
    private int signExpireSeconds;

    /**
     * 角色
     */
    @Value("${tencent.webRTC.role}")
    private String role;

    @Value("${tencent.webRTC.bizId}")
    private String bizId;

    @Value("${tencent.webRTC.mixUrl}")
    private String mixUrl;

    @Value("${tencent.webRTC.apiAuthKey}")
    private String apiAuthKey;

    /**
     * 云API密钥
     */
    @Value("${tencent.webRTC.secretId}")
    private String secretId;

    @Value("${tencent.webRTC.secretKey}")
    private String secretKey;

    /**
     * 云API地域、录制存储地域与接入地址
     */
    @Value("${tencent.webRTC.appRegion}")
    private String appRegion;

    @Value("${tencent.webRTC.storageRegion}")
    private String storageRegion;

    @Value("${tencent.webRTC.cloudApiUrl}")
    private String cloudApiUrl;

    /**
     * UserSig 签名密钥
     */
    @Value("${tencent.webRTC.userSigKey}")
    private String userSigKey;

    /**
     * 私钥
     */
    @Value("${tencent.webRTC.privateKeyPath}")
    private Resource privateKeyResource;

    /**
     * 公钥
     */
    @Value("${tencent.webRTC.publicKeyPath}")
    private Resource publicKeyResource;

    /**
     * Built once when the context starts. Any failure reading either key resource throws out of
     * this method and stops the context from starting.
     */
    @Bean
    public WebRTCSigCustomApi webRTCSigApi() throws Exception {
        WebRTCSigCustomApi sigApi = new WebRTCSigCustomApi();
        sigApi.setSdkAppid(this.sdkAppId);
        // One configured expiry serves both user and room signatures.
        sigApi.setUserSigExpireSeconds(this.signExpireSeconds);
        sigApi.setRoomSigExpireSeconds(this.signExpireSeconds);
        // Both resources are read fully as UTF-8 text, so the key files must be text in that
        // encoding. The Resource type lets the property point at a classpath or file location.
        String privateKey = IOUtils.toString(this.privateKeyResource.getInputStream(), StandardCharsets.UTF_8);
        String publicKey = IOUtils.toString(this.publicKeyResource.getInputStream(), StandardCharsets.UTF_8);
        sigApi.setPrivateKey(privateKey);
        sigApi.setPublicKey(publicKey);
        return sigApi;
    }

    @Bean
    public TLSSigCustomAPIv2 tlsSigCustomAPIv2() {
        // Signs with the shared userSigKey rather than the key files. The same expiry value is
        // passed for both trailing constructor arguments.
        return new TLSSigCustomAPIv2(this.sdkAppId, this.userSigKey, this.signExpireSeconds, this.signExpireSeconds);
    }

    @Bean
    public TLSSigAPIv2CustomApi tlsSigAPIv2CustomApi() {
        // Uses the same sdkAppId and userSigKey as the bean above, but sets the expiry afterwards
        // through setters instead of the constructor.
        TLSSigAPIv2CustomApi sigApi = new TLSSigAPIv2CustomApi(this.sdkAppId, this.userSigKey);
        sigApi.setUserSigExpireSeconds(this.signExpireSeconds);
        sigApi.setRoomSigExpireSeconds(this.signExpireSeconds);
        return sigApi;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getAppRegion() {
        return appRegion;
    }

    public String getStorageRegion() {
        return storageRegion;
    }

    public String getCloudApiUrl() {
        return cloudApiUrl;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getRole() {
        return role;
    }

    public String getBizId() {
        return bizId;
    }

    public String getMixUrl() {
        return mixUrl;
    }

    public String getApiAuthKey() {
        return apiAuthKey;
    }

    public String getAppId() {
        return appId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }
}
