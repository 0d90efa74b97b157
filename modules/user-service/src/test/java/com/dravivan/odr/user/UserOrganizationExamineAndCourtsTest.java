/*
 * Tests the examine and courts services through Spring-injected beans called in process. Before
 * and after every test, cleanUp deletes rows created by USER from six tables, and every seeded row
 * carries that creator. The examines test publishes two examines, examines one, then reads them
 * back through both getExamineData overloads and the history. The courts test seeds three courts
 * in one area, reads them by area, id and code, then adds two judges to one court and pages them.
 * The court and examine helpers build the seed data.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dravivan.odr.user.api.CourtsServiceApi;
import com.dravivan.odr.user.api.UserOrganizationExamineServiceApi;
import com.dravivan.odr.user.api.auth.dto.responsedto.JudgeInfoResDTO;
import com.dravivan.odr.user.api.dto.requestdto.CourtsListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.JudgeDetailsListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamine;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamineHistory;
import com.dravivan.odr.user.api.dto.responsedto.CourtsResDTO;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Mediator and organization examines, and courts with their judges, as the user gateway asks for them. */
@SpringBootTest
class UserOrganizationExamineAndCourtsTest {

    /**
     * create_user of every seeded row and the publisher of every examine.
     */
    private static final String USER = "examine-courts-test";
    private static final String TYPE = "examine-test-mediator";
    /**
     * Stored as city_code of seeded courts and used as the area filter, so only this test's courts
     * match.
     */
    private static final String AREA = "courts-test-area";

    @Autowired
    private UserOrganizationExamineServiceApi examineApi;

