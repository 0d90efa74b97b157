/*
 * Tests the notice, file, account-map and second user services, each obtained through
 * ProviderReference.of with the local Dubbo port. The setUp method first runs cleanUp, then sets
 * the application name to PEACE. The order matters, because cleanUp clears AppNameContextHolder
 * and would otherwise wipe the name just set. The cleanUp method also runs after each test,
 * removing rows by title, file id or account prefix and by the MARK creator. The insert helper
 * returns generated ids, and the notice, file and account helpers build request DTOs.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.user.api.FileServiceApi;
import com.dravivan.odr.user.api.UserAccountMapServiceApi;
import com.dravivan.odr.user.api.UserNoticeServiceApi;
import com.dravivan.odr.user.api.UserSecondServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FileInfo;
import com.dravivan.odr.user.api.dto.requestdto.SaveAndPushUserNoticeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAccountMapSaveDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserVedioAuthReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.QureyNoticeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserAccountMapResDTO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** User notices, file templates' files, bound third-party accounts, activation and video authentication over Dubbo. */
@SpringBootTest
class UserNoticeFileAndAccountMapTest {

    /**
     * create_user of seeded users and role relations, which cleanUp deletes by.
     */
    private static final String MARK = "notice-test";

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    void setUp() {
        cleanUp();
        // Set after cleanUp, since cleanUp calls clear on the holder.
        AppNameContextHolder.setAppName("PEACE");
    }

    @AfterEach
    void cleanUp() {
        // Cleared first so no application name leaks into the next test even if the deletes below
        // fail.
        AppNameContextHolder.clear();
        jdbc.update("DELETE FROM user_notice WHERE title LIKE '测试通知%'");
        jdbc.update("DELETE FROM user_file_info WHERE file_id LIKE 'test-file-%'");
        jdbc.update("DELETE FROM user_account_map WHERE account LIKE 'test-account-%'");
        jdbc.update("DELETE FROM user_role_relation WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM user_basics WHERE create_user = ?", MARK);
    }

    /** Notices are saved for an audience, listed with drafts, shown to that audience once published, and deleted softly. */
    @Test
    void noticesReachTheirAudienceOncePublished() {
        UserNoticeServiceApi api = ProviderReference.of(UserNoticeServiceApi.class, dubboPort);
        // An unknown type is refused with a message and data 0 instead of an exception.
        assertThat(api.saveAndPushUserNotice(notice("测试通知无类型", "NOBODY", 0))).extracting(r -> r.getMessage(), r -> r.getData())
                .containsExactly("通知类型不存在", 0);
        assertThat(api.saveAndPushUserNotice(notice("测试通知调解员", "ALL_MEDITOR", 0)).getData()).isEqualTo(1);
        // The draft flag is 1 here and 0 for the published notices.
        api.saveAndPushUserNotice(notice("测试通知草稿", "ALL_MEDITOR", 1));
        api.saveAndPushUserNotice(notice("测试通知管理员", "ALL_ORG_MANAGER", 0));
        api.saveAndPushUserNotice(notice("测试通知工作人员", "ALL_WORKER", 0));
        // A staff user holding the MEDIATOR role, the audience whose personal view is checked
        // below.
        long mediator = insert("INSERT INTO user_basics (user_name, person_type, create_user) VALUES ('通知调解员', 'STAFF', ?)", MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, role_code, create_user) VALUES (?, 'MEDIATOR', ?)", mediator, MARK);

        // The admin list includes the draft as well as the published notices.
        assertThat(api.qureyNoticeLists().getData()).extracting(QureyNoticeResDTO::getTitle)
                .contains("测试通知调解员", "测试通知草稿", "测试通知管理员", "测试通知工作人员");
        // Other notices may exist, so only test titles are kept. The mediator must see the
        // mediator and worker notices but neither the draft nor the manager notice.
        assertThat(api.peronalView(String.valueOf(mediator)).getData()).extracting(QureyNoticeResDTO::getTitle)
                .filteredOn(title -> title.startsWith("测试通知")).containsExactlyInAnyOrder("测试通知调解员", "测试通知工作人员");

        long id = jdbc.queryForObject("SELECT id FROM user_notice WHERE title = '测试通知调解员'", Long.class);
        assertThat(api.adminView(id).getData()).extracting(QureyNoticeResDTO::getContent, QureyNoticeResDTO::getType)
                .containsExactly("内容", "ALL_MEDITOR");
        // The first delete answers 1 and a repeat answers 0, and after it adminView finds nothing,
        // so deleted notices drop out of every read.
        assertThat(api.delUserNotice(id).getData()).isEqualTo(1);
        assertThat(api.delUserNotice(id).getData()).isZero();
        assertThat(api.adminView(id).getData()).isNull();
    }

