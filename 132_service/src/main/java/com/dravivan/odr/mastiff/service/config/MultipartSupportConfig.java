/*
 * Supplies a Feign Encoder bean for multipart form bodies. The class carries no @Configuration
 * annotation.
 */
package com.dravivan.odr.mastiff.service.config;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;

/**
 * Feign client configuration for file uploads: encodes multipart/form-data bodies.
 */
public class MultipartSupportConfig {

    @Bean
    public Encoder feignFormEncoder(ObjectFactory<HttpMessageConverters> messageConverters) {
        // SpringFormEncoder handles form and file parts itself. It passes other bodies to the
        // wrapped SpringEncoder, which uses the application's HTTP message converters.
        return new SpringFormEncoder(new SpringEncoder(messageConverters));
    }
}
