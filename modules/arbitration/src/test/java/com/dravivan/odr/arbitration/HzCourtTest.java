/*
 * Runs the arbitration module's court-filing jobs against a local HTTP server that answers as the
 * court's filing service, then checks the suit rows the jobs leave behind. Before each test the
 * server starts on a free port and the thirdUrl of the HzSuitUtil bean is pointed at it; after
 * each test the URL goes back and the rows of this class's cause are deleted. A test inserts suits
 * and calls the job entry points in order: id assignment, party commit, suit commit, status
 * update, pushing sync_time into the past before each sweep. The server answers from the statuses
 * map, which the test edits to move a suit between court states, and records every sent party in
 * parties.
 */
package com.dravivan.odr.arbitration;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.arbitration.api.HzSuitTaskApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.service.backend.referee.RefereeWriteDubboService;
import com.dravivan.odr.arbitration.service.third.hzgaoyuan.HzSuitUtil;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
 * admin's HzSuitJob and HzSuitUpdateStatusJob against this test's own Hangzhou filing service on scavengerSuit.thirdUrl's
 * path: it gives application ids "LASQ-" + a count, takes the applications of those ids (their parties go to
 * {@link #parties}), and answers the status {@link #statuses} holds for an id ("1", newly filed).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class HzCourtTest {

    /**
     * Cause code that tags every suit this class inserts, so cleanUp and age() touch only these
     * rows.
     */
    private static final String CAUSE = "T-HZ";

    @Autowired
    private HzSuitTaskApi hzSuitTaskApi;

    @Autowired
    private HzSuitUtil hzSuitUtil;

    @Autowired
    private SuitMapper suitMapper;

    @Autowired
    private RefereeWriteDubboService refereeWriteDubboService;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${scavengerSuit.thirdUrl}")
    private String thirdUrl;

    /**
     * Local HTTP server answering the filing calls; it is created for each test and stopped in
     * cleanUp.
     */
    private HttpServer court;

    /**
     * Maps each application id handed out to the status the server reports for it; its size also
     * numbers the next id, and a test moves a suit by putting a new status here.
     */
    private final Map<String, String> statuses = new HashMap<>();

    /**
     * Every party JSON the jobs send in a zrr_list, in arrival order.
     */
    private final List<JSONObject> parties = new ArrayList<>();

    @BeforeEach
    void startCourt() throws IOException {
        // JUnit makes a new instance for each test, so court is still null here and this call only
        // clears the app name and the rows of an earlier aborted run.
        cleanUp();
        // Port 0 lets the system pick a free port; backlog 0 takes the system default.
        court = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        court.createContext("/scavenger/post1", exchange -> {
            JSONObject request = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject data = request.getJSONObject("data");
            String answer;
            // Every call comes to the one path, and the RequestMethod field picks the answer.
            switch (request.getString("RequestMethod")) {
                case "getProNextVal":
                    // The size is read before the put, so both lines yield the same id: with two
                    // ids already given out, the answer and the new key are both LASQ-3, stored
                    // with status 1.
                    answer = "{\"res\":\"true\",\"data\":\"LASQ-" + (statuses.size() + 1) + "\"}";
                    statuses.put("LASQ-" + (statuses.size() + 1), "1");
                    break;
                case "getLsfwpt_lasqByWslabs":
                    // An id never handed out has no status and appears as the text null inside the
                    // answer.
                    answer = "{\"res\":\"true\",\"data\":{\"Lsfwpt_lasq\":[{\"ajzt\":\"" + statuses.get(data.getString("id")) + "\",\"ah\":\"\"}]}}";
                    break;
                default:
                    if (data.containsKey("zrr_list")) {
                        parties.addAll(data.getJSONArray("zrr_list").toJavaList(JSONObject.class));
                    }
                    // Any other method is answered true only if its lasqid was handed out earlier,
                    // otherwise false.
                    answer = "{\"res\":\"" + statuses.containsKey(data.getString("lasqid")) + "\"}";
            }
            // The length sent must be the byte count, since Chinese text takes several UTF-8 bytes
            // per character.
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        court.start();
        ReflectionTestUtils.setField(hzSuitUtil, "thirdUrl", thirdUrl.replace("127.0.0.1:9000", "127.0.0.1:" + court.getAddress().getPort()));
        // The jobs run outside a web request, so the app name is set here and cleared after the
        // test.
        AppNameContextHolder.setAppName("SJSODR");
    }

    @AfterEach
    void cleanUp() {
        if (court != null) {
            // The Spring context is cached across test classes, so the bean's URL is put back once
            // the server is stopped.
            court.stop(0);
            ReflectionTestUtils.setField(hzSuitUtil, "thirdUrl", thirdUrl);
        }
        AppNameContextHolder.clear();
        // Party rows go first because they refer to the suit rows by suit_id.
        jdbc.update("DELETE FROM suit_user WHERE suit_id IN (SELECT id FROM suit WHERE cause_code = ?)", CAUSE);
        jdbc.update("DELETE FROM suit WHERE cause_code = ?", CAUSE);
    }

    /** New suits get application ids and are submitted as newly filed (a party with an ID card with the birth date it gives); while the
     * court has not moved them they stay submitted. Then a received suit ("6") counts as submitted, a returned one ("4") as failed. */
    @Test
    void submittedSuitsFollowTheCourtsStatus() {
        Long a = insert("A");
        // Suit b gets no party, so the party commit sends only the applicant of a.
        Long b = insert("B");
        jdbc.update("INSERT INTO suit_user (suit_id, suit_user_type, user_type, name, certificate_type, certificate_no, sex, user_sync_status)"
                + " VALUES (?, 'APPLICANT', 'NATURAL_PERSON', '甲', 'ID_CARD', '11010119900101123X', 'MALE', 'INIT')", a);

        hzSuitTaskApi.getSuitProNextVal();
        // Each sweep is preceded by pushing sync_time back, so the sweep picks these suits up.
        age();
        hzSuitTaskApi.suitUserCommit();
        assertThat(parties).singleElement().satisfies(p -> assertThat(p).containsEntry("name", "甲").containsEntry("csrq", "1990-01-01"));
        hzSuitTaskApi.suitCommit();
        age();
        // The server still reports 1 for both ids, so both suits stay submitted.
        hzSuitTaskApi.suitUpdateStatus();

        for (Long suit : new Long[]{a, b}) {
            assertThat(suitMapper.selectByPrimaryKey(suit).getThirdSuitId()).startsWith("LASQ-");
            assertThat(suitMapper.selectByPrimaryKey(suit).getThirdSuitStatus()).isEqualTo("1");
            assertThat(suitMapper.selectByPrimaryKey(suit).getSuitStatus()).isEqualTo(SuitStatusEnum.PROCESSING_SUBMIT);
        }

        // The server now reports 6 for a and 4 for b.
        statuses.put(suitMapper.selectByPrimaryKey(a).getThirdSuitId(), "6");
        statuses.put(suitMapper.selectByPrimaryKey(b).getThirdSuitId(), "4");
        age();
        // Spring may wrap the bean in proxies; the field lives on the target object, so it is
        // unwrapped first.
        Object referee = AopTestUtils.getUltimateTargetObject(refereeWriteDubboService);
        Object provider = ReflectionTestUtils.getField(referee, "mediationMeetingApi");
        MediationMeetingApi meetings = mock(MediationMeetingApi.class);
        // Only updateSuitNo is stubbed, so a call to it during the sweep succeeds without a live
        // provider.
        when(meetings.updateSuitNo(any())).thenReturn(DubboResultBuilder.success());
        ReflectionTestUtils.setField(referee, "mediationMeetingApi", meetings);
        try {
            hzSuitTaskApi.suitUpdateStatus();
        } finally {
            // Restored in finally, since the bean belongs to the shared context.
            ReflectionTestUtils.setField(referee, "mediationMeetingApi", provider);
        }
        assertThat(suitMapper.selectByPrimaryKey(a).getSuitStatus()).isEqualTo(SuitStatusEnum.SUCCESS);
        assertThat(suitMapper.selectByPrimaryKey(b).getSuitStatus()).isEqualTo(SuitStatusEnum.FAILED);
    }

    /** The sweeps leave suits touched in the last half hour. */
    private void age() {
        // A fixed moment long past, far outside the half hour.
        jdbc.update("UPDATE suit SET sync_time = ? WHERE cause_code = ?", new Date(1000000000000L), CAUSE);
    }

    private Long insert(String name) {
        // Each suit starts INIT with this class's cause and court C1; the id read after the insert
        // is the key the test uses later.
        Suit suit = new Suit(SuitTypeEnums.SUIT);
        suit.setUserId("9032");
        suit.setUserName(name);
        suit.setCourtCode("C1");
        suit.setCauseCode(CAUSE);
        suit.setSuitStatus(SuitStatusEnum.INIT);
        suit.setCreateTime(new Date(1000000000000L));
        suitMapper.insert(suit);
        return suit.getId();
    }
}
