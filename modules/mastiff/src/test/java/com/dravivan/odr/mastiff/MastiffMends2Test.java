package com.dravivan.odr.mastiff;

import static com.dravivan.framework.domain.DubboResultBuilder.success;
import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.odr.mastiff.config.ThirdTokenGenerator;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.api.MediationExtendApi;
import com.dravivan.odr.referee.util.sm4util.SM4Utils;
import com.dravivan.odr.user.api.IUserActionLogServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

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
 * Jobs of issue 37's mends in mastiff's service and web layers, driven over HTTP with a login token;
 * the Dubbo references they reach are mocked by their bean names in dubbo-consumer.xml.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffMends2Test {

    @MockBean(name = "evaluateAPi", answer = Answers.RETURNS_DEEP_STUBS) private EvaluateAPi evaluateAPi;
    @MockBean(name = "mediationExtendApi") private MediationExtendApi mediationExtendApi;
    @MockBean(name = "userServiceApi") private UserServiceApi userServiceApi;
    @MockBean(name = "iUserActionLogServiceApi") private IUserActionLogServiceApi userActionLogApi;
    @MockBean(name = "lawCaseDossierApi") private LawCaseDossierApi lawCaseDossierApi;

    @Autowired private TestRestTemplate rest;
    @Autowired private ThirdTokenGenerator tokenGenerator;

    /** A mediator reaches neither a manager's workbench documents nor the manager-only copy and export routes. */
    @Test
    void managerRoutesRefuseAMediator() throws Exception {
        String token = token("MEDIATOR");
        assertThat(post("/mastiff/workbench/getWorkbenchUnComfirmDocList", token, null,
                "{\"roleType\":\"ORG_MANAGE\",\"orgId\":99}").getString("message")).isEqualTo("用户权限不足!");
        HttpHeaders headers = headers(token, null);
        assertThat(JSON.parseObject(rest.exchange("/mastiff/case/copyCase/1/5", HttpMethod.GET, new HttpEntity<>(headers),
                String.class).getBody()).getString("message")).isEqualTo("权限不足");
        assertThat(post("/mastiff/allowance/exportList", token, null, "{}").getString("message")).isEqualTo("权限不足");
    }

    /** A dossier whose generation throws at the provider is reported as failed, not generated. */
    @Test
    void dossierGenerationThatThrowsIsAFailure() throws Exception {
        when(lawCaseDossierApi.getGenerateFile(any())).thenThrow(new IllegalStateException("timeout"));
        JSONObject answer = post("/mastiff/lawCaseDossier/getGenerateFile", token("MEDIATOR"), null,
                "{\"caseId\":1,\"attachmentIds\":\"1\"}");
        assertThat(answer.getString("message")).isEqualTo("卷宗生成失败");
    }

    /**
     * The browse log of an organisation user: a request without a Referer or with a plain-http one
     * goes through; only an action that returned is logged as SUCCESS.
     */
    @Test
    void browseLogRecordsOnlyReturnedActions() throws Exception {
        when(userServiceApi.getUserLoginInfo("7")).thenReturn(success(login("MEDIATOR")));
        when(mediationExtendApi.saveMediationExtend(any())).thenReturn(success(null));
        String token = token("MEDIATOR");
        String apply = "/mastiff/mediationExtend/apply";
        assertThat(post(apply, token, null, "{\"lawCaseId\":1}").getIntValue("code")).isEqualTo(1000);
        assertThat(post(apply, token, "http://odr.test/mediator/index", "{\"lawCaseId\":1}").getIntValue("code")).isEqualTo(1000);
        verify(userActionLogApi).insert(argThat(l -> "MEDIATOR_INDEX_APPLY".equals(l.getActionCode()) && "SUCCESS".equals(l.getActionResult())));

        when(mediationExtendApi.saveMediationExtend(any())).thenThrow(new IllegalStateException("down"));
        assertThat(post(apply, token, "http://odr.test/mediator/index", "{\"lawCaseId\":1}").getIntValue("code")).isNotEqualTo(1000);
        verify(userActionLogApi, times(1)).insert(any());
    }

    private static LoginInfoResDTO login(String role) {
        return JSON.parseObject("{\"userInfo\":{\"userId\":7,\"userName\":\"tester\",\"personType\":\"STAFF\"},"
                + "\"userRoles\":[{\"roleType\":\"" + role + "\",\"organizationId\":5,\"organizationName\":\"o\"}]}", LoginInfoResDTO.class);
    }

    private String token(String role) {
        return tokenGenerator.generateLoginToken(login(role), "PC").getAuthToken();
    }

    private static HttpHeaders headers(String token, String referer) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("cType", "PC");
        headers.set("appName", "odr");
        headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        if (referer != null) {
            headers.set(HttpHeaders.REFERER, referer);
        }
        return headers;
    }

    /** AesFilter SM4-encrypts the answers of non-WeChat POSTs. */
    private JSONObject post(String path, String token, String referer, String body) throws Exception {
        String answer = rest.postForObject(path, new HttpEntity<>(body, headers(token, referer)), String.class);
        return JSON.parseObject(answer.startsWith("{") ? answer : SM4Utils.decryptDataCbc(answer));
    }
}
