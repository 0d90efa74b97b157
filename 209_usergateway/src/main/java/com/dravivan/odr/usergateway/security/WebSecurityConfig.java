/*
 * Configures Spring Security for the user gateway on top of the shared JWTSecurityConfig base. It
 * adds CSRF disabling, CORS and a path restriction after the parent's HTTP rules. It exposes a
 * CORS policy bean built from one configured origin. It supplies the JWT signing secret from
 * configuration, and it exempts a fixed list of login, registration, lookup and code endpoints
 * from the filter chain.
 */
package com.dravivan.odr.usergateway.security;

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
     * Injected from jwt.auth.secret and returned as-is by getJWTSecret.
     */
    @Value("${jwt.auth.secret}")
    private String authJwtSecret;
    
    /**
     * Held as one string and wrapped as a one-element origin list below, so a comma-separated
     * value is not split into several origins.
     */
    @Value("${spring.security.allowCorsOrigin}")
    private String allowCorsOrigin;
    
    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // The parent's rules are applied first and the settings below are layered onto the same
        // builder.
        super.configure(http);
        http.csrf().disable();
        // With no explicit source given, Spring picks up the CorsConfigurationSource bean defined
        // below.
        http.cors();
        // Restricts this chain to requests under /userGateway/.
        http.antMatcher("/userGateway/**");
    }
    
    @Bean
    CorsConfigurationSource corsConfigurationSource() {
        CorsConfiguration configuration = new CorsConfiguration();
        configuration.setAllowedOrigins(Arrays.asList(allowCorsOrigin));
        configuration.setAllowedMethods(Arrays.asList("*"));
        configuration.setAllowedHeaders(Arrays.asList("*"));
        UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
        // Registered for every path, but it only takes effect on requests this chain handles.
        source.registerCorsConfiguration("/**", configuration);
        return source;
    }
    
    protected String getJWTSecret() {
        return authJwtSecret;
    }
    
    /**
     * Ignored paths bypass Spring Security's filters entirely, including the CORS filter enabled
     * above.
     */
    @Override
    public void configure(WebSecurity web) throws Exception {
        // Endpoints reachable without a JWT
        web.ignoring().antMatchers("/userGateway/user/resetUserPassWord", "/userGateway/user/userLoginByMobile",
                "/userGateway/home/**", "/userGateway/area/**", "/userGateway/dictionary/**",
                "/userGateway/user/userLoginByLoginName", "/userGateway/user/checkUserByMobile",
                "/userGateway/user/registerUser", "/userGateway/user/getSMSCode",
                "/userGateway/user/getSMSCodeToSmallProgram", "/userGateway/user/refreshToken",
                "/userGateway/user/resetUserPassWordValidate", "/userGateway/organization/getOrganizationList",
                "/userGateway/organization/getOrganizationDetail", "/userGateway/servicePerson/getServicePersonListPage",
                "/userGateway/servicePerson/searchServicePerson",
                "/userGateway/servicePerson/recommendMediatorPersonListPage",
                "/userGateway/userEvaluate/getUserEvaluateList", "/userGateway/user/getPublicKey",
                "/userGateway/user/showLoginQrCode/**", "/userGateway/qrCode/login/**", "/6Cm6NZ4nZx.txt",
                "/userGateway/user/qrCodeLogin", "/userGateway/user/getQrCodeLoginToken/**", "/userGateway/user/initRSA",
                "/userGateway/user/gongdaoLoginSkip", "/userGateway/user/getGongdaoLoginToken",
                "/userGateway/user/registerUserByEmail", "/userGateway/user/activeUser/**",
                "/userGateway/user/getEmailCode", "/userGateway/user/resetUserPassWordEmailValidate",
                "/userGateway/user/resetUserPassWordByEmail");
    }
}
