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

    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Value("${spring.security.allowCorsOrigin}")
    private String allowCorsOrigin;

    @Override
    protected String getJWTSecret() {
        // Supplies the value the base class asks for through this override, read from
        // spring.security.jwtSecret.
        return jwtSecret;
    }

    @Override
    public void configure(WebSecurity web) throws Exception {
        // Ignored paths skip the whole security filter chain, so no JWT check, CORS handling or
        // security headers apply to them. Removing a WebSocket path from this list puts its
        // handshake under that chain.
        web.ignoring()
                .antMatchers("/basicGateway/joinRoom/**",
                        "/basicGateway/thirdParty/tencentVideoCallback","/basicGateway/inLitigation/**",
                        "/basicGateway/chatRoom/**",
                        "/basicGateway/platform/chatRoom/**",
                        "/basicGateway/manualConsultation/**",
                        "/basicGateway/thirdParty/**",
                        "/basicGateway/file/download/*",
                        "/basicGateway/weapp/webrtc_room/**", // 微信小程序视频接入服务
                        "/index.html",
                        "/basicGateway/tool/**", // 工具接口
                        "/basicGateway/file/download/**",
                        "/basicGateway/file/downloadFileDigitalGuangDong/**",
                        "/basicGateway/version/**", // 版本信息
                        "/basicGateway/voiceRecog/getVoiceRecogKey",
                        "/basicGateway/template/**",
                        "/basicGateway/file/previewImg/**");
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // The base configuration runs first, and these settings are then added to the same
        // builder.
        super.configure(http);
        http.antMatcher("/basicGateway/**");
        http.csrf().disable();
        // With no source passed, cors() uses the bean named corsConfigurationSource declared
        // below.
        http.cors();
    }

    @Bean
    CorsConfigurationSource corsConfigurationSource() {
        CorsConfiguration configuration = new CorsConfiguration();
        // Exactly one allowed origin, the property value, applies to every path.
        configuration.setAllowedOrigins(Arrays.asList(allowCorsOrigin));
        configuration.setAllowedMethods(Arrays.asList("*"));
        configuration.setAllowedHeaders(Arrays.asList("*"));
        UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
        source.registerCorsConfiguration("/**", configuration);
        return source;
    }

}
