/*
 * Drives WorkRegisterServiceApi against the database: adding, updating, reading, soft-deleting,
 * listing and charting work registrations. add creates a row through the API and reads its id back
 * as the creator's highest id; param builds list queries that are always filtered to OWNER. Tests
 * move rows out of the current day, or mark them deleted, with direct SQL to set up the date and
 * status cases. The cleanup removes every row whose creator is OWNER or OTHER, both before and
 * after each test.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.WorkRegisterServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterParamDTO;
import com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO;

import java.util.Date;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Work registrations (work_register) as the user gateway drives them. */
@SpringBootTest
class WorkRegisterServiceApiTest {

    private static final String OWNER = "work-register-owner";
    private static final String OTHER = "work-register-other";
    /**
     * Every added row gets this site, which statisticScreen filters by.
     */
    private static final String SITE = "测试工作站";

    @Autowired
    private WorkRegisterServiceApi workRegisterServiceApi;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Running both before and after each test also clears rows from a run that stopped before its
     * cleanup.
     */
    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM work_register WHERE create_user IN (?, ?)", OWNER, OTHER);
    }

    /** A registration is added, changed (its creator kept), read by its creator only, then deleted softly. */
    @Test
    void registrationIsAddedUpdatedReadByItsCreatorAndDeletedSoftly() {
        // The update sends OTHER as both creator and updater. The detail later shows that only the
        // updater changed: OWNER can still read the row, and OTHER, as creator, gets null.
        long id = add(OWNER, "巡回审判", "巡回审判一");
        WorkRegisterDTO change = new WorkRegisterDTO();
        change.setId(id);
        change.setCaseNo("（2026）测0001号");
        change.setCreateUser(OTHER);
        change.setUpdateUser(OTHER);
        assertThat(workRegisterServiceApi.update(change).isSuccess()).isTrue();

        WorkRegisterDTO query = new WorkRegisterDTO();
        query.setId(id);
        query.setCreateUser(OWNER);
        WorkRegisterDTO detail = workRegisterServiceApi.detail(query).getData();
        assertThat(detail.getName()).isEqualTo("巡回审判一");
        assertThat(detail.getCaseNo()).isEqualTo("（2026）测0001号");
        assertThat(detail.getSite()).isEqualTo(SITE);
        assertThat(detail.getUpdateUser()).isEqualTo(OTHER);
        query.setCreateUser(OTHER);
        assertThat(workRegisterServiceApi.detail(query).getData()).isNull();

        // The delete asks with OWNER's row id and succeeds. Afterwards the row remains with status
        // "1", a detail read returns null, and an update is refused with the not-found message.
        assertThat(workRegisterServiceApi.delete(query).isSuccess()).isTrue();
        assertThat(jdbc.queryForObject("SELECT status FROM work_register WHERE id = ?", String.class, id)).isEqualTo("1");
        query.setCreateUser(OWNER);
        assertThat(workRegisterServiceApi.detail(query).getData()).isNull();
        assertThat(workRegisterServiceApi.update(change).getMessage()).isEqualTo("工作登记不存在");
    }

    /** The list holds the creator's live registrations of the day range, newest first, by page, matched by name. */
    @Test
    void listPagesTheCreatorsRegistrationsOfTheDays() {
        // "old" is moved to 2020 so it lies outside today's range, and the OTHER row must never
        // appear in OWNER's lists.
        long first = add(OWNER, "普法宣传", "宣传一");
        long second = add(OWNER, "普法宣传", "宣传二");
        long old = add(OWNER, "普法宣传", "宣传旧");
        jdbc.update("UPDATE work_register SET create_time = '2020-01-01 10:00:00' WHERE id = ?", old);
        add(OTHER, "普法宣传", "宣传他人");
        // Today's date is taken from the database, so the range matches its create_time stamps
        // even if the JVM's date differs.
        String today = jdbc.queryForObject("SELECT CURDATE()", String.class);

        // With no date range, all three OWNER rows count (totalRows 3), including old. Page 1 of
        // size 1 holds just second, the newest.
        WorkRegisterParamDTO param = param(1, 1);
        PageInfo<WorkRegisterDTO> page = workRegisterServiceApi.getList(param).getData();
        assertThat(page.getTotalRows()).isEqualTo(3);
        assertThat(page.getList()).extracting(WorkRegisterDTO::getId).containsExactly(second);

        // Restricting to today drops old and leaves second, then first. The fragment "一" then
        // matches only the name of first. A range of 2020-01-01 to itself yields only old.
        param = param(1, 10);
        param.setStartTime(today);
        param.setEndTime(today);
        assertThat(workRegisterServiceApi.getList(param).getData().getList()).extracting(WorkRegisterDTO::getId).containsExactly(second, first);
        param.setArgs("一");
        assertThat(workRegisterServiceApi.getList(param).getData().getList()).extracting(WorkRegisterDTO::getId).containsExactly(first);
        param.setArgs(null);
        param.setStartTime("2020-01-01");
        param.setEndTime("2020-01-01");
        assertThat(workRegisterServiceApi.getList(param).getData().getList()).extracting(WorkRegisterDTO::getId).containsExactly(old);
    }

    /** Types are those in use; the site chart counts the site's registrations of the time range by type. */
    @Test
    void typesAndSiteChartCountRegistrationsByType() {
        // Of the five rows, the chart must count three. The old row falls outside the two-day
        // window, and the 调解 row is excluded by status "1". OTHER's row still counts, because the
        // chart filters by site and not by creator.
        add(OWNER, "巡回审判", "审判一");
        add(OWNER, "普法宣传", "宣传一");
        add(OTHER, "普法宣传", "宣传二");
        long old = add(OWNER, "普法宣传", "宣传旧");
        jdbc.update("UPDATE work_register SET create_time = '2020-01-01 10:00:00' WHERE id = ?", old);
        long deleted = add(OWNER, "调解", "调解一");
        jdbc.update("UPDATE work_register SET status = '1' WHERE id = ?", deleted);

        // Other rows in the table may add types. Only the presence of these two, with no repeats
        // and a sorted order, is checked.
        assertThat(workRegisterServiceApi.getTypeList().getData().getTypeList()).contains("巡回审判", "普法宣传")
                .doesNotHaveDuplicates().isSorted();

        // The window runs from one day before now to one day after. The counts come back as
        // strings, "1" for 巡回审判 and "2" for 普法宣传, in that order. A site with no rows gives empty
        // chart data even when both dates are null.
        long day = 24L * 3600 * 1000;
        ChartsResponseDTO charts = workRegisterServiceApi
                .statisticScreen(SITE, new Date(System.currentTimeMillis() - day), new Date(System.currentTimeMillis() + day)).getData();
        assertThat(charts.getChartsName()).containsExactly("巡回审判", "普法宣传");
        assertThat(charts.getChartsData()).extracting("name", "value").containsExactly(
                tuple("巡回审判", "1"), tuple("普法宣传", "2"));
        assertThat(workRegisterServiceApi.statisticScreen("其他工作站", null, null).getData().getChartsData()).isEmpty();
    }

    /**
     * add must answer 1. The id is then taken as the creator's highest id, which is the row just
     * made as long as ids grow with each insert. The registration date is fixed and plays no part
     * in the time filters, which use create_time.
     */
    private long add(String creator, String type, String name) {
        WorkRegisterDTO dto = new WorkRegisterDTO();
        dto.setCreateUser(creator);
        dto.setType(type);
        dto.setName(name);
        dto.setSite(SITE);
        dto.setRegisterTime("2026-12-01");
        assertThat(workRegisterServiceApi.add(dto).getData()).isEqualTo(1);
        return jdbc.queryForObject("SELECT MAX(id) FROM work_register WHERE create_user = ?", Long.class, creator);
    }

    /**
     * Each query is limited to OWNER; dates and args are left for the caller to set.
     */
    private static WorkRegisterParamDTO param(int pageIndex, int pageSize) {
        WorkRegisterParamDTO param = new WorkRegisterParamDTO();
        param.setCreateUser(OWNER);
        param.setPageIndex(pageIndex);
        param.setPageSize(pageSize);
        return param;
    }
}
