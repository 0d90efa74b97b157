/*
 * Exercises sign-in flows that call outside HTTP platforms, standing in for each with a local
 * HttpServer started per test whose handler picks a fixed JSON reply by request path and fills
 * parts of it from the request's own fields. setUp points the service beans' URL fields at that
 * server, so calls made through references on the Dubbo port reach it. Every test user is created
 * with PHONE, and cleanUp stops the server, clears the app-name context and deletes these users'
 * log, role and basics rows. cleanUp also runs at the start of setUp to remove rows left by an
 * earlier run.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.WeiZhengAuthApi;
import com.dravivan.odr.user.api.common.enums.ChannelEnums;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckTicketResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.req.AuthCallbackReqDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.weizheng.res.WzGetAuthResultResDTO;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The WeiZheng authentication, the CAS ticket check with the channel login after it and the video real-name
 * authentication over Dubbo, with this test answering as each platform from the request's values.
 */
@SpringBootTest
class OutsidePlatformSignInTest {

    /**
     * The single mobile number shared by every test user and returned by the fake ticket check, so
     * deleting by phone covers users created either way.
     */
    private static final String PHONE = "19728000001";
    /**
     * A subquery spliced into the deletes and also run on its own to fetch the one user id with
     * this phone.
     */
    private static final String OWN_USERS = "(SELECT id FROM user_basics WHERE mobile_phone = '" + PHONE + "')";

    @Autowired
    private UserServiceApi userServiceImpl;

    @Autowired
    private WeiZhengAuthApi weiZhengAuthApiImpl;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The port ProviderReference connects on, so the tests call the services through Dubbo rather
     * than straight on the beans.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * JUnit makes a fresh instance for each test by default, so this is still null when setUp
     * calls cleanUp, which is why cleanUp checks it.
     */
    private HttpServer platform;

