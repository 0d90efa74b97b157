package com.dravivan.odr.mastiff.config;

import com.dravivan.framework.security.JWTSecurityConfig;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;

@Configuration
@EnableWebSecurity
public class WebSecurityConfig extends JWTSecurityConfig {

    /**
     * Injected from the spring.security.jwtSecret property; with no default given, the context
     * fails to start if the property is absent.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Override
    protected String getJWTSecret() {
        return jwtSecret;
    }

    @Override
    public void configure(WebSecurity web) throws Exception {
        // Ignored patterns bypass the whole Spring Security filter chain, so requests to them
        // carry no authentication; adding a pattern here makes that path public.
        web
                .ignoring()
                .antMatchers(
                        "/error",
                        "/mastiff/signature/**",
                        "/mastiff/sign/jump/**",
                        "/resources/mastiff/sign/jump/**",
                        "/qwVQmehEaF.txt",
                        "/mastiff/caseMeeting/inviteWatch",
                        "/mastiff/thridCommon/**",
                        "/mastiff/case2/**",
                        "/mastiff/feisuPull/**",
                        "/mastiff/sjzx/**",
                        "/mastiff/case/show/**",
                        "/mastiff/case/jump/**",
                        "mastiff/caseMeeting/getHouseList",
                        "/mastiff/user/jump/**",
                        "/mastiff/case/scanCodeUploadFile",
                        "/mastiff/thirdCommonReceive/**"
                );
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // The parent's rules are applied first, then this chain is narrowed so it only handles
        // requests under /mastiff/.
        super.configure(http);
        http
                .antMatcher("/mastiff/**")
                .csrf()
                .disable()
                .cors();
    }
}
