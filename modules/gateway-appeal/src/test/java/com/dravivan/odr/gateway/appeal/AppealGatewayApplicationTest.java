/*
 * Starts the appeal gateway on a random port and drives it over HTTP with TestRestTemplate,
 * asserting on the numeric code in the JSON body rather than on HTTP status alone. Tokens come
 * from the injected JWTUtils, signed with the configured jwt.auth.secret so that the gateway's own
 * check accepts them. post() targets the appeal list with an optional token header. Each expected
 * code marks how far a request got: 1001 when it is refused at login, 9999 when it passes security
 * into a failing controller, and 1003 when a business check fails.
 */
package com.dravivan.odr.gateway.appeal;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/** The gateway as java -jar starts it (its application.yml, Redis on this machine, no Dubbo provider). */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AppealGatewayApplicationTest {

    /**
     * Route that both post() calls use; only the token header varies between them.
     */
    private static final String LIST = "/appealGateway/appealHeader/getAppealList";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JWTUtils jwtUtils;

    @Value("${jwt.auth.secret}")
    private String jwtSecret;

    @Test
    void refusesTheAppealListWithoutLogin() {
        ResponseEntity<String> answer = post(null);
        // Only the body code is asserted here, not the HTTP status.
        assertThat(JSON.parseObject(answer.getBody()).getIntValue("code")).isEqualTo(1001);
    }

    /**
     * A login token passes the security check into the controller, whose call to the absent user
     * provider fails, answered as a failed result; a token signed with another secret is refused.
     */
    @Test
    void aLoginTokenReachesTheController() {
        ResponseEntity<String> answer = post(token());
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(JSON.parseObject(answer.getBody()).getIntValue("code")).isEqualTo(9999);

        // Besides the other secret, this token is a REFRESH_TOKEN with no roles and no claims map,
        // unlike the one token() makes.
        String forged = jwtUtils.generateJWTToken(new Date(System.currentTimeMillis() + 60000), "7", "staff", "STAFF",
                null, null, jwtSecret + "-other", 1, TimeUnit.MINUTES, JWTTokenTypeEnums.REFRESH_TOKEN);
        assertThat(JSON.parseObject(post(forged).getBody()).getIntValue("code")).isEqualTo(1001);
    }

    /** A business check of a controller (AssertUtils) reaches the client as a result with its code and message. */
    @Test
    void aFailedCheckIsAnsweredAsAResult() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(JWTSecurityConfig.TOKEN_HEADER, token());
        // userName is a single space, so the name check must treat whitespace-only text as empty
        // to give the expected message.
        ResponseEntity<String> answer = rest.postForEntity("/appealGateway/judicialExpertise/submitJudicialExpertise",
                new HttpEntity<>("{\"userName\":\" \",\"areaCode\":\"1\"}", headers), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        JSONObject result = JSON.parseObject(answer.getBody());
        assertThat(result.getIntValue("code")).isEqualTo(1003);
        assertThat(result.getString("message")).isEqualTo("请填写姓名");
    }

    private String token() {
        // User id 7, role APPEAL_REGISTRAR and cType APP, signed as a TOKEN with the gateway's own
        // secret; the first argument is a date 60 seconds ahead, passed alongside a one-minute
        // duration.
        return jwtUtils.generateJWTToken(new Date(System.currentTimeMillis() + 60000), "7", "staff", "STAFF",
                Collections.singletonList("APPEAL_REGISTRAR"), Collections.singletonMap("cType", "APP"), jwtSecret,
                1, TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
    }

    private ResponseEntity<String> post(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A null token leaves the header out entirely rather than sending it empty.
        if (token != null) {
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        }
        return rest.postForEntity(LIST, new HttpEntity<>("{\"pageSource\":\"ORG\"}", headers), String.class);
    }
}
