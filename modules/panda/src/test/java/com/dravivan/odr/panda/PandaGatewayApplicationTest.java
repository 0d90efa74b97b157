/*
 * Starts the panda gateway and drives its interface-access rules over HTTP. Each test seeds Redis
 * first: the global list of guarded paths under "INTERFACE" and each role's own list under the
 * role name followed by "INTERFACE". The after-each hook deletes all three keys so one test's
 * lists do not guard the next test's requests. Tokens are minted with the configured secret, and
 * answers are judged by their JSON code: 1001 without login, 1003 once the controller's validation
 * refuses the body, 1004 when no role grants the path. One test turns on forced response
 * encryption on the shared properties bean and turns it off again in a finally block.
 */
package com.dravivan.odr.panda;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.odr.panda.config.SecurityProperties;
import com.dravivan.odr.panda.service.backend.arbitration.DictionaryDubboService;
import com.dravivan.odr.user.api.dto.MenuInterfaceDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/** The gateway as java -jar starts it (its application.yml, Redis on this machine, no Dubbo provider). */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PandaGatewayApplicationTest {

    /**
     * A path of the global list in the role test; its parent "/panda/disputes" is what the granted
     * role lists.
     */
    private static final String LIST = "/panda/disputes/queryDisputesList";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Autowired
    private JWTUtils jwtUtils;

    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Autowired
    private SecurityProperties securityProperties;

    /**
     * Mocked so the context needs no Dubbo provider for this service; unstubbed calls answer
     * Mockito's defaults.
     */
    @MockBean
    private DictionaryDubboService dictionaryDubboService;

    @AfterEach
    void dropCachedInterfaces() {
        // Deleting keys that a test never set is harmless, so one list covers every test.
        redisTemplate.delete(Arrays.asList("INTERFACE", "T_GRANTEDINTERFACE", "T_OTHERINTERFACE"));
    }

    @Test
    void refusesADisputeListWithoutLogin() {
        // With a null token the helper sends no token header at all.
        assertThat(post(LIST, null).getIntValue("code")).isEqualTo(1001);
    }

    /**
     * InterfaceAccessInterceptor: a path of the global list needs a role whose own list holds it or
     * a parent path on a segment boundary; a path outside the global list needs no role.
     */
    @Test
    void rolesGrantOnlyTheInterfacesTheyList() {
        // The global list goes in as a JSON string, while the two role lists below go in as list
        // objects through the template's serializer; keep each in the form the gateway reads it
        // in.
        redisTemplate.opsForValue().set("INTERFACE", JSON.toJSONString(interfaces("/panda/disputes/queryDisputesList")));
        // "/panda/disputes" followed by "/queryDisputesList" is exactly LIST, so this parent path
        // ends on a segment boundary and grants the route.
        redisTemplate.opsForValue().set("T_GRANTEDINTERFACE", interfaces("/panda/disputes"));
        // "/panda/disputes/queryDisputes" is a plain string prefix of LIST but stops inside the
        // segment "queryDisputesList", so it grants nothing there.
        redisTemplate.opsForValue().set("T_OTHERINTERFACE", interfaces("/panda/disputes/queryDisputes"));

        // granted: on to the controller, whose validation refuses the empty body
        assertThat(post(LIST, token("T_GRANTED")).getIntValue("code")).isEqualTo(1003);
        // The T_OTHER role's only entry is not a parent on a segment boundary, so access is
        // refused with 1004.
        assertThat(post(LIST, token("T_OTHER")).getIntValue("code")).isEqualTo(1004);
        // The detail route is not in the global list, so no role is needed; only a role refusal is
        // ruled out, since whatever the controller answers to "{}" does not matter here.
        assertThat(post("/panda/disputes/queryDisputesDetail", token("T_OTHER")).getIntValue("code")).isNotEqualTo(1004);
    }

    /** bm.security.responseForceEncode: a request without x-s-o gets the RSA answer of an @RsaSecurity route. */
    @Test
    void forcedEncodingEncryptsAnAnswerWithoutTheAlgorithmHeader() {
        // The global list holds only a path no test requests, so the hot-words route needs neither
        // role nor token.
        redisTemplate.opsForValue().set("INTERFACE", JSON.toJSONString(interfaces("/panda/none")));
        // This flips a flag on the singleton properties bean that other tests in the same cached
        // context also see, which is why the finally block sets it back.
        securityProperties.setResponseForceEncode(true);
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            // No token header and no algorithm header are sent, only the JSON content type.
            ResponseEntity<String> answer = rest.postForEntity("/panda/search/hotWords",
                    new HttpEntity<>("{\"type\":\"LAW\"}", headers), String.class);
            // A non-blank public-key header shows the answer was encrypted.
            assertThat(answer.getHeaders().getFirst("x-s-pk")).isNotBlank();
            // The body is not an unencrypted empty JSON array.
            assertThat(answer.getBody()).isNotEqualTo("[]");
        } finally {
            securityProperties.setResponseForceEncode(false);
        }
    }

    /**
     * One entry with only its path set, in a mutable ArrayList for the Redis serializer.
     */
    private ArrayList<MenuInterfaceDTO> interfaces(String path) {
        MenuInterfaceDTO dto = new MenuInterfaceDTO();
        dto.setPath(path);
        return new ArrayList<>(Collections.singletonList(dto));
    }

    /**
     * The role doubles as user name and sole role, and the user id is "t-" plus the role. The
     * person type is "PERSON", there are no extra claims, and the token expires in 60 seconds.
     */
    private String token(String role) {
        return jwtUtils.generateJWTToken(new Date(System.currentTimeMillis() + 60000), "t-" + role, role, "PERSON",
                Collections.singletonList(role), null, jwtSecret, 1, TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
    }

    private JSONObject post(String path, String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (token != null) {
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        }
        // Every call sends the empty object "{}" and parses the string answer as JSON.
        return JSON.parseObject(rest.postForObject(path, new HttpEntity<>("{}", headers), String.class));
    }
}
