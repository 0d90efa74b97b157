package com.dravivan.odr.gateway.appeal;

import static org.assertj.core.api.Assertions.assertThat;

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
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/** The gateway as java -jar starts it, with a login that usergateway made. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AppealGatewaySignInTest {

    @Autowired
    private TestRestTemplate rest;

    @Value("${jwt.auth.secret}")
    private String jwtSecret;

    /**
     * A token whose login usergateway keeps (plain text in the Redis cluster on 7000) passes into the
     * controller, whose validation refuses the empty audit (a result); this gateway's own Redis values are
     * Java-serialized, the token is read as the text it is.
     */
    @Test
    void acceptsTheLoginTokenOfUsergateway() {
        String token = new JWTUtils().generateJWTToken(new Date(System.currentTimeMillis() + 60000), "42", "staff", "STAFF",
                Collections.singletonList("APPEAL_REGISTRAR"), Collections.singletonMap("cType", "APP"), jwtSecret, 1,
                TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        LettuceConnectionFactory cluster = new LettuceConnectionFactory("127.0.0.1", 7000);
        cluster.afterPropertiesSet();
        try {
            new StringRedisTemplate(cluster).opsForValue().set("JWT_USER_TOKEN:42:APP", token, 1, TimeUnit.MINUTES);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
            ResponseEntity<String> answer = rest.postForEntity("/appealGateway/appealAudit/auditBack", new HttpEntity<>("{}", headers),
                    String.class);
            assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
            assertThat(answer.getBody()).contains("\"code\":1003");
        } finally {
            cluster.destroy();
        }
    }
}
