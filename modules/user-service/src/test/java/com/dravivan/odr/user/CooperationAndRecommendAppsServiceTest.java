/*
 * Exercises cooperation applications and recommended apps through their service interfaces,
 * checking the replies and, where a call returns nothing, the rows through JdbcTemplate. Rows are
 * told apart by create_user: APPLICANT and IMPORTER for applications and ADMIN for apps, and
 * cleanUp deletes those rows before and after each test. Application queries all go through an
 * ExamineDTO built by examine, which carries creator, id, status and, for list, paging set in
 * page. The app test reads names through list with an empty request and keeps only ADMIN's rows.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.odr.user.api.CooperationApplicationServiceApi;
import com.dravivan.odr.user.api.RecommendAppsServiceApi;
import com.dravivan.odr.user.api.ScheduleServiceApi;
import com.dravivan.odr.user.api.dto.RecommendAppsDTO;
import com.dravivan.odr.user.api.dto.requestdto.CooperationApplicationRequestOnlineDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExamineDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendAppsReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CooperationApplicationDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecommendAppResDTO;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Cooperation applications and recommended apps as the user gateway drives them. */
@SpringBootTest
class CooperationAndRecommendAppsServiceTest {

    /**
     * create_user values marking this class's rows; IMPORTER also acts as the examiner through
     * updateUser.
     */
    private static final String APPLICANT = "cooperation-applicant";
    private static final String IMPORTER = "cooperation-importer";
    private static final String ADMIN = "recommend-apps-admin";

    @Autowired
    private CooperationApplicationServiceApi cooperationApi;

    @Autowired
    private RecommendAppsServiceApi recommendApi;

