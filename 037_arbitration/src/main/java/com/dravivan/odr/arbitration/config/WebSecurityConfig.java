package com.dravivan.odr.arbitration.config;

import com.dravivan.framework.security.JWTSecurityConfig;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;

/**
 * 安全认证配置：/arbit/** 需要登录令牌（JWTToken），字典、法院、诉讼基础信息和文件下载不需要
 */
@Configuration
@EnableWebSecurity
public class WebSecurityConfig extends JWTSecurityConfig {

    /**
     * No default is given, so a missing spring.security.jwtSecret property fails startup.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Override
    protected String getJWTSecret() {
        return this.jwtSecret;
    }

    @Override
    public void configure(WebSecurity web) throws Exception {
        web.ignoring().antMatchers("/arbit/court/**", "/arbit/lawsuitdict/**", "/arbit/suit/getSuitBaseInfo",
                "/arbit/suit/getSuitBaseInfoHuaian", "/arbit/suit/getFiles", "/arbit/suit/downloadFile");
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        super.configure(http);
        http.antMatcher("/arbit/**");
        http.csrf().disable().cors();
    }

}
