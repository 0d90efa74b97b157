package com.dravivan.odr.mastiff;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.odr.mastiff.config.ThirdTokenGenerator;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.mockito.Answers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/**
 * The gateway as java -jar starts it (its application.yml, Redis on this machine, no Dubbo provider).
 * ConstantInitializer ends the JVM when the dictionary call throws, so that one reference answers
 * "not successful" here, which the program accepts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffApplicationTest {

    @MockBean(answer = Answers.RETURNS_DEEP_STUBS)
    private EvaluateAPi evaluateAPi;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ThirdTokenGenerator tokenGenerator;

    @Test
    void refusesTheMeetingListWithoutLogin() {
        assertThat(call(HttpMethod.POST, "/mastiff/caseMeeting/queryMeetingList", null).getIntValue("code"))
                .isEqualTo(1001);
    }

    /**
     * AuthorityInterceptor: an @Access method refuses a login whose roles it doesn't name; a named
     * role reaches the controller, whose call to the absent report provider fails.
     */
    @Test
    void areaReportsNeedAnAreaManager() {
        String path = "/mastiff/report/searchAreasInfo?areaCode=320000&level=1";
        assertThat(call(HttpMethod.GET, path, token("MEDIATOR")).getIntValue("code")).isEqualTo(1004);
        assertThat(call(HttpMethod.GET, path, token("AREA_MANAGE")).getIntValue("code")).isEqualTo(9999);
    }

    private String token(String role) {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(7L);
        user.setUserName("tester");
        user.setPersonType("PERSON");
        UserRoleInfoDTO userRole = new UserRoleInfoDTO();
        userRole.setRoleType(role);
        LoginInfoResDTO login = new LoginInfoResDTO();
        login.setUserInfo(user);
        login.setUserRoles(Collections.singletonList(userRole));
        return tokenGenerator.generateLoginToken(login, "PC").getAuthToken();
    }

    private JSONObject call(HttpMethod method, String path, String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appName", "odr");
        if (token != null) {
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        }
        return JSON.parseObject(rest.exchange(path, method, new HttpEntity<>("{}", headers), String.class).getBody());
    }
}
