/*
 * Supplies a Spring-managed PlatformConfig bean populated with fixed platform and system
 * identifiers.
 */
package com.dravivan.odr.job.config;

import com.dravivan.framework.domain.PlatformConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class Config {

    @Bean
    PlatformConfig platformConfig(){
        // Under Spring's default singleton scope, every injection point receives this one
        // instance.
        PlatformConfig conf = new PlatformConfig();
        conf.setPlatform("COMMANDER-SERVICE");
        conf.setSystem("jbswodr");
        return conf;
    }
}