    /** Files are saved, found by file id and by id, changed and deleted softly. */
    @Test
    void filesAreSavedFoundChangedAndDeleted() {
        FileServiceApi api = ProviderReference.of(FileServiceApi.class, dubboPort);
        api.saveFileInfo(file(null, "test-file-a"));
        api.saveFileInfo(file(null, "test-file-b"));
        // Paging filtered by file id picks out the row saved as test-file-a, whose id drives the
        // rest of the test.
        FileInfo a = api.queryFileInfoPage(file(null, "test-file-a")).getData().getList().get(0);
        // Renames the same row to test-file-c, so the later page query must list neither the old
        // nor the new file id once that row is deleted.
        api.updateFileInfo(file(a.getId(), "test-file-c"));
        assertThat(api.queryFileById(file(a.getId(), null)).getData().getFileId()).isEqualTo("test-file-c");
        api.deleteFileInfo(file(a.getId(), null));
        assertThat(api.queryFileById(file(a.getId(), null)).getData()).isNull();
        // An unfiltered page still lists test-file-b, showing deletion removed only the one row.
        assertThat(api.queryFileInfoPage(file(null, null)).getData().getList()).extracting(FileInfo::getFileId)
                .contains("test-file-b").doesNotContain("test-file-a", "test-file-c");
    }

    /** A platform account bound again replaces the old one; a user is activated and video-authenticated. */
    @Test
    void boundAccountsActivationAndVideoAuthentication() {
        // The user starts with status '1' and is_facial_verify 0; the two calls below must change
        // both.
        long user = insert("INSERT INTO user_basics (user_name, status, is_facial_verify, create_user) VALUES ('账号用户', '1', 0, ?)", MARK);
        UserAccountMapServiceApi accounts = ProviderReference.of(UserAccountMapServiceApi.class, dubboPort);
        accounts.saveUserAccountMap(account(user, "test-account-1"));
        // A second save for the same user must replace the first binding: one row remains, holding
        // test-account-2 with password pwd.
        accounts.saveUserAccountMap(account(user, "test-account-2"));
        CommonIdReqDTO id = new CommonIdReqDTO();
        id.setId(user);
        assertThat(accounts.selectUserAccountMapByUserId(id).getData()).extracting(UserAccountMapResDTO::getAccount, UserAccountMapResDTO::getPassword)
                .containsExactly("test-account-2", "pwd");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM user_account_map WHERE user_id = ?", Integer.class, user)).isEqualTo(1);
        // A null account is refused with a message.
        assertThat(accounts.saveUserAccountMap(account(user, null)).getMessage()).isEqualTo("用户和账号不能为空");

        UserSecondServiceApi second = ProviderReference.of(UserSecondServiceApi.class, dubboPort);
        assertThat(second.activeUser(user).isSuccess()).isTrue();
        UserVedioAuthReqDTO auth = new UserVedioAuthReqDTO();
        auth.setAuthUserId(String.valueOf(user));
        assertThat(second.userVedioAuth(auth).isSuccess()).isTrue();
        // activeUser sets status to '0', and userVedioAuth sets is_facial_verify, which reads back
        // as true.
        assertThat(jdbc.queryForList("SELECT status, is_facial_verify FROM user_basics WHERE id = ?", user))
                .extracting(row -> row.get("status"), row -> row.get("is_facial_verify")).containsExactly(tuple("0", true));
        // An id that matches no user is refused with a message.
        assertThat(second.activeUser(-1L).getMessage()).isEqualTo("用户不存在");
    }

    /**
     * Runs the insert, then reads LAST_INSERT_ID to return the new row's id.
     */
    private long insert(String sql, Object... args) {
        jdbc.update(sql, args);
        return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
    }

    /**
     * Builds a notice with fixed content 内容, which adminView is later expected to return.
     */
    private static SaveAndPushUserNoticeReqDTO notice(String title, String type, int draft) {
        SaveAndPushUserNoticeReqDTO req = new SaveAndPushUserNoticeReqDTO();
        req.setTitle(title);
        req.setContent("内容");
        req.setType(type);
        req.setDraft(draft);
        return req;
    }

    private static FileInfo file(Long id, String fileId) {
        FileInfo file = new FileInfo();
        file.setId(id);
        file.setFileId(fileId);
        return file;
    }

    /**
     * Every binding gets password pwd and the same third-party platform fields; only user and
     * account vary.
     */
    private static UserAccountMapSaveDTO account(long user, String account) {
        UserAccountMapSaveDTO dto = new UserAccountMapSaveDTO();
        dto.setUserId(user);
        dto.setAccount(account);
        dto.setPassword("pwd");
        dto.setThirdPlatform("12345");
        dto.setThirdPlatformType("BMFW");
        return dto;
    }
}
