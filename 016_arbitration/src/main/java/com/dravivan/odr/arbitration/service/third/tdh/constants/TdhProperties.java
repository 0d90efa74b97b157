package com.dravivan.odr.arbitration.service.third.tdh.constants;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * tdh配置
 */
@Data
@Component
@ConfigurationProperties("thirdparty.tongdahai")
public class TdhProperties {

    /**
     * 网关url
     */
    private String gateway;

    /**
     * 版本
     */
    private String version;

    /**
     * 是否有通知秘钥
     */
    private Boolean pass;

    /* 上传地址 */
    private String uploadUrl;

    /* 法院代码 */
    private String fydm;

    /* 软件厂商信息 */
    private String cid;

    /* 立案接口id */
    private String filingApiId;

    /* 立案接口秘钥 */
    private String filingApiSecret;

    /* 常规接口id */
    private String commonApiId;

    /* 常规接口秘钥 */
    private String commonApiSecret;

    /**
     * 通知AES秘钥
     */
    private String aesKey;

}
