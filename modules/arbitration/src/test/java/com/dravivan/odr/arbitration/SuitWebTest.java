/*
 * Calls the suit web routes over real HTTP on a random port, with the user, meeting, dictionary,
 * HuayuCaseService and file storage beans replaced by Mockito mocks. Each test saves suits through
 * /arbit/suit/saveSuit and inspects the rows with JdbcTemplate, and cleanUp deletes whatever
 * carries this class's cause code. Routes behind the login need a token that login() signs with
 * the application's JWT secret and also writes into Redis through keep(); a signed token whose
 * stored copy has been replaced is refused. post() adds the headers most calls share, while the
 * HUAIANODR and download calls build their own.
 */
package com.dravivan.odr.arbitration;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.odr.arbitration.api.SuitTaskApi;
import com.dravivan.odr.arbitration.common.utils.AESUtil;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuCaseService;
import com.dravivan.odr.arbitration.service.util.ArbitrationEnums;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/** The web routes behind the login token, with the user and referee providers mocked; HUAIANODR bodies take the key of huaian.aes-key. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "huaian.aes-key=" + SuitWebTest.HUAIAN_KEY)
class SuitWebTest {

    /**
     * A compile-time constant, so the annotation can place it in huaian.aes-key; the test encrypts
     * with the same value.
     */
    static final String HUAIAN_KEY = "HUAIAN_TEST_KEY1";

    /**
     * Cause code of every suit the tests save; cleanUp deletes by it.
     */
    private static final String CAUSE = "T-WEB";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The secret the application checks tokens with, so the tokens signed in login() pass.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @MockBean
    private UserServiceApi userServiceApi;

    @MockBean
    private MediationMeetingApi mediationMeetingApi;

    @MockBean
    private DictionaryServiceApi dictionaryServiceApi;

    @MockBean
    private HuayuCaseService huayuCaseService;

    @MockBean
    private FileStorageApi fileStorageApi;

    @Autowired
    private SuitTaskApi suitTaskApi;

    /**
     * Used only to remove the cached base info.
     */
    @Autowired
    private RedisService redisService;

    @AfterEach
    void cleanUp() {
        // Attachments and parties are deleted before the suits they refer to.
        jdbc.update("DELETE FROM suit_attachment WHERE suit_id IN (SELECT id FROM suit WHERE cause_code = ?)", CAUSE);
        jdbc.update("DELETE FROM suit_user WHERE suit_id IN (SELECT id FROM suit WHERE cause_code = ?)", CAUSE);
        jdbc.update("DELETE FROM suit WHERE cause_code = ?", CAUSE);
    }

    /** A signed-in staff member saves a suit of one applicant and two respondents (an empty one answers the texts of messages.properties);
     * without a token, or with one a newer login replaced, the route refuses; open routes answer. */
    @Test
    void savesASuitOfTheSignedInUser() {
        CommonUserSearchResDTO user = new CommonUserSearchResDTO();
        user.setUserId(9002L);
        user.setUserName("staff");
        // Every user search returns staff user 9002.
        when(userServiceApi.searchCommonUser(any())).thenReturn(DubboResultBuilder.success(user));
        // Stubbed only for lawCaseId 77 and user name staff, the values the body and the user
        // search supply; other arguments get null.
        when(mediationMeetingApi.goSuit(eq(77L), eq("staff"))).thenReturn(DubboResultBuilder.success());
        String body = "{\"type\":\"SUIT\",\"courtName\":\"测试法院\",\"courtCode\":\"C1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\","
                + "\"causeCode\":\"" + CAUSE + "\",\"causeName\":\"借款\",\"appeal\":\"还款\",\"disputeType\":\"借贷\",\"disputeTypeCode\":\"D1\","
                + "\"lawCaseId\":77,\"attachments\":[],\"applicants\":[" + party("甲") + "],\"respondents\":[" + party("乙") + "," + party("丙") + "]}";

        // Without a token the route refuses before anything is saved.
        assertThat(JSON.parseObject(post("/arbit/suit/saveSuit", body, null).getBody()).getIntValue("code")).isEqualTo(1001);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM suit WHERE cause_code = ?", Integer.class, CAUSE)).isZero();

        String token = login();
        // An empty body fails validation; doesNotContain checks that the key notBlank was resolved
        // to text rather than echoed.
        assertThat(JSON.parseObject(post("/arbit/suit/saveSuit", "{}", token).getBody()).getString("message"))
                .contains("法院名称不能为空", "案件类型不能为空").doesNotContain("notBlank");
        assertThat(post("/arbit/suit/saveSuit", body, token).getStatusCodeValue()).isEqualTo(200);
        // Sorting by type puts APPLICANT before both RESPONDENT rows, so the exact order holds.
        assertThat(jdbc.queryForList("SELECT u.suit_user_type FROM suit_user u JOIN suit s ON s.id = u.suit_id WHERE s.cause_code = ? AND s.user_id = '9002'"
                + " ORDER BY u.suit_user_type", String.class, CAUSE)).containsExactly("APPLICANT", "RESPONDENT", "RESPONDENT");

        // courtList needs no token: its answer lacks the code a missing login gives.
        assertThat(post("/arbit/court/courtList", "{}", null).getBody()).doesNotContain("1001");

        // Overwriting the stored copy with any other value acts as a newer login, so the still
        // unexpired token is now refused.
        keep("a newer login");
        assertThat(JSON.parseObject(post("/arbit/suit/saveSuit", "{}", token).getBody()).getIntValue("code")).isEqualTo(1008);
    }

    /** A suit just saved, which its writers give no status, is live: its owner reads it back with its parties and downloads its file. */
    @Test
    void readsBackASavedSuitAndDownloadsItsFile() {
        CommonUserSearchResDTO user = new CommonUserSearchResDTO();
        user.setUserId(9002L);
        user.setUserName("staff");
        when(userServiceApi.searchCommonUser(any())).thenReturn(DubboResultBuilder.success(user));
        // The storage stub answers only this file id, which the saved attachment carries and the
        // download asks for.
        String fileId = Base64.getEncoder().encodeToString("SJSODR_T-WEB-1".getBytes(StandardCharsets.UTF_8)) + ".pdf";
        FileInfoResponseDTO file = new FileInfoResponseDTO();
        file.setFileByte("证据".getBytes(StandardCharsets.UTF_8));
        when(fileStorageApi.getFileInfo(fileId)).thenReturn(DubboResultBuilder.success(file));
        String token = login();
        String body = "{\"type\":\"SUIT\",\"courtName\":\"测试法院\",\"courtCode\":\"C1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\","
                + "\"causeCode\":\"" + CAUSE + "\",\"causeName\":\"借款\",\"appeal\":\"还款\",\"disputeType\":\"借贷\",\"disputeTypeCode\":\"D1\","
                + "\"attachments\":[{\"materialTypeCode\":\"M1\",\"materialTypeName\":\"证据\",\"fileName\":\"证据.pdf\",\"fileId\":\"" + fileId + "\"}],"
                + "\"applicants\":[" + party("甲") + "],\"respondents\":[" + party("乙") + "]}";
        assertThat(post("/arbit/suit/saveSuit", body, token).getStatusCodeValue()).isEqualTo(200);
        // Exactly one suit of this cause exists; queryForObject throws if the query finds none or
        // several rows.
        long suitId = jdbc.queryForObject("SELECT id FROM suit WHERE cause_code = ?", Long.class, CAUSE);

        // suitDetail answers the saved suit to its owner, and plaintiffList holds the single
        // applicant.
        JSONObject detail = JSON.parseObject(post("/arbit/suit/suitDetail", "{\"id\":" + suitId + "}", token).getBody()).getJSONObject("data");
        assertThat(detail.getJSONObject("suitInfo").getLongValue("suitId")).isEqualTo(suitId);
        assertThat(detail.getJSONArray("plaintiffList")).hasSize(1);
        long attachmentId = jdbc.queryForObject("SELECT id FROM suit_attachment WHERE suit_id = ?", Long.class, suitId);
        HttpHeaders headers = new HttpHeaders();
        // The download sends the appName header but no token.
        headers.set("appName", "SJSODR");
        // The two URI variables are filled in order: attachment row id, then file id.
        ResponseEntity<String> download = rest.exchange("/arbit/suit/downloadFile?id={id}&fileId={fileId}", HttpMethod.GET, new HttpEntity<>(headers),
                String.class, attachmentId, fileId);
        assertThat(download.getStatusCodeValue()).isEqualTo(200);
        // The body is the stubbed bytes read back as text.
        assertThat(download.getBody()).isEqualTo("证据");
    }

    /** HUAIANODR asks for the files of a saved suit with its body encrypted by the key its deployment set. */
    @Test
    void listsTheFilesOfASuitToHuaianWithTheKeySet() {
        CommonUserSearchResDTO user = new CommonUserSearchResDTO();
        // This user has no name set, and saving still succeeds.
        user.setUserId(9002L);
        when(userServiceApi.searchCommonUser(any())).thenReturn(DubboResultBuilder.success(user));
        String body = "{\"type\":\"SUIT\",\"courtName\":\"测试法院\",\"courtCode\":\"C1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\","
                + "\"causeCode\":\"" + CAUSE + "\",\"causeName\":\"借款\",\"appeal\":\"还款\","
                + "\"attachments\":[{\"materialTypeCode\":\"M1\",\"materialTypeName\":\"证据\",\"fileName\":\"证据.pdf\",\"fileId\":\"F1.pdf\"}],"
                + "\"applicants\":[" + party("甲") + "],\"respondents\":[" + party("乙") + "]}";
        assertThat(post("/arbit/suit/saveSuit", body, login()).getStatusCodeValue()).isEqualTo(200);
        long suitId = jdbc.queryForObject("SELECT id FROM suit WHERE cause_code = ?", Long.class, CAUSE);

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appName", "HUAIANODR");
        // The request body is the AES ciphertext of the JSON, made with the key the context was
        // started with, while the answer is parsed as plain JSON.
        JSONObject answer = JSON.parseObject(rest.postForEntity("/arbit/suit/getFiles",
                new HttpEntity<>(AESUtil.encrypt("{\"id\":" + suitId + "}", HUAIAN_KEY), headers), String.class).getBody());
        // Only the one attachment saved appears in the list.
        assertThat(answer.getIntValue("code")).isEqualTo(1000);
        assertThat(answer.getJSONArray("data")).extracting("fileName").containsExactly("证据.pdf");
    }

    /** The detail of a saved suit shows its row: court, case type, cause, time and amount, and the court's id, fee and audit once a sync wrote them;
     * a party whose unit nature is no known one is shown without its name. */
    @Test
    void showsTheRowOfASavedSuitInItsDetail() {
        CommonUserSearchResDTO user = new CommonUserSearchResDTO();
        user.setUserId(9002L);
        when(userServiceApi.searchCommonUser(any())).thenReturn(DubboResultBuilder.success(user));
        String token = login();
        String body = "{\"type\":\"SUIT\",\"courtName\":\"测试法院\",\"courtCode\":\"C1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\",\"targetAmount\":1000.5,"
                + "\"causeCode\":\"" + CAUSE + "\",\"causeName\":\"借款\",\"appeal\":\"还款\",\"attachments\":[],\"applicants\":[" + party("甲") + "],\"respondents\":[" + party("乙") + "]}";
        assertThat(post("/arbit/suit/saveSuit", body, token).getStatusCodeValue()).isEqualTo(200);
        long suitId = jdbc.queryForObject("SELECT id FROM suit WHERE cause_code = ?", Long.class, CAUSE);
        // Writes directly the fields a court sync would set.
        jdbc.update("UPDATE suit SET third_suit_id = 'T1', suit_fee = 50, third_audit_status = '1', third_audit_result = '初审通过' WHERE id = ?", suitId);
        // XYZ matches no known unit nature.
        jdbc.update("UPDATE suit_user SET org_type = 'XYZ' WHERE suit_id = ?", suitId);

        JSONObject info = JSON.parseObject(post("/arbit/suit/suitDetail", "{\"id\":" + suitId + "}", token).getBody()).getJSONObject("data").getJSONObject("suitInfo");
        // third_audit_status 1 shows as the auditInfo text, while third_audit_result passes
        // through unchanged as auditDetail.
        assertThat(info).containsEntry("suitNo", "T1").containsEntry("courtName", "测试法院").containsEntry("caseTypeName", "民事").containsEntry("cause", "借款")
                .containsEntry("auditInfo", "审核通过").containsEntry("auditDetail", "初审通过");
        // 1000.5 and 50 are exact in float, so equality holds after the round trip.
        assertThat(info.getFloat("targetAmount")).isEqualTo(1000.5f);
        assertThat(info.getFloat("suitFee")).isEqualTo(50f);
        // suitTime is the stored create_time in epoch milliseconds.
        assertThat(info.getLong("suitTime")).isEqualTo(jdbc.queryForObject("SELECT create_time FROM suit WHERE id = ?", Timestamp.class, suitId).getTime());
    }

    /** A suit without respondents, or with one that lacks a name, is refused by the validation of its request, with the text of messages.properties, and nothing is saved. */
    @Test
    void refusesASuitWithoutRespondents() {
        String token = login();
        // The body ends with the applicants array and carries no respondents.
        String body = "{\"type\":\"SUIT\",\"courtName\":\"测试法院\",\"courtCode\":\"C1\",\"caseType\":\"1\",\"caseTypeName\":\"民事\","
                + "\"causeCode\":\"" + CAUSE + "\",\"causeName\":\"借款\",\"appeal\":\"还款\",\"attachments\":[],\"applicants\":[" + party("甲") + "]}";

        JSONObject answer = JSON.parseObject(post("/arbit/suit/saveSuit", body, token).getBody());
        // Code 1003 comes with the single message of the failed check.
        assertThat(answer.getIntValue("code")).isEqualTo(1003);
        assertThat(answer.getString("message")).isEqualTo("被申请人不能为空");
        // The only "]}" in the body closes the applicants array, so replace appends a respondents
        // array holding one party whose name entry is removed.
        answer = JSON.parseObject(post("/arbit/suit/saveSuit", body.replace("]}", "],\"respondents\":[" + party("乙").replace("\"name\":\"乙\",", "") + "]}"), token).getBody());
        assertThat(answer.getIntValue("code")).isEqualTo(1003);
        assertThat(answer.getString("message")).isEqualTo("姓名不能为空");
        // Neither refused request wrote a suit.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM suit WHERE cause_code = ?", Integer.class, CAUSE)).isZero();
    }

    /** The admin job caches the suit base info (courts from the dictionary, the court system mocked), whose judicial material types are the shipped list; the open route answers it. */
    @Test
    void answersTheJudicialMaterialTypesTheJobCached() {
        DictionaryInfoDTO court = new DictionaryInfoDTO();
        court.setValue("C1");
        court.setName("测试法院");
        DictionaryResDTO courts = new DictionaryResDTO();
        courts.setData(Collections.singletonList(court));
        // The court list comes from the dictionary stub and holds one court, C1.
        when(dictionaryServiceApi.searchDictionaryInfo(any())).thenReturn(DubboResultBuilder.success(courts));
        // The job runs outside a request, so the app name is set by hand and cleared in finally.
        AppNameContextHolder.setAppName("SJSODR");
        try {
            assertThat(suitTaskApi.getSuitBaseInfo().getData()).isTrue();
            // Read without a token, from what the job cached.
            assertThat(post("/arbit/suit/getSuitBaseInfo", "{}", null).getBody())
                    .contains("\"judicialMaterialTypeList\":[{\"code\":\"JUDICIAL_CONFIRM_DOCUMENT\",\"name\":\"文书类\"", "JUDICIAL_CONFIRM_OTHER");
        } finally {
            AppNameContextHolder.clear();
            // Removes the cached base info so it does not outlive the test.
            redisService.delete(ArbitrationEnums.SUITBASEINFO, "");
        }
    }

    /** The PC token of staff user 9002 as usergateway's login gives it, kept as that login keeps it. */
    private String login() {
        // Expires one minute from now; the cType claim PC matches the client type in the Redis key
        // that keep writes.
        String token = new JWTUtils().generateJWTToken(new Date(System.currentTimeMillis() + 60000), "9002", "staff", "STAFF",
                null, Collections.singletonMap("cType", "PC"), jwtSecret, 1, TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        // The stored copy must match, or the routes refuse the token.
        keep(token);
        return token;
    }

    /** usergateway's login keeps the user's token of a client type as plain text in the Redis cluster on 7000, where every gateway reads it. */
    private static void keep(String token) {
        // A connection of its own, apart from the application's Redis beans; afterPropertiesSet
        // starts the factory and destroy in finally releases it.
        LettuceConnectionFactory cluster = new LettuceConnectionFactory("127.0.0.1", 7000);
        cluster.afterPropertiesSet();
        try {
            // Key of user 9002 and client type PC, expiring after one minute like the token.
            new StringRedisTemplate(cluster).opsForValue().set("JWT_USER_TOKEN:9002:PC", token, 1, TimeUnit.MINUTES);
        } finally {
            cluster.destroy();
        }
    }

    /**
     * Only the name varies; all parties share sex, certificate and addresses.
     */
    private static String party(String name) {
        return "{\"userType\":\"NATURAL_PERSON\",\"name\":\"" + name + "\",\"sex\":\"MALE\",\"certificateType\":\"ID_CARD\","
                + "\"certificateNo\":\"11010119900101123X\",\"permanentAddress\":\"地址\",\"docAddress\":\"地址\"}";
    }

    /**
     * Every call carries appName SJSODR, and the token header is added only when a token is given.
     */
    private ResponseEntity<String> post(String path, String body, String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appName", "SJSODR");
        if (token != null) {
            headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        }
        return rest.postForEntity(path, new HttpEntity<>(body, headers), String.class);
    }
}
