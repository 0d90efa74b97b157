/*
 * Drives the provider's court-facing Dubbo APIs against a local HttpServer that stands in for the
 * TDH gateway. Each test seeds suit rows through the mappers, puts canned answers into verdicts
 * and calls the APIs through a direct Dubbo reference. It then reads the rows back to check status
 * moves and inspects submitted to check what was sent. Setup has a fixed order: clean up
 * leftovers, start the server, set the app name, then swap the gateway. Teardown puts back the
 * saved gateway and deletes every row tied to USER.
 */
package com.dravivan.odr.arbitration;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.arbitration.api.FilingOnlineApi;
import com.dravivan.odr.arbitration.api.SuitMcAfeApi;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitUserMapper;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.dto.requestdto.OnlineFilingReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.QueryTdhSuitReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.TdhSuitResDTO;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.dravivan.odr.arbitration.service.third.tdh.constants.TdhProperties;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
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

/**
 * The court identification sweeps and the online filing that admin's jobs call over Dubbo, against this test's own
 * court system: it takes the identifications of court 1301 under the id "ID-" + the applicant's name (refusing the
 * others) and the filings under "ONLINE-" + the mediation number, and answers what {@link #verdicts} holds for an id
 * (none: not decided yet).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CourtSystemTest {

    /**
     * USER does three jobs: it is the owner of each seeded suit, the mediation number of the
     * online filing, and the mediate_seq of its tdh_suit row. Because of that, cleanUp can remove
     * everything by this one value.
     */
    private static final String USER = "9011";

    @Autowired
    private SuitMapper suitMapper;

    @Autowired
    private SuitUserMapper suitUserMapper;

    @Autowired
    private TdhProperties tdhProperties;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * call connects point to point to this port, so no registry lookup is involved.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * This is null until startCourt runs. cleanUp uses that to tell whether there is a gateway to
     * put back.
     */
    private HttpServer court;

    /**
     * Holds the configured gateway while the stub's address replaces it.
     */
    private String gateway;

    /**
     * Requests are keyed by party name: the top-level xm for an online filing, and sqr.xm for an
     * identification. A later request with the same name overwrites the earlier one.
     */
    private final Map<String, JSONObject> submitted = new HashMap<>();

    /**
     * Each value is raw JSON text spliced into the answer's result. An id with no entry yields
     * "result":null.
     */
    private final Map<String, String> verdicts = new HashMap<>();

    @BeforeEach
    void startCourt() throws IOException {
        // JUnit makes a new instance for each test, so court is still null here and only the
        // context and table cleanup runs. This clears rows left by an aborted earlier run.
        cleanUp();
        // Port 0 lets the system choose a free port, which is read back when the gateway is set.
        court = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        court.createContext("/court/", exchange -> {
            JSONObject param = JSONObject.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer;
            // Requests are dispatched in this order: the online filing path by exact match, then a
            // body carrying "id" as a result query, then anything else as an identification
            // submission.
            if (exchange.getRequestURI().getPath().equals("/court/filing/fillingOnlineApiSer")) {
                submitted.put(param.getString("xm"), param);
                answer = "{\"success\":true,\"result\":\"ONLINE-" + param.getString("tjlsh") + "\"}";
            } else if (param.containsKey("id")) {
                // For example, "ID-B" answers {"success":true,"result":{"pass":true}}, while an id
                // without a verdict answers with a null result.
                answer = "{\"success\":true,\"result\":" + verdicts.get(param.getString("id")) + "}";
            } else {
                submitted.put(param.getJSONObject("sqr").getString("xm"), param);
                // Only court code 1301 is accepted. For example, applicant "A" gets result "ID-A",
                // and any other code gets success false with an error text.
                answer = "1301".equals(param.getString("fyid"))
                        ? "{\"success\":true,\"result\":\"ID-" + param.getJSONObject("sqr").getString("xm") + "\"}"
                        : "{\"success\":false,\"err\":\"法院代码有误\"}";
            }
            // The length header must be the UTF-8 byte count, not the character count, because
            // each Chinese character takes three bytes.
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        court.start();
        AppNameContextHolder.setAppName("SJSODR");
        gateway = tdhProperties.getGateway();
        // The shared TdhProperties bean is changed in place, so the provider's court calls arrive
        // at this server under the /court/ context.
        tdhProperties.setGateway("http://127.0.0.1:" + court.getAddress().getPort() + "/court");
    }

    @AfterEach
    void cleanUp() {
        // The gateway is restored only when a server was started; otherwise the saved gateway
        // would still be null.
        if (court != null) {
            court.stop(0);
            tdhProperties.setGateway(gateway);
        }
        AppNameContextHolder.clear();
        // suit_user rows go first, because the subquery finds them through suit rows that the next
        // statement deletes.
        jdbc.update("DELETE FROM suit_user WHERE suit_id IN (SELECT id FROM suit WHERE user_id = ?)", USER);
        jdbc.update("DELETE FROM suit WHERE user_id = ?", USER);
        jdbc.update("DELETE FROM tdh_suit WHERE mediate_seq = ?", USER);
    }

    /** ArbitrationJobOfCheckAj: new suits (not judicial confirmations) go to identification with their parties (an unincorporated organisation
     * under its unified social credit code, ID type 16); verdicts move the submitted ones. */
    @Test
    void checkJobSubmitsNewSuitsAndReadsVerdicts() {
        // A and J are new and have no court id. B and C were already submitted under ids that the
        // verdicts below decide.
        Long a = insert("A", SuitTypeEnums.SUIT, SuitStatusEnum.INIT, null, "1301");
        Long j = insert("J", SuitTypeEnums.JUDICIAL, SuitStatusEnum.INIT, null, "1301");
        Long b = insert("B", SuitTypeEnums.SUIT, SuitStatusEnum.PROCESSING_CHECK_SUBMIT, "ID-B", "1301");
        Long c = insert("C", SuitTypeEnums.SUIT, SuitStatusEnum.PROCESSING_CHECK_SUBMIT, "ID-C", "1301");
        insertUser(a, SuitUserTypeEnums.APPLICANT, "张三");
        insertUser(a, SuitUserTypeEnums.RESPONDENT, "李四");
        insertUser(a, SuitUserTypeEnums.RESPONDENT, "某协会");
        // Turning the association into an unincorporated organisation with a credit code lets the
        // check below see its type and ID mapping.
        jdbc.update("UPDATE suit_user SET user_type = 'UNINCORPORATED_ORGANIZATION', org_code = '53110000500000000X' WHERE suit_id = ? AND name = '某协会'", a);
        verdicts.put("ID-B", "{\"pass\":true}");
        verdicts.put("ID-C", "{\"pass\":false,\"reason\":\"起诉状含敏感信息\"}");

        // Submission runs before the result sweep. A's new id "ID-A" has no verdict, so A stays
        // submitted instead of moving on.
        call(api -> {
            api.identiSuitData();
            api.identiSuitDataResult();
        });

        assertThat(submitted).containsKey("A").doesNotContainKey("J");
        assertThat(submitted.get("A").getJSONArray("yg").getJSONObject(0).getString("xm")).isEqualTo("张三");
        assertThat(submitted.get("A").getJSONArray("bg").getJSONObject(0).getString("xm")).isEqualTo("李四");
        // The second respondent is read at index 1, so the check relies on parties going out in
        // the order they were inserted.
        assertThat(submitted.get("A").getJSONArray("bg").getJSONObject(1)).containsEntry("lx", "3").containsEntry("zjlx", "16")
                .containsEntry("zjhm", "53110000500000000X");
        assertThat(suit(a).getSuitStatus()).isEqualTo(SuitStatusEnum.PROCESSING_CHECK_SUBMIT);
        assertThat(suit(a).getThirdSuitId()).isEqualTo("ID-A");
        assertThat(suit(j).getSuitStatus()).isEqualTo(SuitStatusEnum.INIT);
        assertThat(suit(b).getSuitStatus()).isEqualTo(SuitStatusEnum.PROCESSING_CHECK_SUCCESS);
        assertThat(suit(c).getSuitStatus()).isEqualTo(SuitStatusEnum.FAILED_CHECK_FAILED);
        // C's refusal reason from the verdict is kept as the suit's third audit result.
        assertThat(suit(c).getThirdAuditResult()).isEqualTo("起诉状含敏感信息");
    }

    /** SuitStatusUpdateJob: checked suits are filed (a refused one stays, marked unsynced); the court's acceptance brings the case number, no verdict changes nothing. */
    @Test
    void statusUpdateJobFilesCheckedSuitsAndReadsAcceptance() {
        Long d = insert("D", SuitTypeEnums.SUIT, SuitStatusEnum.PROCESSING_CHECK_SUCCESS, null, "1301");
        // Court code 9999 makes the stub refuse, which exercises the refused branch.
        Long r = insert("R", SuitTypeEnums.SUIT, SuitStatusEnum.PROCESSING_CHECK_SUCCESS, null, "9999");
        Long e = insert("E", SuitTypeEnums.SUIT, SuitStatusEnum.SUCCESS, "ID-E", "1301");
        Long f = insert("F", SuitTypeEnums.SUIT, SuitStatusEnum.SUCCESS, "ID-F", "1301");
        // E's verdict carries the case number in ah. F has no entry, so its query answers null.
        verdicts.put("ID-E", "{\"pass\":true,\"ah\":\"(2026)京0101民初1号\"}");

        call(api -> {
            api.getFillingCaseResult();
            api.getAuditResult();
        });

        assertThat(suit(d).getSuitStatus()).isEqualTo(SuitStatusEnum.SUCCESS);
        assertThat(suit(d).getThirdSuitId()).isEqualTo("ID-D");
        // The refused suit keeps its status and is only marked unsynced.
        assertThat(suit(r).getSuitStatus()).isEqualTo(SuitStatusEnum.PROCESSING_CHECK_SUCCESS);
        assertThat(suit(r).getSyncSuccess()).isFalse();
        assertThat(suit(e).getSuitStatus()).isEqualTo(SuitStatusEnum.COURT_ACCEPT);
        assertThat(suit(e).getSuitNo()).isEqualTo("(2026)京0101民初1号");
        // F's unanswered query leaves both its status and its sync flag as inserted.
        assertThat(suit(f).getSuitStatus()).isEqualTo(SuitStatusEnum.SUCCESS);
        assertThat(suit(f).getSyncSuccess()).isTrue();
    }

    /** ArbitrationSuitJobBy20Min: an online filing goes to the court system under its names and is recorded; the job brings back its filing number. */
    @Test
    void onlineFilingIsPushedAndTheJobFetchesItsFilingNumber() {
        OnlineFilingReqDTO filing = new OnlineFilingReqDTO();
        // The mediation number equals USER, so the stub answers "ONLINE-9011", and the verdict
        // below is keyed by the same id.
        filing.setMediateSeq(Long.valueOf(USER));
        filing.setApplyType(ApplyTypeEnum.MEDIATE_FAIL);
        filing.setApplicantCardType("1");
        filing.setApplicantIdCard("110101199001011234");
        filing.setDeliverAddress("北京市东城区");
        filing.setDeliverWay("1");
        filing.setApplicantName("张三");
        filing.setApplicantMobile("13800000000");
        filing.setQueryPassword("123456");
        filing.setClaims("判令被告还款");
        verdicts.put("ONLINE-" + USER, "{\"filingSeq\":\"F-1\",\"filingCaseNo\":\"(2026)京0101民初2号\"}");

        call(FilingOnlineApi.class, api -> {
            assertThat(api.fillingOnlineApiSer(filing).isSuccess()).isTrue();
            // gsetFilingSeq queries that online id and stores the stub's filing sequence and case
            // number on the recorded row.
            api.gsetFilingSeq();
            TdhSuitResDTO recorded = api.getTdhSuitInfo(new QueryTdhSuitReqDTO(Long.valueOf(USER))).getData();
            assertThat(recorded.getOnlineSeq()).isEqualTo("ONLINE-" + USER);
            assertThat(recorded.getFilingSeq()).isEqualTo("F-1");
            assertThat(recorded.getFilingCaseNo()).isEqualTo("(2026)京0101民初2号");

            // This runs after the successful submission, reusing the same DTO. With the delivery
            // way cleared, the call is refused as PARAM_ERROR.
            filing.setDeliverWay(null);
            assertThat(api.fillingOnlineApiSer(filing).getCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR.value());
        });
        // These checks run after the reference is destroyed. The filing was recorded under the
        // applicant's top-level name "张三".
        assertThat(submitted.get("张三").getString("sqlx")).isEqualTo("MEDIATE_FAIL");
        assertThat(submitted.get("张三").getString("ssqq")).isEqualTo("判令被告还款");
    }

    /** The calls of an admin job, made over Dubbo under its app name. */
    private void call(java.util.function.Consumer<SuitMcAfeApi> job) {
        call(SuitMcAfeApi.class, job);
    }

    /**
     * A new reference is built for every call and destroyed in finally, so it is released even
     * when an assertion inside the job fails.
     */
    private <T> void call(Class<T> api, java.util.function.Consumer<T> job) {
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setInterface(api);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            job.accept(reference.get());
        } finally {
            reference.destroy();
        }
    }

    /**
     * Reads the row again so the check sees what the jobs wrote.
     */
    private Suit suit(Long id) {
        return suitMapper.selectByPrimaryKey(id);
    }

    /** A suit of the applicant named by its letter, created long ago (the sweeps leave suits touched in the last half hour). */
    private Long insert(String name, SuitTypeEnums type, SuitStatusEnum status, String thirdSuitId, String courtCode) {
        Suit suit = new Suit(type);
        suit.setUserId(USER);
        suit.setUserName(name);
        suit.setMobilePhone("13800000000");
        suit.setCourtCode(courtCode);
        suit.setSuitStatus(status);
        suit.setThirdSuitId(thirdSuitId);
        // This fixed instant lies far in the past, which keeps the suit outside the sweeps'
        // recent-change window.
        suit.setCreateTime(new Date(1000000000000L));
        suitMapper.insert(suit);
        return suit.getId();
    }

    /**
     * Every party starts as a natural person. The first test changes one of them afterwards with
     * SQL.
     */
    private void insertUser(Long suitId, SuitUserTypeEnums suitUserType, String name) {
        SuitUser user = new SuitUser();
        user.setSuitId(suitId);
        user.setSuitUserType(suitUserType);
        user.setUserType(UserTypeEnums.NATURAL_PERSON);
        user.setName(name);
        suitUserMapper.insert(user);
    }
}
