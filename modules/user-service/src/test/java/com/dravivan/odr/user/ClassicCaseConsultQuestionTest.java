/*
 * Drives the classic-case and consult-question service interfaces against the real database and
 * checks both their replies and the rows they leave. Every row a test creates starts its title or
 * description with MARK, so cleanUp can delete exactly those rows by a LIKE prefix before and
 * after each test. Ids of new rows are read back through JdbcTemplate by exact title or by
 * description prefix. The assertions depend on the service's filters, ordering and paging, so
 * their expected totals and first rows are worked out case by case below.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.odr.user.api.ClassicCaseServiceApi;
import com.dravivan.odr.user.api.ConsultQuestionServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseDTO;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionDTO;
import com.dravivan.odr.user.api.dto.requestdto.ConsultQuestionListReqDTO;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Classic cases (classic_case) and consult questions (consult_question) as the user gateway drives them. */
@SpringBootTest
class ClassicCaseConsultQuestionTest {

    /**
     * Prefix on every test row's title or question description; cleanup matches MARK + "%", so
     * rows not starting with it are left in place.
     */
    private static final String MARK = "h5测试";

    @Autowired
    private ClassicCaseServiceApi classicCaseApi;

    @Autowired
    private ConsultQuestionServiceApi questionApi;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Running both before and after each test means leftovers from an aborted run cannot inflate
     * the totals asserted below.
     */
    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM classic_case WHERE title LIKE ?", MARK + "%");
        jdbc.update("DELETE FROM consult_question WHERE question_desc LIKE ?", MARK + "%");
    }

    /** Only published cases reach the public list and detail; the back office sees every case not deleted. */
    @Test
    void classicCasesArePublishedListedAndDeleted() {
        assertThat(classicCaseApi.addClassicCase(classicCase(MARK + "案例一", "1", "u1")).isSuccess()).isTrue();
        assertThat(classicCaseApi.addClassicCase(classicCase(MARK + "案例二", null, "u1")).isSuccess()).isTrue();
        // The import reports how many rows it stored, here 2, and neither imported case sets a
        // creator.
        assertThat(classicCaseApi.importClassicCase(List.of(classicCase(MARK + "导入甲", "1", null), classicCase(MARK + "导入乙", "2", null)))
                .getData()).isEqualTo(2);
        // Status "9" is refused with a message, so only four cases exist under MARK from here on:
        // 案例一 ("1"), 案例二 (no status), 导入甲 ("1") and 导入乙 ("2").
        assertThat(classicCaseApi.addClassicCase(classicCase(MARK + "坏", "9", "u1")).getMessage()).isEqualTo("案例状态非法");
        long one = id(MARK + "案例一");
        long two = id(MARK + "案例二");

        // Only status "1" counts as published, so the total is 2 (案例一 and 导入甲); with page size 1
        // just 导入甲 comes back.
        PageInfo<ClassicCaseDTO> front = classicCaseApi.getClassicCaseList(MARK, 1, 1).getData();
        assertThat(front.getTotal()).isEqualTo(2);
        assertThat(front.getList()).extracting(ClassicCaseDTO::getTitle).containsExactly(MARK + "导入甲");
        // 案例二 was added without a status: the public detail does not find it, while the manage
        // detail shows the stored "0".
        assertThat(classicCaseApi.getClassicCaseDetail(two).getMessage()).isEqualTo("典型案例不存在");
        assertThat(classicCaseApi.getManageDetail(two).getData().getStatus()).isEqualTo("0");

        // The update sets only id, status, publisher and updater; the detail afterwards still has
        // the insert's title and creator, so fields left null are not overwritten.
        ClassicCaseDTO update = new ClassicCaseDTO();
        update.setId(two);
        update.setStatus("1");
        update.setPublishUser("发布人乙");
        update.setUpdateUser("u2");
        assertThat(classicCaseApi.updateClassicCase(update).isSuccess()).isTrue();
        ClassicCaseDTO shown = classicCaseApi.getClassicCaseDetail(two).getData();
        assertThat(shown).extracting(ClassicCaseDTO::getTitle, ClassicCaseDTO::getCreateUser, ClassicCaseDTO::getPublishUser)
                .containsExactly(MARK + "案例二", "u1", "发布人乙");

        // Status "3" marks a case deleted: afterwards even the manage detail reports it missing
        // and the public list drops it, leaving 导入甲 and the now published 案例二.
        ClassicCaseListReqDTO modify = new ClassicCaseListReqDTO();
        modify.setId(one);
        modify.setStatus("3");
        modify.setUpdateUser("u2");
        assertThat(classicCaseApi.modifyClassicCaseStatus(modify).isSuccess()).isTrue();
        assertThat(classicCaseApi.getManageDetail(one).getMessage()).isEqualTo("典型案例不存在");
        assertThat(classicCaseApi.getClassicCaseList(MARK, 1, 10).getData().getList()).extracting(ClassicCaseDTO::getTitle)
                .containsExactly(MARK + "导入甲", MARK + "案例二");

        // With only the title prefix the manage list counts 4 stored cases minus the deleted 案例一,
        // giving 3; adding status "1" and publisher 发布人乙 narrows it to 案例二 alone.
        ClassicCaseListReqDTO manage = new ClassicCaseListReqDTO();
        manage.setTitle(MARK);
        assertThat(classicCaseApi.listManageClassicCase(manage).getData().getTotal()).isEqualTo(3);
        manage.setStatus("1");
        manage.setPublishUser("发布人乙");
        manage.setPageNum(1);
        manage.setPageSize(5);
        assertThat(classicCaseApi.listManageClassicCase(manage).getData().getList()).extracting(ClassicCaseDTO::getId).containsExactly(two);
    }

    /** Questions are added, edited, paged oldest first, exported whole and deleted softly. */
    @Test
    void consultQuestionsAreKeptPagedExportedAndDeleted() {
        // Added in this order, so their ids ascend 一, 二, 三.
        for (String desc : List.of("一", "二", "三")) {
            assertThat(questionApi.addQuestion(question(null, MARK + desc)).isSuccess()).isTrue();
        }
        // A description of one space counts as blank and is refused.
        assertThat(questionApi.addQuestion(question(null, " ")).getMessage()).isEqualTo("问题描述不能为空");
        // Sorting by id makes ids.get(0) the question 一 and ids.get(1) the question 二.
        List<Long> ids = jdbc.queryForList("SELECT id FROM consult_question WHERE question_desc LIKE ? ORDER BY id", Long.class, MARK + "%");

        assertThat(questionApi.updateQuestion(question(ids.get(1), MARK + "二改")).isSuccess()).isTrue();
        // After the delete the lookup by id reports the question missing, while the edited one
        // returns its new description.
        assertThat(questionApi.deleteQuestion(ids.get(0)).isSuccess()).isTrue();
        assertThat(questionApi.searchConsultQuestion(ids.get(0)).getMessage()).isEqualTo("咨询问题不存在");
        assertThat(questionApi.searchConsultQuestion(ids.get(1)).getData().getQuestionDesc()).isEqualTo(MARK + "二改");

        // Page 1 of size 1 with no filter holds 二改, because 一 is deleted and the listing runs
        // oldest first; this relies on no older undeleted question in the table, and the total is
        // only bounded below for the same reason.
        ConsultQuestionListReqDTO req = new ConsultQuestionListReqDTO();
        req.setPageIndex(1);
        req.setPageSize(1);
        PageInfo<ConsultQuestionDTO> page = questionApi.listConsultQuestions(req).getData();
        assertThat(page.getList()).extracting(ConsultQuestionDTO::getId).containsExactly(ids.get(1));
        assertThat(page.getTotal()).isGreaterThanOrEqualTo(2);
        // The export ignores paging and returns every match, so 二改 and 三 are both present and the
        // deleted 一 is not.
        assertThat(questionApi.listConsultQuestionsExcel(req).getData()).extracting(ConsultQuestionDTO::getQuestionDesc)
                .contains(MARK + "二改", MARK + "三").doesNotContain(MARK + "一");
        // Status 10 matches none of the rows, so the export comes back empty.
        req.setStatus(10);
        assertThat(questionApi.listConsultQuestionsExcel(req).getData()).isEmpty();
    }

    /**
     * queryForObject throws when the title matches no row or several, so titles under MARK must
     * stay unique.
     */
    private long id(String title) {
        return jdbc.queryForObject("SELECT id FROM classic_case WHERE title = ?", Long.class, title);
    }

    /**
     * A null status is passed on as it is; the service then stores "0", as the manage detail
     * shows.
     */
    private static ClassicCaseDTO classicCase(String title, String status, String createUser) {
        ClassicCaseDTO dto = new ClassicCaseDTO();
        dto.setTitle(title);
        dto.setStatus(status);
        dto.setCreateUser(createUser);
        return dto;
    }

    private static ConsultQuestionDTO question(Long id, String desc) {
        ConsultQuestionDTO dto = new ConsultQuestionDTO();
        dto.setId(id);
        dto.setQuestionDesc(desc);
        return dto;
    }
}
