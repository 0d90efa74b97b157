/*
 * Drives the capacity-assessment template and task APIs over Dubbo against a real database,
 * seeding templates, organizations, users, roles and middle-table rows with MARK. setUp first runs
 * cleanUp and only then sets the app name "odr" in AppNameContextHolder, because cleanUp clears
 * it. cleanUp removes the previous month's ORG and APPEAL_HANDLER results, all middle rows for
 * those objects, and every MARK-tagged seed row. The tests check that a template with an inverted
 * band is refused and that handler and organization initialisation fill the middle table. They
 * also check that a finished cycle refuses a second run, that statistics land on the handler row,
 * and that two ORG jobs fired together still yield one result per organization.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.CapacityAssessmentApi;
import com.dravivan.odr.user.api.CapacityAssessmentTaskApi;
import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentTaskListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RefereeMediateStatiscsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.HandlerCapacityAssessmentInitResDTO;
import com.dravivan.odr.user.common.utils.TimeUtil;

import java.util.Collections;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** The appeal side's capacity assessments as admin's jobs start them, through the exported provider. */
@SpringBootTest
class CapacityAssessmentTaskTest {

    /**
     * create_user, or sys in the middle table, stamped on every seeded row.
     */
    private static final String MARK = "h8-capacity";

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    void setUp() {
        cleanUp();
        // Must follow cleanUp, which clears the holder. Set first, the app name would be wiped
        // before the test runs.
        AppNameContextHolder.setAppName("odr");
    }

    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        // With null, the start is computed from today, so only the cycle the jobs just produced,
        // the month before, is deleted.
        String start = TimeUtil.getThePreviousMonthStartDateByJDK8(null);
        jdbc.update("DELETE FROM capacity_assessment_info WHERE applicable_object IN ('APPEAL_HANDLER', 'ORG') AND evaluate_cycle_start = ?", start);
        // Middle rows for these two objects are cleared for every cycle.
        jdbc.update("DELETE FROM capacity_assessment_info_middle WHERE applicable_object IN ('APPEAL_HANDLER', 'ORG')");
        jdbc.update("DELETE FROM capacity_assessment_template_info WHERE create_user = ?", MARK);
        // Role relations go before the users and organizations they point to.
        jdbc.update("DELETE FROM user_role_relation WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM user_basics WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM organization WHERE create_user = ?", MARK);
    }

    /** A template whose fifth band ends below its start is refused, as the first four are. */
    @Test
    void aTemplateWithAnInvertedFifthBandIsRefused() {
        AddCapacityTemplateReqDTO req = new AddCapacityTemplateReqDTO();
        req.setTempName("能力评估测试模板");
        req.setCreateUser(MARK);
        // Weights 40 + 30 + 30 make 100, and bands 0–59, 60–69, 70–79 and 80–89 are valid. Only
        // the fifth band, 90 to 85, ends below its start, so the expected message is the five-star
        // range error.
        req.setCompletionPercent(40);
        req.setSatisfactionPercent(30);
        req.setSuccessPercent(30);
        req.setFirstLevelStart(0);
        req.setFirstLevelEnd(59);
        req.setSecondLevelStart(60);
        req.setSecondLevelEnd(69);
        req.setThirdLevelStart(70);
        req.setThirdLevelEnd(79);
        req.setFourthLevelStart(80);
        req.setFourthLevelEnd(89);
        req.setFifthLevelStart(90);
        req.setFifthLevelEnd(85);
        assertThat(ProviderReference.of(CapacityAssessmentApi.class, dubboPort).addCapacityTemplate(req).getMessage()).isEqualTo("5星最高分必须大于5星最低分");
    }

    /** Handlers are the holders of an APPEAL_HANDLER role: their ids and the organizations' ids come back, the job's first page is answered, and a finished cycle is not run twice. */
    @Test
    void handlerAndOrgInitialisationsFillTheMiddleTableAndReturnTheIdsTheJobsPageOver() {
        // One monthly template per object, so both handler and organization initialisation find
        // one.
        for (String object : new String[] {"APPEAL_HANDLER", "ORG"}) {
            jdbc.update("INSERT INTO capacity_assessment_template_info (temp_name, applicable_object, evaluation_cycle, create_user) "
                    + "VALUES ('考评', ?, 'MONTH', ?)", object, MARK);
        }
        jdbc.update("INSERT INTO organization (name, create_user) VALUES ('诉求服务中心', ?)", MARK);
        long org = jdbc.queryForObject("SELECT id FROM organization WHERE create_user = ?", Long.class, MARK);
        // Two users in the same organization: only the first gets the APPEAL_HANDLER role, the
        // second is a MEDIATOR.
        jdbc.update("INSERT INTO user_basics (user_name, mobile_phone, login_name, create_user) VALUES "
                + "('处置员', '13908000001', 'handler8', ?), ('调解员', '13908000002', 'mediator8', ?)", MARK, MARK);
        long handler = jdbc.queryForObject("SELECT id FROM user_basics WHERE mobile_phone = '13908000001'", Long.class);
        long mediator = jdbc.queryForObject("SELECT id FROM user_basics WHERE mobile_phone = '13908000002'", Long.class);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, ?, 'APPEAL_HANDLER', ?), (?, ?, 'MEDIATOR', ?)",
                handler, org, MARK, mediator, org, MARK);

        ReferenceConfig<CapacityAssessmentTaskApi> reference = new ReferenceConfig<>();
        reference.setInterface(CapacityAssessmentTaskApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort + "/" + CapacityAssessmentTaskApi.class.getName());
        try {
            CapacityAssessmentTaskApi api = reference.get();
            // Initialisation answers with last month's start and end dates and the ids of
            // APPEAL_HANDLER holders only. It also writes a middle row carrying the handler's name
            // and organization name.
            DubboResult<HandlerCapacityAssessmentInitResDTO> init = api.executionHandlerInitData();
            assertThat(init.isSuccess()).as(init.getMessage()).isTrue();
            assertThat(init.getData()).extracting(HandlerCapacityAssessmentInitResDTO::getStartDate, HandlerCapacityAssessmentInitResDTO::getEndDate)
                    .containsExactly(TimeUtil.getThePreviousMonthStartDateByJDK8(null), TimeUtil.getThePreviousMonthEndDateByJDK8(null));
            assertThat(init.getData().getUserids()).contains(handler).doesNotContain(mediator);
            assertThat(jdbc.queryForList("SELECT user_name, org_name FROM capacity_assessment_info_middle WHERE applicable_object = 'APPEAL_HANDLER' AND user_id = ?", handler))
                    .extracting(row -> row.get("user_name"), row -> row.get("org_name")).containsExactly(tuple("处置员", "诉求服务中心"));

            // First page of the job: isFirst true, counts 0 and no statistics.
            CapacityAssessmentTaskListReqDTO page = new CapacityAssessmentTaskListReqDTO();
            page.setQueryType(ApplicableObjectEnums.APPEAL_HANDLER);
            page.setIsFirst(true);
            page.setCounts(0);
            DubboResult<?> evaluation = api.executionEvaluation(page);
            assertThat(evaluation.isSuccess()).as(evaluation.getMessage()).isTrue();
            // Completing the cycle makes the next handler initialisation refuse with
            // "任务已经执行,无需再次执行".
            assertThat(api.executionEvaluationComplete(page).isSuccess()).isTrue();
            assertThat(api.executionHandlerInitData().getMessage()).isEqualTo("任务已经执行,无需再次执行");

            // Organization initialisation returns the seeded organization among the ids the job
            // pages over.
            assertThat(api.executionOrgInitPlusData().getData().getOrgIds()).contains(org);
        } finally {
            reference.destroy();
        }
    }

    /** A later page of the handler job scores the statistics it sends on the handler's own row, not on the same user's mediator row. */
    @Test
    void handlerStatisticsAreScoredOnTheHandlerRow() {
        // Completion and success weigh 50 each and satisfaction 0. Only band ends are set.
        jdbc.update("INSERT INTO capacity_assessment_template_info (temp_name, applicable_object, evaluation_cycle, completion_percent, "
                + "success_percent, satisfaction_percent, first_level_end, second_level_end, third_level_end, fourth_level_end, create_user) "
                + "VALUES ('考评', 'APPEAL_HANDLER', 'MONTH', 50, 50, 0, 59, 69, 79, 89, ?)", MARK);
        // User 9081 has both a MEDIATION row and an APPEAL_HANDLER row. user_id is stored as text,
        // and the rows are tagged through sys.
        jdbc.update("INSERT INTO capacity_assessment_info_middle (user_id, applicable_object, satisfaction_score, sys) VALUES "
                + "('9081', 'MEDIATION', 0, ?), ('9081', 'APPEAL_HANDLER', 0, ?)", MARK, MARK);
        RefereeMediateStatiscsResDTO statistics = new RefereeMediateStatiscsResDTO();
        statistics.setMediatorId(9081L);
        // With startNum 0, the expected accepted_num of 4 equals successNum 3 plus failNum 1.
        statistics.setSuccessNum(3);
        statistics.setFailNum(1);
        statistics.setStartNum(0);
        CapacityAssessmentTaskListReqDTO page = new CapacityAssessmentTaskListReqDTO();
        page.setQueryType(ApplicableObjectEnums.APPEAL_HANDLER);
        // A later page: isFirst false, and the statistics travel in results with counts 1.
        page.setIsFirst(false);
        page.setResults(Collections.singletonList(statistics));
        page.setCounts(1);
        try {
            assertThat(ProviderReference.of(CapacityAssessmentTaskApi.class, dubboPort).executionEvaluation(page).isSuccess()).isTrue();
            // Only the APPEAL_HANDLER row is scored, and the MEDIATION row's accepted_num stays
            // null.
            assertThat(jdbc.queryForList("SELECT applicable_object, accepted_num FROM capacity_assessment_info_middle WHERE user_id = '9081'"))
                    .extracting(row -> row.get("applicable_object"), row -> row.get("accepted_num"))
                    .containsExactlyInAnyOrder(tuple("APPEAL_HANDLER", 4), tuple("MEDIATION", null));
        } finally {
            // cleanUp deletes middle rows only for APPEAL_HANDLER and ORG, so the MEDIATION row is
            // removed here by its sys tag.
            jdbc.update("DELETE FROM capacity_assessment_info_middle WHERE sys = ?", MARK);
        }
    }

    /** admin's org and service jobs fire together: both ORG initialisations pass the cycle check, and both complete it, yet each organization is assessed once. */
    @Test
    void orgCycleStartedByBothJobsIsAssessedOnce() {
        // Only an ORG template, so only the organization jobs have work to do.
        jdbc.update("INSERT INTO capacity_assessment_template_info (temp_name, applicable_object, evaluation_cycle, create_user) "
                + "VALUES ('考评', 'ORG', 'MONTH', ?)", MARK);
        jdbc.update("INSERT INTO organization (name, create_user) VALUES ('调解中心', ?)", MARK);
        long org = jdbc.queryForObject("SELECT id FROM organization WHERE create_user = ?", Long.class, MARK);
        CapacityAssessmentTaskApi api = ProviderReference.of(CapacityAssessmentTaskApi.class, dubboPort);
        // Both ORG initialisations succeed, each passing the cycle check.
        assertThat(api.executionOrgInitData().isSuccess()).isTrue();
        assertThat(api.executionOrgInitPlusData().isSuccess()).isTrue();
        CapacityAssessmentTaskListReqDTO page = new CapacityAssessmentTaskListReqDTO();
        page.setQueryType(ApplicableObjectEnums.ORG);
        // The first completion succeeds. The second answers 0, as nothing is left to complete.
        assertThat(api.executionEvaluationComplete(page).isSuccess()).isTrue();
        assertThat(api.executionEvaluationComplete(page).getData()).isEqualTo(0);
        // Despite two initialisations, the seeded organization has exactly one result row.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM capacity_assessment_info WHERE applicable_object = 'ORG' AND org_id = ?",
                Integer.class, org)).isEqualTo(1);
    }
}
