package com.dravivan.odr.peace;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.alexstrasza.api.AlexSaasPlatformApi;
import com.dravivan.odr.peace.security.TokenGenerator;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * The program as java -jar starts it: its application.yml and Redis on this machine; of the other
 * providers only the SaaS platform service answers, as the test tells it.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PeaceApplicationTest {

    private static final String WAIT_HANDLE = "/peace/personal/getWaitHandlePageList";

    @MockBean(name = "alexSaasPlatformApi")
    private AlexSaasPlatformApi saasPlatformApi;

    @Autowired
    private TokenGenerator tokenGenerator;

    @Autowired
    private TestRestTemplate rest;

    private String authToken;

    @AfterEach
    void logOut() {
        if (authToken != null) {
            tokenGenerator.loginOut(authToken);
        }
    }

    /** A request without a token is refused as not signed in. */
    @Test
    void requestWithoutTokenIsRefused() {
        ResponseEntity<String> response = post(null);
        assertThat(JSON.parseObject(response.getBody()).getIntValue("code")).isEqualTo(APIResultCodeEnums.USER_NOT_LOGIN.value());
    }

    /** The token of a PC login passes the JWT check and the platform check; the controller then answers (here its own check). */
    @Test
    void signedInRequestReachesTheController() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        JSONObject body = JSON.parseObject(post(login()).getBody());
        assertThat(body.getIntValue("code")).isEqualTo(APIResultCodeEnums.UNEXCEPTED.value());
        assertThat(body.getString("message")).isEqualTo("会议类型不能为空");
    }

    /** A platform whose term has run out gets no answer from any controller, signed in or not. */
    @Test
    void expiredPlatformIsRefused() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(false));
        ResponseEntity<String> response = post(login());
        verify(saasPlatformApi).judgePlatformTimeOut("peace");
        assertThat(response.getStatusCode().is5xxServerError()).isTrue();
        assertThat(response.getBody()).doesNotContain("会议类型不能为空");
    }

    private String login() {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(990001L);
        user.setPersonType("STAFF");
        authToken = tokenGenerator.generateLoginToken(new LoginInfoResDTO(user, Collections.emptyList(), Collections.emptyList()), "PC", null)
                .getAuthToken();
        return authToken;
    }

    private ResponseEntity<String> post(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("cType", "PC");
        headers.set("appname", "peace");
        if (token != null) {
            headers.set("JWTToken", token);
        }
        return rest.postForEntity(WAIT_HANDLE, new HttpEntity<>("{}", headers), String.class);
    }
}
