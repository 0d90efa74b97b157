/*
 * Tests the action-log and operation-log services, mostly through Spring-injected beans called in
 * process. The operation-log insert instead goes over a Dubbo reference to the local port. Before
 * and after every test, cleanUp removes every row carrying the USER name, in user_action_log by
 * username and in sys_log by create_user. The actionLog helper fills every field of an action log,
 * and the row assertions compare against those values.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.IUserActionLogServiceApi;
import com.dravivan.odr.user.api.LogServiceApi;
import com.dravivan.odr.user.api.dto.UserActionLogDTO;
import com.dravivan.odr.user.api.dto.requestdto.AddLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExportUserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LogSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExportUserActionLogResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LogSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogResDTO;

import java.util.Map;

import org.assertj.core.groups.Tuple;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** User action logs (user_action_log) and operation logs (sys_log), as the gateways write and read them. */
@SpringBootTest
class UserLogServiceTest {

    /**
     * Used as username for action logs and create_user for operation logs, which is how cleanUp
     * finds them.
     */
    private static final String USER = "测试日志用户";

    @Autowired
    private IUserActionLogServiceApi userActionLogServiceApi;

    @Autowired
    private LogServiceApi logServiceApi;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM user_action_log WHERE username = ?", USER);
        jdbc.update("DELETE FROM sys_log WHERE create_user = ?", USER);
    }

    /** Action logs are stored as sent; searches page the live ones, exports list them all newest first. */
    @Test
    void actionLogsAreStoredPagedAndExportedNewestFirst() {
        assertThat(userActionLogServiceApi.insert(actionLog("调解书", "查看调解书")).isSuccess()).isTrue();
        assertThat(userActionLogServiceApi.insert(actionLog("案件", "分配案件")).isSuccess()).isTrue();
        // A row with status '1' is inserted directly; it must count as deleted, so neither the
        // search total nor the export may include it.
        jdbc.update("INSERT INTO user_action_log (username, action_name, status) VALUES (?, '已删除', '1')", USER);

        // Checks that the fields from actionLog are stored, that status defaults to '0', and that
        // create_time is filled even though the DTO never sets it.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM user_action_log WHERE username = ? AND action_name = '案件'", USER);
        assertThat(row).containsEntry("user_id", 77L).containsEntry("client_ip", "10.0.0.9").containsEntry("org_id", 5L)
                .containsEntry("action_code", "CASE").containsEntry("action_result", "SUCCESS").containsEntry("status", "0");
        assertThat(row.get("create_time")).isNotNull();

        PageInfo<UserActionLogResDTO> page = userActionLogServiceApi.searchUserActionLog(new UserActionLogReqDTO()).getData();
        // The live total is counted from the table rather than fixed, because other users' rows
        // may share it; with the default page size of 10, the first page holds min(live, 10).
        int live = jdbc.queryForObject("SELECT COUNT(*) FROM user_action_log WHERE status = '0'", Integer.class);
        assertThat(page.getTotalRows()).isEqualTo(live);
        assertThat(page.getList()).hasSize(Math.min(live, 10));

        // The export covers every user, so it is filtered to USER. 案件 comes first because it was
        // inserted after 调解书.
        assertThat(userActionLogServiceApi.selectActionLog(new ExportUserActionLogReqDTO()).getData())
                .filteredOn(log -> USER.equals(log.getUsername()))
                .extracting(ExportUserActionLogResDTO::getActionName, ExportUserActionLogResDTO::getActionContent, ExportUserActionLogResDTO::getOrgName)
                .containsExactly(Tuple.tuple("案件", "分配案件", "测试调解中心"),
                        Tuple.tuple("调解书", "查看调解书", "测试调解中心"));
    }

    /** Operation logs come in over Dubbo; a search answers the newest pageSize of the live ones. */
    @Test
    void operationLogsAreAddedOverDubboAndSearchedByPageSize() {
        // A reference local to this test, destroyed in finally, so its connection is released even
        // when an assertion inside the loop fails.
        ReferenceConfig<LogServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(LogServiceApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            for (String desc : new String[] {"新增案件", "编辑案件", "删除案件"}) {
                AddLogReqDTO req = new AddLogReqDTO();
                req.setAction("编辑");
                req.setActionDesc(desc);
                req.setUserId(77L);
                req.setCreateUser(USER);
                assertThat(reference.get().addLog(req).isSuccess()).isTrue();
            }
        } finally {
            reference.destroy();
        }
        // ORDER BY id returns the rows in insertion order, proving each call stored one live row
        // with the given action, user and description.
        assertThat(jdbc.queryForList("SELECT action_desc FROM sys_log WHERE create_user = ? AND user_id = 77 AND action = '编辑' AND status = '0' ORDER BY id",
                String.class, USER)).containsExactly("新增案件", "编辑案件", "删除案件");

        LogSearchReqDTO req = new LogSearchReqDTO();
        // With pageSize 2 the page holds exactly two rows while the total still counts every live
        // row; an unset pageSize falls back to 10.
        req.setPageSize(2);
        PageInfo<LogSearchResDTO> page = logServiceApi.searchLog(req).getData();
        assertThat(page.getList()).hasSize(2);
        assertThat(page.getPageSize()).isEqualTo(2);
        assertThat(page.getTotalRows()).isEqualTo(jdbc.queryForObject("SELECT COUNT(*) FROM sys_log WHERE status = '0'", Integer.class));
        assertThat(logServiceApi.searchLog(new LogSearchReqDTO()).getData().getPageSize()).isEqualTo(10);
    }

    /**
     * Builds a fully populated action log; userId 77, the client IP and orgId 5 are the values the
     * row assertions expect back.
     */
    private UserActionLogDTO actionLog(String actionName, String actionContent) {
        UserActionLogDTO log = new UserActionLogDTO();
        log.setUserId(77L);
        log.setUsername(USER);
        log.setClientIp("10.0.0.9");
        log.setClientType("WEB");
        log.setActionCode("CASE");
        log.setActionName(actionName);
        log.setActionContent(actionContent);
        log.setActionResult("SUCCESS");
        log.setOrgId(5L);
        log.setOrgName("测试调解中心");
        return log;
    }
}
