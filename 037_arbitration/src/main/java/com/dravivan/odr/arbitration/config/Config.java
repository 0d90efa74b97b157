package com.dravivan.odr.arbitration.config;

import com.dravivan.framework.response.ResponseBodyWrapper;
import com.dravivan.odr.arbitration.common.utils.DateToLongSerializer;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.Date;

import javax.validation.Valid;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.beanvalidation.MethodValidationPostProcessor;

@Configuration
public class Config {

    @Bean
    public ResponseBodyWrapper responseBodyWrapper() {
        return new ResponseBodyWrapper("/arbit/**");
    }

    @Bean
    public MethodValidationPostProcessor validation() {
        MethodValidationPostProcessor processor = new MethodValidationPostProcessor();
        // Replacing the default @Validated marker means method-level constraint checks apply to
        // beans whose class carries @Valid.
        processor.setValidatedAnnotationType(Valid.class);
        return processor;
    }

    @Bean
    public Module customModule() {
        SimpleModule module = new SimpleModule();
        // Registered per type, so the serializer handles every Date field Jackson writes through
        // this module.
        module.addSerializer(Date.class, new DateToLongSerializer());
        return module;
    }

}