    @BeforeEach
    void setUp() throws Exception {
        cleanUp();
        // Cleared again in cleanUp so the value does not linger on the thread for other tests.
        AppNameContextHolder.setAppName("odr");
        platform = PlatformServer.start("/", exchange -> {
            // The services must post JSON bodies; fastjson returns null for a key the request
            // lacks.
            JSONObject req = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Each reply is built from one parsed body: the access token echoes clientId,
            // certToken is made unique with nanoTime, only ticket ST-h28 is accepted, and
            // samePerson is true only when the name matches the one expected for that video.
            // Example: the third test sends dmlkZW8= with the wrong name, giving false; the fourth
            // sends b3RoZXI= but the stored name, which does not match, so its 135005 shows the
            // stored name was sent.
            return Map.of(
                    "/weizheng/getAccessToken", "{\"retCode\":0,\"accessToken\":\"at-" + req.getString("clientId") + "\"}",
                    "/weizheng/authCode", "{\"retCode\":0,\"tokenInfo\":{\"certToken\":\"h28-" + System.nanoTime() + "\",\"qrcodeContent\":\""
                            + req.getString("accessToken") + "\"}}",
                    "/cas/checkTicket", "ST-h28".equals(req.getString("ticket"))
                            ? "{\"code\":200,\"data\":{\"mobilePhone\":\"" + PHONE + "\",\"personType\":\"COMMON_USER_LOGIN_TYPE\"}}"
                            : "{\"code\":400,\"message\":\"票据无效\"}",
                    "/face/verify", "{\"code\":200,\"data\":{\"liveness\":true,\"samePerson\":"
                            + ("b3RoZXI=".equals(req.getString("videoBase64")) ? "别人" : "脸测试").equals(req.getString("name")) + "}}")
                    .get(exchange.getRequestURI().getPath());
        });
        String url = "http://127.0.0.1:" + platform.getAddress().getPort();
        // Unwraps any Spring proxies so setField writes the real beans' fields; setUp reassigns
        // them before every test because the beans are shared across the context.
        Object weiZheng = AopTestUtils.getUltimateTargetObject(weiZhengAuthApiImpl);
        Object userService = AopTestUtils.getUltimateTargetObject(userServiceImpl);
        ReflectionTestUtils.setField(weiZheng, "url", url + "/weizheng");
        ReflectionTestUtils.setField(userService, "casUrl", url + "/cas");
        ReflectionTestUtils.setField(userService, "faceUrl", url + "/face");
    }

    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        if (platform != null) {
            platform.stop(0);
        }
        // Login logs and role relations go first because OWN_USERS finds ids through user_basics;
        // deleting those rows first would leave the others unmatched.
        jdbc.update("DELETE FROM user_login_log WHERE user_id IN " + OWN_USERS);
        jdbc.update("DELETE FROM user_role_relation WHERE user_id IN " + OWN_USERS);
        jdbc.update("DELETE FROM user_basics WHERE mobile_phone = ?", PHONE);
    }

    /** The certToken the platform gives is kept for the user who asked; once its callback says matched, it answers that user's login. */
    @Test
    void weiZhengCallbackResultAnswersTheLoginOfTheUserWhoAsked() {
        long userId = commonUser();
        WeiZhengAuthApi api = ProviderReference.of(WeiZhengAuthApi.class, dubboPort);
        // The certToken is the one the fake platform issued, which the service is expected to keep
        // against this user id.
        String certToken = api.getAuthCode(String.valueOf(userId)).getData().getCertToken();
        // Before any callback the result has no data.
        assertThat(api.getAuthResult(certToken).getData()).isNull();
        AuthCallbackReqDTO callback = new AuthCallbackReqDTO();
        // A certRes of 0 is taken as matched, as the authFlag checked below shows.
        callback.setCertRes(0);
        callback.setCertToken("h28-unknown");
        // A token that was never issued is answered with retCode 4002, not an exception.
        assertThat(api.authCallback(callback).getData().getRetCode()).isEqualTo(4002);
        callback.setCertToken(certToken);
        assertThat(api.authCallback(callback).getData().getRetCode()).isZero();
        WzGetAuthResultResDTO result = api.getAuthResult(certToken).getData();
        assertThat(result.getAuthFlag()).isTrue();
        assertThat(result.getLoginToken().getUserInfo().getUserId()).isEqualTo(userId);
    }

    /** The ticket's person, a common user by phone, is registered by the channel login that follows; a ticket the platform refuses stops there. */
    @Test
    void checkedTicketSignsInItsPersonThroughTheChannel() {
        UserServiceApi api = ProviderReference.of(UserServiceApi.class, dubboPort);
        // The platform's refusal message is passed through as the result message.
        assertThat(api.checkTicket("ST-other", "hpfz").getMessage()).isEqualTo("票据无效");
        CheckTicketResDTO ticket = api.checkTicket("ST-h28", "hpfz").getData();
        assertThat(ticket.getPersonType()).isEqualTo(UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE);
        // The fake ticket sends no loginName, so it is null here, as is the password argument; the
        // channel matches the hpfz string given to checkTicket.
        DubboResult<com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO> login = api.userLogin(ticket.getMobilePhone(), null,
                ticket.getLoginName(), ticket.getPersonType(), ChannelEnums.HPFZ);
        assertThat(login.getData().getUserInfo().getMobilePhone()).isEqualTo(PHONE);
        // queryForObject fails unless exactly one user has PHONE, so this also proves the login
        // registered one user.
        assertThat(login.getData().getUserInfo().getUserId()).isEqualTo(jdbc.queryForObject(OWN_USERS, Long.class));
    }

    /** A face the platform finds to be someone else answers the gateway's 135005; the person's own marks the user verified and real-named. */
    @Test
    void faceOfThePersonVerifiesAndRealNamesTheUser() {
        long userId = commonUser();
        UserServiceApi api = ProviderReference.of(UserServiceApi.class, dubboPort);
        FaceRealNameAuthenticationReqDTO req = new FaceRealNameAuthenticationReqDTO();
        req.setUserId(userId);
        req.setIdCard("440101199001012345");
        req.setVideoBase64("dmlkZW8=");
        req.setName("别人");
        // 135005 is returned when the platform reports samePerson false.
        assertThat(api.faceRealNameAuthentication(req).getCode()).isEqualTo(135005);
        req.setName("脸测试");
        assertThat(api.faceRealNameAuthentication(req).isSuccess()).isTrue();
        // Success stores the sent name and id card and sets both flags.
        assertThat(jdbc.queryForMap("SELECT user_name, id_card, is_real_name, is_facial_verify FROM user_basics WHERE id = ?", userId))
                .containsEntry("user_name", "脸测试").containsEntry("id_card", "440101199001012345")
                .containsEntry("is_real_name", true).containsEntry("is_facial_verify", true);
    }

    /** A real-named user is matched as the person stored, not as another person whose name, id card and video are sent. */
    @Test
    void faceOfAnotherPersonDoesNotVerifyARealNamedUser() {
        long userId = commonUser();
        // Presets the user as real-named but not face-verified, with a name and id card unlike
        // those sent below.
        jdbc.update("UPDATE user_basics SET user_name = '脸测试', id_card = '440101199001012345', is_real_name = 1, is_facial_verify = 0 WHERE id = ?", userId);
        FaceRealNameAuthenticationReqDTO req = new FaceRealNameAuthenticationReqDTO();
        req.setUserId(userId);
        req.setName("别人");
        req.setIdCard("440101199001016789");
        req.setVideoBase64("b3RoZXI=");
        assertThat(ProviderReference.of(UserServiceApi.class, dubboPort).faceRealNameAuthentication(req).getCode()).isEqualTo(135005);
        // The refused match leaves the face-verify flag unset.
        assertThat(jdbc.queryForObject("SELECT is_facial_verify FROM user_basics WHERE id = ?", Boolean.class, userId)).isFalse();
    }

    /**
     * Creates the user through the local bean with only a phone, so the test starts with an
     * ordinary user who is not real-named.
     */
    private long commonUser() {
        UserQrCodeLoginReqDTO req = new UserQrCodeLoginReqDTO();
        req.setPhone(PHONE);
        return userServiceImpl.qrCodeLogin(req).getData().getUserInfo().getUserId();
    }
}
