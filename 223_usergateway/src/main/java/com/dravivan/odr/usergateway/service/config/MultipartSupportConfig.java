/*
 * Contributes one Feign encoder bean. The class has no @Configuration annotation, so component
 * scanning does not register it, and the bean exists only where this class is named explicitly as
 * configuration.
 */
package com.dravivan.odr.usergateway.service.config;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

/**
 * Feign 客户端配置：支持 multipart 文件上传，其余请求体按 Spring 转换器编码
 */
public class MultipartSupportConfig {

    @Bean
    public Encoder feignFormEncoder(ObjectFactory<HttpMessageConverters> messageConverters) {
        // SpringEncoder is the delegate: it gets every body the form encoder does not handle. The
        // ObjectFactory delays fetching the converters until a body is encoded.
        return new SpringFormEncoder(new SpringEncoder(messageConverters));
    }
}
