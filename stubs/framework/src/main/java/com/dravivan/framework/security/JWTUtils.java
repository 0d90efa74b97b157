// Replaces the maker's shared framework library class JWTUtils.
package com.dravivan.framework.security;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.redis.RedisService;
import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Makes and reads the HS256-signed JWTs. A login token (TOKEN) is also kept in Redis under its
 * user and client type (when the program has a RedisService), so a newer login on the same client
 * type or a logout ends it. It is kept as plain text, whatever value serializer the program's
 * RedisTemplate has, so every gateway on that Redis reads the tokens another one wrote.
 */
@Component
public class JWTUtils {

    static final String USER_ID = "userId";
    static final String USER_NAME = "userName";
    static final String PERSON_TYPE = "personType";
    static final String ROLES = "roles";
    static final String ATTRIBUTES = "attributes";
    static final String TOKEN_TYPE = "tokenType";
    private static final String RELATION_KEY = "JWT_USER_TOKEN:";

    @Autowired(required = false)
    private ObjectProvider<RedisService> redisServiceProvider;

    private volatile StringRedisTemplate tokens;

    public String generateJWTToken(Date expireTime, String userId, String userName, String personType,
                                   List<String> roles, Map<String, Object> attributes, String jwtSecret,
                                   long timeout, TimeUnit timeUnit, JWTTokenTypeEnums tokenType) {
        Map<String, Object> claims = new HashMap<>();
        claims.put(USER_ID, userId);
        claims.put(USER_NAME, userName);
        claims.put(PERSON_TYPE, personType);
        claims.put(ROLES, roles == null ? new ArrayList<>() : roles);
        claims.put(ATTRIBUTES, attributes == null ? new HashMap<>() : attributes);
        claims.put(TOKEN_TYPE, tokenType == null ? JWTTokenTypeEnums.TOKEN.name() : tokenType.name());
        String token = Jwts.builder().setClaims(claims).setSubject(userId).setIssuedAt(new Date())
                .setExpiration(expireTime).signWith(SignatureAlgorithm.HS256, key(jwtSecret)).compact();
        StringRedisTemplate redis = redis();
        if (redis != null && tokenType == JWTTokenTypeEnums.TOKEN) {
            redis.opsForValue().set(relationKey(userId, attributes), token, timeout, timeUnit);
        }
        return token;
    }

    /** Checks signature and expiry and returns the claims. */
    public Claims parseJWTToken(String jwtToken, String jwtSecret) {
        return Jwts.parser().setSigningKey(key(jwtSecret)).parseClaimsJws(jwtToken).getBody();
    }

    /**
     * The user of a token.
     *
     * @throws APIBusinessException AUTH_TOKEN_EXPIRE when expired, USER_NOT_LOGIN when invalid,
     *                              USER_LOGIN_OUT when a login token was logged out or replaced
     */
    @SuppressWarnings("unchecked")
    public JWTAuthenticationToken generateAuthenticationToken(String jwtToken, String jwtSecret) {
        Claims claims;
        try {
            claims = parseJWTToken(jwtToken, jwtSecret);
        } catch (ExpiredJwtException e) {
            throw new APIBusinessException(APIResultCodeEnums.AUTH_TOKEN_EXPIRE);
        } catch (JwtException | IllegalArgumentException e) {
            throw new APIBusinessException(APIResultCodeEnums.USER_NOT_LOGIN);
        }
        String userId = claims.get(USER_ID, String.class);
        Map<String, Object> attributes = claims.get(ATTRIBUTES, Map.class);
        StringRedisTemplate redis = redis();
        if (redis != null && JWTTokenTypeEnums.TOKEN.name().equals(claims.get(TOKEN_TYPE))
                && !jwtToken.equals(redis.opsForValue().get(relationKey(userId, attributes)))) {
            throw new APIBusinessException(APIResultCodeEnums.USER_LOGIN_OUT);
        }
        return new JWTAuthenticationToken(userId, claims.get(USER_NAME, String.class),
                claims.get(PERSON_TYPE, String.class), claims.get(ROLES, List.class), attributes, jwtToken);
    }

    /** Logout: the login token no longer authenticates. */
    @SuppressWarnings("unchecked")
    public void clearUserIdAndTokenRelationship(String jwtToken, String jwtSecret) {
        StringRedisTemplate redis = redis();
        if (redis == null) {
            return;
        }
        Claims claims = parseJWTToken(jwtToken, jwtSecret);
        String key = relationKey(claims.get(USER_ID, String.class), claims.get(ATTRIBUTES, Map.class));
        if (jwtToken.equals(redis.opsForValue().get(key))) {
            redis.delete(key);
        }
    }

    /** One plain-text template over the program's Redis connection, made on first use. */
    private StringRedisTemplate redis() {
        if (tokens == null) {
            RedisService redis = redisServiceProvider == null ? null : redisServiceProvider.getIfAvailable();
            tokens = redis == null ? null : new StringRedisTemplate(redis.getRedisTemplate().getConnectionFactory());
        }
        return tokens;
    }

    private static String relationKey(String userId, Map<String, Object> attributes) {
        Object cType = attributes == null ? null : attributes.get("cType");
        return RELATION_KEY + userId + ":" + (cType == null ? "" : cType);
    }

    private static byte[] key(String jwtSecret) {
        return jwtSecret.getBytes(StandardCharsets.UTF_8);
    }
}
