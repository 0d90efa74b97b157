/*
 * Starts the peace application on a random port with its Dubbo protocol, replacing each Dubbo
 * consumer bean named below with a Mockito mock, and drives its routes over HTTP. Most tests first
 * stub the SaaS platform check for "peace" to pass, because every HTTP request goes through it.
 * They then mint a token with login(), which keeps it in authToken so the after-each hook can sign
 * it out, and post JSON with the cType and appname headers. The other tests call beans directly,
 * call a static helper, or open a real Dubbo reference to the local port. Tests that write Redis
 * keys delete them in a finally block.
 */
package com.dravivan.odr.peace;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.EditEvidencePermissionDTO;
import com.dravivan.basic.chat.api.dto.request.LoadMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.odr.alexstrasza.api.AlexSaasPlatformApi;
import com.dravivan.odr.document.api.AttachmentApi;
import com.dravivan.odr.document.api.DocDossierApi;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.dto.responsedto.DossierAttachment;
import com.dravivan.odr.document.dto.responsedto.ReportResDTO;
import com.dravivan.odr.peace.api.PeaceIntranetApi;
import com.dravivan.odr.peace.api.dto.requestdto.PeaceIntranetCloseRoomRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ChatMsgRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocumentResponseDTO;
import com.dravivan.odr.peace.security.TokenGenerator;
import com.dravivan.odr.peace.service.backend.user.UserBackendService;
import com.dravivan.odr.peace.service.convert.ReprotConvert;
import com.dravivan.odr.peace.service.impl.MyBusinessServiceImpl;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.referee.api.CloseMediationMeetingRoomApi;
import com.dravivan.odr.referee.api.DataStatisticsServiceApi;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.api.StatisticsApi;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingTypeNumResDTO;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtInfoResDTO;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;

