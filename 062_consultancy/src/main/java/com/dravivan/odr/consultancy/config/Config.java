/*
 * Registers two Spring beans: a PlatformConfig that tags this service with the consultancy
 * platform and a fixed system value, and a method-validation post-processor.
 */
package com.dravivan.odr.consultancy.config;

import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.PlatformEnums;

import javax.validation.Valid;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.beanvalidation.MethodValidationPostProcessor;

@Configuration
public class Config {

    @Bean
    PlatformConfig platformConfig() {
        PlatformConfig platformConfig = new PlatformConfig();
        // Stores the enum constant's name string, not the enum itself.
        platformConfig.setPlatform(PlatformEnums.CONSULTANCY_SERVICE.name());
        platformConfig.setSystem("huaianodr");
        return platformConfig;
    }
    
    @Bean
    public MethodValidationPostProcessor validation() {
        MethodValidationPostProcessor processor = new MethodValidationPostProcessor();
        // Replaces the default trigger annotation, Spring's @Validated, with javax.validation
        // @Valid, so classes annotated with @Valid get method validation.
        processor.setValidatedAnnotationType(Valid.class);
        return processor;
    }
}
