/*
 * Boots the whole application on a random port and checks that a request carrying a JWT gets
 * through authentication. The platform-timeout bean is mocked and its check for "peace" always
 * succeeds. The test signs a token with the application's own secret and stores it in Redis under
 * a key built from the user id and the token's cType claim. It then posts an empty JSON body with
 * the token headers. The test passes when the answer carries the controller's own validation
 * message, which it can only give once authentication has let the request through.
 */
package com.dravivan.odr.peace;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.odr.alexstrasza.api.AlexSaasPlatformApi;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/** The program as java -jar starts it, behind its platform check (mocked), with a login that usergateway made. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PeaceSignInTest {

    /**
     * The bean name must match the one the application looks up, so that this mock replaces it and
     * judgePlatformTimeOut can be stubbed.
     */
    @MockBean(name = "alexSaasPlatformApi")
    private AlexSaasPlatformApi saasPlatformApi;

    @Autowired
    private TestRestTemplate rest;

    /**
     * The same secret the application verifies tokens with, so the token minted below is accepted
     * as genuine.
     */
    @Value("${jwt.auth.secret}")
    private String jwtSecret;

    /** A token whose login usergateway keeps (plain text in the Redis cluster on 7000) passes into the controller. */
    @Test
    void acceptsTheLoginTokenOfUsergateway() {
        // Unstubbed, a Mockito mock answers null here, so the platform check for appname "peace"
        // is told to succeed.
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // Token for user id "43" with claim cType "PC43", valid for 60 seconds and signed with the
        // application's secret.
        String token = new JWTUtils().generateJWTToken(new Date(System.currentTimeMillis() + 60000), "43", "tester", "STAFF",
                Collections.emptyList(), Collections.singletonMap("cType", "PC43"), jwtSecret, 1, TimeUnit.MINUTES,
                JWTTokenTypeEnums.TOKEN);
        LettuceConnectionFactory cluster = new LettuceConnectionFactory("127.0.0.1", 7000);
        // The factory is built by hand rather than by Spring, so it must be initialised before the
        // template can open a connection.
        cluster.afterPropertiesSet();
        try {
            // The key is "JWT_USER_TOKEN:" + user id + ":" + the cType claim, holding the exact
            // token string. Its one-minute lifetime matches the token's.
            new StringRedisTemplate(cluster).opsForValue().set("JWT_USER_TOKEN:43:PC43", token, 1, TimeUnit.MINUTES);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            headers.set("cType", "PC");
            // appname must be "peace", the code the platform stub answers for.
            headers.set("appname", "peace");
            headers.set("JWTToken", token);
            // The empty "{}" body lacks the meeting type, so a request that passes authentication
            // is rejected by the controller's validation and not by the security layer.
            String answer = rest.postForObject("/peace/personal/getWaitHandlePageList", new HttpEntity<>("{}", headers), String.class);
            assertThat(JSON.parseObject(answer).getString("message")).isEqualTo("会议类型不能为空");
        } finally {
            // Runs even when the assertion fails, so the connection to port 7000 is always
            // released.
            cluster.destroy();
        }
    }
}