    @Autowired
    private CourtsServiceApi courtsApi;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        // The table names are fixed here; only the creator is passed as a bind parameter.
        for (String table : new String[] {"user_org_examine", "user_org_examine_history", "organization", "role", "user_basics", "user_role_relation"}) {
            jdbc.update("DELETE FROM " + table + " WHERE create_user = ?", USER);
        }
    }

    /** A published examine is pending, listed for its publisher, examined once, and each step is in the history. */
    @Test
    @SuppressWarnings("unchecked")
    void examinesArePublishedExaminedOnceAndRecorded() {
        // An examine with no fields set is refused.
        assertThat(examineApi.publishExamine(new UserOrganizationExamine()).isSuccess()).isFalse();
        // The answer's data is the new examine's id; relation ids 7001 and 7002 let the history
        // query pick out one examine.
        Long id = (Long) examineApi.publishExamine(examine(null, "张调解", null, 7001L)).getData();
        examineApi.publishExamine(examine(null, "李调解", null, 7002L));

        // Filters by type, the name fragment 张, status 0, a wide date range and publisher USER, so
        // only the first examine matches.
        PageInfo<UserOrganizationExamine> mine = (PageInfo<UserOrganizationExamine>) examineApi
                .getExamineData(TYPE, "张", 0, "2000-01-01", "2999-12-31", 10, 1, USER).getData();
        assertThat(mine.getList()).extracting(UserOrganizationExamine::getId).containsExactly(id);
        // A different publisher sees none of these examines.
        assertThat(((PageInfo<?>) examineApi.getExamineData(TYPE, null, null, null, null, 10, 1, "someone-else").getData()).getList()).isEmpty();

        assertThat(examineApi.examine(examine(id, null, 1, null)).getData()).isEqualTo(id);
        // A second examine of the same record is refused with a message.
        assertThat(examineApi.examine(examine(id, null, 2, null)).getMessage()).isEqualTo("该记录已审核");
        // The seven-argument overload takes the name before the type and the status as a string.
        // It finds the examined record with status 1.
        assertThat(examineApi.getExamineData("张", TYPE, "1", null, 1, 10, null).getData().getList())
                .extracting(UserOrganizationExamine::getId, UserOrganizationExamine::getExamineStatus).containsExactly(tuple(id, 1));
        // Only the second examine is still pending, so status "0" totals 1.
        assertThat(examineApi.getExamineData(null, TYPE, "0", null, 1, 10, null).getData().getTotal()).isEqualTo(1);

        List<UserOrganizationExamineHistory> history = examineApi.getExamineHistoryData(TYPE, 7001L, 1, 10).getData().getList();
        // The examined step, status 1, is listed before the publish step, status 0, for the same
        // examine id.
        assertThat(history).extracting(UserOrganizationExamineHistory::getExamineId, UserOrganizationExamineHistory::getExamineStatus)
                .containsExactly(tuple(id, 1), tuple(id, 0));
    }

    /** Live courts of an area, one court by id or code, all coded courts, and a court's judges paged. */
    @Test
    @SuppressWarnings("unchecked")
    void courtsAndTheirJudgesAreFound() {
        // Two live courts with status '0' and one with status '1' in the same area; the area query
        // must total 2, so status '1' is excluded.
        long first = court("courts-test-001", "测试第一法院", "0");
        court("courts-test-002", "测试第二法院", "0");
        court("courts-test-003", "测试撤销法院", "1");
        CourtsListReqDTO area = new CourtsListReqDTO();
        area.setAreaCode(AREA);
        area.setPageNum(1);
        area.setPageSize(1);
        PageInfo<CourtsResDTO> page = courtsApi.getCourtsList(area).getData();
        assertThat(page.getTotal()).isEqualTo(2);
        // With page size 1, the first page holds only the first court.
        assertThat(page.getList()).extracting(CourtsResDTO::getName).containsExactly("测试第一法院");
        assertThat(courtsApi.getCourt(String.valueOf(first)).getData().getCourtCode()).isEqualTo("courts-test-001");
        assertThat(courtsApi.getCourtByCode("courts-test-002").getData().getName()).isEqualTo("测试第二法院");
        // A court with status '1' is not found by code either.
        assertThat(courtsApi.getCourtByCode("courts-test-003").isSuccess()).isFalse();
        assertThat((List<CourtsResDTO>) courtsApi.getAllCourts().getData()).extracting(CourtsResDTO::getCourtCode)
                .contains("courts-test-001", "courts-test-002").doesNotContain("courts-test-003");

        jdbc.update("INSERT INTO role (create_user, role_code, role_type, role_name) VALUES (?, 'courts-test-judge', 'JUDGE', '法官')", USER);
        for (String name : new String[] {"乙法官", "甲法官"}) {
            jdbc.update("INSERT INTO user_basics (create_user, user_name) VALUES (?, ?)", USER, name);
            // INSERT ... SELECT looks up each new user's id by name and links it to the first
            // court with the judge role.
            jdbc.update("INSERT INTO user_role_relation (create_user, user_id, organization_id, role_code) SELECT ?, id, ?, 'courts-test-judge' FROM user_basics WHERE create_user = ? AND user_name = ?", USER, first, USER, name);
        }
        JudgeDetailsListReqDTO judges = new JudgeDetailsListReqDTO();
        judges.setCourtId(String.valueOf(first));
        judges.setPageNum(1);
        judges.setPageSize(10);
        PageInfo<JudgeInfoResDTO> judgePage = courtsApi.getCourtsDetails(judges).getData();
        // The judges come back in insertion order, 乙法官 before 甲法官.
        assertThat(judgePage.getList()).extracting(JudgeInfoResDTO::getJudgeName).containsExactly("乙法官", "甲法官");
    }

    /**
     * Inserts a court into the test area and returns its id, looked up by the unique test code.
     */
    private long court(String code, String name, String status) {
        jdbc.update("INSERT INTO organization (create_user, status, type_code, code, name, city_code) VALUES (?, ?, 'COURT', ?, ?, ?)",
                USER, status, code, name, AREA);
        return jdbc.queryForObject("SELECT id FROM organization WHERE code = ?", Long.class, code);
    }

    /**
     * Builds an examine of the test type created by USER; null arguments leave id, name, status or
     * relation unset.
     */
    private static UserOrganizationExamine examine(Long id, String name, Integer examineStatus, Long relationId) {
        UserOrganizationExamine examine = new UserOrganizationExamine();
        examine.setId(id);
        examine.setType(TYPE);
        examine.setRelationId(relationId);
        examine.setName(name);
        examine.setExamineStatus(examineStatus);
        examine.setCreateUser(USER);
        return examine;
    }
}
