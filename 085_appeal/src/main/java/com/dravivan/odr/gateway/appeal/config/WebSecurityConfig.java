package com.dravivan.odr.gateway.appeal.config;

import com.dravivan.framework.security.JWTSecurityConfig;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.web.util.matcher.AndRequestMatcher;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.NegatedRequestMatcher;

/**
 * WebSecurity的配置
 */
@Configuration
@EnableWebSecurity
public class WebSecurityConfig extends JWTSecurityConfig {
	
	@Value("${spring.security.jwtSecret}")
	private String jwtSecret;
	
	/**
	 * Called by the parent class to obtain the secret; the value comes from
	 * spring.security.jwtSecret.
	 */
	@Override
	protected String getJWTSecret() {
		return jwtSecret;
	}
	
	/**
	 * 忽略验证的路径
	 */
	@Override
	public void configure(WebSecurity web) throws Exception {
		// 测试接口中发送短信需登录
		web.ignoring().antMatchers("/error", "/appealGateway/appealFile/exportAppealPdf/**",
				"/appealGateway/appealFile/downloadAppealFile")
				.requestMatchers(new AndRequestMatcher(new AntPathRequestMatcher("/appealGateway/test/**"),
						new NegatedRequestMatcher(new AntPathRequestMatcher("/appealGateway/test/sendMessage"))));
	}

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		super.configure(http);

		// Restricts this chain to requests under /appealGateway/; other paths are not handled by
		// it.
		http.antMatcher("/appealGateway/**");

		// 关闭CSRF校验，启用跨域
		http.csrf().disable().cors();
	}

}