import org.apache.dubbo.config.ReferenceConfig;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.core.context.SecurityContextHolder;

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

    /**
     * Posting "{}" here answers the controller's meeting-type validation message, which the tests
     * use as proof that a request got through the JWT and platform checks.
     */
    private static final String WAIT_HANDLE = "/peace/personal/getWaitHandlePageList";

    /**
     * Naming the bean makes the mock take the place of that existing reference in the context.
     * Unstubbed methods of every mock below answer Mockito's defaults.
     */
    @MockBean(name = "alexSaasPlatformApi")
    private AlexSaasPlatformApi saasPlatformApi;

    @MockBean(name = "userServiceApi")
    private UserServiceApi userServiceApi;

    @MockBean(name = "statisticsApi")
    private StatisticsApi statisticsApi;

    @MockBean(name = "servicePersonServiceApi")
    private ServicePersonServiceApi servicePersonServiceApi;

    @MockBean(name = "attachmentApi")
    private AttachmentApi attachmentApi;

    @MockBean(name = "docDossierApi")
    private DocDossierApi docDossierApi;

    @MockBean(name = "fileStorageApi")
    private FileStorageApi fileStorageApi;

    @MockBean(name = "userServiceSecondApi")
    private UserServiceSecondApi userServiceSecondApi;

    @MockBean(name = "mediationMeetingRoomApi")
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @MockBean(name = "mediationRoomApi")
    private MediationRoomApi mediationRoomApi;

    @MockBean(name = "roomApi")
    private RoomApi roomApi;

    @MockBean(name = "dataStatisticsServiceApi")
    private DataStatisticsServiceApi dataStatisticsServiceApi;

    @MockBean(name = "dataStatisticsCourtApi")
    private DataStatisticsCourtApi dataStatisticsCourtApi;

    @MockBean(name = "closeMediationMeetingRoomApi")
    private CloseMediationMeetingRoomApi closeMediationMeetingRoomApi;

    @MockBean(name = "backstageUserServiceApi")
    private BackstageUserServiceApi backstageUserServiceApi;

    /**
     * The real provider bean, called in process rather than over Dubbo.
     */
    @Autowired
    private PeaceIntranetApi peaceIntranetApi;

    /**
     * Mints login tokens the way the login routes do and signs them out again.
     */
    @Autowired
    private TokenGenerator tokenGenerator;

    @Autowired
    private UserBackendService userBackendService;

    @Autowired
    private RedisService redisService;

    /**
     * The port peace's own Dubbo protocol listens on, used for the direct reference in the Dubbo
     * test.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Holds the latest token made by login() or taken from a login route; it stays null in tests
     * that make none.
     */
    private String authToken;

    @AfterEach
    void logOut() {
        // Tests that never signed in leave nothing to sign out.
        if (authToken != null) {
            tokenGenerator.loginOut(authToken);
        }
    }

    /** A request without a token is refused as not signed in. */
    @Test
    void requestWithoutTokenIsRefused() {
        // A null token means no JWTToken header is sent.
        ResponseEntity<String> response = post(null);
        assertThat(JSON.parseObject(response.getBody()).getIntValue("code")).isEqualTo(APIResultCodeEnums.USER_NOT_LOGIN.value());
    }

    /** The token of a PC login passes the JWT check and the platform check; the controller then answers (here its own check). */
    @Test
    void signedInRequestReachesTheController() {
        // Without this stub the platform check would not pass and no controller would run.
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        JSONObject body = JSON.parseObject(post(login()).getBody());
        // UNEXCEPTED together with the validation text means the controller itself refused "{}".
        assertThat(body.getIntValue("code")).isEqualTo(APIResultCodeEnums.UNEXCEPTED.value());
        assertThat(body.getString("message")).isEqualTo("会议类型不能为空");
    }

    /** A platform whose term has run out gets no answer from any controller, signed in or not. */
    @Test
    void expiredPlatformIsRefused() {
        // A false answer marks the platform's term as over.
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(false));
        ResponseEntity<String> response = post(login());
        // Mockito's verify checks exactly one call, with the argument "peace".
        verify(saasPlatformApi).judgePlatformTimeOut("peace");
        assertThat(response.getStatusCode().is5xxServerError()).isTrue();
        // A 5xx without the controller's validation text shows the request stopped before the
        // controller.
        assertThat(response.getBody()).doesNotContain("会议类型不能为空");
    }

    /** A staff user signs in on peace's own login route; its token opens the /peace routes. */
    @Test
    void staffLoginByMobileGivesAWorkingToken() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(990002L);
        user.setPersonType("STAFF");
        // Matches only this phone, this password and the work-user login type; the third argument
        // may be anything.
        when(userServiceApi.userLogin(eq("13800000002"), eq("abc12345"), any(), eq(UserLoginTypeEnum.WORK_USER_LOGIN_TYPE)))
                .thenReturn(DubboResultBuilder.success(new LoginInfoResDTO(user, Collections.emptyList(), Collections.emptyList())));
        // The login route is posted without a token, since signing in cannot need one.
        JSONObject answer = JSON.parseObject(post("/peace/user/userLoginByMobile", null,
                "{\"mobilePhone\":\"13800000002\",\"password\":\"abc12345\",\"loginType\":\"WORK_USER_LOGIN_TYPE\"}").getBody());
        // Kept in the field so the after-each hook signs this token out too.
        authToken = answer.getString("authToken");
        assertThat(JSON.parseObject(post(authToken).getBody()).getString("message")).isEqualTo("会议类型不能为空");
    }

    /** A fresh public key from peace's own route encrypts the password that the login decrypts with its private key. */
    @Test
    void loginDecryptsThePasswordWithTheHandedOutKey() throws Exception {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // Deleting the stored key means the route answers a key made in this run, not one left
        // behind by an earlier run.
        redisService.getRedisTemplate().delete(RedisKeyEnums.RSA_PUBLIC_KEY.toString());
        // The body is the Base64 of an X.509-encoded RSA public key, as the decoding below
        // expects.
        String publicKey = post("/peace/user/getPublicKey", null, "{}").getBody();
        // The password decrypts correctly only if the server uses this same padding.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
        // The ciphertext goes over the wire as Base64.
        String password = Base64.getEncoder().encodeToString(cipher.doFinal("abc12345".getBytes(StandardCharsets.UTF_8)));
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(990005L);
        // The stub expects the plain password, so it matches only if the server decrypted what was
        // sent; a wrong decryption finds no stub and no token comes back.
        when(userServiceApi.userLogin(eq("13800000005"), eq("abc12345"), any(), eq(UserLoginTypeEnum.WORK_USER_LOGIN_TYPE)))
                .thenReturn(DubboResultBuilder.success(new LoginInfoResDTO(user, Collections.emptyList(), Collections.emptyList())));
        // The public key is sent along with the password so the server can pick the private key
        // that matches it.
        authToken = JSON.parseObject(post("/peace/user/userLoginByMobile", null, "{\"mobilePhone\":\"13800000005\",\"password\":\""
                + password + "\",\"publicKey\":\"" + publicKey + "\",\"loginType\":\"WORK_USER_LOGIN_TYPE\"}").getBody()).getString("authToken");
        assertThat(JSON.parseObject(post(authToken).getBody()).getString("message")).isEqualTo("会议类型不能为空");
    }

    /** The refresh token of a login, sent to peace's refresh route, gives a new token that opens the /peace routes. */
    @Test
    void refreshTokenGivesAWorkingToken() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(990004L);
        // A token pair is minted directly for client type "PC", and only its refresh token is
        // used.
        String refreshToken = tokenGenerator.generateLoginToken(new LoginInfoResDTO(user, Collections.emptyList(), Collections.emptyList()),
                "PC", null).getRefreshToken();
        // The refresh route is posted without an auth token; the refresh token in the body is the
        // only credential.
        authToken = JSON.parseObject(post("/peace/user/refreshToken", null, "{\"refreshToken\":\"" + refreshToken + "\"}").getBody())
                .getString("authToken");
        assertThat(JSON.parseObject(post(authToken).getBody()).getString("message")).isEqualTo("会议类型不能为空");
    }

    /** The operation part's routes pass the same JWT check: refused without a token, run as the signed-in user with one, with or without a cType. */
    @Test
    void operationRoutesUseTheLoginToken() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        String body = "{\"userId\":5,\"userName\":\"张三\"}";
        // First without a token, so the operation route must refuse with USER_NOT_LOGIN.
        assertThat(JSON.parseObject(post("/userOperation/updateUserName", null, body).getBody()).getIntValue("code"))
                .isEqualTo(APIResultCodeEnums.USER_NOT_LOGIN.value());
        // The third argument 990001 is the user id login() signs in as, so the stub matches only
        // if the controller passes on the token's user.
        when(statisticsApi.updateUserName(5L, "张三", 990001L)).thenReturn(DubboResultBuilder.success(null));
        assertThat(JSON.parseObject(post("/userOperation/updateUserName", login(), body).getBody()).getIntValue("code"))
                .isEqualTo(APIResultCodeEnums.SUCCESS.value());
        // Built by hand to leave out cType, showing that the route also works without it.
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appname", "peace");
        // authToken is the token login() just made for the request above.
        headers.set("JWTToken", authToken);
        assertThat(JSON.parseObject(rest.postForEntity("/userOperation/updateUserName", new HttpEntity<>(body, headers), String.class).getBody())
                .getIntValue("code")).isEqualTo(APIResultCodeEnums.SUCCESS.value());
    }

    /** A staff member whose adding the user service refuses leaves the ID card of that phone's user alone; the caller hears the refusal. */
    @Test
    void refusedStaffKeepsTheIdCardOfThatPhone() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // The user service refuses the insert with this error message.
        when(backstageUserServiceApi.insertBackstageUser(any())).thenReturn(DubboResultBuilder.error("手机号已存在"));
        JSONObject answer = JSON.parseObject(post("/peace/backstageUser/insertBackstageUser", login(),
                "{\"userName\":\"周八\",\"mobilePhone\":\"13800000031\",\"sex\":\"MALE\",\"idCard\":\"110101199001010031\",\"userRoleRelation\":[{\"roleCode\":\"MEDIATOR\"}]}").getBody());
        assertThat(answer.getString("message")).isEqualTo("手机号已存在");
        // The ID card update must not run once the insert has failed.
        verify(backstageUserServiceApi, never()).updateBackstageUserIdCard(any());
    }

    /** A mediator carries the organisation of its role, which room and meeting creation send on as court code. */
    @Test
    void mediatorCarriesItsOrganisation() {
        // Called straight on the service, so no HTTP request and no platform stub are needed.
        SearchServicePersonResDTO person = new SearchServicePersonResDTO();
        person.setUserId(990003L);
        UserRoleInfoDTO role = new UserRoleInfoDTO();
        role.setOrganizationId(77L);
        person.setUserRoleRelationList(Collections.singletonList(role));
        when(servicePersonServiceApi.searchServicePerson(any())).thenReturn(DubboResultBuilder.success(person));
        // The single role relation's organisation id 77 becomes the mediator's orgId.
        assertThat(userBackendService.getMediatorInfo(990003L).getOrgId()).isEqualTo(77L);
    }

    /** The document attachment list of a @Controller answers its result as JSON. */
    @Test
    void docAttachmentListAnswersJson() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // An empty list is enough; the test checks only the form of the answer.
        when(attachmentApi.queryAttachmentList(any())).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        ResponseEntity<String> response = post("/peace/file/docAttachmentList", login(), "{\"bizId\":3}");
        // Status 200 with a SUCCESS code in a JSON body shows the result was written as JSON, not
        // resolved as a view.
        assertThat(response.getStatusCodeValue()).isEqualTo(200);
        assertThat(JSON.parseObject(response.getBody()).getIntValue("code")).isEqualTo(APIResultCodeEnums.SUCCESS.value());
    }

    /** An intranet Word material is listed under its PDF name, all of it but the extension; a name without a dot as it is. */
    @Test
    void intranetWordMaterialsAreListedAsPdf() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        ArrayList<DocAttachmentResDTO> materials = new ArrayList<>();
        // Only the text after the last dot is replaced: "调解协议.v2.docx" keeps ".v2" and becomes
        // "调解协议.v2.pdf", while "附件doc" has no dot and stays as it is although it ends in "doc".
        for (String name : new String[] {"调解协议.v2.docx", "附件doc"}) {
            DocAttachmentResDTO material = new DocAttachmentResDTO();
            material.setFileName(name);
            materials.add(material);
        }
        when(attachmentApi.queryAttachmentList(any())).thenReturn(DubboResultBuilder.success(materials));
        // The intranet attachments of room 3 are empty, so the answered list holds just the two
        // materials in their order.
        when(mediationRoomApi.getIntranetAttachment(3L)).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        JSONArray list = JSON.parseObject(post("/peace/file/intranetAttachmentList", login(), "{\"id\":3}").getBody()).getJSONArray("data");
        assertThat(list.getJSONObject(0).getString("docName")).isEqualTo("调解协议.v2.pdf");
        assertThat(list.getJSONObject(1).getString("docName")).isEqualTo("附件doc");
    }

    /** On the Hubei screens a record or report is listed as PDF under all of its name but the extension; a record without a dot as it is. */
    @Test
    void hubeiRecordsKeepTheirNameAsPdf() {
        DocumentResponseDTO record = new DocumentResponseDTO();
        record.setDocName("笔录.v2.docx");
        assertThat(ReprotConvert.convertPdfResDTO(record).getDocName()).isEqualTo("笔录.v2.pdf");
        record.setDocName("笔录");
        assertThat(ReprotConvert.convertPdfResDTO(record).getDocName()).isEqualTo("笔录");
        ReportResDTO report = new ReportResDTO();
        report.setDocName("报告.v2.docx");
        assertThat(ReprotConvert.convertReportResDTO(report).getDocName()).isEqualTo("报告.v2.pdf");
    }

    /** Records of the same name go into the zip each under its own numbered name. */
    @Test
    void recordsOfOneNameAreAllZipped() throws Exception {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        ArrayList<DocAttachmentResDTO> records = new ArrayList<>();
        // Two records share the name "record.docx" but not their file ids.
        for (String fileId : new String[] {"f-21", "f-22"}) {
            DocAttachmentResDTO record = new DocAttachmentResDTO();
            record.setFileName("record.docx");
            record.setFileId(fileId);
            records.add(record);
            FileInfoResponseDTO file = new FileInfoResponseDTO();
            file.setFileName("record.docx");
            // Each file's bytes are its own id, so the zip content shows which file landed under
            // which entry name.
            file.setFileByte(fileId.getBytes(StandardCharsets.UTF_8));
            when(fileStorageApi.getFileInfo(fileId)).thenReturn(DubboResultBuilder.success(file));
        }
        when(attachmentApi.getAttachmentByDocIds(any())).thenReturn(DubboResultBuilder.success(records));
        // Built by hand because the response is read as bytes, while the post helper reads a
        // String.
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("cType", "PC");
        headers.set("appname", "peace");
        headers.set("JWTToken", login());
        byte[] zip = rest.postForEntity("/peace/file/downloadAttachmentZip", new HttpEntity<>("{\"docIdList\":[21,22]}", headers),
                byte[].class).getBody();
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                // Each entry is recorded as "name=content", in the order the zip holds them.
                names.add(entry.getName() + "=" + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        // The first record keeps its name; the second gets "1" inserted before the extension.
        assertThat(names).containsExactly("record.docx=f-21", "record1.docx=f-22");
    }

    /** A visitor's real-name verification that the user service refuses answers the refusal. */
    @Test
    void refusedVisitorVerificationIsAnswered() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // Any real-name request is refused with this message.
        when(userServiceSecondApi.setVisitSystemRealNameAndFacialVerify(any(), any())).thenReturn(DubboResultBuilder.error("用户不存在"));
        // Posted without a token, so this route is reached without signing in.
        ResponseEntity<String> response = post("/peace/visitorSystem/setRealNameAndFacialVerify", null,
                "{\"userName\":\"孙七\",\"idCard\":\"110101199001010017\"}");
        assertThat(JSON.parseObject(response.getBody()).getString("message")).isEqualTo("用户不存在");
    }

    /** Its creator deletes a trial not yet scheduled, that has neither order time nor message. */
    @Test
    void unscheduledTrialIsDeleted() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        CaseRoomInfoResDTO room = new CaseRoomInfoResDTO();
        // The creator is the user login() signs in as, and "INIT" marks a room not yet scheduled.
        room.setCreatorId(990001L);
        room.setRoomStatus("INIT");
        // Stubbed with an empty first argument and the room id "41" as a string.
        when(mediationMeetingRoomApi.queryType("", "41")).thenReturn(Collections.singletonList(room));
        // An empty meeting info has neither an order time nor a message.
        when(mediationRoomApi.mediationRoomById(41L)).thenReturn(DubboResultBuilder.success(new CaseMeetingInfoResDTO()));
        ResponseEntity<String> response = post("/peace/mediationMeetingMicro/deleteMediationMeetingMicro", login(), "{\"bizRoomId\":\"41\"}");
        assertThat(JSON.parseObject(response.getBody()).getString("data")).isEqualTo("OK$删除成功");
    }

    /** The mediation video list answers the signed-in user's meetings of the asked status. */
    @Test
    void mediationMeetingListIsAnswered() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        MediationMeetingRoomUserInfoResDTO meeting = new MediationMeetingRoomUserInfoResDTO();
        meeting.setName("调解会议");
        // One meeting in a mutable list, so the controller can work on it.
        when(mediationMeetingRoomApi.getMediationMeetingRoomList(any())).thenReturn(DubboResultBuilder.success(new ArrayList<>(Collections.singletonList(meeting))));
        JSONArray list = JSON.parseObject(post("/peace/mediationMeeting/getMediationMeetingList", login(), "{\"mediationStatus\":\"RUNNING\"}").getBody())
                .getJSONArray("data");
        assertThat(list.getJSONObject(0).getString("name")).isEqualTo("调解会议");
        ArgumentCaptor<MediationMeetingRoomListReqDTO> asked = ArgumentCaptor.forClass(MediationMeetingRoomListReqDTO.class);
        verify(mediationMeetingRoomApi).getMediationMeetingRoomList(asked.capture());
        // The user id comes from the token's login, not from the request body, which carries only
        // the status.
        assertThat(asked.getValue().getUserId()).isEqualTo(990001L);
        // The requested status is passed on unchanged.
        assertThat(asked.getValue().getMediationStatus()).isEqualTo("RUNNING");
    }

    /** An uploaded dossier row keeps its meeting and file. */
    @Test
    void uploadedDossierKeepsMeetingAndFile() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // The answer is ignored; the test checks only what reached the dossier API.
        post("/peace/dossier/uploadDossier", login(),
                "{\"dossierList\":[{\"objectId\":12,\"fileId\":\"f-1\",\"fileName\":\"a.pdf\",\"categoryMiddle\":\"证据材料\"}]}");
        ArgumentCaptor<DossierAttachment> saved = ArgumentCaptor.forClass(DossierAttachment.class);
        // Mockito's verify requires exactly one saveDossier call, and the captor holds its
        // argument.
        verify(docDossierApi).saveDossier(saved.capture());
        // The JSON number 12 arrives as the long 12.
        assertThat(saved.getValue().getObjectId()).isEqualTo(12L);
        assertThat(saved.getValue().getFileId()).isEqualTo("f-1");
        assertThat(saved.getValue().getFileName()).isEqualTo("a.pdf");
    }

    /** A Dubbo caller's signed-in user reaches the provider: listAllMessage gets past the login and asks for the room. */
    @Test
    void dubboCallCarriesTheLoginUser() {
        ReferenceConfig<PeaceIntranetApi> reference = new ReferenceConfig<>();
        reference.setInterface(PeaceIntranetApi.class);
        // A direct URL to peace's own Dubbo port, so no registry is consulted.
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        ChatMsgRequestDTO request = new ChatMsgRequestDTO();
        request.setRoomId("r-1");
        // The authentication is set on the calling thread, from which the Dubbo call is made.
        SecurityContextHolder.getContext().setAuthentication(new JWTAuthenticationToken("990001", "u", "STAFF", null, null, null));
        try {
            // The provider's room-id error shows the call reached the room check after the login
            // check; "r-1" is a room the mocked room API does not know.
            assertThatThrownBy(() -> reference.get().listAllMessage(request)).hasMessageContaining("房间id有误");
        } finally {
            // Clears the context so later tests on this thread do not run as this user, and
            // releases the reference.
            SecurityContextHolder.clearContext();
            reference.destroy();
        }
    }

    /** A room that the referee service fails to close keeps its verification codes, and the caller hears of the failure. */
    @Test
    void failedRoomCloseKeepsTheCodes() {
        // The "peace_" prefix is followed by the verification-code key name and the room id
        // 990021.
        String codes = "peace_VERIFICATION_CODE_BIZ_ID990021";
        redisService.getRedisTemplate().opsForValue().set(codes, "9021");
        // The referee service reports the room close as failed.
        when(closeMediationMeetingRoomApi.closeMediationMeetingRoom(any())).thenReturn(DubboResultBuilder.error("关闭失败"));
        PeaceIntranetCloseRoomRequestDTO request = new PeaceIntranetCloseRoomRequestDTO();
        request.setBizRoomId(990021L);
        // Set by hand because no HTTP request sets it on this in-process call; it matches the
        // key's "peace_" prefix.
        AppNameContextHolder.setAppName("peace");
        try {
            assertThat(peaceIntranetApi.closeRoom(request).isSuccess()).isFalse();
            // The codes survive the failed close.
            assertThat(redisService.getRedisTemplate().hasKey(codes)).isTrue();
        } finally {
            // Clears the holder so the app name does not leak into other tests on this thread.
            AppNameContextHolder.clear();
            redisService.getRedisTemplate().delete(codes);
        }
    }

    /** An old 15-digit ID card gives its holder's sex and birth date, as an 18-digit one does. */
    @Test
    void fifteenDigitIdCardIsRead() throws Exception {
        // Both are static helpers, called without the context.
        assertThat(MyBusinessServiceImpl.getCarInfo("110101650315124")).isEqualTo("女");
        assertThat(MyBusinessServiceImpl.extractYearMonthDayOfIdCard("110101650315124")).isEqualTo("1965-03-15");
    }

    /** The data-statistics export fills the shipped workbook with the court's figures. */
    @Test
    void dataStatisticsExportFillsTheShippedWorkbook() throws Exception {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        CourtInfoResDTO court = new CourtInfoResDTO();
        court.setOrgId("8");
        // The user's org id "8" is the parent the court lookup below is stubbed for.
        when(dataStatisticsCourtApi.getUserOrgId(any())).thenReturn(DubboResultBuilder.success(court));
        when(dataStatisticsCourtApi.findCourtsByParentId("8")).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        when(dataStatisticsCourtApi.getJudgeInfoList(any())).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        CourtNumResponseDTO sessions = new CourtNumResponseDTO();
        // This count is the figure the first sheet is expected to show as the text "3".
        sessions.setCourtNum(3);
        when(dataStatisticsServiceApi.getNumOfCourtSessions(any())).thenReturn(DubboResultBuilder.success(sessions));
        when(dataStatisticsServiceApi.getCourtsNum(any())).thenReturn(DubboResultBuilder.success(new CourtNumResponseDTO()));
        when(dataStatisticsServiceApi.getCourtDuration(any())).thenReturn(DubboResultBuilder.success(new CourtDurationResponseDTO()));
        when(dataStatisticsServiceApi.getCourtMeetingAllList(any())).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("cType", "PC");
        headers.set("appname", "peace");
        headers.set("JWTToken", login());
        // Read as bytes because the answer is a workbook file, not JSON.
        byte[] xlsx = rest.postForEntity("/dataStatistics/dataStatisticsExport",
                new HttpEntity<>("{\"orgId\":8,\"orgName\":\"某某法院\",\"userId\":990001}", headers), byte[].class).getBody();
        try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(xlsx))) {
            // Row 1 of the first sheet takes the org name from the request body.
            assertThat(workbook.getSheetAt(0).getRow(1).getCell(0).getStringCellValue()).isEqualTo("某某法院");
            assertThat(workbook.getSheetAt(0).getRow(1).getCell(1).getStringCellValue()).isEqualTo("3");
            // The second sheet is filled too; its checked cell holds text, not a number.
            assertThat(workbook.getSheetAt(1).getRow(4).getCell(0).getStringCellValue()).isEqualTo("0.0");
        }
    }

    /** The Hubei case-type figures count second-instance hearings as second instance and supervision hearings as retrial. */
    @Test
    void hubeiCaseTypesKeepEachProcedure() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // Three rows of one case type: first instance 1, second instance 2 and supervision 3.
        when(dataStatisticsServiceApi.getMeetingTypeNum(any())).thenReturn(DubboResultBuilder.success(new ArrayList<>(Arrays.asList(
                new MeetingTypeNumResDTO("民事案件", "第一审程序", 1), new MeetingTypeNumResDTO("民事案件", "第二审程序", 2),
                new MeetingTypeNumResDTO("民事案件", "审判监督程序", 3)))));
        JSONObject civil = JSON.parseObject(post("/dataStatistics/hubei/meetingTypeNum", login(), "{\"orgId\":8}").getBody())
                .getJSONArray("data").getJSONObject(0);
        assertThat(civil.getIntValue("firstCase")).isEqualTo(1);
        assertThat(civil.getIntValue("secondCase")).isEqualTo(2);
        assertThat(civil.getIntValue("monitorCase")).isEqualTo(3);
    }

    /** The Wuhu screen reads and deletes the codes of its demonstration meeting, and no other cached entry. */
    @Test
    void wuhuScreenKeepsToItsMeetingCodes() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // The screen's key comes from the service's own key builder; the room key below is written
        // out by hand with the "peace_" prefix.
        String screenCode = redisService.getRealKey(null, RedisKeyEnums.VERIFICATION_CODE, "9931");
        String roomCode = "peace_" + RedisKeyEnums.VERIFICATION_CODE.name() + "9932";
        for (String key : new String[] {screenCode, roomCode}) {
            RedisMediationRoomInfoDTO code = new RedisMediationRoomInfoDTO();
            // The phone ends with the key's last four characters, so "9931" gives "13800009931"
            // and each key's value can be told apart.
            code.setMobilePhone("1380000" + key.substring(key.length() - 4));
            redisService.getRedisTemplate().opsForValue().set(key, code);
        }
        try {
            String token = login();
            assertThat(JSON.parseObject(post("/peace/wuhu/searchVerificationCodeFromRedis?redisKey=" + screenCode, token, "{}").getBody())
                    .getJSONObject("data").getString("mobilePhone")).isEqualTo("13800009931");
            // Reading the hand-built room key is refused as an illegal parameter.
            assertThat(JSON.parseObject(post("/peace/wuhu/searchVerificationCodeFromRedis?redisKey=" + roomCode, token, "{}").getBody())
                    .getIntValue("code")).isEqualTo(ErrorCode.ILLEGAL_PARAMETER.value());
            // A delete request for the room key leaves it in place.
            post("/peace/wuhu/deleteVerificationCodeFromRedis?redisKeyString=" + roomCode, token, "{}");
            assertThat(redisService.getRedisTemplate().hasKey(roomCode)).isTrue();
            post("/peace/wuhu/deleteVerificationCodeFromRedis?redisKeyString=" + screenCode, token, "{}");
            assertThat(redisService.getRedisTemplate().hasKey(screenCode)).isFalse();
        } finally {
            // Removes both keys whatever happened.
            redisService.getRedisTemplate().delete(Arrays.asList(screenCode, roomCode));
        }
    }

    /** A mediator sets the visibility of evidence of its own mediation room and the meetings under it; evidence of another room keeps its visibility. */
    @Test
    void evidencePermissionIsEditedOnlyInTheMediatorsCase() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        MediationRoomUserInfoResDTO mediator = new MediationRoomUserInfoResDTO();
        mediator.setUserId(990001L);
        // User 990001, the one login() signs in as, is the mediator of room 51.
        mediator.setMeetingUserType("MEDIATOR");
        when(mediationRoomApi.getMediationRoomUserInfoAllList(51L)).thenReturn(DubboResultBuilder.success(new ArrayList<>(Collections.singletonList(mediator))));
        when(mediationRoomApi.getMediationRoomAllUserInfoList(51L)).thenReturn(DubboResultBuilder.success(new ArrayList<>(Collections.singletonList(mediator))));
        // Room 53's parent is 51, while room 52 has none. Each room's evidence has id room+100,
        // that is 151, 152 and 153, and sits in chat room "r-" plus the room, whose subject id is
        // the room id.
        for (long room : new long[] {51L, 52L, 53L}) {
            CaseMeetingInfoResDTO meeting = new CaseMeetingInfoResDTO();
            meeting.setId(room);
            meeting.setParentId(room == 53L ? 51L : null);
            when(mediationRoomApi.mediationRoomById(room)).thenReturn(DubboResultBuilder.success(meeting));
            MessageResDTO evidence = new MessageResDTO();
            evidence.setId(room + 100);
            evidence.setRoomId("r-" + room);
            // Stubbed with an exact request object, so Mockito matches it through that DTO's
            // equals.
            when(roomApi.loadMessage(new LoadMessageReqDTO(room + 100, "990001"))).thenReturn(DubboResultBuilder.success(evidence));
            RoomResDTO chatRoom = new RoomResDTO();
            chatRoom.setRoomId("r-" + room);
            chatRoom.setSubjectId(String.valueOf(room));
            when(roomApi.getRoom("r-" + room)).thenReturn(DubboResultBuilder.success(chatRoom));
        }
        when(roomApi.editEvidencePermission(any())).thenReturn(DubboResultBuilder.success(true));
        String token = login();
        // Evidence 152 belongs to room 52, which is not under room 51, so the edit is refused with
        // 1223.
        assertThat(JSON.parseObject(post("/peace/chat/editEvidencePermission", token, "{\"bizRoomId\":51,\"chatInfoId\":152,\"dataPermission\":\"ALL\"}").getBody())
                .getIntValue("code")).isEqualTo(1223);
        // The refused request sent no edit to the chat service.
        verify(roomApi, never()).editEvidencePermission(any());
        // Evidence 153 belongs to room 53, whose parent is 51, so this edit goes through.
        post("/peace/chat/editEvidencePermission", token, "{\"bizRoomId\":51,\"chatInfoId\":153,\"dataPermission\":\"ALL\"}");
        ArgumentCaptor<EditEvidencePermissionDTO> edited = ArgumentCaptor.forClass(EditEvidencePermissionDTO.class);
        // Mockito's verify counts one edit in all, so this call was the only one made.
        verify(roomApi).editEvidencePermission(edited.capture());
        assertThat(edited.getValue().getChatInfoId()).isEqualTo(153L);
    }

    /**
     * Signs in staff user 990001, the id the stubs above match on, for client type "PC", and keeps
     * the token for the after-each sign-out.
     */
    private String login() {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(990001L);
        user.setPersonType("STAFF");
        authToken = tokenGenerator.generateLoginToken(new LoginInfoResDTO(user, Collections.emptyList(), Collections.emptyList()), "PC", null)
                .getAuthToken();
        return authToken;
    }

    private ResponseEntity<String> post(String token) {
        return post(WAIT_HANDLE, token, "{}");
    }

    /**
     * Every request carries cType "PC" and appname "peace"; the JWTToken header is sent only when
     * a token is given.
     */
    private ResponseEntity<String> post(String path, String token, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("cType", "PC");
        headers.set("appname", "peace");
        if (token != null) {
            headers.set("JWTToken", token);
        }
        return rest.postForEntity(path, new HttpEntity<>(body, headers), String.class);
    }
}
