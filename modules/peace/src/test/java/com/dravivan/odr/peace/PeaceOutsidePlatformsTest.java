/*
 * Starts the whole application on a random port and runs one in-process HTTP server that plays
 * every outside platform the jobs call. Each test drives an endpoint through TestRestTemplate,
 * then checks either what the mocked remote services were called with or what the fake platform
 * recorded in RECEIVED. The server is static and already listening when platformAddresses points
 * the configured addresses at its port. Each test first stubs judgePlatformTimeOut for its app
 * name to true, logs in through TokenGenerator where the endpoint needs it, and logOut revokes the
 * latest token after every test.
 */
package com.dravivan.odr.peace;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.alexstrasza.api.AlexSaasPlatformApi;
import com.dravivan.odr.document.api.DocumentApi;
import com.dravivan.odr.document.api.SignatureApi;
import com.dravivan.odr.document.dto.responsedto.DocumentResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureInfoResDTO;
import com.dravivan.odr.peace.common.utils.SHAUtil;
import com.dravivan.odr.peace.security.TokenGenerator;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginNotPasswordReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.LinkedMultiValueMap;

/**
 * The jobs that call outside platforms over HTTP, from the program's start behind its platform check (mocked), against
 * this test's own platforms: an encryption service that prefixes each value with "enc:" and makes the MAC "mac:" + the
 * text, a WeChat server whose openid is "o-" + the login code and whose links name the token they were asked with, and
 * a court that keeps the signature callback it is sent.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PeaceOutsidePlatformsTest {

    /**
     * Last request seen on each path, as {"query", "body"}; a later request to the same path
     * replaces the earlier one, and entries stay across tests. It is a concurrent map because the
     * server's handler thread writes it while the test thread reads it.
     */
    private static final Map<String, JSONObject> RECEIVED = new ConcurrentHashMap<>();

    /**
     * Bound to port 0, so the operating system picks a free port; platformAddresses reads that
     * port back.
     */
    private static final HttpServer PLATFORMS = platforms();

    @MockBean(name = "alexSaasPlatformApi")
    private AlexSaasPlatformApi saasPlatformApi;

    @MockBean(name = "userServiceApi")
    private UserServiceApi userServiceApi;

    @MockBean(name = "dictionaryServiceApi")
    private DictionaryServiceApi dictionaryServiceApi;

    @MockBean(name = "mediationMeetingRoomApi")
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @MockBean(name = "fileStorageApi")
    private FileStorageApi fileStorageApi;

    @MockBean(name = "signatureApi")
    private SignatureApi signatureApi;

    @MockBean(name = "documentApi")
    private DocumentApi documentApi;

    /**
     * Mints and revokes login tokens directly, so tests need no login endpoint for staff users.
     */
    @Autowired
    private TokenGenerator tokenGenerator;

    /**
     * Used to delete cached tokens, so the app must ask the fake platforms again instead of
     * reusing a value from an earlier run.
     */
    @Autowired
    private RedisService redisService;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Holds only the most recent token issued in a test; an earlier token is overwritten and is
     * not revoked by logOut.
     */
    private String authToken;

    @AfterEach
    void logOut() {
        // Tests that never log in leave the field null, and there is nothing to revoke.
        if (authToken != null) {
            tokenGenerator.loginOut(authToken);
        }
    }

    /** The platforms' addresses of application.yml, on this test's port. */
    @DynamicPropertySource
    static void platformAddresses(DynamicPropertyRegistry registry) {
        // Reads the real application.yml as flat dotted properties, so nested keys such as
        // hainanodr.sm4.ecbEncryptUrl can be looked up by name.
        YamlPropertiesFactoryBean yaml = new YamlPropertiesFactoryBean();
        yaml.setResources(new ClassPathResource("application.yml"));
        Properties settings = yaml.getObject();
        for (String name : Arrays.asList("hainanodr.sm4.ecbEncryptUrl", "hainanodr.sm4.macEncryptUrl", "wechat.url",
                "wechatHubei.accessTokenUrl", "wechatHubei.schemeUrl", "yanchengtencent.signCallback")) {
            registry.add(name, () -> settings.getProperty(name).replace("127.0.0.1:9000", "127.0.0.1:" + PLATFORMS.getAddress().getPort()));
        }
    }

    /** The stored-data encryption keeps each user's ciphertexts and MAC that the encryption service answers. */
    @Test
    void storedDataEncryptionKeepsTheServiceCiphertexts() {
        // Without this stub the platform check would fail the request before the job runs.
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        CommonUserSearchResDTO user = new CommonUserSearchResDTO();
        user.setUserId(990011L);
        user.setUserName("李四");
        user.setIdCard("110101199001010011");
        user.setMobilePhone("13800000011");
        when(userServiceApi.getAllUserForEncrypt()).thenReturn(DubboResultBuilder.success(new ArrayList<>(Collections.singletonList(user))));
        // Empty role and meeting-room lists leave the single user as the only record that is
        // encrypted.
        when(userServiceApi.getAllUserRoleForEncrypt()).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        when(mediationMeetingRoomApi.getAllMediationMeetingRoomForEncrypt()).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        post("/peace/hainanSm4/exDataEncrypt", "peace", login(), "{}");
        // The fake service only prefixes "enc:" to what it receives, so this proves the app
        // Base64-encodes each plain value before sending it. It also proves the MAC input is name,
        // ID card and phone joined with no separator. The fifth argument is expected to be empty.
        verify(userServiceApi).updEncryptForUb("990011", "enc:" + base64("李四"), "enc:" + base64("110101199001010011"),
                "enc:" + base64("13800000011"), "", "mac:李四11010119900101001113800000011");
    }

    /** A user without a mobile phone is encrypted without one, and the users after it are still encrypted. */
    @Test
    void storedDataEncryptionGoesOnPastAUserWithoutPhone() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        CommonUserSearchResDTO noPhone = new CommonUserSearchResDTO();
        noPhone.setUserId(990014L);
        noPhone.setUserName("王五");
        noPhone.setIdCard("110101199001010014");
        CommonUserSearchResDTO user = new CommonUserSearchResDTO();
        user.setUserId(990015L);
        user.setUserName("赵六");
        user.setIdCard("110101199001010015");
        user.setMobilePhone("13800000015");
        when(userServiceApi.getAllUserForEncrypt()).thenReturn(DubboResultBuilder.success(new ArrayList<>(Arrays.asList(noPhone, user))));
        when(userServiceApi.getAllUserRoleForEncrypt()).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        when(mediationMeetingRoomApi.getAllMediationMeetingRoomForEncrypt()).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        post("/peace/hainanSm4/exDataEncrypt", "peace", login(), "{}");
        // The missing phone is passed on as null and drops out of the MAC input, which becomes
        // name plus ID card only.
        verify(userServiceApi).updEncryptForUb("990014", "enc:" + base64("王五"), "enc:" + base64("110101199001010014"), null, "",
                "mac:王五110101199001010014");
        // This second verification shows the loop reached the user after the one without a phone.
        verify(userServiceApi).updEncryptForUb("990015", "enc:" + base64("赵六"), "enc:" + base64("110101199001010015"),
                "enc:" + base64("13800000015"), "", "mac:赵六11010119900101001513800000015");
    }

    /** A WeChat login sends the user service the openid that WeChat answers for the login code; a repeat login needs no phone number. */
    @Test
    void wechatLoginSendsTheOpenIdOfTheCode() {
        when(saasPlatformApi.judgePlatformTimeOut("wxapp")).thenReturn(DubboResultBuilder.success(true));
        // The single dictionary value "WX_APP" becomes the appid the app sends to WeChat, as the
        // query check below confirms.
        DictionaryInfoDTO appId = new DictionaryInfoDTO();
        appId.setValue("WX_APP");
        DictionaryResDTO dictionary = new DictionaryResDTO();
        dictionary.setData(Collections.singletonList(appId));
        when(dictionaryServiceApi.searchDictionaryInfo(any())).thenReturn(DubboResultBuilder.success(dictionary));
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(990012L);
        // Any login request returns user 990012, so the openid is checked through the captor
        // rather than through the stub.
        when(userServiceApi.userLoginNotPassword(any())).thenReturn(
                DubboResultBuilder.success(new LoginInfoResDTO(user, Collections.emptyList(), Collections.emptyList())));
        // Code "js-12" goes to the fake /wechat, which answers openid "o-" plus the js_code value,
        // so "o-js-12" is expected.
        authToken = JSON.parseObject(post("/peace/user/userLoginByWechat", "wxapp", null,
                "{\"code\":\"js-12\",\"personType\":\"COMMON\",\"mobilePhone\":\"13800000012\"}")).getString("authToken");
        ArgumentCaptor<UserLoginNotPasswordReqDTO> login = ArgumentCaptor.forClass(UserLoginNotPasswordReqDTO.class);
        verify(userServiceApi).userLoginNotPassword(login.capture());
        assertThat(login.getValue().getOpenId()).isEqualTo("o-js-12");
        // RECEIVED holds the last /wechat call, which here is the first login, because the second
        // has not run yet.
        assertThat(RECEIVED.get("/wechat").getString("query")).contains("appid=WX_APP").contains("grant_type=authorization_code");
        // The repeat login carries no mobilePhone; only a non-blank token is required back.
        authToken = JSON.parseObject(post("/peace/user/userLoginByWechat", "wxapp", null,
                "{\"code\":\"js-13\",\"personType\":\"COMMON\"}")).getString("authToken");
        assertThat(authToken).isNotBlank();
    }

    /** A mini-program link is asked for with the access token that WeChat gave for the app's id and secret; its short key gives it back. */
    @Test
    void schemeLinkUsesTheAccessToken() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // Clearing the cached access token forces a fresh call to /wechat/token; a token left by
        // an earlier run would change the expected link.
        redisService.getRedisTemplate().delete("peace_WX_ACCESS_TOKEN");
        // The staff-only test endpoint stores the scheme request and returns a short key for it.
        String key = post("/peace/test/getSchemeCode", "peace", login(), "{\"path\":\"pages/index\",\"query\":\"id=1\"}");
        // The personal endpoint is called without a JWT and resolves the link from the key alone.
        String link = post("/peace/personal/getSchemeCode", "peace", null, "{\"tempKey\":\"" + key + "\"}");
        // Trace: the app asks /wechat/token with appid=WECHAT_HUBEI_APP_ID and gets
        // "token-WECHAT_HUBEI_APP_ID". It then asks /wechat/scheme with access_token set to that
        // value, and the fake server echoes it into the link.
        assertThat(link).isEqualTo("weixin://dl/business/?t=token-WECHAT_HUBEI_APP_ID");
        assertThat(RECEIVED.get("/wechat/scheme").getJSONObject("body").getJSONObject("jump_wxa").getString("path")).isEqualTo("pages/index");
    }

    /** A litigant's signature on a record of a Yancheng meeting is sent to the court with the case and the image. */
    @Test
    void yanchengSignatureIsCalledBack() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        // The signature image is stored as "sign-13", and this stub answers every save.
        SaveFileResponseDTO saved = new SaveFileResponseDTO();
        saved.setFileId("sign-13");
        when(fileStorageApi.save(any())).thenReturn(DubboResultBuilder.success(saved));
        when(signatureApi.confirmSignature(any())).thenReturn(DubboResultBuilder.success(new SignatureInfoResDTO()));
        when(signatureApi.queryState(anyLong())).thenReturn(DubboResultBuilder.success(null));
        DocumentResDTO document = new DocumentResDTO();
        document.setObjectId(13L);
        // Document 31 maps to object 13, which keys both meeting lookups below.
        when(documentApi.queryDocumentByDocId(31L)).thenReturn(DubboResultBuilder.success(document));
        MediationRoomUserInfoResDTO litigant = new MediationRoomUserInfoResDTO();
        litigant.setUserId(990013L);
        litigant.setMobilePhone("13800000013");
        MediationMeetingRoomUserInfoResDTO meeting = new MediationMeetingRoomUserInfoResDTO();
        // The meeting is marked YAN_CHENG, the case in which the court callback is expected; it
        // carries the case name, schedule, organisation and one litigant.
        meeting.setRemark("YAN_CHENG");
        meeting.setName("(2024)苏09民初13号");
        meeting.setScheduleId("2");
        meeting.setOrgId(9L);
        meeting.setList(Collections.singletonList(litigant));
        when(mediationMeetingRoomApi.getMediationRoomUserInfoList(13L)).thenReturn(DubboResultBuilder.success(meeting));
        when(mediationMeetingRoomApi.getCauseCode(13L)).thenReturn(DubboResultBuilder.success("(2024)苏09民初13号"));
        clerkConfirm("990013", "31");
        JSONObject callback = RECEIVED.get("/yancheng/signCallback").getJSONObject("body");
        assertThat(callback.getString("caseNumberCode")).isEqualTo("(2024)苏09民初13号");
        assertThat(callback.getString("litigantMobilePhone")).isEqualTo("13800000013");
        // The callback carries the uploaded bytes {1, 2, 3} Base64-encoded, which is "AQID".
        assertThat(callback.getString("file")).isEqualTo(Base64.getEncoder().encodeToString(new byte[] {1, 2, 3}));
    }

    /** A clerk confirms two documents at once: the signature state is read for the first, and each document is looked up. */
    @Test
    void clerkConfirmsSeveralDocuments() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        SaveFileResponseDTO saved = new SaveFileResponseDTO();
        saved.setFileId("sign-14");
        when(fileStorageApi.save(any())).thenReturn(DubboResultBuilder.success(saved));
        when(signatureApi.confirmSignature(any())).thenReturn(DubboResultBuilder.success(new SignatureInfoResDTO()));
        when(signatureApi.queryState(anyLong())).thenReturn(DubboResultBuilder.success(null));
        DocumentResDTO document = new DocumentResDTO();
        document.setObjectId(14L);
        // Both ids return the same document, so object 14 serves both documents.
        when(documentApi.queryDocumentByDocId(anyLong())).thenReturn(DubboResultBuilder.success(document));
        // An empty meeting gives no remark or litigants, so this test checks only the per-document
        // calls.
        when(mediationMeetingRoomApi.getMediationRoomUserInfoList(14L)).thenReturn(DubboResultBuilder.success(new MediationMeetingRoomUserInfoResDTO()));
        when(mediationMeetingRoomApi.getCauseCode(14L)).thenReturn(DubboResultBuilder.success("(2024)苏09民初14号"));
        // Document ids go as one comma-separated string, "41,42".
        clerkConfirm("990014", "41,42");
        // Mockito's default verification means exactly once, so the state is read for 41 only.
        verify(signatureApi).queryState(41L);
        verify(documentApi).queryDocumentByDocId(42L);
    }

    /** A partner's token is given for a signature over a current timestamp, and refused for one made ten minutes ago. */
    @Test
    void partnerTokenRefusesAStaleSignature() {
        when(saasPlatformApi.judgePlatformTimeOut("peace")).thenReturn(DubboResultBuilder.success(true));
        HttpHeaders headers = headers("peace", null);
        headers.set("appid", "<APP_ID_1>");
        // 10 * 60 * 1000 = 600000 ms, a timestamp ten minutes old.
        String stale = String.valueOf(System.currentTimeMillis() - 10 * 60 * 1000);
        headers.set("timestamp", stale);
        // The partner signature is SHA-256 over timestamp, appid and secret joined in that order.
        headers.set("signature", SHAUtil.getSHA256Str(stale + "<APP_ID_1>" + "<SECRET_KEY_1>"));
        JSONObject answer = JSON.parseObject(rest.exchange("/peace/thirdParty/token", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody());
        // Code 1004 with this message is the refusal for a stale timestamp.
        assertThat(answer.getIntValue("code")).isEqualTo(1004);
        assertThat(answer.getString("message")).isEqualTo("时间戳已过期");

        String timestamp = String.valueOf(System.currentTimeMillis());
        headers.set("timestamp", timestamp);
        headers.set("signature", SHAUtil.getSHA256Str(timestamp + "<APP_ID_1>" + "<SECRET_KEY_1>"));
        answer = JSON.parseObject(rest.exchange("/peace/thirdParty/token", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody());
        // The cached partner token is removed before the assertion, so cleanup happens even if the
        // check fails.
        redisService.getRedisTemplate().delete("THIRD_PARTY_TOKEN_<APP_ID_1>");
        // A granted token is 64 characters long.
        assertThat(answer.getString("data")).hasSize(64);
    }

    /** Posts a clerk's confirmation of the given documents with a signature image, as the clerk's page does. */
    private void clerkConfirm(String userId, String documentIds) {
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("userId", userId);
        form.add("documentIds", documentIds);
        // Degree "0" is sent with every confirmation.
        form.add("degree", "0");
        // ByteArrayResource gives no filename of its own; overriding it makes the part go out as a
        // file named sign.png instead of a plain field.
        form.add("signFile", new ByteArrayResource(new byte[] {1, 2, 3}) {
            @Override
            public String getFilename() {
                return "sign.png";
            }
        });
        HttpHeaders headers = headers("peace", null);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        rest.postForObject("/peace/clerkOpinion/clerkConfirm", new HttpEntity<>(form, headers), String.class);
    }

    private static HttpServer platforms() {
        try {
            // Listens on loopback only; a backlog of 0 means the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // One root context catches every path, and the branches below choose the answer by
            // exact path.
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                // A request without a query is recorded as the string "null".
                String query = String.valueOf(exchange.getRequestURI().getQuery());
                JSONObject request = new JSONObject();
                request.put("query", query);
                request.put("body", JSON.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                RECEIVED.put(path, request);
                // body is read only by the two encryption branches, so the WeChat calls work
                // without a JSON object body.
                JSONObject body = request.getJSONObject("body");
                JSONObject data = new JSONObject();
                String answer;
                if (path.equals("/sm4/ecb/encrypt")) {
                    // Each field of the request's data object comes back as "enc:" plus its value,
                    // with an empty iv.
                    body.getJSONObject("data").forEach((name, value) -> data.put(name, "enc:" + value));
                    answer = "{\"code\":\"0\",\"data\":{\"iv\":\"\",\"encData\":" + data + "}}";
                } else if (path.equals("/sm4/mac/encrypt")) {
                    answer = "{\"code\":\"0\",\"data\":{\"mac\":\"mac:" + body.getString("data") + "\"}}";
                } else if (path.equals("/wechat")) {
                    // The regex swaps the whole query for its js_code value; for example,
                    // js_code=js-12 gives openid "o-js-12". A query without js_code is left
                    // unchanged.
                    answer = "{\"openid\":\"o-" + query.replaceAll(".*js_code=([^&]*).*", "$1") + "\",\"session_key\":\"k\"}";
                } else if (path.equals("/wechat/token")) {
                    answer = "{\"access_token\":\"token-" + query.replaceAll(".*appid=([^&]*).*", "$1") + "\"}";
                } else if (path.equals("/wechat/scheme")) {
                    // The access token is taken as everything after the "access_token=" prefix,
                    // which assumes it is the query's first parameter.
                    answer = "{\"openlink\":\"weixin://dl/business/?t=" + query.substring("access_token=".length()) + "\"}";
                } else {
                    // Every other path, the court callback included, just gets {"code":200}.
                    answer = "{\"code\":200}";
                }
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
                // The byte length is known in advance, so a fixed Content-Length is sent before
                // the body.
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            // A static initializer cannot throw the checked IOException, so it is wrapped.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Encodes UTF-8 bytes, which the expected ciphertexts assume for the Chinese names.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Issues a token for staff user 990010 with client type "PC", matching the cType header, and
     * keeps it for logOut.
     */
    private String login() {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(990010L);
        user.setPersonType("STAFF");
        authToken = tokenGenerator.generateLoginToken(new LoginInfoResDTO(user, Collections.emptyList(), Collections.emptyList()), "PC", null)
                .getAuthToken();
        return authToken;
    }

    /**
     * appname selects whose platform check runs, so it must match the app name a test stubbed; the
     * JWT header is added only when a token is given.
     */
    private HttpHeaders headers(String appName, String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("cType", "PC");
        headers.set("appname", appName);
        if (token != null) {
            headers.set("JWTToken", token);
        }
        return headers;
    }

    /**
     * Sends a JSON body and returns the raw response text, which callers parse or compare as
     * needed.
     */
    private String post(String path, String appName, String token, String body) {
        HttpHeaders headers = headers(appName, token);
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForObject(path, new HttpEntity<>(body, headers), String.class);
    }
}
