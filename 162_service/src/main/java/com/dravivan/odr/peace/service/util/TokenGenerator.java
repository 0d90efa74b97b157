/*
 * Reads the numeric userId claim out of a JWT signed with the configured auth secret, returning
 * null instead of failing when the token is blank, cannot be parsed or lacks the claim. Secrets
 * and expiry minutes come from Spring properties, and parsing is delegated to the injected
 * JWTUtils.
 */
package com.dravivan.odr.peace.service.util;

import com.dravivan.framework.security.JWTUtils;

import io.jsonwebtoken.Claims;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class TokenGenerator {

    private static final Logger log = LoggerFactory.getLogger(TokenGenerator.class);

    /**
     * auth参数
     */
    @Value("${jwt.auth.secret}")
    private String authJwtSecret;

    /**
     * refresh参数
     */
    @Value("${jwt.refresh.secret}")
    private String refreshJwtSecret;

    /**
     * Each expiry value is bound as an int, so its property must convert to an integer or Spring
     * fails to create the bean.
     */
    @Value("${jwt.expireMinutes.authToken}")
    private int authTokenExpireMinutes;

    @Value("${jwt.expireMinutes.refreshToken}")
    private int refreshTokenExpireMinutes;

    @Value("${jwt.expireMinutes.visitorSystemAuthToken}")
    private int visitorSystemAuthTokenExpireMinutes;

    @Value("${jwt.expireMinutes.visitorSystemRefreshToken}")
    private int visitorSystemRefreshTokenExpireMinutes;

    @Resource
    private JWTUtils jwtUtils;

    /**
     * 根据jwtToken获取userId
     *
     * @param jwtToken 用户认证token
     * @return userId
     */
    public Long getUserIdByJWTToken(String jwtToken) {
        // Null, empty or whitespace-only tokens return null without calling the parser.
        if (StringUtils.isBlank(jwtToken)) {
            return null;
        }

        Claims claims = null;
        // Any exception from parsing is logged at info and swallowed, leaving claims null so the
        // caller simply gets null.
        try {
            claims = this.jwtUtils.parseJWTToken(jwtToken, this.authJwtSecret);
        } catch (Exception e) {
            log.info("parseJWTToken error {}", e.getMessage());
        }

        if (claims == null) {
            return null;
        }

        // The claim goes through toString before Long.valueOf, so an Integer 42 becomes "42" and
        // then 42L; a non-numeric value throws NumberFormatException, which is not caught here.
        return claims.get("userId") == null ? null
                : Long.valueOf(claims.get("userId").toString());
    }
    /**
     * 根据jwtToken获取userId
     *
     * @param jwtToken 用户认证token
     * @return userId
     */
    public Long getUserNameByJWTToken(String jwtToken) {
        if (StringUtils.isBlank(jwtToken)) {
            return null;
        }

        Claims claims = null;
        try {
            // Uses the same auth secret and reads the same userId claim, so for any token it
            // returns what getUserIdByJWTToken returns.
            claims = this.jwtUtils.parseJWTToken(jwtToken, this.authJwtSecret);
        } catch (Exception e) {
            log.info("parseJWTToken error {}", e.getMessage());
        }

        if (claims == null) {
            return null;
        }

        return claims.get("userId") == null ? null
                : Long.valueOf(claims.get("userId").toString());
    }


}
