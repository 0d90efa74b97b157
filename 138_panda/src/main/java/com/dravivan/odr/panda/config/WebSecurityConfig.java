package com.dravivan.odr.panda.config;

import com.dravivan.framework.security.JWTSecurityConfig;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;

@EnableWebSecurity

/**
 * 安全认证配置
 *  包含了自定义的权限验证
 *
 *
 */
@Configuration
public class WebSecurityConfig extends JWTSecurityConfig {

	/**
	 * No default is given, so startup fails if spring.security.jwtSecret is not set.
	 */
	@Value("${spring.security.jwtSecret}")
	private String jwtSecret;

	@Override
	protected String getJWTSecret() {
		return jwtSecret;
	}

	@Override
	public void configure(WebSecurity web) throws Exception {
		// Ignored paths bypass the Spring Security filter chain entirely, e.g. /panda/search/list
		// is served without any token check.
		web.ignoring().antMatchers(
                "/panda/search/**",
                "/panda/disputes/disputeUseType",
                "/panda/disputes/showRedRemindWeChat"
		);
	}

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        super.configure(http);
        http.antMatcher("/panda/**").csrf().disable().cors();
    }
}
