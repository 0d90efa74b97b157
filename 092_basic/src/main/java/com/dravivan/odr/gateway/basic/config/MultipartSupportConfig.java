/*
 * Supplies a Feign Encoder that can send form and multipart bodies.
 */
package com.dravivan.odr.gateway.basic.config;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;

/**
 * Feign 客户端配置：支持 multipart 文件上传
 */
public class MultipartSupportConfig {

    @Bean
    public Encoder feignFormEncoder(ObjectFactory<HttpMessageConverters> messageConverters) {
        // SpringFormEncoder encodes form and multipart bodies itself and hands every other type to
        // the wrapped SpringEncoder. That encoder uses Spring's HTTP message converters, so
        // ordinary JSON bodies still work.
        return new SpringFormEncoder(new SpringEncoder(messageConverters));
    }
}
