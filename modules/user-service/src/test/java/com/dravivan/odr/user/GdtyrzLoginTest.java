/*
 * Signs users in through the third-party sign-in service over Dubbo while a local HTTP server
 * plays the platform. setUp starts that server, points the service implementation's url field at
 * it through reflection on the unwrapped bean, and builds a Dubbo reference. persons maps each
 * code to the JSON of the person it vouches for, and each test fills it before calling login.
 * cleanUp runs first from setUp and again after each test, stops the server and reference once
 * they exist, then deletes the login logs, role relations and user rows tied to PHONE.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.gdtyrz.req.CommonUserLoginByGdtyrzReqDTO;
import com.dravivan.odr.user.api.thirdparty.gdtyrz.GdtyrzServiceApi;
import com.sun.net.httpserver.HttpServer;

import java.util.HashMap;
import java.util.Map;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/** The Guangdong unified sign-in over Dubbo, with this test answering as the platform for the codes it sets up. */
@SpringBootTest
class GdtyrzLoginTest {

    private static final String PHONE = "19706000001";
    /**
     * Subquery of the test user's ids, used as the IN list in the cleanup deletes.
     */
    private static final String OWN_USERS = "(SELECT id FROM user_basics WHERE mobile_phone = '" + PHONE + "')";

    @Autowired
    private GdtyrzServiceApi gdtyrzServiceApiImpl;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /** The persons the platform vouches for, by the code it gave out. */
    private final Map<String, String> persons = new HashMap<>();

    private HttpServer platform;

    private ReferenceConfig<GdtyrzServiceApi> reference;

    @BeforeEach
    void setUp() throws Exception {
        cleanUp();
        // The app name odr is set before the calls and cleared again in cleanUp.
        AppNameContextHolder.setAppName("odr");
        platform = PlatformServer.start("/gdtyrz/", exchange -> {
            // Reads the first query parameter's value. A token request carries the code and a user
            // request carries "token-" + code; stripping "token-" maps both to the persons key, so
            // c1 gives token-c1, which maps back to c1.
            String query = exchange.getRequestURI().getQuery();
            String value = query.substring(query.indexOf('=') + 1).split("&")[0];
            String person = persons.get(value.replace("token-", ""));
            // Unknown codes get code 400 with a message that the service passes on as its own
            // failure message.
            return person == null ? "{\"code\":400,\"message\":\"授权码无效\"}"
                    : exchange.getRequestURI().getPath().endsWith("getAccessToken")
                            ? "{\"code\":200,\"data\":{\"accessToken\":\"token-" + value + "\"}}" : "{\"code\":200,\"data\":" + person + "}";
        });
        // The bean may be a proxy; setting the field on the ultimate target makes the service call
        // this server.
        Object target = AopTestUtils.getUltimateTargetObject(gdtyrzServiceApiImpl);
        ReflectionTestUtils.setField(target, "url",
                "http://127.0.0.1:" + platform.getAddress().getPort() + "/gdtyrz");
        reference = new ReferenceConfig<>();
        reference.setInterface(GdtyrzServiceApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
    }

    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        // platform is null only before the first setUp has started the server and built the
        // reference.
        if (platform != null) {
            platform.stop(0);
            reference.destroy();
        }
        jdbc.update("DELETE FROM user_login_log WHERE user_id IN " + OWN_USERS);
        jdbc.update("DELETE FROM user_role_relation WHERE user_id IN " + OWN_USERS);
        jdbc.update("DELETE FROM user_basics WHERE mobile_phone = ?", PHONE);
    }

    /** A person the platform vouches for is registered real-named on the first sign-in and found by phone on the next. */
    @Test
    void vouchedPersonIsRegisteredThenSignedIn() {
        // Both codes vouch for the same person, so the second sign-in must find the user made by
        // the first rather than create another.
        persons.put("c1", person("440101199001011234"));
        persons.put("c2", person("440101199001011234"));
        LoginInfoResDTO first = login("c1").getData();
        assertThat(first.getUserInfo().getMobilePhone()).isEqualTo(PHONE);
        assertThat(first.getUserInfo().getUserName()).isEqualTo("粤测试");
        assertThat(first.getUserInfo().getIsRealName()).isTrue();
        assertThat(first.getUserRoles()).extracting(UserRoleInfoDTO::getRoleType).containsExactly("COMMON");
        assertThat(first.getLoginOutUrl()).isEqualTo("http://127.0.0.1:9000/gdtyrz/logout");
        assertThat(login("c2").getData().getUserInfo().getUserId()).isEqualTo(first.getUserInfo().getUserId());
        assertThat(reference.get().gdtyrzLoginSkip().getData()).isEqualTo("http://127.0.0.1:9000/gdtyrz/login");
    }

    /** A code the platform refuses, and a person whose id card is not that of the phone's user, sign nobody in. */
    @Test
    void refusedCodeAndOtherIdCardSignNobodyIn() {
        DubboResult<LoginInfoResDTO> refused = login("unknown");
        assertThat(refused.isSuccess()).isFalse();
        assertThat(refused.getMessage()).isEqualTo("授权码无效");
        // c2 carries the same phone but a different id card, so once c1 has registered the phone's
        // user, c2 is refused.
        persons.put("c1", person("440101199001011234"));
        persons.put("c2", person("440101199001015678"));
        assertThat(login("c1").isSuccess()).isTrue();
        DubboResult<LoginInfoResDTO> other = login("c2");
        assertThat(other.isSuccess()).isFalse();
        assertThat(other.getMessage()).isEqualTo("身份证号与该手机号的用户不符");
    }

    private DubboResult<LoginInfoResDTO> login(String code) {
        CommonUserLoginByGdtyrzReqDTO req = new CommonUserLoginByGdtyrzReqDTO();
        req.setCode(code);
        return reference.get().userLoginByGdtyrz(req);
    }

    /**
     * Every person has isreal "T" and the fixed PHONE, so all of them sign in as the phone's user
     * and cleanup finds that user.
     */
    private static String person(String idCard) {
        return "{\"cn\":\"粤测试\",\"isreal\":\"T\",\"telephonenumber\":\"" + PHONE + "\",\"idcardtype\":\"10\",\"idcardnumber\":\"" + idCard + "\"}";
    }
}
