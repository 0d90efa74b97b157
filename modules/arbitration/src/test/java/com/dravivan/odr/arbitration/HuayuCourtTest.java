/*
 * Runs the Huayu court jobs and the file route against a local HttpServer. The server replaces the
 * host and port of the service's configured huayuUrl. The dictionary and storage references inside
 * their Dubbo services are swapped for Mockito mocks by reflection, and the replaced references
 * are kept so they can be put back. Setup cleans up, starts the server, redirects the URL, swaps
 * the providers and sets the app name. cleanUp reverses these steps and deletes the cached base
 * info and every row with this test's cause code. The jobs are called on the SuitTaskApi bean, and
 * the file route goes over HTTP with a signed token.
 */
package com.dravivan.odr.arbitration;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.odr.arbitration.api.SuitTaskApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.dto.response.SuitBaseInfoResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.service.backend.storage.FileStorageDubboService;
import com.dravivan.odr.arbitration.service.dictionary.DictionaryDubboService;
import com.dravivan.odr.arbitration.service.third.huayu.impl.HuayuCaseServiceImpl;
import com.dravivan.odr.arbitration.service.util.ArbitrationEnums;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * The jobs and routes that reach the Huayu court system at huayu.url, against this test's own court on that same path:
 * it answers the case types of a court ("民事" + its id, and execution), one material type, and new ids "ID-" + a
 * case's mobile phone or a material's name; {@link #requests} keeps each request's path and body. The user and storage providers are mocked.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class HuayuCourtTest {

    /**
     * The cause code marks the rows this test owns, so cleanUp deletes only those.
     */
    private static final String CAUSE = "T-HUAYU";

    @Autowired
    private SuitTaskApi suitTaskApi;

    @Autowired
    private HuayuCaseServiceImpl huayuCaseService;

    @Autowired
    private SuitMapper suitMapper;

    @Autowired
    private RedisService redisService;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private DictionaryDubboService dictionaryDubboService;

    @Autowired
    private FileStorageDubboService fileStorageDubboService;

    /**
     * These mocks are created per instance, so each test starts with fresh stubbing.
     */
    private final DictionaryServiceApi dictionaryServiceApi = mock(DictionaryServiceApi.class);

    private final FileStorageApi fileStorageApi = mock(FileStorageApi.class);

    @Value("${huayu.url}")
    private String huayuUrl;

    /**
     * The token is signed with the application's own secret, so its security accepts it.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    private HttpServer court;

    /** the user and storage providers' references that the mocks stand in for while a test runs */
    private Object[] providers;

    /**
     * Each entry is the request path and raw body joined by a space.
     */
    private final List<String> requests = new ArrayList<>();

    @BeforeEach
    void startCourt() throws IOException {
        // As in setup elsewhere, court is null on a fresh instance, so only the context, cache and
        // table cleanup runs.
        cleanUp();
        court = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        court.createContext("/huayu/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(path + " " + body);
            String answer;
            if (path.endsWith("/casetype")) {
                // The query is taken to be exactly "courtId=<id>". For example, courtId=C1 gives
                // the civil type "民事C1".
                String courtId = exchange.getRequestURI().getQuery().substring("courtId=".length());
                // Two types are offered, ajlb 2 for civil and 4 for execution. The job is expected
                // to drop execution.
                answer = "{\"casetype\":[{\"ajlb\":\"2\",\"name\":\"民事" + courtId + "\"},{\"ajlb\":\"4\",\"name\":\"执行\"}]}";
            } else if (path.endsWith("/sscl")) {
                answer = "[{\"clId\":\"9\",\"name\":\"起诉状\"}]";
            } else if (path.endsWith("/uploadLayyCl/")) {
                answer = "{\"path\":\"/files/1\"}";
            } else {
                // Any other path is a create call with a form body that starts with "data=". For
                // example, a case whose ajxx.sjhm is "A" gets "ID-A", and a material named "起诉状"
                // gets "ID-起诉状".
                JSONObject data = JSON.parseObject(body.substring("data=".length()));
                answer = "{\"id\":\"ID-" + (data.containsKey("ajxx") ? data.getJSONObject("ajxx").getString("sjhm") : data.getString("name")) + "\"}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        court.start();
        ReflectionTestUtils.setField(huayuCaseService, "huayuUrl", huayuUrl.replace("127.0.0.1:9000", "127.0.0.1:" + court.getAddress().getPort()));
        // provider returns the references it replaces: index 0 is the dictionary one and index 1
        // the storage one. cleanUp puts them back in that order.
        providers = new Object[]{provider(dictionaryDubboService, "dictionaryServiceApi", dictionaryServiceApi),
            provider(fileStorageDubboService, "fileStorageApi", fileStorageApi)};
        AppNameContextHolder.setAppName("SJSODR");
    }

    @AfterEach
    void cleanUp() {
        // Restoring happens only after a start; otherwise providers is still null.
        if (court != null) {
            court.stop(0);
            ReflectionTestUtils.setField(huayuCaseService, "huayuUrl", huayuUrl);
            provider(dictionaryDubboService, "dictionaryServiceApi", providers[0]);
            provider(fileStorageDubboService, "fileStorageApi", providers[1]);
        }
        AppNameContextHolder.clear();
        // Removing the cached base info means the first test reads only what its own job wrote.
        redisService.delete(ArbitrationEnums.SUITBASEINFO, "");
        // Attachments are deleted first, because they are found through the suits deleted next.
        jdbc.update("DELETE FROM suit_attachment WHERE suit_id IN (SELECT id FROM suit WHERE cause_code = ?)", CAUSE);
        jdbc.update("DELETE FROM suit WHERE cause_code = ?", CAUSE);
    }

    /** ArbitrationJobBy30Min: each court of the dictionary COURT_LIST gets its case types from the court system (execution left out), with its material types. */
    @Test
    void baseInfoJobCachesEachCourtsCaseTypes() {
        DictionaryResDTO courts = new DictionaryResDTO();
        courts.setData(Arrays.asList(court("C1"), court("C2")));
        // Any dictionary query returns the two courts C1 and C2.
        when(dictionaryServiceApi.searchDictionaryInfo(any())).thenReturn(DubboResultBuilder.success(courts));

        assertThat(suitTaskApi.getSuitBaseInfo().getData()).isTrue();

        SuitBaseInfoResponseDTO info = (SuitBaseInfoResponseDTO) redisService.get(ArbitrationEnums.SUITBASEINFO, "");
        // The cache holds one entry per dictionary court, in dictionary order, each named from the
        // stub's answer.
        assertThat(info.getCourtList()).extracting(c -> c.getCaseType().get(0).getName()).containsExactly("民事C1", "民事C2");
        // Only the civil type is left per court, so execution was filtered out.
        assertThat(info.getCourtList()).allMatch(c -> c.getCaseType().size() == 1);
        // The material code comes from the stub's clId "9".
        assertThat(info.getSuitMaterialType()).extracting(m -> m.getCode()).containsExactly("9");
    }

    /** ArbitrationJob's first step: new suits are filed with the court system and keep its case ids. */
    @Test
    void syncJobFilesNewSuitsUnderTheCourtsIds() {
        // The mobile phone equals the name, so the stub returns "ID-A" and "ID-B".
        Long a = insert("A", SuitStatusEnum.INIT, null);
        Long b = insert("B", SuitStatusEnum.INIT, null);

        suitTaskApi.syncCaseInfo();

        assertThat(suitMapper.selectByPrimaryKey(a).getThirdSuitId()).isEqualTo("ID-A");
        assertThat(suitMapper.selectByPrimaryKey(b).getThirdSuitId()).isEqualTo("ID-B");
        assertThat(suitMapper.selectByPrimaryKey(b).getSuitStatus()).isEqualTo(SuitStatusEnum.PROCESSING_CASE);
    }

    /** A signed-in user adds a file to a filed suit: it becomes the court's material, uploaded and saved under the court's ids. */
    @Test
    void addedSuitFileBecomesTheCourtsMaterial() {
        // The suit is already filed under CASE-F, which must appear in the upload path.
        Long suit = insert("F", SuitStatusEnum.PROCESSING_CASE, "CASE-F");
        SaveFileResponseDTO saved = new SaveFileResponseDTO();
        saved.setFileId("FILE-F");
        // Storage saves the upload as FILE-F and serves its content back, so the service can
        // forward the bytes to the court.
        when(fileStorageApi.save(any())).thenReturn(DubboResultBuilder.success(saved));
        FileInfoResponseDTO file = new FileInfoResponseDTO();
        file.setFileName("a.txt");
        file.setFileByte("内容".getBytes(StandardCharsets.UTF_8));
        // The stream is built from the same bytes, so the content read back matches the upload.
        file.setInputStream(new ByteArrayInputStream(file.getFileByte()));
        when(fileStorageApi.getFileInfo("FILE-F")).thenReturn(DubboResultBuilder.success(file));
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("suitId", String.valueOf(suit));
        form.add("materialTypeCode", "9");
        form.add("materialTypeName", "起诉状");
        // A ByteArrayResource has no filename of its own. Overriding it makes the part go out as a
        // file named a.txt.
        form.add("file", new ByteArrayResource(file.getFileByte()) {
            @Override
            public String getFilename() {
                return "a.txt";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        headers.set("appName", "SJSODR");
        headers.set(JWTSecurityConfig.TOKEN_HEADER, token());

        // The route's body reports code 1000 when the upload goes through.
        assertThat(rest.postForEntity("/arbit/file/addExpandSuitFile", new HttpEntity<>(form, headers), String.class).getBody()).contains("\"code\":1000");

        // containsValues ignores which column holds each value. The material id comes from the
        // stub answering for the material named "起诉状".
        assertThat(jdbc.queryForMap("SELECT attachment_sync_status, third_create_material_id, third_save_material_id FROM suit_attachment WHERE suit_id = ?", suit))
                .containsValues("SAVED", "ID-起诉状");
        // This proves the upload call carried the court case id in its path.
        assertThat(requests).anyMatch(r -> r.contains("/litigationmaterial/v1/upload/CASE-F"));
    }

    /** puts a provider's reference into the service that calls it (this context is the other tests' too, so no MockBean), answering the one it replaced */
    private static Object provider(Object service, String field, Object reference) {
        // The field is set on the object behind any Spring proxy, since setting it on the proxy
        // would miss the calls the service makes.
        Object target = AopTestUtils.getUltimateTargetObject(service);
        Object replaced = ReflectionTestUtils.getField(target, field);
        ReflectionTestUtils.setField(target, field, reference);
        return replaced;
    }

    private static DictionaryInfoDTO court(String code) {
        DictionaryInfoDTO court = new DictionaryInfoDTO();
        court.setValue(code);
        court.setName("法院" + code);
        return court;
    }

    /**
     * Suits are judicial, owned by user 9031 to match the token, at court C1 with case type 2, and
     * tagged with CAUSE for cleanup.
     */
    private Long insert(String name, SuitStatusEnum status, String thirdSuitId) {
        Suit suit = new Suit(SuitTypeEnums.JUDICIAL);
        suit.setUserId("9031");
        suit.setUserName(name);
        suit.setCourtCode("C1");
        suit.setCaseType("2");
        suit.setCauseCode(CAUSE);
        // The mobile phone carries the name, because the stub builds case ids from sjhm.
        suit.setMobilePhone(name);
        suit.setSuitStatus(status);
        suit.setThirdSuitId(thirdSuitId);
        suit.setCreateTime(new Date(1000000000000L));
        suitMapper.insert(suit);
        return suit.getId();
    }

    /** a login token of user 9031, kept where usergateway's login keeps it (the Redis cluster on 7000) */
    private String token() {
        // The token expires in one minute, and its cType claim PC matches the key suffix used
        // below.
        String token = new JWTUtils().generateJWTToken(new Date(System.currentTimeMillis() + 60000), "9031", "common", "COMMON",
                null, Collections.singletonMap("cType", "PC"), jwtSecret, 1, TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN);
        LettuceConnectionFactory cluster = new LettuceConnectionFactory("127.0.0.1", 7000);
        // The factory must be initialised before use. It is destroyed in finally so its connection
        // closes even if the write fails.
        cluster.afterPropertiesSet();
        try {
            // The stored token expires together with the JWT, after one minute.
            new StringRedisTemplate(cluster).opsForValue().set("JWT_USER_TOKEN:9031:PC", token, 1, TimeUnit.MINUTES);
        } finally {
            cluster.destroy();
        }
        return token;
    }
}
