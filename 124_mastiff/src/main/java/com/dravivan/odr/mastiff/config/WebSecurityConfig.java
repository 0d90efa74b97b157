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

    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    protected String getJWTSecret() {
        // Returns the value of the spring.security.jwtSecret property.
        return this.jwtSecret;
    }

    @Override
    public void configure(WebSecurity web) throws Exception {
        // 忽略认证的路径pattern，Ant风格匹配
        web.ignoring().antMatchers("/error", "/mastiff/signature/**",
                "/mastiff/sign/jump/**", "/resources/mastiff/sign/jump/**", "/ECM7072r2F.txt",
                "/mastiff/caseMeeting/inviteWatch",
                                                           "/mastiff/constantInfo/disputeTypeDetail/**", "/mastiff/case/saveYtCase",
                                                           "/mastiff/case/gdFileUpload", "/mastiff/platform/chatRoom/assignRoomTag",
                "/mastiff/file/getPublicFile/**", "/mastiff/extr/**","/mastiff/vc/**");
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        super.configure(http);
        http.antMatcher("/mastiff/**").csrf().disable().cors();
    }

}
