package com.dravivan.odr.mastiff;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.odr.mastiff.config.ThirdTokenGenerator;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.util.sm4util.SM4Utils;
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
import org.springframework.http.MediaType;

/**
 * The gateway as java -jar starts it (its application.yml, Redis on this machine, no Dubbo provider).
 * ConstantInitializer ends the JVM when the dictionary call throws, so that one reference answers
 * "not successful" here, which the program accepts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffApplicationTest {

    private static final String ANALYZE = "/mastiff/report/getReportAnalyzeInfo";

    @MockBean(name = "evaluateAPi", answer = Answers.RETURNS_DEEP_STUBS)
    private EvaluateAPi evaluateAPi;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private ThirdTokenGenerator tokenGenerator;

    @Test
    void refusesTheMeetingListWithoutLogin() throws Exception {
        assertThat(post("/mastiff/caseMeeting/queryMeetingList", null, "PC").getIntValue("code")).isEqualTo(1001);
    }

    /**
     * AuthorityInterceptor: an @Access method refuses a login whose roles it doesn't name; a named
     * role reaches the controller, whose call to the absent report provider fails.
     */
    @Test
    void areaReportsNeedAManagerRole() throws Exception {
        assertThat(post(ANALYZE, token("STAFF", "MEDIATOR"), "PC").getIntValue("code")).isEqualTo(1004);
        assertThat(post(ANALYZE, token("STAFF", "AREA_MANAGE"), "PC").getIntValue("code")).isEqualTo(9999);
    }

    /** HeaderParameterInterceptor: a write needs cType and appName; WeChat clients also their device. */
    @Test
    void writesNeedTheClientHeaders() throws Exception {
        String token = token("STAFF", "AREA_MANAGE");
        assertThat(post(ANALYZE, token, null).getIntValue("code")).isEqualTo(1007);
        assertThat(post(ANALYZE, token, "WECHAT").getIntValue("code")).isEqualTo(1007);
    }

    /** UserRealNameInterceptor: a party (not staff) whose real-name state can't be confirmed is stopped. */
    @Test
    void partiesMustBeRealNamed() throws Exception {
        assertThat(post(ANALYZE, token("PERSON", "AREA_MANAGE"), "PC").getIntValue("code")).isEqualTo(109000);
    }

    private String token(String personType, String role) {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(7L);
        user.setUserName("tester");
        user.setPersonType(personType);
        UserRoleInfoDTO userRole = new UserRoleInfoDTO();
        userRole.setRoleType(role);
        LoginInfoResDTO login = new LoginInfoResDTO();
        login.setUserInfo(user);
        login.setUserRoles(Collections.singletonList(userRole));
        return tokenGenerator.generateLoginToken(login, "PC").getAuthToken();
    }

    /** AesFilter SM4-encrypts the answers of non-WeChat POSTs that pass security. */
    private JSONObject post(String path, String token, String cType) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (cType != null) {
            headers.set("cType", cType);
            headers.set("appName", "odr");
        }
        if (token != null) {
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        }
        String answer = rest.postForObject(path, new HttpEntity<>("{}", headers), String.class);
        return JSON.parseObject(answer.startsWith("{") ? answer : SM4Utils.decryptDataCbc(answer));
    }
}
