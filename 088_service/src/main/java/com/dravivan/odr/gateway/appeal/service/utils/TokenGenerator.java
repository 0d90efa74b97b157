/*
 * Reads the user id or user name from an auth JWT, parsing it with the injected JWTUtils and the
 * auth secret. Both lookups return null when the token is blank or parsing fails.
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import com.dravivan.framework.security.JWTUtils;

import io.jsonwebtoken.Claims;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 和用户token相关工具方法
 */
@Component
public class TokenGenerator {

    private static final Logger log = LoggerFactory.getLogger(TokenGenerator.class);

    @Value("${jwt.auth.secret}")
    private String authJwtSecret;
    @Value("${jwt.refresh.secret}")
    private String refreshJwtSecret;

    @Value("${jwt.expireMinutes.authToken}")
    private int authTokenExpireMinutes;

    @Value("${jwt.expireMinutes.refreshToken}")
    private int refreshTokenExpireMinutes;

    @Value("${jwt.expireMinutes.h5AuthToken}")
    private int h5AuthTokenExpireMinutes;

    @Resource
    private JWTUtils jwtUtils;

    /**
     * 从jwt token中获取当前用户id
     */
    public Long getUserIdByJWTToken(String jwtToken) {
        if (StringUtils.isBlank(jwtToken)) {
            return null;
        }

        Claims claims = null;
        try {
            // Any exception from parsing is caught and only logged, so callers get null rather
            // than an error.
            claims = jwtUtils.parseJWTToken(jwtToken, authJwtSecret);
        } catch (Exception e) {
            log.info("parseJWTToken error {}", e.getMessage());
        }

        if (claims == null)
            return null;

        // The claim goes through its string form, so a stored 42 becomes 42L; a non-numeric value
        // throws NumberFormatException.
        return claims.get("userId") == null ? null : Long.valueOf(claims.get("userId").toString());
    }

    /**
     * 从jwt token中获取当前用户姓名
     */
    public String getUserNameByJWTToken(String jwtToken) {
        if (StringUtils.isBlank(jwtToken)) {
            return null;
        }

        Claims claims = null;
        try {
            claims = jwtUtils.parseJWTToken(jwtToken, authJwtSecret);
        } catch (Exception e) {
            log.info("parseJWTToken error {}", e.getMessage());
        }

        if (claims == null)
            return null;

        // Unlike the id lookup, a missing userName claim gives an empty string, so null here means
        // only a blank or unparsable token.
        return claims.get("userName") == null ? "" : claims.get("userName").toString();
    }
}
