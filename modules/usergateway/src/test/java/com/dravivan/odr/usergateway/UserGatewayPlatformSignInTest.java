/*
 * Drives the gateway's outside-platform sign-in routes over real HTTP on a random port, with the
 * user provider mocked as the Spring bean named userServiceApi. Before each test, a loopback
 * HttpServer stands in for both the Gongdao and the Yss platform. setUp points the Gongdao
 * service's userInfoUrl and the user service's yssUrl at that server, so every platform call lands
 * in one handler, which picks its answer from the code, client id or token in the request. The
 * login helper builds the account the mocked provider returns, and get and headers build a WeChat
 * client's requests.
 */
package com.dravivan.odr.usergateway;

import static com.dravivan.framework.domain.DubboResultBuilder.success;
import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.ChannelEnums;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckTicketResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.GongdaoService;
import com.dravivan.odr.usergateway.service.UserService;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The sign-ins through outside platforms as a client reaches them: the CAS login without a token, the Gongdao
 * callback and the Yss jump, with this test answering as the Gongdao and Yss platforms and the user provider mocked.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserGatewayPlatformSignInTest {

    @MockBean(name = "userServiceApi")
    private UserServiceApi userServiceApi;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private TokenGenerator tokenGenerator;

    @Autowired
    private GongdaoService gongdaoService;

    @Autowired
    private UserService userService;

    private HttpServer platform;

    @BeforeEach
    void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress below,
        // so no fixed port can collide between runs.
        platform = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        platform.createContext("/", exchange -> {
            // The query and the body are joined with '&' so the checks below match a parameter
            // sent either in the URL or as a form body; with no query the string starts with
            // "null", which no check looks for.
            String request = exchange.getRequestURI().getQuery() + "&" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Only code=gd-ok together with client_id=GONGDAO_CLIENT yields the Gongdao person,
            // and token=yss-ok yields the Yss person; anything else, such as code=gd-no, gets a
            // JSON refusal with code 400 whose message the Gongdao test expects back from the
            // gateway.
            String answer = request.contains("code=gd-ok") && request.contains("client_id=GONGDAO_CLIENT")
                    ? "{\"code\":200,\"data\":{\"name\":\"公测试\",\"idCard\":\"440101199001013456\",\"phone\":\"13800000281\"}}"
                    : request.contains("token=yss-ok")
                            ? "{\"code\":200,\"data\":{\"cidName\":\"粤测试\",\"cidNum\":\"440101199001014567\",\"phone\":\"13800000282\"}}"
                            : "{\"code\":400,\"message\":\"无效\"}";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The HTTP status is 200 even for a refusal, which is carried only in the JSON code
            // field; the length is the UTF-8 byte count, larger than the character count because
            // of the Chinese text.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        platform.start();
        String url = "http://127.0.0.1:" + platform.getAddress().getPort();
        // The beans may be Spring proxies, so they are unwrapped first; setField then writes the
        // field the service code reads rather than one on the proxy.
        Object gongdao = AopTestUtils.getUltimateTargetObject(gongdaoService);
        Object users = AopTestUtils.getUltimateTargetObject(userService);
        ReflectionTestUtils.setField(gongdao, "userInfoUrl", url + "/gongdao/userInfo");
        ReflectionTestUtils.setField(users, "yssUrl", url + "/yss");
    }

    @AfterEach
    void tearDown() {
        // Delay 0 frees the port at once; setUp gives every test a server of its own.
        platform.stop(0);
    }

    /** The single sign-on route needs no token: the ticket's person signs in through the channel. */
    @Test
    void casLoginSignsInTheTicketsPersonWithoutAToken() {
        // The ticket is checked with the request's code value, and the channel string HPFZ must
        // reach userLogin as ChannelEnums.HPFZ; on any other arguments the mock returns null.
        when(userServiceApi.checkTicket("ST-1", "hpfz"))
                .thenReturn(success(new CheckTicketResDTO("13800000280", null, UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE)));
        when(userServiceApi.userLogin("13800000280", null, null, UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE, ChannelEnums.HPFZ))
                .thenReturn(success(login(280L)));
        // No JWTToken header is sent, so this passes only if the security configuration admits the
        // route unauthenticated.
        JSONObject answer = JSON.parseObject(rest.postForObject("/userGateway/user/casLogin",
                new HttpEntity<>("{\"ticket\":\"ST-1\",\"channel\":\"HPFZ\",\"code\":\"hpfz\"}", headers()), String.class));
        assertThat(answer.getJSONObject("data").getString("authToken")).isNotEmpty();
    }

    /** The code of the Gongdao callback becomes the platform's person, signed in as the common user of its phone; a refused code signs nobody in. */
    @Test
    void gongdaoCodeSignsInThePlatformsPerson() {
        when(userServiceApi.qrCodeLogin(argThat(r -> "13800000281".equals(r.getPhone()) && "440101199001013456".equals(r.getIdCard()))))
                .thenReturn(success(login(281L)));
        // The skip answer ends with state=<value>; everything after "state=" is the state that
        // both callback calls below reuse.
        String skip = get("/userGateway/user/gongdaoLoginSkip", null).getString("data");
        String state = skip.substring(skip.indexOf("state=") + "state=".length());
        // The refused code passes the platform's message through, and the same state is still
        // accepted by the gd-ok call that follows.
        assertThat(get("/userGateway/user/getGongdaoLoginToken?code=gd-no&state=" + state, null).getString("message")).isEqualTo("无效");
        JSONObject data = get("/userGateway/user/getGongdaoLoginToken?code=gd-ok&state=" + state, null).getJSONObject("data");
        assertThat(data.getString("authToken")).isNotEmpty();
        assertThat(data.getJSONObject("loginInfo").getJSONObject("userInfo").getLong("userId")).isEqualTo(281L);
    }

    /** The Yss jump's token becomes the platform's person, signed in as the common user of its phone. */
    @Test
    void yssTokenSignsInThePlatformsPerson() {
        when(userServiceApi.qrCodeLogin(argThat(r -> "13800000282".equals(r.getPhone()) && "粤测试".equals(r.getName()))))
                .thenReturn(success(login(282L)));
        // The caller holds a PC token for user 283, yet 282 is expected: the signed-in person
        // comes from the Yss answer, not from the token.
        String token = tokenGenerator.generateLoginToken(login(283L), "PC").getAuthToken();
        JSONObject data = get("/userGateway/user/yssLogin/yss-ok", token).getJSONObject("data");
        assertThat(data.getJSONObject("loginInfo").getJSONObject("userInfo").getLong("userId")).isEqualTo(282L);
    }

    /**
     * A COMMON person with one COMMON role; only the user id differs between calls.
     */
    private static LoginInfoResDTO login(long userId) {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(userId);
        user.setPersonType("COMMON");
        UserRoleInfoDTO role = new UserRoleInfoDTO();
        role.setRoleType("COMMON");
        LoginInfoResDTO login = new LoginInfoResDTO();
        login.setUserInfo(user);
        login.setUserRoles(Collections.singletonList(role));
        return login;
    }

    /**
     * TestRestTemplate does not throw on an error status, so the body is parsed whatever the
     * status; the JWTToken header is added only when a token is given.
     */
    private JSONObject get(String path, String token) {
        HttpHeaders headers = headers();
        if (token != null) {
            headers.set("JWTToken", token);
        }
        return JSON.parseObject(rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody());
    }

    private static HttpHeaders headers() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appName", "odr");
        headers.set("cType", "WECHAT");
        return headers;
    }
}
