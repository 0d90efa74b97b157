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
		return jwtSecret;
	}

	@Override
	public void configure(WebSecurity web) throws Exception {
		// Ignored paths skip every security filter, so no token is checked for them.
		web.ignoring().antMatchers(
				"/error",
				"/mastiff/signature/**",
				"/mastiff/sign/jump/**",
				"/mastiff/roomIdReform/**",
				"/resources/mastiff/sign/jump/**",
				"/qwVQmehEaF.txt",
				"/mastiff/caseMeeting/inviteWatch"
		);
	}

	@Override
	protected void configure(HttpSecurity http) throws Exception {
		// The parent's rules are applied first, and the lines below only narrow and adjust them.
		super.configure(http);

		http.antMatcher("/mastiff/**");

		// cors() makes the filter chain apply the MVC CORS mappings declared in WebMvcConfig.
		http.csrf().disable().cors();
	}
}
