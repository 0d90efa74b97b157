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
     * The base class gets its secret only through getJWTSecret, which returns this property value.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Override
    protected String getJWTSecret() {
        return this.jwtSecret;
    }

    @Override
    public void configure(WebSecurity web) throws Exception {
        // Paths listed here skip the Spring Security filter chain altogether, so requests to them
        // reach their handlers without JWT authentication.
        web.ignoring().antMatchers(
                "/error",
                "/mastiff/signature/**",
                "/mastiff/sign/jump/**",
                "/resources/mastiff/sign/jump/**",
                "/6Cm6NZ4nZx.txt",
                "/mastiff/caseMeeting/inviteWatch",
                // 争议类型接口
                "/mastiff/constantInfo/disputeTypeDetail/**",
                "/mastiff/case/getDictByPre",
                "/mastiff/case/saveYtCase",
                "/mastiff/case/gdFileUpload",
                "/mastiff/thirdPartyV2/**",
                "/mastiff/case/syncToHngs"
        );
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        super.configure(http);
        http.antMatcher("/mastiff/**");
        http.csrf().disable().cors();
    }
}
