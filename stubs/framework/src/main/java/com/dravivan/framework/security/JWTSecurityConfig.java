// Replaces the maker's shared framework library class JWTSecurityConfig.
package com.dravivan.framework.security;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.web.filter.OncePerRequestFilter;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Web security of a gateway: every request not ignored by the subclass needs a valid JWT in the
 * "JWTToken" header (signed with getJWTSecret()); otherwise the answer is an APIResult failure
 * (USER_NOT_LOGIN, AUTH_TOKEN_EXPIRE, USER_LOGIN_OUT). No HTTP session is kept.
 */
public abstract class JWTSecurityConfig extends WebSecurityConfigurerAdapter {

    public static final String TOKEN_HEADER = "JWTToken";

    @Autowired(required = false)
    private JWTUtils jwtUtils;

    /** Secret that signs the tokens this program accepts. */
    protected abstract String getJWTSecret();

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        JWTUtils utils = jwtUtils != null ? jwtUtils : new JWTUtils();
        http.sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                .and().addFilterBefore(new JWTFilter(utils, getJWTSecret()), UsernamePasswordAuthenticationFilter.class)
                .authorizeRequests().anyRequest().authenticated()
                .and().exceptionHandling().authenticationEntryPoint((request, response, e) ->
                        write(response, APIResultCodeEnums.USER_NOT_LOGIN.value(), APIResultCodeEnums.USER_NOT_LOGIN.desc()))
                .accessDeniedHandler((request, response, e) ->
                        write(response, APIResultCodeEnums.ACCESS_DENIED.value(), APIResultCodeEnums.ACCESS_DENIED.desc()));
    }

    static void write(HttpServletResponse response, int code, String message) throws IOException {
        response.setStatus(HttpServletResponse.SC_OK);
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.getWriter().write(JSON.toJSONString(APIResult.failed(code, message)));
    }

    /** Reads the JWT of a request into the security context. */
    static class JWTFilter extends OncePerRequestFilter {

        private final JWTUtils jwtUtils;
        private final String secret;

        JWTFilter(JWTUtils jwtUtils, String secret) {
            this.jwtUtils = jwtUtils;
            this.secret = secret;
        }

        @Override
        protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
                throws ServletException, IOException {
            String token = request.getHeader(TOKEN_HEADER);
            if (token == null || token.isEmpty()) {
                token = request.getParameter(TOKEN_HEADER);
            }
            if (token != null && !token.isEmpty()) {
                try {
                    SecurityContextHolder.getContext().setAuthentication(jwtUtils.generateAuthenticationToken(token, secret));
                } catch (APIBusinessException e) {
                    SecurityContextHolder.clearContext();
                    write(response, e.getCode(), e.getBusinessMessage());
                    return;
                }
            }
            try {
                chain.doFilter(request, response);
            } finally {
                SecurityContextHolder.clearContext();
            }
        }

        /** The dispatch that writes a Callable route's answer runs the interceptors again: it needs the user too. */
        @Override
        protected boolean shouldNotFilterAsyncDispatch() {
            return false;
        }
    }
}
