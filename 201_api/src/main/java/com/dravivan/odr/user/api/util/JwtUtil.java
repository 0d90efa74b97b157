/*
 * Builds the signed token that carries a file id to the external platform: a single fileId claim,
 * an expiry set from TOKEN_TIME, and an HS512 signature made with the SECRET constant.
 */
package com.dravivan.odr.user.api.util;

import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class JwtUtil {

    private static final String SECRET = "YOUR_JWT_SECRET";

    //失效时间，单位分钟
    private static final Long TOKEN_TIME = 129600L;

    /**
     * 获取新视云token
     * @param fileId 文件id
     * @return token
     */
    public static String jwtAes(String fileId){
        Map<String,Object> claims = new HashMap<>();
        claims.put("fileId",fileId);
        // 129600 minutes is 90 days (129600 / 1440), so each token stays valid for 90 days from
        // the moment it is built.
        Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(TOKEN_TIME));
        // The claims are added before the expiration, so the exp value set here stays on the
        // token. The signature then covers both, and compact() returns the compact JWS string.
        return Jwts.builder()
                                .addClaims(claims)
                                .setExpiration(authTokenExpireTime)
                                .signWith(SignatureAlgorithm.HS512, SECRET)
                                .compact();

    }
}
