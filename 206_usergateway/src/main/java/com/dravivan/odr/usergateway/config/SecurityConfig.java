/*
 * Enables binding of the `bm.security.*` properties into a `SecurityProperties` bean that can be
 * injected.
 */
package com.dravivan.odr.usergateway.config;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(SecurityProperties.class)
public class SecurityConfig {
	
}
