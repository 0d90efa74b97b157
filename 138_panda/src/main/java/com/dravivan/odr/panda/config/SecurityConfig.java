/*
 * Enables binding of bm.security properties into the SecurityProperties bean that both body
 * advices inject.
 */
package com.dravivan.odr.panda.config;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(SecurityProperties.class)
public class SecurityConfig {
}
