/*
 * Exercises the personal-schedule and duty-roster services against the database, calling the
 * Spring beans directly and, once, through a Dubbo reference on the configured protocol port. Each
 * test seeds rows through the service APIs or with JdbcTemplate, then checks results both through
 * the APIs and with plain SQL. cleanUp runs before and after every test, removing schedules of the
 * two creator ids and the rosters and organizations of PROVINCE, so no test sees another's rows.
 * The helpers build request DTOs and read back the ids that the schedule insert does not return.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.LeaderScheduleServiceApi;
import com.dravivan.odr.user.api.ScheduleServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LeaderSchedulePageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserIdLeaderListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveLeaderScheduleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ScheduleRequestDTO;
import com.dravivan.odr.user.api.dto.responsedto.LeaderSchedulePageListResDTO;

import java.util.Arrays;
import java.util.List;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Personal schedules and duty rosters over MariaDB (schema.sql), as java -jar runs the provider. */
@SpringBootTest
class ScheduleServiceTest {

    /**
     * Province code of every organization this class creates; cleanUp finds the organizations and
     * their roster rows through it.
     */
    private static final String PROVINCE = "990900000000";

    @Autowired
    private ScheduleServiceApi scheduleServiceApi;

    @Autowired
    private LeaderScheduleServiceApi leaderScheduleServiceApi;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * Running as both set-up and tear-down means rows left by an interrupted earlier run are
     * removed before the first test too.
     */
    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM schedule WHERE create_user IN ('990101', '990102')");
        // Must run before the organization delete below, because the subquery reaches the roster
        // rows only through organizations that still exist.
        jdbc.update("DELETE FROM leader_schedule WHERE org_id IN (SELECT id FROM organization WHERE province_code = ?)", PROVINCE);
        jdbc.update("DELETE FROM organization WHERE province_code = ?", PROVINCE);
    }

    /** A schedule is its creator's: listed by day, edited, completed and deleted only by them; the calendar shows the days with live ones. */
    @Test
    void schedulesAreListedByDayEditedByTheirCreatorAndMarkTheCalendar() {
        // Start times are given in three shapes: minutes only, date only, and full seconds. The
        // listing below shows the minutes-only value coming back as "2030-01-02 09:00:00".
        long first = schedule("990101", "开庭", "2030-01-02 09:00");
        schedule("990101", "回访", "2030-01-05");
        schedule("990102", "调解", "2030-01-03 14:30:00");
        // Slashes instead of dashes are refused with a format message, and no row is written.
        assertThat(insert("990101", "开庭", "2030/01/02").getMessage()).isEqualTo("日程时间格式错误");

        // With a creator and a bare date, the list holds only that creator's schedules starting
        // that day. 990101's "回访" on the 5th and 990102's schedule on the 3rd are both left out.
        ScheduleRequestDTO day = request(null, "990101");
        day.setStartTime("2030-01-02");
        assertThat(list(day)).extracting(ScheduleRequestDTO::getName, ScheduleRequestDTO::getStartTime)
                .containsExactly(tuple("开庭", "2030-01-02 09:00:00"));

        // An update whose updateUser is not the creator is refused, so the name change to "改期"
        // never reaches the row.
        ScheduleRequestDTO alien = request(first, null);
        alien.setUpdateUser("990102");
        alien.setName("改期");
        assertThat(scheduleServiceApi.update(alien).getMessage()).isEqualTo("只能修改自己的日程");
        ScheduleRequestDTO done = request(first, null);
        done.setUpdateUser("990101");
        // Status 1 marks the schedule completed; the day listing still shows it, now with status
        // 1.
        done.setStatus(1);
        assertThat(scheduleServiceApi.update(done).isSuccess()).isTrue();
        assertThat(list(day)).extracting(ScheduleRequestDTO::getName, ScheduleRequestDTO::getStatus)
                .containsExactly(tuple("开庭", 1));

        ScheduleRequestDTO delete = request(first, null);
        delete.setUpdateUser("990101");
        // Deletion goes through update with delFlag 1. Afterwards the day list is empty and the
        // creator's full list has only "回访".
        delete.setDelFlag(1);
        assertThat(scheduleServiceApi.update(delete).isSuccess()).isTrue();
        assertThat(list(day)).isEmpty();
        assertThat(list(request(null, "990101"))).extracting(ScheduleRequestDTO::getName).containsExactly("回访");
        // The calendar is not limited to one creator. It lists the 3rd (990102) and the 5th, but
        // not the 2nd, whose only schedule was deleted.
        assertThat(scheduleServiceApi.calendar("2030-01-01", "2030-01-31").getData()).containsExactly("2030-01-03", "2030-01-05");
    }

    /** A roster save opens a batch (filled with the organization's name), a save into the batch replaces a person's dates, a delete is soft. */
    @Test
    void rostersAreSavedInBatchesPagedAndReplacedPerPerson() {
        // The name and area code inserted here come back on each roster row as orgName and
        // orgAreaCode.
        jdbc.update("INSERT INTO organization (name, province_code, area_code, status) VALUES ('值班中心', ?, '990901000000', '0')", PROVINCE);
        long orgId = jdbc.queryForObject("SELECT id FROM organization WHERE province_code = ?", Long.class, PROVINCE);
        // Without a batchId the save opens a new batch and answers its id as data. The LEAD entry
        // carries two dates given out of order, and the DAY entry one date with no user id, so the
        // batch holds three rows.
        Long batchId = (Long) leaderScheduleServiceApi.saveLeaderSchedule(Arrays.asList(
                duty(orgId, null, "LEAD", "990201", "张主任", "2030-02-02", "2030-02-01"),
                duty(orgId, null, "DAY", null, "李调解", "2030-02-02"))).getData();

        LeaderSchedulePageListReqDTO page = new LeaderSchedulePageListReqDTO();
        page.setOrgId(orgId);
        page.setBatchId(batchId);
        // With page size 2 and three rows, totalRows is 3 and the first page holds both of 张主任's
        // rows, 02-01 before 02-02, even though the dates were saved in the opposite order.
        page.setPageSize(2);
        PageInfo<LeaderSchedulePageListResDTO> rows = leaderScheduleServiceApi.getLeaderSchedulePageList(page).getData();
        assertThat(rows.getTotalRows()).isEqualTo(3);
        assertThat(rows.getList()).extracting(LeaderSchedulePageListResDTO::getDutyDate, LeaderSchedulePageListResDTO::getUserName,
                LeaderSchedulePageListResDTO::getOrgName, LeaderSchedulePageListResDTO::getOrgAreaCode)
                .containsExactly(tuple("2030-02-01", "张主任", "值班中心", "990901000000"),
                        tuple("2030-02-02", "张主任", "值班中心", "990901000000"));
        // Both filters on the same request narrow the result to the one row on 2030-02-02 whose
        // user name contains "李".
        page.setKeyword("李");
        page.setCurrentDate("2030-02-02");
        assertThat(leaderScheduleServiceApi.getLeaderSchedulePageList(page).getData().getList())
                .extracting(LeaderSchedulePageListResDTO::getUserName).containsExactly("李调解");

        // A save naming the existing batch, for the same person, replaces that person's dates. The
        // query below for duty date 2030-02-01 returns only the 02-03 row, so the 02-01 and 02-02
        // rows are gone.
        leaderScheduleServiceApi.saveLeaderSchedule(Arrays.asList(duty(orgId, batchId, "LEAD", "990201", "张主任", "2030-02-03")));
        QueryUserIdLeaderListReqDTO mine = new QueryUserIdLeaderListReqDTO();
        mine.setUserId(990201L);
        mine.setDutyDate("2030-02-01");
        // Built as a consumer builds it, with the interface name on the URL path. It is destroyed
        // in the finally block, so it is released even when the call throws.
        ReferenceConfig<LeaderScheduleServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(LeaderScheduleServiceApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort + "/" + LeaderScheduleServiceApi.class.getName());
        List<LeaderSchedulePageListResDTO> own;
        try {
            own = reference.get().queryUserIdLeaderList(mine).getData();
        } finally {
            reference.destroy();
        }
        assertThat(own).extracting(LeaderSchedulePageListResDTO::getDutyDate, LeaderSchedulePageListResDTO::getBatchId)
                .containsExactly(tuple("2030-02-03", batchId));

        CommonIdReqDTO id = new CommonIdReqDTO(own.get(0).getId());
        assertThat(leaderScheduleServiceApi.deleteLeaderSchedule(id).isSuccess()).isTrue();
        // The delete is soft: the row stays, with status "1".
        assertThat(jdbc.queryForObject("SELECT status FROM leader_schedule WHERE id = ?", String.class, id.getId())).isEqualTo("1");
        // A second delete of the same id reports that the duty does not exist, so rows with status
        // "1" count as absent.
        assertThat(leaderScheduleServiceApi.deleteLeaderSchedule(id).getMessage()).isEqualTo("值班信息不存在");
        assertThat(leaderScheduleServiceApi.queryUserIdLeaderList(mine).getData()).isEmpty();
    }

    /**
     * Returns the whole DubboResult so callers can check the failure message, as the date-format
     * check does.
     */
    private DubboResult insert(String user, String name, String startTime) {
        ScheduleRequestDTO req = request(null, user);
        req.setName(name);
        req.setStartTime(startTime);
        return scheduleServiceApi.insert(req);
    }

    /**
     * The insert does not return the new id, so the helper reads back the creator's largest id.
     * This relies on ids growing with each insert.
     */
    private long schedule(String user, String name, String startTime) {
        insert(user, name, startTime);
        return jdbc.queryForObject("SELECT MAX(id) FROM schedule WHERE create_user = ?", Long.class, user);
    }

    /**
     * The API answers its data as an untyped value, so the list is cast here.
     */
    @SuppressWarnings("unchecked")
    private List<ScheduleRequestDTO> list(ScheduleRequestDTO req) {
        return (List<ScheduleRequestDTO>) scheduleServiceApi.list(req).getData();
    }

    /**
     * Passing a null id means a new schedule; passing a null createUser is used for updates, which
     * name their user through updateUser instead.
     */
    private static ScheduleRequestDTO request(Long id, String createUser) {
        ScheduleRequestDTO req = new ScheduleRequestDTO();
        req.setId(id);
        req.setCreateUser(createUser);
        return req;
    }

    /**
     * The varargs dates become the request's duty-date list. A null batchId asks the service to
     * open a new batch.
     */
    private static SaveLeaderScheduleReqDTO duty(long orgId, Long batchId, String type, String userId, String name, String... dates) {
        SaveLeaderScheduleReqDTO req = new SaveLeaderScheduleReqDTO();
        req.setOrgId(orgId);
        req.setBatchId(batchId);
        req.setScheduleType(type);
        req.setUserId(userId);
        req.setUserName(name);
        req.setDutyDates(Arrays.asList(dates));
        return req;
    }
}
