/*
 * Starts the gateway on a random port with Redis but no user provider, and calls its HTTP
 * endpoints through TestRestTemplate. call sends JSON with the appName header, plus optional cType
 * and token headers, and returns the raw body. This lets each test decide whether to SM4-decrypt
 * the answer, which PC clients get, or read plain JSON, which WECHAT clients get. token issues a
 * login token directly through TokenGenerator, so no login through the missing provider is needed.
 * Calls that reach the provider answer with code 9999, and calls without a token answer with code
 * 1001.
 */
package com.dravivan.odr.usergateway;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.util.sm4util.SM4Utils;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

/** The gateway as java -jar starts it (its application.yml, Redis on this machine, no Dubbo provider). */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserGatewayApplicationTest {

    /**
     * Any endpoint that needs a login; it serves both the no-token check and the encryption round
     * trip.
     */
    private static final String SEARCH_ROLE = "/userGateway/role/searchRole";

    /**
     * Prefix for the draft endpoints; each test appends addData, updateData or getData.
     */
    private static final String DRAFT = "/userGateway/temporaryStorage/";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Autowired
    private TokenGenerator tokenGenerator;

    @Autowired
    private RedisService redisService;

    /** The captcha is kept in Redis under the uuid the answer hands out; other pages, deleting a judgement file among them, need a login. */
    @Test
    void servesACaptchaAndRefusesRolesWithoutLogin() {
        // The captcha answer is stored in Redis under "captcha_codes:" plus the uuid given back,
        // and it is four characters long. The key is deleted so it does not pile up across runs.
        JSONObject captcha = JSON.parseObject(call(HttpMethod.GET, "/userGateway/imageCode", null, null, null));
        assertThat(captcha.getIntValue("code")).isEqualTo(1000);
        String key = "captcha_codes:" + captcha.getJSONObject("data").getString("uuid");
        assertThat(String.valueOf(redisTemplate.opsForValue().get(key))).hasSize(4);
        assertThat(captcha.getJSONObject("data").getString("img")).isNotEmpty();
        redisTemplate.delete(key);

        // Without a token, both endpoints answer 1001. The judgement-file delete is included to
        // show that it is not open.
        assertThat(JSON.parseObject(call(HttpMethod.POST, SEARCH_ROLE, null, "PC", "{}")).getIntValue("code"))
                .isEqualTo(1001);
        assertThat(JSON.parseObject(call(HttpMethod.POST, "/userGateway/judgementConfig/delete", null, "PC", "{}")).getIntValue("code"))
                .isEqualTo(1001);
    }

    /**
     * AesFilter: a PC client sends an SM4-encrypted body and gets an SM4-encrypted answer, a WECHAT
     * client plain JSON both ways; either way the login reaches the controller, whose call to the
     * absent user provider fails.
     */
    @Test
    void encryptsBodiesExceptForWechat() throws Exception {
        String token = token();
        String body = "{\"roleCode\":\"MEDIATOR\"}";

        // With cType PC, the request body is SM4-encrypted and the answer comes back encrypted, so
        // it does not start with "{". Decrypting the answer yields the JSON that the WECHAT call
        // receives in plain text. Both give 9999: the filter and login passed, and only the
        // provider call failed.
        String sealed = call(HttpMethod.POST, SEARCH_ROLE, token, "PC", SM4Utils.encryptDataCbc(body));
        assertThat(sealed).doesNotStartWith("{");
        JSONObject opened = JSON.parseObject(SM4Utils.decryptDataCbc(sealed));

        JSONObject plain = JSON.parseObject(call(HttpMethod.POST, SEARCH_ROLE, token, "WECHAT", body));
        assertThat(plain.getIntValue("code")).isEqualTo(9999);
        assertThat(opened.getIntValue("code")).isEqualTo(9999);
    }

    /** AesFilter: a PC multipart upload keeps its file part, so the import checks the file's name. */
    @Test
    void passesAPcUploadToTheImport() throws Exception {
        // Multipart is built by hand because call always sends JSON. The ByteArrayResource
        // overrides getFilename, and that supplies the part's file name. The ".txt" name makes the
        // import reject the file as not Excel. The answer is still SM4-encrypted because cType is
        // PC.
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        headers.set("appName", "odr");
        headers.set("cType", "PC");
        headers.set(JWTSecurityConfig.TOKEN_HEADER, token());
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new ByteArrayResource("name".getBytes()) {
            @Override
            public String getFilename() {
                return "orgs.txt";
            }
        });
        String sealed = rest.exchange("/userGateway/provincialMediation/importProvincialMediationOrg", HttpMethod.POST,
                new HttpEntity<>(form, headers), String.class).getBody();
        assertThat(JSON.parseObject(SM4Utils.decryptDataCbc(sealed)).getString("message")).isEqualTo("只支持Excel的文件");
    }

    /** A draft is kept per user and module: an update changes its status and keeps its data. */
    @Test
    void keepsADraftPerUserAndModule() {
        // Drafts are keyed by userId and module. The key holds the shared JSON opening, which each
        // call closes with its own fields. The update sends only a status, and the stored data
        // "d1" must survive it. The finally block deletes the "7_test-draft" field from the
        // TEMPORARY_STORAGE hash even when an assertion fails.
        String token = token();
        String key = "{\"userId\":\"7\",\"module\":\"test-draft\"";
        try {
            call(HttpMethod.POST, DRAFT + "addData", token, "WECHAT", key + ",\"data\":\"d1\",\"status\":0}");
            call(HttpMethod.POST, DRAFT + "updateData", token, "WECHAT", key + ",\"status\":1}");
            JSONObject draft = JSON.parseObject(call(HttpMethod.POST, DRAFT + "getData", token, "WECHAT", key + "}"));
            assertThat(draft.getJSONObject("data").getString("data")).isEqualTo("d1");
            assertThat(draft.getJSONObject("data").getIntValue("status")).isEqualTo(1);
        } finally {
            redisService.hDelete(UserGatewayRedisKeyEnums.TEMPORARY_STORAGE, "7_test-draft");
        }
    }

    /**
     * The user id 7 matches the userId in the draft test. The role and person type only need to be
     * present for the token to be accepted.
     */
    private String token() {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(7L);
        user.setUserName("tester");
        user.setPersonType("PERSON");
        user.setMobilePhone("13800000000");
        UserRoleInfoDTO role = new UserRoleInfoDTO();
        role.setRoleType("ADMIN");
        LoginInfoResDTO login = new LoginInfoResDTO();
        login.setUserInfo(user);
        login.setUserRoles(Collections.singletonList(role));
        return tokenGenerator.generateLoginToken(login, "PC").getAuthToken();
    }

    /**
     * appName is always sent, while cType and the token are sent only when not null, so the 1001
     * check can leave the token out. The body is sent as a string with a JSON content type; for PC
     * calls it is already the encrypted text.
     */
    private String call(HttpMethod method, String path, String token, String cType, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appName", "odr");
        if (cType != null) {
            headers.set("cType", cType);
        }
        if (token != null) {
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        }
        return rest.exchange(path, method, new HttpEntity<>(body, headers), String.class).getBody();
    }
}
