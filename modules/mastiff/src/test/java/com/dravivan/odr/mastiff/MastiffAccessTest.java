package com.dravivan.odr.mastiff;

import static com.dravivan.framework.domain.DubboResultBuilder.success;
import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.TaskServiceApi;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.odr.mastiff.config.ThirdTokenGenerator;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.api.FinanceDisputeApi;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.api.LawCaseDraftApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.LawCaseSubsidyApi;
import com.dravivan.odr.referee.api.MediationExtendApi;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.requestdto.DraftMediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyQueryDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseSubsidyResDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.util.sm4util.SM4Utils;
import com.dravivan.odr.user.api.IUserActionLogServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.mockito.Answers;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/**
 * Who may reach mastiff's case routes and what those routes answer, driven over HTTP as a signed-in
 * user or a partner calls them: drafts, subsidy exports, finance dispute lists and manager-only routes
 * refuse users they do not belong to; a dossier download answers a zip of its files and a dossier
 * generation that throws is reported as failed; the browse log records only actions that returned;
 * a partner's route keeps checking its signature under the test-flag header. The Dubbo references
 * they reach are mocked by their bean names in dubbo-consumer.xml.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffAccessTest {

    @MockBean(name = "evaluateAPi", answer = Answers.RETURNS_DEEP_STUBS) private EvaluateAPi evaluateAPi;
    @MockBean(name = "lawCaseDossierApi") private LawCaseDossierApi lawCaseDossierApi;
    @MockBean(name = "fileStorageApiImpl") private FileStorageApi storageApi;
    @MockBean(name = "lawCasePersonnelApi") private LawCasePersonnelApi lawCasePersonnelApi;
    @MockBean(name = "lawCaseDraftApi") private LawCaseDraftApi lawCaseDraftApi;
    @MockBean(name = "lawCaseSubsidyApi") private LawCaseSubsidyApi lawCaseSubsidyApi;
    @MockBean(name = "financeDisputeApi") private FinanceDisputeApi financeDisputeApi;
    @MockBean(name = "mediationExtendApi") private MediationExtendApi mediationExtendApi;
    @MockBean(name = "userServiceApi") private UserServiceApi userServiceApi;
    @MockBean(name = "iUserActionLogServiceApi") private IUserActionLogServiceApi userActionLogApi;
    @MockBean(name = "thirdPartyConfigApi") private ThirdPartyConfigApi thirdPartyConfigApi;
    @MockBean(name = "taskServiceApi") private TaskServiceApi taskServiceApi;

    @Autowired private TestRestTemplate rest;
    @Autowired private ThirdTokenGenerator tokenGenerator;

    /** A draft is shown only to the user who created it. */
    @Test
    void aDraftIsShownOnlyToItsCreator() {
        DraftMediationCaseReqDTO draft = new DraftMediationCaseReqDTO();
        draft.setCreateId(8L);
        draft.setSaveCaseJson("{\"disputeContent\":\"c\"}");
        when(lawCaseDraftApi.detail(any())).thenReturn(success(draft));
        assertThat(post("/mastiff/draft/detail", "{\"id\":5}").getString("message")).isEqualTo("无权访问该草稿");
        draft.setCreateId(7L);
        assertThat(post("/mastiff/draft/detail", "{\"id\":5}").getJSONObject("data").getString("disputeContent")).isEqualTo("c");
    }

    /** A user who is not an auditor exports only the subsidy applications they made. */
    @Test
    void aNonAuditorExportsOnlyTheirOwnSubsidyApplications() {
        HttpHeaders headers = headers();
        headers.setContentType(MediaType.APPLICATION_JSON);
        rest.postForObject("/mastiff/subsidy/export", new HttpEntity<>("{}", headers), byte[].class);
        ArgumentCaptor<LawCaseSubsidyQueryDTO> asked = ArgumentCaptor.forClass(LawCaseSubsidyQueryDTO.class);
        verify(lawCaseSubsidyApi).page(asked.capture());
        assertThat(asked.getValue().getCreateId()).isEqualTo(7L);
    }

    /** A subsidy's details are shown to its applicant and to an auditor, not to another user. */
    @Test
    void subsidyDetailsAreForTheApplicantOrAnAuditor() {
        LawCaseSubsidyResDTO subsidy = new LawCaseSubsidyResDTO();
        subsidy.setCreateId(8L);
        when(lawCaseSubsidyApi.get(any())).thenReturn(success(subsidy));
        assertThat(post("/mastiff/subsidy/get", "{\"id\":1}").getIntValue("code")).isEqualTo(1004);
        assertThat(post("/mastiff/subsidy/get", token("AUDITOR"), null, "{\"id\":1}").getIntValue("code")).isEqualTo(1000);
        subsidy.setCreateId(7L);
        assertThat(post("/mastiff/subsidy/get", "{\"id\":1}").getIntValue("code")).isEqualTo(1000);
    }

    /** The mediator's finance dispute list is refused for another mediator's id. */
    @Test
    void theMediatorListIsRefusedForAnotherMediator() {
        assertThat(post("/mastiff/finance/dispute/mediator/selectFinanceDisputePageList", "{\"mediatorId\":\"8\"}").getString("message"))
                .isEqualTo("调解员ID与当前登录人不符");
        verify(financeDisputeApi, never()).selectFinanceDisputePageList(any());
    }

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

    /** The reprocessing of old video data is started by a super administrator, not by a mediator. */
    @Test
    void oldDataReprocessingIsForASuperAdministrator() throws Exception {
        String path = "/mastiff/secret/handleOldData?startTime=2020-01-01&endTime=2020-01-31";
        assertThat(post(path, token("MEDIATOR"), null, null).getString("message")).isEqualTo("权限不足");
        assertThat(post(path, token("SUPER_ADMIN"), null, null).getIntValue("code")).isEqualTo(1000);
        verify(taskServiceApi, timeout(5000).times(1)).calculateVideoTimeTask("2020-01-01", "2020-01-31");
    }

    /** A download that matches several attachments answers one zip holding each fetched file. */
    @Test
    void aMultiFileDossierDownloadAnswersAZipOfTheFiles() throws Exception {
        ArrayList<DossAttachmentResDTO> attachments = new ArrayList<>();
        for (String name : List.of("a.pdf", "b.txt")) {
            DossAttachmentResDTO attachment = new DossAttachmentResDTO();
            attachment.setFileName(name);
            attachment.setFileId("id-" + name);
            attachments.add(attachment);
            FileInfoResponseDTO file = new FileInfoResponseDTO();
            file.setFileByte(("content of " + name).getBytes(StandardCharsets.UTF_8));
            when(storageApi.getFileInfo("id-" + name)).thenReturn(success(file));
        }
        when(lawCaseDossierApi.attachmentList(any())).thenReturn(success(attachments));

        byte[] zip = rest.exchange("/mastiff/lawCaseDossier/dossierDownload?caseId=9", HttpMethod.GET,
                new HttpEntity<>(headers()), byte[].class).getBody();
        Map<String, String> entries = new LinkedHashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                entries.put(entry.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertThat(entries).containsExactly(Map.entry("a.pdf", "content of a.pdf"), Map.entry("b.txt", "content of b.txt"));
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

    /** The partner's test-flag header does not let a forged signature through. */
    @Test
    void testFlagStillChecksThePartnerSignature() {
        when(thirdPartyConfigApi.getConfigByAppId("app1")).thenReturn(success(new ThirdPartyConfigResDTO()));
        HttpHeaders headers = new HttpHeaders();
        headers.set("cType", "PC");
        headers.set("appName", "odr");
        headers.set("testFlag", "TESTFLAGTRUE");
        headers.set("x-tif-app", "app1");
        headers.set("x-tif-signature", "forged");
        assertThat(JSON.parseObject(rest.exchange("/mastiff/shifayuan/getZeroKBCase", HttpMethod.GET, new HttpEntity<>(headers),
                String.class).getBody()).getString("message")).isEqualTo("验签失败");
    }

    private static LoginInfoResDTO login(String role) {
        return JSON.parseObject("{\"userInfo\":{\"userId\":7,\"userName\":\"tester\",\"personType\":\"STAFF\"},"
                + "\"userRoles\":[{\"roleType\":\"" + role + "\",\"organizationId\":5,\"organizationName\":\"o\"}]}", LoginInfoResDTO.class);
    }

    private String token(String role) {
        return tokenGenerator.generateLoginToken(login(role), "PC").getAuthToken();
    }

    /** Headers of a signed-in mediator. */
    private HttpHeaders headers() {
        return headers(token("MEDIATOR"), null);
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

    /** A signed-in mediator's POST with an SM4-encrypted body. */
    private JSONObject post(String path, String body) {
        return post(path, token("MEDIATOR"), null, SM4Utils.encryptDataCbc(body));
    }

    /** AesFilter SM4-encrypts the answers of non-WeChat POSTs. */
    private JSONObject post(String path, String token, String referer, String body) {
        String answer = rest.postForObject(path, new HttpEntity<>(body, headers(token, referer)), String.class);
        return JSON.parseObject(answer.startsWith("{") ? answer : SM4Utils.decryptDataCbc(answer));
    }
}
