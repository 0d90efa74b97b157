/*
 * Exercises the notice-and-news API through its Spring beans: notices are added, edited, sent for
 * review, passed or rejected, viewed, withdrawn, unpublished and deleted, with the public,
 * management, review and top lists checked after each step. Every notice made here carries the
 * information type TYPE, and cleanUp uses it to remove notices and their review rows before and
 * after each test. Notice fields travel in a loose map on the DTO, so the helpers build that map
 * and read ids back out of it as longs.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.odr.user.api.NoticeAndNewsManageServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsExamineDTO;
import com.dravivan.odr.user.api.dto.requestdto.NoticeAndNewsManageDTO;
import com.github.pagehelper.PageInfo;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Notices and news (notice_and_news) and their publication reviews, as the user gateway drives them. */
@SpringBootTest
class NoticeAndNewsManageServiceTest {

    /**
     * Marker information type for every notice made here; the public and management queries also
     * filter on it, which keeps other data out of exact checks.
     */
    private static final String TYPE = "测试公告h7";

    @Autowired
    private NoticeAndNewsManageServiceApi api;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        // Review rows are removed before the notices of the same type.
        jdbc.update("DELETE FROM notice_and_news_examine WHERE information_type = ?", TYPE);
        jdbc.update("DELETE FROM notice_and_news WHERE information_type = ?", TYPE);
    }

    /** A notice is public only once its review passed; it is counted, taken down and deleted softly. */
    @Test
    void noticeIsPublishedAfterReviewThenViewedTakenDownAndDeleted() {
        long id = add("停电通知", "明日停电");
        // A freshly added notice is absent from the public list, and its public content is refused
        // until a review passes.
        assertThat(publicIds("停电")).doesNotContain(id);
        assertThat(api.getContent(id).getMessage()).isEqualTo("公告未发布");

        NoticeAndNewsManageDTO change = dto(id, "title", "停电通知（更新）");
        // An update returns the notice id as a string; only the title key is sent, and the stored
        // content stays as it was.
        assertThat(api.updateNotice(change).getData()).isEqualTo(String.valueOf(id));
        NoticeAndNewsManageDTO stored = (NoticeAndNewsManageDTO) api.getManageContent(id).getData();
        assertThat(data(stored)).containsEntry("title", "停电通知（更新）").containsEntry("content", "明日停电");
        // Version 0 at creation reads 1 after this one update.
        assertThat(stored.getVersion()).isEqualTo(1);

        assertThat(api.publishNotice(examine(id, null)).isSuccess()).isTrue();
        // Asking for publication puts publishStatus at 2, and a review row appears in the list
        // filtered by status 0.
        assertThat(data((NoticeAndNewsManageDTO) api.getManageContent(id).getData())).containsEntry("publishStatus", 2);
        PageInfo<NoticeAndNewsExamineDTO> reviews = api.getNoticeExamineData("停电通知", 0, null, null, null, 1, 10).getData();
        assertThat(reviews.getList()).extracting(r -> (Object) ((Map<?, ?>) r.getData()).get("id")).contains(id);

        // Status 1 passes the review: the pending list empties and the notice turns public with
        // isPublish 1, publishStatus 1 and a publish time.
        assertThat(api.examine(examine(id, "1")).isSuccess()).isTrue();
        assertThat(api.getNoticeExamineData("停电通知", 0, null, null, null, 1, 10).getData().getList()).isEmpty();
        assertThat(publicIds("停电")).contains(id);
        api.updateViewNumber(id);
        api.updateViewNumber(id);
        NoticeAndNewsManageDTO content = (NoticeAndNewsManageDTO) api.getContent(id).getData();
        // Two calls take the view count from 0 to 2.
        assertThat(content.getViewNumber()).isEqualTo(2);
        assertThat(data(content)).containsEntry("isPublish", 1).containsEntry("publishStatus", 1).containsKey("publishTime");
        assertThat(topIds(Collections.emptyList())).contains(id);
        // A notice in the viewed list is left out of the top list.
        assertThat(topIds(Collections.singletonList(id))).doesNotContain(id);

        // Withdrawal hides the notice from the public list and keeps the reason in the remark
        // column.
        api.withdrawNotice(id, "内容有误", 0);
        assertThat(publicIds("停电")).doesNotContain(id);
        assertThat(jdbc.queryForObject("SELECT remark FROM notice_and_news WHERE id = ?", String.class, id)).isEqualTo("内容有误");

        assertThat(manageIds(null)).contains(id);
        // After deletion the notice leaves the management list and its management content is
        // reported missing.
        assertThat(api.deleteNotice(dto(id, "title", null)).isSuccess()).isTrue();
        assertThat(manageIds(null)).doesNotContain(id);
        assertThat(api.getManageContent(id).getMessage()).isEqualTo("公告不存在");
    }

    /** A rejected review leaves the notice unpublished; the management list filters by publication. */
    @Test
    void rejectedNoticeStaysUnpublished() {
        long rejected = add("放假通知", "国庆放假");
        long published = add("开庭通知", "本周开庭");
        api.publishNotice(examine(rejected, null));
        api.publishNotice(examine(published, null));
        assertThat(api.getNoticeExamineData(null, 0, null, null, null, 1, 10).getData().getTotal()).isGreaterThanOrEqualTo(2);

        // Status 2 rejects: the notice keeps isPublish 0 with no publishStatus, and a later pass
        // finds no pending request.
        api.examine(examine(rejected, "2"));
        api.examine(examine(published, "1"));
        assertThat(data((NoticeAndNewsManageDTO) api.getManageContent(rejected).getData()))
                .containsEntry("isPublish", 0).doesNotContainKey("publishStatus");
        // Filter 1 lists only the published notice and 0 only the rejected one.
        assertThat(manageIds(1)).containsExactly(published);
        assertThat(manageIds(0)).containsExactly(rejected);
        assertThat(api.examine(examine(rejected, "1")).getMessage()).isEqualTo("没有待审核的申请");

        // Unpublishing empties the published filter and removes the notice from the public list.
        api.unpublishedNotice(dto(published, "title", null));
        assertThat(manageIds(1)).isEmpty();
        assertThat(publicIds("开庭")).doesNotContain(published);
    }

    private long add(String title, String content) {
        // dto puts the title; content is added next, and status, version and view number start at
        // 0.
        NoticeAndNewsManageDTO dto = dto(null, "title", title);
        ((Map<String, Object>) dto.getData()).put("content", content);
        dto.setStatus("0");
        dto.setVersion(0);
        dto.setViewNumber(0);
        return (Long) api.addNotice(dto).getData();
    }

    /**
     * Builds the map in insertion order with the id first, even when null; a null value leaves its
     * key out, so dto(id, "title", null) carries only the id.
     */
    private static NoticeAndNewsManageDTO dto(Long id, String key, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        if (value != null) {
            data.put(key, value);
        }
        NoticeAndNewsManageDTO dto = new NoticeAndNewsManageDTO();
        dto.setInformationType(TYPE);
        dto.setData(data);
        return dto;
    }

    /**
     * A null status asks for publication, while 1 and 2 pass and reject; the payload holds just
     * the id.
     */
    private static NoticeAndNewsExamineDTO examine(long id, String status) {
        NoticeAndNewsExamineDTO dto = new NoticeAndNewsExamineDTO();
        dto.setInformationType(TYPE);
        dto.setOrganization("测试机构");
        dto.setStatus(status);
        dto.setData(Collections.singletonMap("id", id));
        return dto;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(NoticeAndNewsManageDTO dto) {
        return (Map<String, Object>) dto.getData();
    }

    private List<Long> publicIds(String title) {
        return ids(api.getNoticeData(title, TYPE, 1, 10, null, null, null, null).getData());
    }

    private List<Long> manageIds(Integer isPublish) {
        // A null publication filter lists every notice of TYPE, oldest first by createTime.
        return ids(api.getNoticeManageData(null, TYPE, 1, 10, isPublish, null, "createTime", "asc", null, null).getData());
    }

    @SuppressWarnings("unchecked")
    private List<Long> topIds(List<Long> viewed) {
        // Page size 1000 keeps the new notice within the single page read.
        return ids((PageInfo<NoticeAndNewsManageDTO>) api.getTopNotice(viewed, 1, 1000).getData());
    }

    private static List<Long> ids(PageInfo<NoticeAndNewsManageDTO> page) {
        // Ids are read as Number and widened, since the map may hold them as Integer or Long.
        return page.getList().stream().map(d -> ((Number) data(d).get("id")).longValue()).collect(Collectors.toList());
    }
}
