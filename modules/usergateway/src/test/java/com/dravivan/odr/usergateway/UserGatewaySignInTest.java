/*
 * Exercises the gateway's sign-up, password reset and login routes over real HTTP on a random
 * port. Each Dubbo provider a route touches is replaced by a Mockito bean registered under the
 * consumer's bean id. Each test stubs the provider calls its route makes and posts JSON with the
 * WeChat client headers from headers(). It then checks the answer and, through verify, the
 * arguments the gateway passed on. One test reads the issued token back from a Redis node on port
 * 7000, another starts a loopback server answering as the WeChat platform, and routes that need a
 * session get a token from the real TokenGenerator.
 */
package com.dravivan.odr.usergateway;

import static com.dravivan.framework.domain.DubboResultBuilder.success;
import static com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum.WORK_USER_LOGIN_TYPE;
import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.IUserActionLogServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.thirdparty.shifayuan.ShifayuanUserApi;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.util.WechatBindingUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Sign-up and login as a WeChat client sends them (plain JSON, no token), the user provider mocked
 * by its bean id in dubbo-consumer.xml.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserGatewaySignInTest {

    /**
     * The name must equal the consumer bean id so the mock replaces that bean instead of sitting
     * beside it.
     */
    @MockBean(name = "userServiceApi")
    private UserServiceApi userServiceApi;

    @MockBean(name = "thirdPartyConfigApi")
    private ThirdPartyConfigApi thirdPartyConfigApi;

    @MockBean(name = "shifayuanUserApi")
    private ShifayuanUserApi shifayuanUserApi;

    @MockBean(name = "userServiceSecondApi")
    private UserServiceSecondApi userServiceSecondApi;

    @MockBean(name = "dictionaryServiceApi")
    private DictionaryServiceApi dictionaryServiceApi;

    @MockBean(name = "iUserActionLogServiceApi")
    private IUserActionLogServiceApi iUserActionLogServiceApi;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private TokenGenerator tokenGenerator;

    @Autowired
    private WechatBindingUtil wechatBindingUtil;

    /** The mobile comes as 86-&lt;number&gt;; the number alone is registered, as every other program stores it. */
    @Test
    void registersTheMobileWithoutItsAreaCode() {
        // The stub accepts any request, so the verify below, not the stub, checks the number
        // passed on.
        when(userServiceApi.insertCommonUser(any())).thenReturn(success(login(31L)));
        JSONObject answer = post("/userGateway/user/registerUser",
                "{\"mobilePhone\":\"86-13800000031\",\"password\":\"Abcd1234\",\"validateCode\":\"1\"}");
        assertThat(answer.getJSONObject("data").getString("authToken")).isNotEmpty();
        // The provider must see 13800000031, the mobile with its "86-" prefix removed; passing the
        // prefix on would fail here even though the stub still answered.
        verify(userServiceApi).insertCommonUser(argThat(r -> "13800000031".equals(r.getMobilePhone())));
    }

    /** The reset takes the mobile as registration does, 86-&lt;number&gt;, and resets the number alone. */
    @Test
    void resetsThePasswordOfTheMobileWithoutItsAreaCode() {
        when(userServiceApi.resetUserPassword(any())).thenReturn(success(null));
        // The validation call, with the bare number, comes before the reset; 1000 is the answer
        // code every test here takes as success.
        assertThat(post("/userGateway/user/resetUserPassWordValidate", "{\"mobilePhone\":\"13800000034\",\"validateCode\":\"1\"}")
                .getIntValue("code")).isEqualTo(1000);
        assertThat(post("/userGateway/user/resetUserPassWord",
                "{\"mobilePhone\":\"86-13800000034\",\"password\":\"Abcd1234\",\"validateCode\":\"1\"}").getIntValue("code")).isEqualTo(1000);
        // Exactly one resetUserPassword call is expected, carrying the bare number and the
        // password as sent.
        verify(userServiceApi).resetUserPassword(argThat(r -> "13800000034".equals(r.getMobilePhone()) && "Abcd1234".equals(r.getPassword())));
    }

    /**
     * Login by login name needs no token. Its token is kept as plain text in the Redis cluster on 7000,
     * where every gateway reads it; its dates are written in GMT+8.
     */
    @Test
    void logsInByLoginNameIntoTheRedisOfEveryGateway() {
        LoginInfoResDTO admin = login(32L);
        // Date(0) is 1970-01-01T00:00:00Z; in GMT+8 it reads 1970-01-01T08:00:00.000+08:00, as
        // asserted below, so dates written in UTC would fail.
        admin.getUserInfo().setLastLoginTime(new Date(0));
        // The stub expects userLogin(null phone, password, login name, WORK type) in this argument
        // order; on any other mapping of the request's fields the mock returns null.
        when(userServiceApi.userLogin(null, "Admin1234", "admin", WORK_USER_LOGIN_TYPE)).thenReturn(success(admin));
        JSONObject data = post("/userGateway/user/userLoginByLoginName",
                "{\"loginName\":\"admin\",\"password\":\"Admin1234\",\"loginType\":\"WORK_USER_LOGIN_TYPE\"}").getJSONObject("data");
        assertThat(data.getJSONObject("loginInfo").getJSONObject("userInfo").getString("lastLoginTime"))
                .isEqualTo("1970-01-01T08:00:00.000+08:00");

        LettuceConnectionFactory cluster = new LettuceConnectionFactory("127.0.0.1", 7000);
        cluster.afterPropertiesSet();
        try {
            // The key joins JWT_USER_TOKEN, the user id 32 and the cType header value WECHAT with
            // colons, and its value must be the returned token unchanged.
            assertThat(new StringRedisTemplate(cluster).opsForValue().get("JWT_USER_TOKEN:32:WECHAT"))
                    .isEqualTo(data.getString("authToken"));
        } finally {
            // Closing in finally releases the connection even when the assertion fails.
            cluster.destroy();
        }
    }

    /** A third-party app's user signs in with the app's signed headers and no platform token. */
    @Test
    void signsInAShifayuanUserWithoutAToken() {
        ThirdPartyConfigResDTO config = new ThirdPartyConfigResDTO();
        // The signature below is computed with this secret, found through the x-tif-app value
        // app1.
        config.setAppSecret("secret");
        when(thirdPartyConfigApi.getConfigByAppId("app1")).thenReturn(success(config));
        when(shifayuanUserApi.userLoginByShifayuan(argThat(r -> "110101199003071234".equals(r.getIdCard())))).thenReturn(success(login(33L)));
        HttpHeaders headers = headers();
        headers.set("x-tif-app", "app1");
        headers.set("x-tif-uinfo", "110101199003071234");
        headers.set("x-tif-timestamp", "1");
        headers.set("x-tif-nonce", "n");
        // The signed text starts with the timestamp, the secret and the nonce from these headers
        // and carries the x-tif-uinfo id card between two null fields; its upper-case SHA-256 hex
        // must equal what the gateway computes.
        headers.set("x-tif-signature", DigestUtils.sha256Hex("1secretn,null,110101199003071234,null1").toUpperCase());
        JSONObject answer = JSON.parseObject(rest.postForObject("/userGateway/shifayuan/userLoginByShifayuan",
                new HttpEntity<>("{\"name\":\"tester\",\"phone\":\"13800000033\"}", headers), String.class));
        // This route nests its result one level deeper, so the token sits at data.data.authToken.
        assertThat(answer.getJSONObject("data").getJSONObject("data").getString("authToken")).isNotEmpty();
    }

    /**
     * The mini program's wx.login code becomes an openid at the WeChat platform (this test answers as it);
     * the session key kept under that code opens the phone number that logs its user in.
     */
    @Test
    void logsInByThePhoneThatWechatBindsToTheLoginCode() throws Exception {
        // Sixteen bytes make an AES-128 key; the fake platform hands it out Base64-encoded as the
        // session key, and the test reuses it to seal the phone number.
        byte[] sessionKey = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        // nanoTime gives each run its own code, and so its own openid o-<code>.
        String code = "c" + System.nanoTime();
        HttpServer wechat = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        wechat.createContext("/wechat", exchange -> {
            // The regex keeps only the js_code value from the query, which the answer turns into
            // the openid.
            String jsCode = exchange.getRequestURI().getQuery().replaceAll(".*js_code=([^&]*).*", "$1");
            byte[] body = ("{\"openid\":\"o-" + jsCode + "\",\"session_key\":\"" + Base64.getEncoder().encodeToString(sessionKey) + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        wechat.start();
        try {
            ReflectionTestUtils.setField(wechatBindingUtil, "serverUrl",
                    "http://127.0.0.1:" + wechat.getAddress().getPort() + "/wechat");
            // Any dictionary code the route looks up gets an empty entry.
            when(dictionaryServiceApi.getDictionaryInfoByCode(any())).thenReturn(success(new DictionaryInfoDTO()));
            when(userServiceSecondApi.getUserLoginInfo("13800000035", null)).thenReturn(success(login(35L)));
            HttpHeaders headers = headers();
            // The miniProgram routes need a session, so a token for user 35 is issued through the
            // real TokenGenerator.
            headers.set(JWTSecurityConfig.TOKEN_HEADER, tokenGenerator.generateLoginToken(login(35L), "WECHAT").getAuthToken());
            JSONObject auth = JSON.parseObject(rest.postForObject("/userGateway/miniProgram/auth",
                    new HttpEntity<>("{\"code\":\"" + code + "\"}", headers), String.class));
            // The auth call must come first: it returns the openid and keeps the session key under
            // the code that the login call below sends again.
            assertThat(auth.getString("data")).isEqualTo("o-" + code);

            byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new IvParameterSpec(iv));
            // The phone JSON is sealed with AES/CBC/PKCS5 under the session key and this 16-byte
            // IV; both go out Base64-encoded in the fields encrypData and iv.
            String sealed = Base64.getEncoder().encodeToString(cipher.doFinal("{\"purePhoneNumber\":\"13800000035\"}".getBytes(StandardCharsets.UTF_8)));
            // Only a gateway that finds the session key kept for this code can open encrypData and
            // reach getUserLoginInfo with 13800000035.
            JSONObject answer = JSON.parseObject(rest.postForObject("/userGateway/miniProgram/loginByBindPhoneNum", new HttpEntity<>(
                    "{\"code\":\"" + code + "\",\"encrypData\":\"" + sealed + "\",\"iv\":\"" + Base64.getEncoder().encodeToString(iv) + "\"}",
                    headers), String.class));
            assertThat(answer.getJSONObject("data").getString("authToken")).isNotEmpty();
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            wechat.stop(0);
        }
    }

    /** The login page asks, without a token, whether facial verification is in use (a route the security config lets in). */
    @Test
    void answersWithoutATokenWhetherFacialVerificationIsInUse() {
        when(userServiceSecondApi.ifFacialVerify()).thenReturn(success(true));
        // Sent with the client headers but no token.
        JSONObject answer = JSON.parseObject(rest.exchange("/userGateway/user/ifFacialVerify", HttpMethod.GET,
                new HttpEntity<>(headers()), String.class).getBody());
        assertThat(answer.getBoolean("data")).isTrue();
    }

    /** A staff user's logged route answers without a Referer and with a plain-http one (the browse log reads the page from it). */
    @Test
    void answersAStaffRequestWithoutAnHttpsReferer() {
        // The gateway looks the user up by the id in the token, passed as the string "36".
        when(userServiceApi.getUserLoginInfo("36")).thenReturn(success(login(36L)));
        when(iUserActionLogServiceApi.searchUserActionLog(any())).thenReturn(success(new PageInfo<>()));
        HttpHeaders headers = headers();
        headers.set(JWTSecurityConfig.TOKEN_HEADER, tokenGenerator.generateLoginToken(login(36L), "WECHAT").getAuthToken());
        // One headers object serves both rounds: the first sends no Referer, the second adds the
        // plain-http one.
        for (String referer : new String[] {null, "http://odr.example/log?page=1"}) {
            if (referer != null) {
                headers.set("Referer", referer);
            }
            assertThat(JSON.parseObject(rest.postForObject("/userGateway/log/searchUserActionLog",
                    new HttpEntity<>("{}", headers), String.class)).getIntValue("code")).isEqualTo(1000);
        }
    }

    /**
     * A STAFF user named tester with a single SUPER_ADMIN role; only the user id differs between
     * calls.
     */
    private static LoginInfoResDTO login(long userId) {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(userId);
        user.setUserName("tester");
        user.setPersonType("STAFF");
        UserRoleInfoDTO role = new UserRoleInfoDTO();
        role.setRoleType("SUPER_ADMIN");
        LoginInfoResDTO login = new LoginInfoResDTO();
        login.setUserInfo(user);
        login.setUserRoles(Collections.singletonList(role));
        return login;
    }

    /**
     * Posts the body with the WeChat client headers and no token, and parses the answer as JSON.
     */
    private JSONObject post(String path, String body) {
        return JSON.parseObject(rest.postForObject(path, new HttpEntity<>(body, headers()), String.class));
    }

    /**
     * Every request carries JSON content, appName odr and cType WECHAT, the value that ends the
     * Redis token key checked above.
     */
    private static HttpHeaders headers() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appName", "odr");
        headers.set("cType", "WECHAT");
        return headers;
    }
}
