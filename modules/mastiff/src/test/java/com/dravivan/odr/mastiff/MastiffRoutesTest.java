/*
 * Starts the gateway on a random port and drives its open, partner, upload and intake routes with
 * TestRestTemplate, with provider beans replaced by Mockito mocks. Most bodies go as SM4 CBC
 * ciphertext and most answers pass through open; partner and court routes add appid, timestamp and
 * signature headers hashed the way each test shows, and several then fetch a route token and send
 * it back. Where a route calls another server, a local HttpServer on a free port or a mocked
 * RestTemplate answers, and the bean's URL or client field is swapped by reflection on the
 * unproxied target. token mints a PC login for user 7 with one role, and headers adds the client
 * headers and that token. Spring resets the mocks after each test, so each test sets up its own
 * stubs.
 */
package com.dravivan.odr.mastiff;

import static com.dravivan.framework.domain.DubboResultBuilder.success;
import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import cn.hutool.crypto.SmUtil;
import com.alibaba.fastjson.JSON;
import com.dravivan.odr.referee.dto.responsedto.CourtAcceptDisputeSumResDTO;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.common.utils.ConfigDTO;
import com.dravivan.odr.mastiff.common.utils.ConfigMap;
import com.dravivan.odr.mastiff.common.utils.Md5Utils;
import com.dravivan.odr.mastiff.config.ThirdTokenGenerator;
import com.dravivan.odr.mastiff.controller.SignatureController;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.mastiff.service.client.MaterialScanService;
import com.dravivan.odr.mastiff.service.thirty.topcourt.OdrPushDatatToCourtService;
import com.dravivan.odr.mastiff.service.utils.CaseNoUtil;
import com.dravivan.odr.mastiff.service.utils.VerifiedUtil;
import com.dravivan.odr.referee.api.CaseReportApi;
import com.dravivan.odr.referee.api.ClerkConfirmApi;
import com.dravivan.odr.referee.api.DocumentElseApi;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.api.LawAppraisalApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationCaseUserApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.MediationUserStatisticsApi;
import com.dravivan.odr.referee.api.SignatureApi;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.api.ThirdPartyPushApi;
import com.dravivan.odr.referee.api.feisu.PullFeiSuApi;
import com.dravivan.odr.referee.api.gongdao.GongdaoPushApi;
import com.dravivan.odr.referee.api.TdhDispatchApi;
import com.dravivan.odr.referee.dto.AgentRespDTO;
import com.dravivan.odr.referee.dto.SimpleCountItem;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.util.SHAUtil;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GDQuerySchedulReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GDEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseUserReqDTO;
import com.dravivan.odr.referee.util.sm4util.SM4Utils;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.mockito.Answers;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Open routes, uploads and intakes driven over HTTP as their clients call them; the Dubbo references
 * they reach are mocked by their bean names in dubbo-consumer.xml.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffRoutesTest {

    /**
     * Deep stubs make chained calls on this mock return further mocks rather than null; no test
     * here stubs it.
     */
    @MockBean(name = "evaluateAPi", answer = Answers.RETURNS_DEEP_STUBS) private EvaluateAPi evaluateAPi;
    @MockBean(name = "mediationUserStatisticsApi") private MediationUserStatisticsApi statisticsApi;
    /**
     * The bean name, not the field name, picks the bean replaced; the partner-upload test clears
     * this mock's calls between its two routes.
     */
    @MockBean(name = "fileStorageApiImpl") private FileStorageApi storageApi;
    @MockBean(name = "userServiceApi") private UserServiceApi userServiceApi;
    @MockBean(name = "dictionaryServiceApi") private DictionaryServiceApi dictionaryApi;
    @MockBean(name = "mediationCaseApi") private MediationCaseApi mediationCaseApi;
    /**
     * gdEvidenceDownload on this mock receives the gongdao evidence parsed from the sealed body.
     */
    @MockBean(name = "thirdPartyPushApi") private ThirdPartyPushApi pushApi;
    /**
     * Stubbed per appid with the secret each test signs with; an appid left unstubbed gets null
     * from the mock.
     */
    @MockBean(name = "thirdPartyConfigApi") private ThirdPartyConfigApi configApi;
    @MockBean(name = "dictServiceApi") private DictServiceApi dictServiceApi;
    @MockBean(name = "caseReportApi") private CaseReportApi caseReportApi;
    @MockBean(name = "tdhDispatchApi") private TdhDispatchApi tdhDispatchApi;
    @MockBean(name = "mediationInfoApi") private MediationInfoApi mediationInfoApi;
    @MockBean(name = "attachmentApi") private AttachmentApi attachmentApi;
    @MockBean(name = "lawAppraisalApi") private LawAppraisalApi lawAppraisalApi;
    @MockBean(name = "mediationCaseUserApi") private MediationCaseUserApi caseUserApi;
    @MockBean(name = "pullFeiSuApi") private PullFeiSuApi pullFeiSuApi;
    @MockBean(name = "gongdaoPushApi") private GongdaoPushApi gongdaoPushApi;
    @MockBean(name = "signatureApi") private SignatureApi signatureApi;
    @MockBean(name = "clerkConfirmApi") private ClerkConfirmApi clerkConfirmApi;
    @MockBean(name = "documentElseApi") private DocumentElseApi documentElseApi;

    /**
     * Bound to the started gateway's random port, so the relative paths below resolve against it.
     */
    @Autowired private TestRestTemplate rest;
    @Autowired private ThirdTokenGenerator tokenGenerator;
    /**
     * Its identityUrl is pointed at a local identity server in
     * checkRealIdCardAsksTheIdentityPlatform.
     */
    @Autowired private VerifiedUtil verifiedUtil;
    /**
     * Its file and upload URLs are pointed at a local scan server, set on the unproxied target.
     */
    @Autowired private MaterialScanService materialScanService;
    /**
     * Its zaltanexUrl is pointed at a local SOAP endpoint in courtPlatformPushGoesOverSoap.
     */
    @Autowired private OdrPushDatatToCourtService courtPushService;
    /**
     * The Guangdong test adds a partner entry under the app name it sends in x-tif-app.
     */
    @Autowired private ConfigMap configMap;
    /**
     * Its restTemplate field is swapped for a mock during the seal test and put back afterwards.
     */
    @Autowired private SignatureController signatureController;

    /**
     * AES key material for the gongdao body; only its first 16 bytes are used, padded with zeros
     * if shorter.
     */
    @Value("${thirdparty.gongdao.dataSecret}")
    private String gongdaoSecret;

    /**
     * Used as the raw SM4 key for the v3 intake body; SM4 keys are 128 bits, so this value must be
     * 16 bytes for the encryption to run.
     */
    @Value("${thirdparty.tdh.dataSecret}")
    private String tdhSecret;

    /**
     * AES key with which the local court platform both opens the pushed request and seals its
     * reply.
     */
    @Value("${zaltanex.secret}")
    private String courtPlatformSecret;

    /** The big-screen, statistics and sign-download routes need no login, so no real-name check either. */
    @Test
    void openStatisticsAnswerWithoutLogin() {
        // Each statistics call answers success with an empty result, so code 1000 here shows the
        // route ran without a login, not that data was found.
        when(statisticsApi.getMediatorCaseTop(any())).thenReturn(success(new ArrayList<>()));
        // No headers at all: neither token nor client headers.
        String answer = rest.getForObject("/mastiff/caseStatistics/getMediatorCaseTop", String.class);
        assertThat(JSON.parseObject(answer).getIntValue("code")).isEqualTo(1000);
        when(statisticsApi.getCourtAcceptDisputeSum(any())).thenReturn(success(new CourtAcceptDisputeSumResDTO()));
        answer = rest.getForObject("/mastiff/caseStatistics/getCourtAcceptDisputeSum", String.class);
        assertThat(JSON.parseObject(answer).getIntValue("code")).isEqualTo(1000);
        // The sign download is only checked not to answer the real-name prompt; its body is not
        // otherwise asserted.
        assertThat(rest.getForObject("/mastiff/case/signDownload?caseId=1", String.class)).doesNotContain("请先实名");
    }

    /** The evidence list is called without a login: it asks the provider for the case's materials with no user set. */
    @Test
    void evidenceListAnswersWithoutLogin() {
        // The stub's attachments, e1 then e2, are what the route must answer in data, in that
        // order.
        when(attachmentApi.getEvidence(any())).thenReturn(success(JSON.parseObject(
                "{\"attachments\":[{\"fileId\":\"e1\"},{\"fileId\":\"e2\"}]}", AttachmentListResDTO.class)));
        // Client headers only, no token.
        HttpHeaders headers = headers(null);
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The body goes as SM4 CBC ciphertext.
        JSONObject answer = open(rest.postForObject("/mastiff/evidence/getEvidence",
                new HttpEntity<>(SM4Utils.encryptDataCbc("{\"lawCaseId\":51}"), headers), String.class));
        assertThat(answer.getJSONArray("data")).extracting("fileId").containsExactly("e1", "e2");
        ArgumentCaptor<AttachmentReqDTO> asked = ArgumentCaptor.forClass(AttachmentReqDTO.class);
        verify(attachmentApi).getEvidence(asked.capture());
        // The request reaching the provider carries case 51 and a null user id, since no login
        // rides on the call.
        assertThat(asked.getValue()).extracting("lawCaseId", "userId").containsExactly(51L, null);
    }

    /** A PC multipart upload is not SM4 ciphertext: AesFilter hands it on as sent, binary bytes intact. */
    @Test
    void aPcMultipartUploadReachesItsController() throws Exception {
        // The array mixes bytes above 0x7f with a zero byte, so any text decoding of the body on
        // its way would change it and fail the byte comparison below.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff, (byte) 0xd8, 7};
        SaveFileResponseDTO saved = new SaveFileResponseDTO();
        saved.setFileId("f1");
        // Storage answers file id f1, which the route must return as data.
        when(storageApi.save(any())).thenReturn(success(saved));
        // Stubbed so a user update answers success instead of the mock's default null.
        when(userServiceApi.updateCommonUser(any())).thenReturn(success(null));

        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("userId", "7");
        form.add("documentId", "8");
        form.add("degree", "0");
        // ByteArrayResource has no filename of its own; without one the part would not be sent as
        // a file upload.
        form.add("signFile", new ByteArrayResource(image) {
            @Override
            public String getFilename() {
                return "sign.png";
            }
        });
        // presetPrivySign is called without a login token.
        HttpHeaders headers = headers(null);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // The multipart body is sent as is, not SM4 encrypted.
        JSONObject answer = open(rest.postForObject("/mastiff/signature/presetPrivySign", new HttpEntity<>(form, headers), String.class));
        assertThat(answer.getString("data")).isEqualTo("f1");
        ArgumentCaptor<FileInfoRequestDTO> file = ArgumentCaptor.forClass(FileInfoRequestDTO.class);
        verify(storageApi).save(file.capture());
        // The stored bytes must equal the sent bytes one for one.
        assertThat(file.getValue().getFileByte()).isEqualTo(image);
    }

    /** A signature whose confirmation throws at the provider is answered with that failure, not as a missing result. */
    @Test
    void aFailedSignatureConfirmationAnswersTheFailure() {
        SaveFileResponseDTO saved = new SaveFileResponseDTO();
        saved.setFileId("f2");
        when(storageApi.save(any())).thenReturn(success(saved));
        // Exact arguments: the permission check answers only for user 7 and document 8, the
        // token's user and the form's documentId; other ids get null from the mock.
        when(clerkConfirmApi.judgeSignaturePermission(7L, 8L)).thenReturn(success(new ClerkConfirmPerResDTO()));
        // The confirmation throws at the provider; the route must answer with the exception's own
        // message.
        when(signatureApi.confirmSignature(any())).thenThrow(new IllegalStateException("provider down"));
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("userId", "7");
        form.add("documentId", "8");
        form.add("degree", "0");
        form.add("signFile", new ByteArrayResource(new byte[] {(byte) 0x89, 'P', 'N', 'G'}) {
            @Override
            public String getFilename() {
                return "sign.png";
            }
        });
        // A MEDIATOR login for user 7, which the permission stub above expects.
        HttpHeaders headers = headers(token("MEDIATOR"));
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        JSONObject answer = open(rest.postForObject("/mastiff/signature/confirmSignature", new HttpEntity<>(form, headers), String.class));
        assertThat(answer.getString("message")).isEqualTo("provider down");
        // The throwing call was reached, so the failure came from the provider and not from an
        // earlier step.
        verify(signatureApi).confirmSignature(any());
    }

    /** A seal sends the upload to the signature server and answers the sealed file that server sends back. */
    @Test
    void sealAnswersTheSealedFile() {
        // Unwraps any Spring proxy so the field is read and set on the real controller instance.
        Object controller = AopTestUtils.getUltimateTargetObject(signatureController);
        // Kept for the finally block, since the started context and this controller serve the
        // other tests too.
        Object restTemplate = ReflectionTestUtils.getField(controller, "restTemplate");
        RestTemplate signServer = mock(RestTemplate.class);
        // Any URL and request posted for a byte[] answer gets back the bytes of the word sealed.
        when(signServer.postForObject(any(String.class), any(), eq(byte[].class))).thenReturn("sealed".getBytes(StandardCharsets.UTF_8));
        ReflectionTestUtils.setField(controller, "restTemplate", signServer);
        try {
            MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
            // The upload part is named file and given a filename so it goes as a file.
            form.add("file", new ByteArrayResource("draft".getBytes(StandardCharsets.UTF_8)) {
                @Override
                public String getFilename() {
                    return "a.pdf";
                }
            });
            HttpHeaders headers = headers(token("MEDIATOR"));
            headers.setContentType(MediaType.MULTIPART_FORM_DATA);
            JSONObject answer = open(rest.postForObject("/mastiff/signature/seal", new HttpEntity<>(form, headers), String.class));
            // The sealed bytes must come back unchanged under data.bytes.
            assertThat(answer.getJSONObject("data").getBytes("bytes")).isEqualTo("sealed".getBytes(StandardCharsets.UTF_8));
        } finally {
            // Puts the real client back whether or not the assertions passed.
            ReflectionTestUtils.setField(controller, "restTemplate", restTemplate);
        }
    }

    /** The partners' uploads (non-litigation platform, shared third-party) store a file only when it is signed with the appid's secret. */
    @Test
    void partnerUploadsCheckThePartnerSignature() throws Exception {
        ThirdPartyConfigResDTO config = new ThirdPartyConfigResDTO();
        // Calls for appid app4 are signed with secret4.
        config.setAppSecret("secret4");
        when(configApi.getConfigByAppId("app4")).thenReturn(success(config));
        SaveFileResponseDTO saved = new SaveFileResponseDTO();
        saved.setFileId("f4");
        when(storageApi.save(any())).thenReturn(success(saved));
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new ByteArrayResource("minutes".getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return "a.txt";
            }
        });
        // Both routes take the same form, headers and signature scheme, so one loop checks each in
        // turn.
        for (String upload : Arrays.asList("/mastiff/feisuPull/upload", "/mastiff/thridCommon/upload")) {
            HttpHeaders headers = headers(token("MEDIATOR"));
            headers.setContentType(MediaType.MULTIPART_FORM_DATA);
            headers.set("appid", "app4");
            // First call: appid only, no timestamp or signature, refused with code 106 and nothing
            // stored.
            assertThat(open(rest.postForObject(upload, new HttpEntity<>(form, headers), String.class)).getIntValue("code")).isEqualTo(106);
            verify(storageApi, never()).save(any());

            // Milliseconds since the epoch, as a decimal string.
            String timestamp = String.valueOf(System.currentTimeMillis());
            headers.set("timestamp", timestamp);
            // SHA-256 of timestamp, appid and secret concatenated with no separator, for example
            // <timestamp>app4secret4.
            headers.set("signature", SHAUtil.getSHA256Str(timestamp + "app4" + "secret4"));
            // The signed call stores the file and answers its id f4 as data.fileId.
            assertThat(open(rest.postForObject(upload, new HttpEntity<>(form, headers), String.class)).getJSONObject("data")
                    .getString("fileId")).isEqualTo("f4");
            // Spring resets mocks only after the whole test, so calls are cleared here to keep the
            // next route's never() check to its own calls.
            clearInvocations(storageApi);
        }
    }

    /** Evidence that the non-litigation platform sends and the provider does not save is answered as a failure. */
    @Test
    void unsavedNonLitigationEvidenceIsAFailure() {
        ThirdPartyConfigResDTO config = new ThirdPartyConfigResDTO();
        config.setAppSecret("secret5");
        // secret5 is both the appid's secret and the AES key of the data field below.
        when(configApi.getConfigByAppId("app5")).thenReturn(success(config));
        // The provider answers an error, so the route must not report the evidence as saved.
        when(pullFeiSuApi.saveEvidenceMaterial(any())).thenReturn(DubboResultBuilder.error("case not found"));
        HttpHeaders headers = headers(token("MEDIATOR"));
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appid", "app5");
        // The inner payload is AES encrypted with the partner secret and embedded as a string in
        // the outer body.
        String data = AESUtil.encrypt("{\"id\":9,\"categoryMiddle\":\"EVIDENCE\",\"fileName\":\"a.pdf\"}", "secret5");
        // Types 12 and 13 must both end in the same evidence failure message.
        for (String type : List.of("12", "13")) {
            // The outer body holding type and data is SM4 CBC encrypted like the platform's other
            // request bodies.
            String body = SM4Utils.encryptDataCbc("{\"type\":\"" + type + "\",\"data\":\"" + data + "\"}");
            assertThat(open(rest.postForObject("/mastiff/feisuPull/saveCase", new HttpEntity<>(body, headers), String.class)))
                    .containsEntry("message", "证据材料上传失败");
        }
    }

    /** A partner's body that is not platform SM4 ciphertext (the v3 intake seals it with its own key) reaches its controller as sent. */
    @Test
    void aPartnerBodyThatIsNotPlatformCiphertextReachesItsController() {
        // No login token on this call.
        HttpHeaders headers = headers(null);
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Hex ciphertext from hutool's SM4 keyed with tdhSecret's raw bytes, not the SM4Utils CBC
        // form; the plaintext is the single letter x.
        rest.postForObject("/mastiff/case/v3/saveYtCase", new HttpEntity<>(SmUtil.sm4(tdhSecret.getBytes()).encryptHex("x"), headers), String.class);
        // the controller decrypts the body and records that it holds no case
        verify(tdhDispatchApi).updateResultByCiteCaseName(any());
    }

    /** A registrar's case with one applicant and two respondents, none of them flagged financial. */
    @Test
    void aCaseWithoutTheFinancialFlagReachesTheProvider() throws Exception {
        // isNull matches only a null second argument, so a registration call passing anything else
        // gets null from the mock; each party registers as user 100.
        when(userServiceApi.caseUserregister(any(), isNull()))
                .thenReturn(success(JSON.parseObject("{\"userId\":100,\"isAutoRegist\":true}", CaseUserRegisterResDTO.class)));
        // The dictionary answers the OTHER_DISPUTES entry the body names, with its parent code and
        // name.
        when(dictionaryApi.searchDictionaryInfo(any())).thenReturn(success(JSON.parseObject(
                "{\"data\":[{\"code\":\"OTHER_DISPUTES\",\"parentCode\":\"THREE_TYPE\",\"name\":\"其他纠纷\"}]}", DictionaryResDTO.class)));
        // 42 is the new case id the route must return as data.caseId.
        when(mediationCaseApi.insertMediationCase(any())).thenReturn(success(42L));

        // The phone is left open: each party appends one digit and the closing quote, so A, B and
        // C get 13912345671, 13912345672 and 13912345673.
        String party = "\"userType\":\"NATURAL_PERSON\",\"sex\":\"MALE\",\"phone\":\"1391234567";
        // Plain JSON rather than SM4 ciphertext; no party in it carries a financial flag.
        String body = "{\"mediationType\":\"PEOPLE_MEDIATION\",\"disputeTypeCode\":\"OTHER_DISPUTES\",\"disputeContent\":\"c\","
                + "\"appeal\":\"a\",\"orgId\":3,\"orgName\":\"o\",\"applyUserList\":[{" + party + "1\",\"userName\":\"A\"}],"
                + "\"respondentUserList\":[{" + party + "2\",\"userName\":\"B\"},{" + party + "3\",\"userName\":\"C\"}]}";
        // Submitted by a DISPUTE_REGISTRAR login.
        HttpHeaders headers = headers(token("DISPUTE_REGISTRAR"));
        headers.setContentType(MediaType.APPLICATION_JSON);
        JSONObject answer = open(rest.postForObject("/mastiff/case/v2/saveCase", new HttpEntity<>(body, headers), String.class));
        assertThat(answer.getJSONObject("data").getLongValue("caseId")).isEqualTo(42L);
        ArgumentCaptor<MediationCaseReqDTO> saved = ArgumentCaptor.forClass(MediationCaseReqDTO.class);
        verify(mediationCaseApi).insertMediationCase(saved.capture());
        // The saved personnel list holds the applicant first, then the respondents in the order
        // sent.
        assertThat(saved.getValue().getPersonnelList()).extracting("userName").containsExactly("A", "B", "C");
    }

    /** The case-personnel aspect reads the progress request as a LawCaseIdRequestDTO before the provider is asked. */
    @Test
    void mediationProgressPassesTheCasePersonnelCheck() {
        // Progress answers an empty list, so only code 1000 and the provider call are checked.
        when(mediationInfoApi.getMediationProgress(any())).thenReturn(success(new ArrayList<>()));
        HttpHeaders headers = headers(token("MEDIATOR"));
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Case 33 is the case the request names.
        JSONObject answer = open(rest.postForObject("/mastiff/mediation/getMediationProgress",
                new HttpEntity<>(SM4Utils.encryptDataCbc("{\"lawCaseId\":33}"), headers), String.class));
        assertThat(answer.getIntValue("code")).isEqualTo(1000);
        verify(mediationInfoApi).getMediationProgress(any());
    }

    /** Saving an appraisal answers the id the provider gave the saved record. */
    @Test
    void appraisalSaveAnswersTheSavedId() {
        // 88 is the id the route must pass back as data.
        when(lawAppraisalApi.saveLawAppraisal(any())).thenReturn(success(88L));
        HttpHeaders headers = headers(token("MEDIATOR"));
        headers.setContentType(MediaType.APPLICATION_JSON);
        // An empty attachmentList: the appraisal carries no files.
        JSONObject answer = open(rest.postForObject("/mastiff/appraisal/saveAppraisalInfo",
                new HttpEntity<>(SM4Utils.encryptDataCbc("{\"lawCaseId\":33,\"attachmentList\":[]}"), headers), String.class));
        assertThat(answer.getIntValue("code")).isEqualTo(1000);
        assertThat(answer.getLongValue("data")).isEqualTo(88L);
    }

    /** A case agent whose delete fails at the provider is not reported as deleted. */
    @Test
    void aFailedAgentDeleteIsNotReportedAsDone() {
        // The case lookup answers an empty case so the route goes on to the delete.
        when(mediationCaseApi.getMediationCaseInfoById(any())).thenReturn(success(new CaseResDTO()));
        // The delete itself throws at the provider.
        when(caseUserApi.deleteCaseAgent(any())).thenThrow(new IllegalStateException("provider down"));
        HttpHeaders headers = headers(token("MEDIATOR"));
        headers.setContentType(MediaType.APPLICATION_JSON);
        JSONObject answer = open(rest.postForObject("/mastiff/case/deleteCaseAgent", new HttpEntity<>(SM4Utils.encryptDataCbc(
                "{\"caseId\":33,\"personnelId\":5,\"caseUserType\":\"APPLICANT_AGENT\"}"), headers), String.class));
        // Any code but 1000 passes; the route only has to avoid answering success.
        assertThat(answer.getIntValue("code")).isNotEqualTo(1000);
        // The throwing delete was reached, so the failure is its own and not an earlier one.
        verify(caseUserApi).deleteCaseAgent(any());
    }

    /** An agent whose id card the party's agents already hold is refused with the repeat code, which no other failure shares. */
    @Test
    void aRepeatedAgentIsRefusedWithACodeOfItsOwn() {
        when(mediationCaseApi.getMediationCaseInfoById(any())).thenReturn(success(new CaseResDTO()));
        // Agents are looked up by litigant 5 and case 33 from the body, in that order, and the one
        // held agent has the id card the body sends; the list is copied into an ArrayList so the
        // route may change it, which List.of would refuse.
        when(documentElseApi.getAgentsInfo(5L, 33L)).thenReturn(success(new ArrayList<>(List.of(
                JSON.parseObject("{\"id\":1,\"agentIdCard\":\"110101199003071234\"}", AgentRespDTO.class)))));
        HttpHeaders headers = headers(token("MEDIATOR"));
        headers.setContentType(MediaType.APPLICATION_JSON);
        JSONObject answer = open(rest.postForObject("/mastiff/case/saveCaseAgent", new HttpEntity<>(SM4Utils.encryptDataCbc(
                "{\"lawCaseId\":33,\"litigantId\":5,\"agentName\":\"D\",\"idCard\":\"110101199003071234\"}"), headers), String.class));
        // The repeat code must come back and must differ from CONFIRM_SEND_SAVE_FAIL, so a client
        // can tell the two failures apart.
        assertThat(answer.getIntValue("code")).isEqualTo(ErrorCode.SAVE_AGENT_REPEAT.value())
                .isNotEqualTo(ErrorCode.CONFIRM_SEND_SAVE_FAIL.value());
    }

    /** The gongdao evidence intake: its AES-sealed body names the case and its files. */
    @Test
    void gongdaoEvidenceFilesAreParsed() throws Exception {
        // The provider answers success with no data; the test inspects only what it was sent.
        when(pushApi.gdEvidenceDownload(any(GDEvidenceReqDTO.class))).thenReturn(success(null));
        String files = "{\"mediateCode\":\"M1\",\"files\":[{\"fileName\":\"a.pdf\",\"fileUrl\":\"http://127.0.0.1/a\"},"
                + "{\"fileName\":\"b.jpg\",\"fileUrl\":\"http://127.0.0.1/b\"}]}";
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Arrays.copyOf cuts the secret to 16 bytes or pads it with zeros, giving an AES-128 key;
        // the IV is the nonce n1 padded the same way, the two characters then fourteen zero bytes.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(gongdaoSecret.getBytes(StandardCharsets.UTF_8), 16), "AES"),
                new IvParameterSpec(Arrays.copyOf("n1".getBytes(StandardCharsets.UTF_8), 16)));
        // The ciphertext travels as Base64 text.
        String sealed = Base64.getEncoder().encodeToString(cipher.doFinal(files.getBytes(StandardCharsets.UTF_8)));
        // The nonce in requestHeader must equal the one used for the IV above.
        String body = "{\"requestHeader\":{\"nonce\":\"n1\"},\"requestBody\":\"" + sealed + "\"}";
        HttpHeaders headers = headers(null);
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The whole envelope is then SM4 CBC encrypted like other platform bodies.
        JSONObject answer = open(rest.postForObject("/mastiff/case/gdFileUpload",
                new HttpEntity<>(SM4Utils.encryptDataCbc(body), headers), String.class));
        assertThat(answer.getIntValue("code")).isEqualTo(1000);
        ArgumentCaptor<GDEvidenceReqDTO> evidence = ArgumentCaptor.forClass(GDEvidenceReqDTO.class);
        verify(pushApi).gdEvidenceDownload(evidence.capture());
        // Both files arrive in order, so the sealed body was opened and its file list parsed.
        assertThat(evidence.getValue().getFiles()).extracting("fileName").containsExactly("a.pdf", "b.jpg");
    }

    /** An intake's party registration prompts start with the party's role, by the kind of person it is. */
    @Test
    void intakeRegistrationPromptsNameThePartyRole() {
        MediationWhTdhCaseUserReqDTO party = new MediationWhTdhCaseUserReqDTO();
        // A juridical-person applicant is expected to be prompted as the applicant's legal
        // representative.
        party.setUserType("JURIDICAL_PERSON");
        party.setCaseUserType("APPLICANT");
        assertThat(CaseNoUtil.getUserTypeForCaseUserRegisterWh(party, "", "")).isEqualTo("申请人法定代表人");
        MediationTdhCaseUserReqDTO tdhParty = new MediationTdhCaseUserReqDTO();
        tdhParty.setUserType("NATURAL_PERSON");
        // A natural-person respondent is expected to be named plainly as the respondent.
        tdhParty.setCaseUserType("RESPONDENT");
        assertThat(CaseNoUtil.getUserTypeForCaseUserRegister(tdhParty, "", "")).isEqualTo("被申请人");
    }

    /** The partner routes (thirdPartyV2) check the signature of getToken's caller and then that token, not a platform login. */
    @Test
    void partnerRoutesCheckTheirSignatureAndToken() {
        ThirdPartyConfigResDTO config = new ThirdPartyConfigResDTO();
        config.setAppSecret("secret1");
        when(configApi.getConfigByAppId("app1")).thenReturn(success(config));
        // getByPre returns a plain list, not a wrapped result.
        when(dictServiceApi.getByPre("15_GB0006")).thenReturn(new ArrayList<>());
        HttpHeaders headers = headers(null);
        // appid only: no timestamp, signature or token yet.
        headers.set("appid", "app1");
        String dict = "/mastiff/thirdPartyV2/getDictByPre?pre=15_GB0006";
        // Without a token the dictionary route answers 1002.
        assertThat(open(rest.exchange(dict, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()).getIntValue("code")).isEqualTo(1002);

        String timestamp = String.valueOf(System.currentTimeMillis());
        headers.set("timestamp", timestamp);
        // Signed with the wrong secret, getToken answers 1004.
        headers.set("signature", SHAUtil.getSHA256Str(timestamp + "app1" + "other"));
        String getToken = "/mastiff/thirdPartyV2/getToken";
        assertThat(open(rest.exchange(getToken, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()).getIntValue("code")).isEqualTo(1004);
        // Same timestamp, now signed as timestamp + app1 + secret1.
        headers.set("signature", SHAUtil.getSHA256Str(timestamp + "app1" + "secret1"));
        // The token is the data of the getToken answer and goes back in the token header, while
        // the signature headers stay on the request.
        headers.set("token", open(rest.exchange(getToken, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()).getString("data"));
        // With the token the dictionary route answers 1000.
        assertThat(open(rest.exchange(dict, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()).getIntValue("code")).isEqualTo(1000);
    }

    /** The court and partner intake routes (extr, odrpush, court, secret) check the caller's signature, then getAuthToken's token; extr needs no platform login. */
    @Test
    void intakeRoutesCheckTheirSignatureAndToken() {
        ThirdPartyConfigResDTO config = new ThirdPartyConfigResDTO();
        // This config also carries its appId next to the secret.
        config.setAppId("app2");
        config.setAppSecret("secret2");
        when(configApi.getConfigByAppId("app2")).thenReturn(success(config));
        HttpHeaders headers = headers(null);
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appid", "app2");
        String timestamp = String.valueOf(System.currentTimeMillis());
        headers.set("timestamp", timestamp);
        headers.set("signature", SHAUtil.getSHA256Str(timestamp + "app2" + "other"));
        String getToken = "/mastiff/extr/getAuthToken";
        // A wrong-secret signature is refused with code 106 and the signature-failure message.
        assertThat(open(rest.postForObject(getToken, new HttpEntity<>("{}", headers), String.class))).containsEntry("code", 106).containsEntry("message", "验签失败");
        headers.set("signature", SHAUtil.getSHA256Str(timestamp + "app2" + "secret2"));
        // On success the token sits one level deeper, in data.data.
        String token = open(rest.postForObject(getToken, new HttpEntity<>("{}", headers), String.class)).getJSONObject("data").getString("data");
        SimpleCountItem grid = new SimpleCountItem();
        // One origin count, WG_REGISTER with 2, for the count route to pass through.
        grid.setItemName("WG_REGISTER");
        grid.setItemCount(2);
        when(caseReportApi.getCountByOrigin(any())).thenReturn(success(new ArrayList<>(List.of(grid))));
        String origin = "/mastiff/extr/queryCaseCountByOrigin";
        // The signature headers alone do not open the count route; without accesstoken it answers
        // 104.
        assertThat(open(rest.exchange(origin, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()))
                .containsEntry("code", 104).containsEntry("message", "accessToken缺失或者已失效");
        // The header is accesstoken, not the token header thirdPartyV2 uses.
        headers.set("accesstoken", token);
        // The provider's count reaches the answer unchanged.
        assertThat(open(rest.exchange(origin, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()).getJSONArray("data")
                .getJSONObject(0).getIntValue("itemCount")).isEqualTo(2);
        // no case yet this year: the counts are zero and no rate is given
        when(caseReportApi.getCountByOrigin(any())).thenReturn(success(new ArrayList<>()));
        // An empty count list must still answer 1000 rather than fail.
        assertThat(open(rest.exchange(origin, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()))
                .containsEntry("code", 1000);
    }

    /** A court, partner or Suqian mediation centre signature made ten minutes ago is refused, though it is right for its timestamp. */
    @Test
    void intakeRoutesRefuseAStaleSignature() {
        ThirdPartyConfigResDTO config = new ThirdPartyConfigResDTO();
        config.setAppId("app7");
        config.setAppSecret("secret7");
        when(configApi.getConfigByAppId("app7")).thenReturn(success(config));
        HttpHeaders headers = headers(null);
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appid", "app7");
        // Ten minutes back is 10 × 60 × 1000 = 600000 ms before now; the signature below is still
        // correct for this timestamp.
        String timestamp = String.valueOf(System.currentTimeMillis() - 10 * 60 * 1000);
        headers.set("timestamp", timestamp);
        headers.set("signature", SHAUtil.getSHA256Str(timestamp + "app7" + "secret7"));
        // extr refuses it as expired with 106, not as a wrong signature.
        assertThat(open(rest.postForObject("/mastiff/extr/getAuthToken", new HttpEntity<>("{}", headers), String.class)))
                .containsEntry("code", 106).containsEntry("message", "请求已过期");
        // Fresh headers with a login, sent with appName suqianmdtj.
        headers = headers(token("MEDIATOR"));
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appName", "suqianmdtj");
        // This route signs differently: MD5 of secret then timestamp, for example
        // secret7<timestamp>, carried in the body with appId and timestamp rather than in headers.
        String body = "{\"appId\":\"app7\",\"timestamp\":\"" + timestamp + "\",\"signature\":\"" + Md5Utils.encodeStr("secret7" + timestamp) + "\"}";
        // The same stale timestamp is refused with 1007 and the expired-timestamp message.
        assertThat(open(rest.postForObject("/mastiff/case/thirdParty/getAuthToken", new HttpEntity<>(body, headers), String.class)))
                .containsEntry("code", 1007).containsEntry("message", "时间戳已过期");
    }

    /** The Guangdong gateway's court schedule query asks for the id card the gateway signed (x-tif-uinfo), not one named in the body. */
    @Test
    void courtScheduleIsAskedForTheSignedIdCard() {
        ConfigDTO paas = new ConfigDTO();
        paas.setPaasToken("paas1");
        // Registers partner gd1 with PaaS token paas1 under the app name sent in x-tif-app.
        configMap.getConfigs().put("gd1", paas);
        when(gongdaoPushApi.getGDOnlineCourtData(any())).thenReturn(success(new ArrayList<>()));
        HttpHeaders headers = headers(token("MEDIATOR"));
        headers.setContentType(MediaType.APPLICATION_JSON);
        // This gateway's timestamp is in seconds, unlike the millisecond timestamps of the other
        // partner routes.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        headers.set("x-tif-app", "gd1");
        headers.set("x-tif-uid", "u1");
        // The id card in x-tif-uinfo differs from litigantIdCard in the body, so the assertion can
        // tell which one is used.
        headers.set("x-tif-uinfo", "440100199001011234");
        headers.set("x-tif-nonce", "n1");
        headers.set("x-tif-timestamp", timestamp);
        // SHA-256 over timestamp, PaaS token and nonce, then uid, uinfo and the literal null
        // joined by commas, then the timestamp again: T + paas1n1,u1,440100199001011234,null + T.
        headers.set("x-tif-signature", SHAUtil.getSHA256Str(timestamp + "paas1n1,u1,440100199001011234,null" + timestamp));
        rest.postForObject("/mastiff/digitalGuangDong/getGDOnlineCourtData", new HttpEntity<>("{\"courtCode\":\"440192\",\"cardType\":\"idcard\","
                + "\"queryStartTime\":\"2026-01-01 00:00:00\",\"queryEndTime\":\"2026-01-02 00:00:00\",\"litigantName\":\"n\","
                + "\"litigantIdCard\":\"440100198001015678\"}", headers), String.class);
        ArgumentCaptor<GDQuerySchedulReqDTO> asked = ArgumentCaptor.forClass(GDQuerySchedulReqDTO.class);
        verify(gongdaoPushApi).getGDOnlineCourtData(asked.capture());
        // The provider must be asked for the header's id card, not the body's.
        assertThat(asked.getValue().getLitigantIdCard()).isEqualTo("440100199001011234");
    }

    /** The case receiver (thirdCommonReceive) gives its token only to a signed caller and takes cases only with that token. */
    @Test
    void caseReceiverChecksItsSignatureAndToken() throws Exception {
        ThirdPartyConfigResDTO config = new ThirdPartyConfigResDTO();
        config.setAppSecret("secret3");
        when(configApi.getConfigByAppId("app3")).thenReturn(success(config));
        HttpHeaders headers = headers(null);
        headers.set("appid", "app3");
        String timestamp = String.valueOf(System.currentTimeMillis());
        headers.set("timestamp", timestamp);
        // Signed with the wrong secret, the token route answers 1004.
        headers.set("signature", SHAUtil.getSHA256Str(timestamp + "app3" + "other"));
        String getToken = "/mastiff/thirdCommonReceive/token";
        assertThat(open(rest.exchange(getToken, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()).getIntValue("code")).isEqualTo(1004);
        headers.set("signature", SHAUtil.getSHA256Str(timestamp + "app3" + "secret3"));
        // Correctly signed, it answers a 64-character token in data.
        assertThat(open(rest.exchange(getToken, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()).getString("data")).hasSize(64);
        headers.setContentType(MediaType.APPLICATION_JSON);
        String lawCase = "/mastiff/thirdCommonReceive/lawCase";
        // The case post carries the signature headers but no token, and answers 1002.
        assertThat(open(rest.postForObject(lawCase, new HttpEntity<>(SM4Utils.encryptDataCbc("{\"data\":\"x\"}"), headers), String.class))
                .getIntValue("code")).isEqualTo(1002);
    }

    /** checkRealIdCard checks the id card's form, then asks the identity platform (here this test, vouching for one pair) whether name and number agree. */
    @Test
    void checkRealIdCardAsksTheIdentityPlatform() throws Exception {
        // Port 0 lets the system pick a free port for the local identity server.
        HttpServer platform = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        platform.createContext("/identity", exchange -> {
            JSONObject sent = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Answers code 2000 only when name and id card concatenated equal the one vouched
            // pair, and 2001 for anything else.
            byte[] answer = ("{\"code\":\"" + ("张三11010519491231002X".equals(sent.getString("name") + sent.getString("idCard")) ? "2000" : "2001") + "\"}").getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        platform.start();
        // The bean's identityUrl is pointed at this server, set on verifiedUtil as injected.
        ReflectionTestUtils.setField(verifiedUtil, "identityUrl", "http://127.0.0.1:" + platform.getAddress().getPort() + "/identity");
        try {
            HttpHeaders headers = headers(token("COMMON"));
            headers.setContentType(MediaType.APPLICATION_JSON);
            String check = "/mastiff/case/checkRealIdCard";
            // Left open: each call appends an id card and the closing quote and brace.
            String card = "{\"cardType\":\"09_00015-1\",\"userName\":\"张三\",\"idCard\":\"";
            // The vouched pair passes with 1000.
            assertThat(open(rest.postForObject(check, new HttpEntity<>(SM4Utils.encryptDataCbc(card + "11010519491231002X\"}"), headers), String.class))
                    .getIntValue("code")).isEqualTo(1000);
            // A well-formed number the server does not vouch for answers the name-mismatch
            // message.
            assertThat(open(rest.postForObject(check, new HttpEntity<>(SM4Utils.encryptDataCbc(card + "440101198503124567\"}"), headers), String.class))
                    .getString("message")).isEqualTo("姓名与身份证号不一致");
            // A ten-digit number fails the form check with the format message.
            assertThat(open(rest.postForObject(check, new HttpEntity<>(SM4Utils.encryptDataCbc(card + "4401011985\"}"), headers), String.class))
                    .getString("message")).isEqualTo("身份证格式不正确");
        } finally {
            // Stops at once, with no wait for open exchanges.
            platform.stop(0);
        }
    }

    /** The scanned-material sync (a Callable route) fetches each material and uploads it; its answer is written on the async dispatch, which needs the user again. */
    @Test
    void scannedMaterialsAreSyncedAndAnswered() throws Exception {
        HttpServer scan = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        scan.createContext("/", exchange -> {
            // The path /file answers the raw bytes scanned as the material; every other path, the
            // upload among them, answers JSON with code 1000.
            byte[] answer = (exchange.getRequestURI().getPath().equals("/file") ? "scanned" : "{\"code\":\"1000\"}").getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        scan.start();
        String base = "http://127.0.0.1:" + scan.getAddress().getPort();
        // Fields are set on the unproxied service so the running route reads the local URLs.
        Object target = AopTestUtils.getUltimateTargetObject(materialScanService);
        ReflectionTestUtils.setField(target, "getFileStreamByUrl", base + "/file");
        ReflectionTestUtils.setField(target, "uploadUrl", base + "/upload");
        // No material id is stored for case 9 yet.
        when(mediationCaseApi.getMaterialId("9")).thenReturn(success(null));
        // Exact arguments: case 9 must be updated to material M1 from the body.
        when(mediationCaseApi.updateMaterialId("9", "M1")).thenReturn(success(null));
        try {
            LoginInfoResDTO login = JSON.parseObject("{\"userInfo\":{\"userId\":7,\"userName\":\"tester\",\"personType\":\"STAFF\"},"
                    + "\"userRoles\":[{\"roleType\":\"MEDIATOR\"}]}", LoginInfoResDTO.class);
            // The login is minted for the WECHAT client, matching the cType header below.
            HttpHeaders headers = headers(tokenGenerator.generateLoginToken(login, "WECHAT").getAuthToken());
            headers.set("cType", "WECHAT");
            headers.set("deviceModel", "test");
            headers.set("osVersion", "test");
            // Plain JSON with one material entry.
            headers.setContentType(MediaType.APPLICATION_JSON);
            String body = "{\"lawCaseId\":\"9\",\"materialId\":\"M1\",\"type\":1,\"list\":[{\"wjbh\":\"1\",\"wjmc\":\"a\",\"wjgs\":\"pdf\"}]}";
            // Parsed directly, without open: the answer to this WeChat call is expected as plain
            // JSON.
            JSONObject answer = JSON.parseObject(rest.postForObject("/mastiff/materialScan/getMaterialUpdate", new HttpEntity<>(body, headers), String.class));
            // The first data entry carries the upload server's code 1000.
            assertThat(answer.getJSONArray("data").getJSONObject(0).getString("code")).isEqualTo("1000");
            verify(mediationCaseApi).updateMaterialId("9", "M1");
        } finally {
            scan.stop(0);
        }
    }

    /** A court platform push (odrpush) goes over SOAP, the request XML sealed with the shared key, and reads the platform's sealed result code. */
    @Test
    void courtPlatformPushGoesOverSoap() throws Exception {
        // Collects the decrypted request the local platform receives, read after the call returns.
        StringBuilder sent = new StringBuilder();
        HttpServer platform = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        platform.createContext("/ws", exchange -> {
            String call = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The regex keeps only the text between the p_jb tags, (?s) letting it span lines, and
            // that text is AES decrypted with the shared secret.
            sent.append(AESUtil.decrypt(call.replaceAll("(?s).*<p_jb[^>]*>(.*)</p_jb>.*", "$1"), courtPlatformSecret));
            // The reply is a SOAP envelope whose return element holds an AES-sealed Response with
            // result code 0.
            byte[] answer = ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><r><return>"
                    + AESUtil.encrypt("<Response><Result><Code>0</Code></Result></Response>", courtPlatformSecret)
                    + "</return></r></soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        platform.start();
        Object target = AopTestUtils.getUltimateTargetObject(courtPushService);
        // Any appid lookup answers an empty config.
        when(configApi.getConfigByAppId(any())).thenReturn(success(new ThirdPartyConfigResDTO()));
        // zaltanexUrl is pointed at the local SOAP endpoint on the unproxied service.
        ReflectionTestUtils.setField(target, "zaltanexUrl", "http://127.0.0.1:" + platform.getAddress().getPort() + "/ws");
        try {
            HttpHeaders headers = headers(token("MEDIATOR"));
            headers.setContentType(MediaType.APPLICATION_JSON);
            // One mediator whose name the pushed XML must carry.
            String body = "{\"courtCode\":1301,\"type\":1,\"mediators\":[{\"name\":\"钱调解\",\"sex\":\"1\"}]}";
            JSONObject answer = open(rest.postForObject("/mastiff/odrpush/applyForSpecial", new HttpEntity<>(SM4Utils.encryptDataCbc(body), headers), String.class));
            // The answer's code is 0, the platform's result code, not 1000.
            assertThat(answer.getIntValue("code")).isZero();
            // The decrypted request must contain the mediator's name as an XML element.
            assertThat(sent.toString()).contains("<name>钱调解</name>");
        } finally {
            platform.stop(0);
        }
    }

    /**
     * Login for user 7, tester, as STAFF with the one given role, minted as a PC login token.
     */
    private String token(String role) {
        LoginInfoResDTO login = JSON.parseObject("{\"userInfo\":{\"userId\":7,\"userName\":\"tester\",\"personType\":\"STAFF\"},"
                + "\"userRoles\":[{\"roleType\":\"" + role + "\"}]}", LoginInfoResDTO.class);
        return tokenGenerator.generateLoginToken(login, "PC").getAuthToken();
    }

    /**
     * Every call carries cType PC and appName odr; the token header is added only when a token is
     * given, so null means an anonymous call.
     */
    private static HttpHeaders headers(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("cType", "PC");
        headers.set("appName", "odr");
        if (token != null) {
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        }
        return headers;
    }

    /** AesFilter SM4-encrypts the answers of non-WeChat POSTs. */
    private static JSONObject open(String answer) {
        // Plain JSON starts with an opening brace; anything else is taken as SM4 CBC ciphertext
        // and decrypted first.
        return JSON.parseObject(answer.startsWith("{") ? answer : SM4Utils.decryptDataCbc(answer));
    }
}
