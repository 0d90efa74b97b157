/*
 * Spring Boot binds keys under the "thirdparty.immiddle" prefix into this bean's fields; Lombok
 * generates the accessors, and openStatus stays false when it is not set.
 */
package com.dravivan.odr.gateway.basic.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * IM中间件配置项
 */
@Data
@Configuration
@ConfigurationProperties(value = "thirdparty.immiddle")
public class ImMiddleProperties {
	  
    /**
     * 开关状态 true 开启  false 关闭
     */
    private boolean openStatus;  
    
    /**
     * 地址
     */
    private String url;
    
    /**
     * Spring's relaxed binding fills this from either service-type or serviceType; it stays null
     * when the key is absent.
     */
    private String serviceType;
    
    /**
     * Bound as a plain String, so the value is kept exactly as configured, with no numeric
     * conversion.
     */
    private String boxNumber;
}
