package com.dravivan.odr.mastiff;

import static com.dravivan.framework.domain.DubboResultBuilder.success;
import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.dravivan.odr.referee.dto.requestdto.DraftMediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyQueryDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.util.sm4util.SM4Utils;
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
 * Case routes of the mastiff mends in folders 111-113, driven over HTTP as a signed-in user calls them;
 * the Dubbo references they reach are mocked by their bean names in dubbo-consumer.xml.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffMends1Test {

    @MockBean(name = "evaluateAPi", answer = Answers.RETURNS_DEEP_STUBS) private EvaluateAPi evaluateAPi;
    @MockBean(name = "lawCaseDossierApi") private LawCaseDossierApi lawCaseDossierApi;
    @MockBean(name = "fileStorageApiImpl") private FileStorageApi storageApi;
    @MockBean(name = "lawCasePersonnelApi") private LawCasePersonnelApi lawCasePersonnelApi;
    @MockBean(name = "lawCaseDraftApi") private LawCaseDraftApi lawCaseDraftApi;
    @MockBean(name = "lawCaseSubsidyApi") private LawCaseSubsidyApi lawCaseSubsidyApi;
    @MockBean(name = "financeDisputeApi") private FinanceDisputeApi financeDisputeApi;

    @Autowired private TestRestTemplate rest;
    @Autowired private ThirdTokenGenerator tokenGenerator;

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

    /** The mediator's finance dispute list is refused for another mediator's id. */
    @Test
    void theMediatorListIsRefusedForAnotherMediator() {
        assertThat(post("/mastiff/finance/dispute/mediator/selectFinanceDisputePageList", "{\"mediatorId\":\"8\"}").getString("message"))
                .isEqualTo("调解员ID与当前登录人不符");
        verify(financeDisputeApi, never()).selectFinanceDisputePageList(any());
    }

    private JSONObject post(String path, String body) {
        HttpHeaders headers = headers();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String answer = rest.postForObject(path, new HttpEntity<>(SM4Utils.encryptDataCbc(body), headers), String.class);
        return JSON.parseObject(answer.startsWith("{") ? answer : SM4Utils.decryptDataCbc(answer));
    }

    private HttpHeaders headers() {
        LoginInfoResDTO login = JSON.parseObject("{\"userInfo\":{\"userId\":7,\"userName\":\"tester\",\"personType\":\"STAFF\"},"
                + "\"userRoles\":[{\"roleType\":\"MEDIATOR\"}]}", LoginInfoResDTO.class);
        HttpHeaders headers = new HttpHeaders();
        headers.set("cType", "PC");
        headers.set("appName", "odr");
        headers.set(JWTSecurityConfig.TOKEN_HEADER, tokenGenerator.generateLoginToken(login, "PC").getAuthToken());
        return headers;
    }
}
