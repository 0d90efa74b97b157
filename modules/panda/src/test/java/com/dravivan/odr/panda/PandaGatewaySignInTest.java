/*
 * Starts the panda gateway and checks that a token whose login record sits in the Redis on port
 * 7000 passes sign-in and reaches the queryDisputesList controller. Two Redis clients are used:
 * the application's own template for the global interface list and a hand-built factory for the
 * login record. The list is written first so that the route is unguarded, then the login record,
 * and then the request is sent. The finally block removes the list and closes the factory.
 */
package com.dravivan.odr.panda;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.framework.security.JWTUtils;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/** The gateway as java -jar starts it, with a login that usergateway made. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PandaGatewaySignInTest {

    @Autowired
    private TestRestTemplate rest;

    /**
     * The application's own Redis, used here only for the cached global interface list.
     */
    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    /**
     * A token whose login usergateway keeps (plain text in the Redis cluster on 7000) passes into the
     * controller (a path no role guards), whose validation refuses the empty body.
     */
    @Test
    void acceptsTheLoginTokenOfUsergateway() {
        // User id "44", the single role "COMMON", and a cType claim of "WECHAT"; the login key
        // below repeats "44" and "WECHAT".
        String token = new JWTUtils().generateJWTToken(new Date(System.currentTimeMillis() + 60000), "44", "tester", "PERSON",
                Collections.singletonList("COMMON"), Collections.singletonMap("cType", "WECHAT"), jwtSecret, 1,
                TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        LettuceConnectionFactory cluster = new LettuceConnectionFactory("127.0.0.1", 7000);
        // Must run before the template below can open connections through this factory.
        cluster.afterPropertiesSet();
        try {
            // Written as literal JSON of a one-entry list holding a path that is never requested,
            // so the disputes route needs no role.
            redisTemplate.opsForValue().set("INTERFACE", "[{\"path\":\"/panda/none\"}]");
            // Kept one minute, matching the token's own lifetime.
            new StringRedisTemplate(cluster).opsForValue().set("JWT_USER_TOKEN:44:WECHAT", token, 1, TimeUnit.MINUTES);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            // Unlike the mastiff test, no cType header is sent; the client type comes only from
            // the token's claim.
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
            String answer = rest.postForObject("/panda/disputes/queryDisputesList", new HttpEntity<>("{}", headers), String.class);
            // 1003 is the controller's own validation refusal of "{}", so the request got past
            // security.
            assertThat(JSON.parseObject(answer).getIntValue("code")).isEqualTo(1003);
        } finally {
            // Removes the global list even if the request fails, so later tests start without it.
            redisTemplate.delete("INTERFACE");
            cluster.destroy();
        }
    }
}
