/*
 * Registers the PlatformConfig bean that identifies this application to the framework. Its
 * platform is the name of the MASTIFF_API enum constant and its system is a fixed literal. Both
 * values are set in code, so changing them means changing this method.
 */
package com.dravivan.odr.mastiff.config;

import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.PlatformEnums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class Config {

    private static final Logger log = LoggerFactory.getLogger(Config.class);

    @Bean
    PlatformConfig platformConfig() {
        PlatformConfig platformConfig = new PlatformConfig();
        platformConfig.setPlatform(PlatformEnums.MASTIFF_API.name());
        platformConfig.setSystem("suqianodr");
        return platformConfig;
    }

}
