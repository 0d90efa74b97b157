package com.dravivan.odr.mastiff.config;

import com.dravivan.framework.security.JWTSecurityConfig;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.web.firewall.HttpFirewall;
import org.springframework.security.web.firewall.StrictHttpFirewall;

@Configuration
@EnableWebSecurity
public class WebSecurityConfig extends JWTSecurityConfig {

  /**
   * Read from the spring.security.jwtSecret property and handed to the parent class through
   * getJWTSecret.
   */
  @Value("${spring.security.jwtSecret}")
  private String jwtSecret;

  protected String getJWTSecret() {
    return jwtSecret;
  }

  @Bean
  public HttpFirewall allowUrlEncodedSlashHttpFirewall() {
    StrictHttpFirewall firewall = new StrictHttpFirewall();
    // StrictHttpFirewall rejects URLs with an encoded slash (%2F) by default; this turns off only
    // that check.
    firewall.setAllowUrlEncodedSlash(true);
    return firewall;
  }

  @Override
  public void configure(WebSecurity web) throws Exception {
    // Requests matching these patterns skip the Spring Security filter chain entirely, so no JWT
    // is checked for them and no authenticated user is placed in the security context.
    web.ignoring().antMatchers("/error", "/mastiff/signature/**", "/mastiff/sign/jump/**",
        "/mastiff/thirdParty/case",
        "/mastiff/thirdParty/judicialConfirmResult",
        "/mastiff/thirdParty/checkResult",
        "/mastiff/encryptData/setData",
        "/mastiff/encryptData/sendMessage",
        "/resources/mastiff/sign/jump/**",
        "/vue2OLRmAC.txt",
        "/mastiff/caseMeeting/inviteWatch",
        "/mastiff/constantInfo/disputeTypeDetail/**",
        "/mastiff/case/saveYtCase",
        "/mastiff/case/gdFileUpload",
        "/mastiff/platform/chatRoom/assignRoomTag",
        "/mastiff/extr/**",
        "/mastiff/vc/**",
        "/mastiff/intranetPush/**",
        "/mastiff/ocr/**",
        "/mastiff/sign/vue2OLRmAC.txt"
    );
    // Calling the bean method inside a @Configuration class returns the container's singleton
    // firewall, not a new instance.
    web.httpFirewall(allowUrlEncodedSlashHttpFirewall());
  }

  @Override
  protected void configure(HttpSecurity http) throws Exception {
    super.configure(http);
    http.antMatcher("/mastiff/**").csrf().disable().cors();
  }
}
