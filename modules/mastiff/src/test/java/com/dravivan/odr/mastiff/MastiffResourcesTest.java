/*
 * Starts the whole gateway on a random port, with two provider beans replaced by Mockito mocks by
 * bean name, and checks over real HTTP three things it ships: a validation message's text, two
 * public template files and the dossier cover built from a template. Each call carries a login
 * token that staffHeaders mints with the running context's ThirdTokenGenerator for a staff user
 * holding one MEDIATOR role. get fetches a path as raw bytes with that token, and the POIfile
 * readers then open the .docx or .xlsx. Answers may be plain JSON or SM4 CBC ciphertext, so the
 * validation test opens either form before reading the message.
 */
package com.dravivan.odr.mastiff;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.mastiff.config.ThirdTokenGenerator;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.util.sm4util.SM4Utils;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.mockito.Answers;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/** The message texts and the public files the started gateway ships. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffResourcesTest {

    /**
     * With deep stubs, chained calls on this mock return further mocks instead of null; none of
     * these tests stubs it.
     */
    @MockBean(name = "evaluateAPi", answer = Answers.RETURNS_DEEP_STUBS)
    private EvaluateAPi evaluateAPi;

    /**
     * Only the cover test stubs this mock; any other call on it gets Mockito's default, such as
     * null.
     */
    @MockBean(name = "lawCaseDossierApi")
    private LawCaseDossierApi lawCaseDossierApi;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Taken from the running context, so staffHeaders mints tokens with the same bean instance the
     * started gateway holds.
     */
    @Autowired
    private ThirdTokenGenerator tokenGenerator;

    /** A validation failure answers its text (read as UTF-8), not its key. */
    @Test
    void aValidationFailureAnswersItsText() throws Exception {
        HttpHeaders headers = staffHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The same client-type and app headers MastiffRoutesTest sends on every call.
        headers.set("cType", "PC");
        headers.set("appName", "odr");
        // The empty object leaves out the case id, the field whose message is asserted below.
        String answer = rest.postForObject("/mastiff/lawCaseDossier/queryLawProgressList", new HttpEntity<>("{}", headers), String.class);
        // An answer starting with an opening brace is read as plain JSON; anything else is
        // decrypted as SM4 CBC ciphertext first.
        JSONObject result = JSON.parseObject(answer.startsWith("{") ? answer : SM4Utils.decryptDataCbc(answer));
        assertThat(result.getString("message")).isEqualTo("案件ID不能为空");
    }

    /** getPublicFile serves the shipped power of attorney and case import template. */
    @Test
    void servesTheShippedPublicFiles() throws Exception {
        // The file name in the path is non-ASCII; the file is recognised by the text the document
        // starts with.
        byte[] docx = get("/mastiff/file/getPublicFile/信访代理人授权委托书.docx");
        try (XWPFDocument document = new XWPFDocument(new ByteArrayInputStream(docx))) {
            assertThat(new XWPFWordExtractor(document).getText()).startsWith("信访代理人授权委托书");
        }
        byte[] xlsx = get("/mastiff/file/getPublicFile/案件批量导入模板.xlsx");
        try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            // getLastCellNum is the last cell index plus one, so the template's second row must
            // hold exactly 44 cells; changing the template's columns breaks this check.
            assertThat(workbook.getSheetAt(0).getRow(1).getLastCellNum()).isEqualTo((short) 44);
        }
    }

    /** The dossier cover is the shipped template filled with the case's dossier. */
    @Test
    void writesTheDossierCoverFromTheShippedTemplate() throws Exception {
        DisplayDossierResDTO display = new DisplayDossierResDTO();
        display.setCaseNo("案-1");
        // The assertion below expects a storage period of -1 to be printed as 永久 on the cover.
        display.setStoragePeriod(-1);
        // Exact argument 9L: the caseId in the request below must reach the provider as this
        // value, or the mock answers null.
        Mockito.when(lawCaseDossierApi.displayFileDossier(9L)).thenReturn(DubboResultBuilder.success(display));
        byte[] docx = get("/mastiff/lawCaseDossier/dossierDownload?caseId=9&categoryMiddle=LAW_CASE_DOSSIER_COVER");
        try (XWPFDocument document = new XWPFDocument(new ByteArrayInputStream(docx))) {
            // The text must start with the template heading and hold each field as name,
            // full-width colon, value.
            assertThat(new XWPFWordExtractor(document).getText()).startsWith("卷宗封面").contains("caseNo：案-1", "storagePeriod：永久");
        }
    }

    private byte[] get(String path) {
        // Returns the body bytes with no decryption, so a binary file arrives as served.
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(staffHeaders()), byte[].class).getBody();
    }

    /**
     * Only the token header is set; callers add content type and client headers themselves.
     */
    private HttpHeaders staffHeaders() {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(7L);
        user.setUserName("tester");
        user.setPersonType("STAFF");
        UserRoleInfoDTO role = new UserRoleInfoDTO();
        role.setRoleType("MEDIATOR");
        LoginInfoResDTO login = new LoginInfoResDTO();
        login.setUserInfo(user);
        login.setUserRoles(Collections.singletonList(role));
        HttpHeaders headers = new HttpHeaders();
        headers.set(JWTSecurityConfig.TOKEN_HEADER, tokenGenerator.generateLoginToken(login, "PC").getAuthToken());
        return headers;
    }
}
