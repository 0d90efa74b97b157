/*
 * Plugs the configured JWT secret into the shared JWTSecurityConfig and limits its filter chain to
 * /panda paths. It also exempts the search, dispute use type and law info endpoints from security
 * entirely.
 */
package com.dravivan.odr.panda.config;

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

    @Override
    protected String getJWTSecret() {
        return this.jwtSecret;
    }

    @Override
    public void configure(WebSecurity web) throws Exception {
        // Ignored paths skip the whole security filter chain, so the /panda/lawInfo endpoints of
        // DisputeLawInfoController need no token.
        web.ignoring().antMatchers("/panda/search/**", "/panda/disputes/disputeUseType", "/panda/lawInfo/**");
    }

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        super.configure(http);
        http.antMatcher("/panda/**");
        http.csrf().disable().cors();
    }

}
