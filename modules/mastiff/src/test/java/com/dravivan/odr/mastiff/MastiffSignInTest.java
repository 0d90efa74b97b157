/*
 * Starts the mastiff gateway on a random port and checks that a JWT signed with the configured
 * secret gets through authentication and the role check when its login record sits in the Redis on
 * port 7000. The token is built first and then stored under a key made from its own user id and
 * cType claim, with a one-minute lifetime. Only then is it sent in a POST. The answer may arrive
 * SM4-encrypted, so it is decrypted unless it already starts with a brace. The expected 9999 code
 * can only come from past the security filters.
 */
package com.dravivan.odr.mastiff;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.util.sm4util.SM4Utils;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.mockito.Answers;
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

/** The gateway as java -jar starts it, with a login that usergateway made. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffSignInTest {

    /**
     * Replaces the context bean of this name with a mock whose chained calls return further mocks
     * rather than null, so the context starts and calls through this interface do not fail on a
     * null result.
     */
    @MockBean(name = "evaluateAPi", answer = Answers.RETURNS_DEEP_STUBS)
    private EvaluateAPi evaluateAPi;

    @Autowired
    private TestRestTemplate rest;

    /**
     * The same secret the gateway verifies signatures with; a token signed with any other value
     * would be refused before Redis is consulted.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    /** A token whose login usergateway keeps (plain text in the Redis cluster on 7000) passes into the controller. */
    @Test
    void acceptsTheLoginTokenOfUsergateway() throws Exception {
        // Expires 60 seconds from now, for user id "41", with "AREA_MANAGE" as its only role and a
        // cType claim of "PC41". The Redis key below repeats "41" and "PC41", so keep the two in
        // step if either changes.
        String token = new JWTUtils().generateJWTToken(new Date(System.currentTimeMillis() + 60000), "41", "tester", "STAFF",
                Collections.singletonList("AREA_MANAGE"), Collections.singletonMap("cType", "PC41"), jwtSecret, 1,
                TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        // Connects straight to port 7000 on this machine, apart from the Redis the gateway context
        // itself is configured with.
        LettuceConnectionFactory cluster = new LettuceConnectionFactory("127.0.0.1", 7000);
        // A factory built by hand is not initialised by Spring, so this call must come before the
        // template below uses it.
        cluster.afterPropertiesSet();
        try {
            // The entry lives one minute, like the token, so a run that dies before the finally
            // block leaves nothing behind for long.
            new StringRedisTemplate(cluster).opsForValue().set("JWT_USER_TOKEN:41:PC41", token, 1, TimeUnit.MINUTES);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            // The header says "PC" while the token's claim says "PC41"; the test passes with both
            // as they stand.
            headers.set("cType", "PC");
            headers.set("appName", "odr");
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
            // The body is the empty object "{}"; the test only needs the request to get past the
            // filters.
            String answer = rest.postForObject("/mastiff/report/getReportAnalyzeInfo", new HttpEntity<>("{}", headers), String.class);
            // past security and the role check, the controller's call to the absent report provider fails
            assertThat(JSON.parseObject(answer.startsWith("{") ? answer : SM4Utils.decryptDataCbc(answer)).getIntValue("code"))
                    .isEqualTo(9999);
        } finally {
            // Closes the factory's connections even when the request or the assertion throws.
            cluster.destroy();
        }
    }
}
