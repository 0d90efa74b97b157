/*
 * Spring Boot binds properties under the thirdparty.tongdahai prefix into these fields, and Lombok
 * generates their accessors, supplying the third-party integration with its gateway, upload URL,
 * court code and API credentials.
 */
package com.dravivan.odr.arbitration.service.third.tdh.constants;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * @description: 第三方对接配置类
 */
@Data
@Component
@ConfigurationProperties("thirdparty.tongdahai")
public class TdhProperties {

    /** 服务网关 */
    private String gateway;

    /** 版本号 */
    private String version;

    /**
     * Boolean wrapper types, so these stay null when the property is absent instead of defaulting
     * to false.
     */
    private Boolean pass;

    private Boolean beforePrint;

    /** 文件上传地址 */
    private String uploadUrl;

    /** 法院代码  */
    private String fydm;

    private String cid;

    /**
     * The filing and common APIs each get their own id and secret pair.
     */
    private String filingApiId;

    private String filingApiSecret;

    private String commonApiId;

    private String commonApiSecret;

}