    @Autowired
    private ScheduleServiceApi scheduleServiceApi;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM cooperation_application WHERE create_user IN (?, ?)", APPLICANT, IMPORTER);
        jdbc.update("DELETE FROM recommend_apps WHERE create_user = ?", ADMIN);
    }

    /** An application waits as "未审核" for its applicant, is examined once, and imports go in whole or not at all. */
    @Test
    void applicationsAreInsertedImportedExaminedAndCancelled() {
        assertThat(cooperationApi.insert(application(APPLICANT, "合作机构甲")).isSuccess()).isTrue();
        ExamineDTO own = examine(APPLICANT, null, "未审核");
        assertThat(cooperationApi.detail(own)).extracting(CooperationApplicationDTO::getOrgName, CooperationApplicationDTO::getExamineStatus)
                .containsExactly("合作机构甲", "未审核");
        // detail matches on creator and status; an empty request yields null rather than an error.
        assertThat(cooperationApi.detail(new ExamineDTO())).isNull();

        ExamineDTO pass = examine(APPLICANT, null, null);
        // Examining without a status is refused; the later successful examine shows that the row
        // was left unchanged.
        assertThat(cooperationApi.examine(pass).getMessage()).isEqualTo("审核状态不能为空");
        pass.setExamineStatus("审核通过");
        pass.setUpdateUser(IMPORTER);
        assertThat(cooperationApi.examine(pass).isSuccess()).isTrue();
        // Once approved, the application no longer matches "未审核", so detail returns null and a
        // second examine reports it missing.
        assertThat(cooperationApi.detail(own)).isNull();
        assertThat(cooperationApi.examine(pass).getMessage()).isEqualTo("合作申请不存在");
        // examine writes its updateUser onto the row.
        assertThat(jdbc.queryForObject("SELECT update_user FROM cooperation_application WHERE create_user = ?", String.class, APPLICANT))
                .isEqualTo(IMPORTER);

        // Row numbers in the message count from 1; the blank second name fails the batch, and the
        // zero total afterwards shows that the valid first row was not kept either.
        assertThat(cooperationApi.batchInsert(List.of(application(IMPORTER, "导入机构一"), application(IMPORTER, " "))).getMessage())
                .isEqualTo("第2行机构名称不能为空");
        assertThat(page(IMPORTER, 1).getTotal()).isZero();
        assertThat(cooperationApi.batchInsert(List.of(application(IMPORTER, "导入机构一"), application(IMPORTER, "导入机构二"))).isSuccess()).isTrue();
        // Two rows match, and page size 1 returns the later one, 导入机构二, first.
        PageInfo<CooperationApplicationDTO> page = page(IMPORTER, 1);
        assertThat(page.getTotal()).isEqualTo(2);
        assertThat(page.getList()).extracting(CooperationApplicationDTO::getOrgName).containsExactly("导入机构二");

        // cancel takes only the id; the cancelled row drops out of the list, leaving 导入机构一.
        assertThat(cooperationApi.cancel(examine(null, page.getList().get(0).getId(), null)).isSuccess()).isTrue();
        assertThat(page(IMPORTER, 10).getList()).extracting(CooperationApplicationDTO::getOrgName).containsExactly("导入机构一");
        // online with an empty request does not succeed.
        assertThat(cooperationApi.online(new CooperationApplicationRequestOnlineDTO()).isSuccess()).isFalse();
    }

    /** Apps are added (and recommended, newest first), renamed (creator kept) and removed softly, by either removal call. */
    @Test
    void recommendedAppsAreAddedUpdatedAndRemoved() {
        // addApps returns nothing to check, so the name list confirms that the blank-named app was
        // not stored and that the list runs newest first.
        recommendApi.addApps(app(null, "推荐应用甲"));
        recommendApi.addApps(app(null, "推荐应用乙"));
        recommendApi.addApps(app(null, " "));
        assertThat(names()).containsExactly("推荐应用乙", "推荐应用甲");
        // containsSubsequence allows other apps in between, since the schedule list is not limited
        // to ADMIN's rows.
        assertThat(scheduleServiceApi.recommendAppList().getData()).extracting(RecommendAppResDTO::getAppName).containsSubsequence("推荐应用乙", "推荐应用甲");

        long first = jdbc.queryForObject("SELECT id FROM recommend_apps WHERE app_name = '推荐应用甲' AND create_user = ?", Long.class, ADMIN);
        // The update carries another creator, yet ADMIN's filtered names still show the renamed
        // app, so update keeps the stored creator.
        RecommendAppsDTO rename = app(first, "推荐应用丙");
        rename.setCreateUser("someone-else");
        rename.setUpdateUser(ADMIN);
        recommendApi.update(rename);
        assertThat(names()).containsExactly("推荐应用乙", "推荐应用丙");

        RecommendAppsReqDTO remove = new RecommendAppsReqDTO();
        remove.setId(first);
        remove.setUpdateUser(ADMIN);
        // modifyAppsStatus sets status "1", which drops the app from list; delApp then removes the
        // other, leaving ADMIN with none.
        recommendApi.modifyAppsStatus(remove);
        assertThat(jdbc.queryForObject("SELECT status FROM recommend_apps WHERE id = ?", String.class, first)).isEqualTo("1");
        remove.setId(jdbc.queryForObject("SELECT id FROM recommend_apps WHERE app_name = '推荐应用乙' AND create_user = ?", Long.class, ADMIN));
        recommendApi.delApp(remove);
        assertThat(names()).isEmpty();
    }

    /**
     * Filtering by ADMIN keeps other apps in the table out of the ordered assertions.
     */
    private List<String> names() {
        return recommendApi.list(new RecommendAppsReqDTO()).getList().stream()
                .filter(a -> ADMIN.equals(a.getCreateUser())).map(RecommendAppsDTO::getAppName).toList();
    }

    private static RecommendAppsDTO app(Long id, String name) {
        RecommendAppsDTO dto = new RecommendAppsDTO();
        dto.setId(id);
        dto.setAppName(name);
        dto.setCreateUser(ADMIN);
        return dto;
    }

    /**
     * Always page 1; size sets how many rows come back, while the total still counts every match.
     */
    private PageInfo<CooperationApplicationDTO> page(String creator, int size) {
        ExamineDTO query = examine(creator, null, null);
        query.setPageNum(1);
        query.setPageSize(size);
        return cooperationApi.list(query);
    }

    private static ExamineDTO examine(String creator, Long id, String status) {
        ExamineDTO dto = new ExamineDTO();
        dto.setCreateUser(creator);
        dto.setId(id);
        dto.setExamineStatus(status);
        return dto;
    }

    /**
     * Contact name and phone are fixed, so applications differ only by creator and organization
     * name.
     */
    private static CooperationApplicationDTO application(String creator, String orgName) {
        CooperationApplicationDTO dto = new CooperationApplicationDTO();
        dto.setCreateUser(creator);
        dto.setOrgName(orgName);
        dto.setName("联系人");
        dto.setPhone("13800000000");
        return dto;
    }
}
