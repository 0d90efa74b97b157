package com.dravivan.odr.gateway.basic.config;

import com.dravivan.framework.security.JWTSecurityConfig;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.CorsConfigurationSource;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;

@EnableWebSecurity
public class WebSecurityConfig extends JWTSecurityConfig {

    /**
     * No default is given, so startup fails if the property cannot be resolved.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;
    /**
     * The whole property value becomes a single origin entry; a comma-separated value is not split
     * into several origins.
     */
    @Value("${spring.security.allowCorsOrigin}")
    private String allowCorsOrigin;

    protected String getJWTSecret() {
        return jwtSecret;
    }

    @Override
    public void configure(WebSecurity web) throws Exception {
        // Ignored paths skip the filter chain entirely, so they get no JWT check and no CORS
        // handling; "**" matches any depth and "*" matches a single path segment.
        web.ignoring().antMatchers("/basicGateway/joinRoom/**",
        		"/basicGateway/inLitigation/**",
                "/basicGateway/chatRoom/**",
                "/basicGateway/platform/chatRoom/**",
                "/basicGateway/manualConsultation/**",
                "/basicGateway/thirdParty/**",
                "/basicGateway/file/previewImg/*",
                "/basicGateway/weapp/webrtc_room/**",
                "/index.html",
                "/basicGateway/tool/**",
                "/basicGateway/file/download/**",
                "/basicGateway/file/previewImg/**",
                "/basicGateway/file/downloadFileDigitalGuangDong/**",
                "/basicGateway/version/**",
                "/basicGateway/voiceRecog/getVoiceRecogKey",
                "/basicGateway/thirdParty/tencentVideoCallback");
    }
    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // The parent setup runs first, and the calls below add to it.
        super.configure(http);
        // Limits this chain to gateway paths, so a path like /index.html is not matched by it.
        http.antMatcher("/basicGateway/**");
        // Without this, POST uploads that carry no CSRF token would be rejected by Spring's CSRF
        // filter.
        http.csrf().disable();
        // cors() uses the bean named corsConfigurationSource declared below.
        http.cors();
    }
    @Bean
    CorsConfigurationSource corsConfigurationSource() {
        CorsConfiguration configuration = new CorsConfiguration();
        configuration.setAllowedOrigins(Arrays.asList(allowCorsOrigin));
        configuration.setAllowedMethods(Arrays.asList("*"));
        configuration.setAllowedHeaders(Arrays.asList("*"));
        UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
        source.registerCorsConfiguration("/**", configuration);
        return source;
    }
}
