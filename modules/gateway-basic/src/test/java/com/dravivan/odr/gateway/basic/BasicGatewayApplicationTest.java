package com.dravivan.odr.gateway.basic;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.framework.security.JWTUtils;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.DigestUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

/**
 * The gateway as java -jar starts it (its application.yml, the one-node Redis cluster on port 7000,
 * no Dubbo provider).
 */
@SpringBootTest(classes = BasicGatewayApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BasicGatewayApplicationTest {

    private static final String CASES = "/basicGateway/room/queryChatRoomCaseList";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JWTUtils jwtUtils;

    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Value("${tencent.webRTC.apiAuthKey}")
    private String apiAuthKey;

    @LocalServerPort
    private int port;

    @MockBean(name = "messageServiceApiFeign")
    private MessageServiceApi messageServiceApi;

    @Test
    void refusesTheChatRoomCasesWithoutLogin() {
        assertThat(post(null).getIntValue("code")).isEqualTo(1001);
    }

    /** A login token passes the security check; the controller's call to the absent chat provider fails. */
    @Test
    void aLoginTokenReachesTheController() {
        assertThat(post(token("7")).getIntValue("code")).isEqualTo(9999);
    }

    /** The SMS sending test sends the template to the phone for a super administrator, and for nobody else. */
    @Test
    void smsSendingTestIsForTheSuperAdministrator() {
        when(messageServiceApi.sendSMS(any())).thenReturn(DubboResultBuilder.success(""));
        String sms = "{\"phone\":\"13800000046\",\"templateId\":\"T1\"}";
        assertThat(JSON.parseObject(post("/basicGateway/test/sendMessage", token("7"), sms)).getIntValue("code")).isEqualTo(1004);
        verify(messageServiceApi, never()).sendSMS(any());

        post("/basicGateway/test/sendMessage", token("8", "SUPER_ADMIN"), sms);
        verify(messageServiceApi).sendSMS(argThat(r -> "13800000046".equals(r.getPhone()) && "T1".equals(r.getTemplateId())));
    }

    /** A Tencent callback signed with the gateway's key is taken until its expiry time t (epoch seconds), and refused after it. */
    @Test
    void aTencentCallbackIsRefusedOnceItsSignatureExpired() {
        long now = System.currentTimeMillis() / 1000;
        assertThat(JSON.parseObject(post("/basicGateway/thirdParty/tencentVideoCallback", null, callback(now + 600))).getIntValue("code"))
                .isEqualTo(0);
        assertThat(JSON.parseObject(post("/basicGateway/thirdParty/tencentVideoCallback", null, callback(now - 600))).getIntValue("code"))
                .isEqualTo(1004);
    }

    private String callback(long t) {
        return "{\"event_type\":999,\"t\":" + t + ",\"sign\":\"" + DigestUtils.md5DigestAsHex((apiAuthKey + t).getBytes()) + "\"}";
    }

    /** Uploads need a login, like the other file routes. */
    @Test
    void refusesAnUploadWithoutLogin() {
        assertThat(upload("/basicGateway/file/upload", null, "a.txt").getIntValue("code")).isEqualTo(1001);
    }

    /** The init-file upload checks the file type before anything is stored. */
    @Test
    void refusesAnInitFileOfAnotherType() {
        assertThat(upload("/basicGateway/file/uploadInitFile", token("7"), "a.html").getIntValue("code")).isEqualTo(1003);
    }

    /** A digital Guangdong upload of another type answers its error code, not the success code 0. */
    @Test
    void aDigitalGuangDongUploadOfAnotherTypeAnswersItsErrorCode() {
        assertThat(upload("/basicGateway/file/uploadDigitalGuangDong", token("7"), "a.html").getIntValue("code"))
                .isEqualTo(1000000011);
    }

    /** The test flag header does not switch off the digital Guangdong signature check. */
    @Test
    void aDigitalGuangDongDownloadWithTheTestFlagStillNeedsItsSignature() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("testFlag", "TESTFLAGTRUE");
        String answer = rest.exchange("/basicGateway/file/downloadFileDigitalGuangDong/f1", HttpMethod.GET,
                new HttpEntity<>(headers), String.class).getBody();
        assertThat(answer).contains("验签失败");
    }

    /** A batch download that fails answers an error status, not an empty zip. */
    @Test
    void aFailedBatchDownloadAnswersAnError() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(JWTSecurityConfig.TOKEN_HEADER, token("7"));
        assertThat(rest.postForEntity("/basicGateway/file/downloadsZip", new HttpEntity<>("{}", headers), String.class)
                .getStatusCodeValue()).isEqualTo(500);
    }

    /**
     * Chat room socket: a heartbeat is answered to its sender alone, not to the others in the room;
     * a token this gateway did not sign gets an ERROR event (not logged in).
     */
    @Test
    void chatRoomHeartbeatsAnswerTheSenderAndSocketsNeedALogin() throws Exception {
        BlockingQueue<String> sender = new LinkedBlockingQueue<>();
        BlockingQueue<String> other = new LinkedBlockingQueue<>();
        WebSocketSession session = connect(token("7"), sender);
        connect(token("8"), other);

        session.sendMessage(new TextMessage("{\"clientEventType\":\"HEARTBEAT\"}"));
        assertThat(JSON.parseObject(sender.poll(10, TimeUnit.SECONDS)).getString("event")).isEqualTo("HEARTBEAT");
        assertThat(other.poll(500, TimeUnit.MILLISECONDS)).isNull();

        BlockingQueue<String> stranger = new LinkedBlockingQueue<>();
        connect("a.b.c", stranger);
        JSONObject error = JSON.parseObject(stranger.poll(10, TimeUnit.SECONDS));
        assertThat(error.getString("event")).isEqualTo("ERROR");
        assertThat(error.getJSONObject("data").getIntValue("code")).isEqualTo(1001);
    }

    private WebSocketSession connect(String token, BlockingQueue<String> received) throws Exception {
        return new StandardWebSocketClient().doHandshake(new TextWebSocketHandler() {
            @Override
            protected void handleTextMessage(WebSocketSession session, TextMessage message) {
                received.add(message.getPayload());
            }
        }, "ws://127.0.0.1:" + port + "/basicGateway/chatRoom/100?JWTToken=" + token + "&appName=odr")
                .get(10, TimeUnit.SECONDS);
    }

    /** As a login makes it (user gateway's TokenGenerator): a TOKEN with the client type, kept in Redis. */
    private String token(String userId) {
        return token(userId, "PERSON");
    }

    private String token(String userId, String role) {
        return jwtUtils.generateJWTToken(new Date(System.currentTimeMillis() + 60000), userId, "u" + userId, "PERSON",
                Collections.singletonList(role), Collections.singletonMap("cType", "APP"), jwtSecret,
                1, TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
    }

    private JSONObject upload(String path, String token, String fileName) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        if (token != null) {
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        }
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new ByteArrayResource("<p>hello</p>".getBytes()) {
            @Override
            public String getFilename() {
                return fileName;
            }
        });
        return JSON.parseObject(rest.postForObject(path, new HttpEntity<>(form, headers), String.class));
    }

    private JSONObject post(String token) {
        return JSON.parseObject(post(CASES, token, "{}"));
    }

    private String post(String path, String token, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (token != null) {
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        }
        return rest.postForObject(path, new HttpEntity<>(body, headers), String.class);
    }
}
