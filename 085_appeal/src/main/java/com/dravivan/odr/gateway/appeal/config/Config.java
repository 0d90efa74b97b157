/*
 * Registers a PlatformConfig bean that sets the platform to "appealGateway" and sets the system
 * name, for any component that injects PlatformConfig.
 */
package com.dravivan.odr.gateway.appeal.config;

import com.dravivan.framework.domain.PlatformConfig;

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
        platformConfig.setPlatform("appealGateway");
        platformConfig.setSystem("suqianodr");
        
        return platformConfig;
	}
}
