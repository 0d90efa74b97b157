/*
 * Checks the arbitration statistics and court-feedback APIs against suit rows of one user,
 * inserted before each test with SuitMapper: law cases 501 to 503, spread over two days. cleanUp,
 * which also runs first, deletes this user's suits, every suit of law case 601 and the
 * operational_data rows of those two days, so each run starts from the same counts. Some APIs are
 * called through a direct Dubbo reference to the service's own port and others through the
 * injected beans, always with the app name set.
 */
package com.dravivan.odr.arbitration;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.api.ArbitrationDataPreviewApi;
import com.dravivan.odr.arbitration.api.ArbitrationOperationalApi;
import com.dravivan.odr.arbitration.api.FilingOnlineApi;
import com.dravivan.odr.arbitration.api.SuitReportApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.dto.requestdto.SuitReportReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateBookReqDto;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateSuitReqDto;
import com.dravivan.odr.arbitration.dto.responsedto.ArbOperationalDataResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.ArbitrationDataPreviewResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CaseQueryStaticResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.MediateFailRegisterCountResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitReportResDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** What the admin job, usergateway and mastiff read from and write to the suits of mediation cases. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ArbitrationStatisticsTest {

    /**
     * Differs from ArbitrationApplicationTest's user, so each class's cleanup deletes only its own
     * rows.
     */
    private static final String USER = "9003";

    @Autowired
    private SuitMapper suitMapper;

    @Autowired
    private ArbitrationDataPreviewApi dataPreviewApi;

    @Autowired
    private SuitReportApi suitReportApi;

    @Autowired
    private FilingOnlineApi filingOnlineApi;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /** Law case 501 went to judicial confirmation on 2001-02-01, 502 and 503 to suits on 2001-02-01 and 2001-02-02. */
    @BeforeEach
    void insertSuits() {
        // Clears rows left by an aborted earlier run before inserting.
        cleanUp();
        insert(501L, SuitTypeEnums.JUDICIAL, SuitStatusEnum.INIT, "2001-02-01 09:00:00");
        // At 23:59 this suit still counts on 2001-02-01, alongside judicial case 501.
        insert(502L, SuitTypeEnums.SUIT, SuitStatusEnum.INIT, "2001-02-01 23:59:00");
        insert(503L, SuitTypeEnums.SUIT, SuitStatusEnum.SUCCESS, "2001-02-02 10:00:00");
        AppNameContextHolder.setAppName("SJSODR");
    }

    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        // Rows that courtResultsAreRecordedOnTheSuitsOfTheCase adds for law case 601 are removed
        // by case id, whatever user they carry.
        jdbc.update("DELETE FROM suit WHERE user_id = ? OR law_case_id = 601", USER);
        // Removes the daily rows that operationalDataJobStoresDailyCounts writes.
        jdbc.update("DELETE FROM operational_data WHERE date BETWEEN '2001-02-01' AND '2001-02-02'");
    }

    /** The admin job stores each day's counts with running totals over Dubbo; a second run of a day overwrites it. */
    @Test
    void operationalDataJobStoresDailyCounts() {
        ReferenceConfig<ArbitrationOperationalApi> reference = new ReferenceConfig<>();
        reference.setInterface(ArbitrationOperationalApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            ArbitrationOperationalApi api = reference.get();
            api.operationalData("2001-02-01", "2001-02-02");
            // Reruns 2001-02-02 only. The getData call below must still return one row per day, so
            // the rerun replaces the day's row instead of adding one.
            api.operationalData("2001-02-02", "2001-02-02");
            List<ArbOperationalDataResDTO> days = api.getData("2001-02-01", "2001-02-02").getData().getList();
            assertThat(days).extracting(ArbOperationalDataResDTO::getDate).containsExactly("2001-02-01", "2001-02-02");
            // 501 is judicial on day one; no judicial suit falls on day two.
            assertThat(days).extracting(ArbOperationalDataResDTO::getJudicialNum).containsExactly(1L, 0L);
            // The SUIT rows 502 (day one) and 503 (day two) give one mediation failure per day.
            assertThat(days).extracting(ArbOperationalDataResDTO::getMediateFailNum).containsExactly(1L, 1L);
            // The totals may include other rows in the table, so only their change is checked: 503
            // adds 1 on day two, and the judicial total stays the same.
            assertThat(days.get(1).getMediateFailNumAll() - days.get(0).getMediateFailNumAll()).isEqualTo(1L);
            assertThat(days.get(1).getJudicialNumAll()).isEqualTo(days.get(0).getJudicialNumAll());
        } finally {
            reference.destroy();
        }
    }

    /** usergateway's preview: counts of a period and of an organisation's cases, and the suit status of each case. */
    @Test
    void dataPreviewCountsByPeriodAndCases() {
        // The one-day range holds 501 (judicial) and 502 (suit); 503, created on 2001-02-02, falls
        // outside it.
        ArbitrationDataPreviewResDTO day = dataPreviewApi.getArbitrationDataPreview("2001-02-01", "2001-02-01").getData();
        assertThat(day.getApplyJudicialConfirmation()).isEqualTo(1);
        assertThat(day.getTransferCase()).isEqualTo(1);
        // Only listed cases count: 502 and 503 are suits, 999 has no row, and the unlisted 501
        // leaves the judicial count at zero.
        ArbitrationDataPreviewResDTO org = dataPreviewApi.getOrgStatics("2001-02-01", "2001-02-02", Arrays.asList(502L, 503L, 999L)).getData();
        assertThat(org.getApplyJudicialConfirmation()).isZero();
        assertThat(org.getTransferCase()).isEqualTo(2);

        // The table may hold other cases, so only ids starting with "50" are kept; of these only
        // 503 is SUCCESS.
        List<String> statuses = dataPreviewApi.getCaseStaticsByIds(Arrays.asList(SuitStatusEnum.SUCCESS.name())).getData().stream()
                .filter(c -> c.getCaseId().startsWith("50")).map(CaseQueryStaticResDTO::getCaseId).collect(Collectors.toList());
        assertThat(statuses).containsExactly("503");
    }

    /** mastiff's case details: of the cases it lists, the ones gone to a suit of the type asked, one page. */
    @Test
    void caseDetailsKeepTheCasesGoneToASuit() {
        SuitReportReqDTO req = new SuitReportReqDTO();
        req.setList(Arrays.asList(reportCase(501L), reportCase(502L), reportCase(503L), reportCase(504L)));
        req.setType(SuitTypeEnums.SUIT.name());
        req.setPageSize(1);
        req.setPageIndex(2);
        PageInfo<SuitReportResDTO> page = suitReportApi.getCaseDetailsList(req).getData();
        // Of 501 to 504, only 502 and 503 have SUIT rows, so the total is 2. 504 has no row at
        // all.
        assertThat(page.getTotalRows()).isEqualTo(2);
        // With a page size of 1, page 2 holds the second match, C503; pages count from 1.
        assertThat(page.getList()).extracting(SuitReportResDTO::getCaseNo).containsExactly("C503");
    }

    /** mastiff's case-filing report over Dubbo: per day of the cases it lists, how many went to a suit and to judicial confirmation. */
    @Test
    void caseStatisticsCountEachDay() {
        SuitReportReqDTO req = new SuitReportReqDTO();
        req.setList(Arrays.asList(reportCase(501L), reportCase(502L), reportCase(503L), reportCase(504L)));
        // Case 503 gives no dayTime, only an endTime; the expected rows place it on 2001-02-02
        // beside 504.
        req.getList().get(2).setDayTime(null);
        req.getList().get(2).setEndTime("2001-02-02 10:00:00");
        req.getList().get(3).setDayTime("2001-02-02");
        ReferenceConfig<SuitReportApi> reference = new ReferenceConfig<>();
        reference.setInterface(SuitReportApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            PageInfo<MediateFailRegisterCountResDTO> page = reference.get().getCaseStatistics(req).getData();
            assertThat(page.getTotalRows()).isEqualTo(2);
            assertThat(page.getList()).extracting(r -> r.getDayTime() + "/" + r.getCaseNum() + "/" + r.getRegisterNum() + "/" + r.getJudicialNum())
                    .containsExactly("2001-02-01/2/1/1", "2001-02-02/2/1/0");
        } finally {
            reference.destroy();
        }
    }

    /** mastiff's court feedback: a ruling updates the case's judicial confirmation; a filing and a rejected mediation book add suits. */
    @Test
    void courtResultsAreRecordedOnTheSuitsOfTheCase() {
        // The judicial suit the ruling below is applied to.
        insert(601L, SuitTypeEnums.JUDICIAL, SuitStatusEnum.SUCCESS, "2001-02-03 10:00:00");
        UpdateSuitReqDto ruling = new UpdateSuitReqDto();
        ruling.setExMediationId("601");
        ruling.setCaseNo("(2001)确1号");
        ruling.setResult(1);
        // The ruling with result 1 is expected to report 1.
        assertThat(filingOnlineApi.updateCaseSuit(ruling).getData()).isEqualTo(1);
        // The second argument ends up in court_code of the new SUIT row, as the query below shows.
        assertThat(filingOnlineApi.addSuit("601", "1301").getData()).isEqualTo(1);
        UpdateBookReqDto book = new UpdateBookReqDto();
        book.setExMediationId("601");
        book.setResult(0);
        // A book result of 0 adds a MEDIATION row with APPLY_FAILED; the return value is not
        // checked.
        filingOnlineApi.updateBookSuit(book);

        // CONCAT_WS skips NULL columns, so each row lists only its filled values. ORDER BY id
        // returns the rows in insertion order.
        assertThat(jdbc.queryForList("SELECT CONCAT_WS('/', type, suit_status, judicial_confirm_status, case_no, court_code) FROM suit"
                + " WHERE law_case_id = 601 ORDER BY id", String.class)).containsExactly(
                "JUDICIAL/APPLY_SUCCESS/CONFIRM_VALIDITY/(2001)确1号", "SUIT/COURT_ACCEPT/1301", "MEDIATION/APPLY_FAILED");
    }

    /**
     * Every case defaults to day 2001-02-01 and case number "C" plus its id, which the
     * case-details test matches.
     */
    private static SuitReportResDTO reportCase(Long caseId) {
        SuitReportResDTO dto = new SuitReportResDTO();
        dto.setCaseId(caseId);
        dto.setCaseNo("C" + caseId);
        dto.setDayTime("2001-02-01");
        return dto;
    }

    private void insert(Long lawCaseId, SuitTypeEnums type, SuitStatusEnum status, String created) {
        Suit suit = new Suit(type);
        suit.setUserId(USER);
        suit.setLawCaseId(lawCaseId);
        suit.setSuitStatus(status);
        // Timestamp.valueOf reads the text as local date and time.
        suit.setCreateTime(Timestamp.valueOf(created));
        suitMapper.insert(suit);
    }
}
