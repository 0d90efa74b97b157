/*
 * Integration test that seeds organization rows straight into the database with JdbcTemplate,
 * drives OrganizationApplyServiceApi, and checks the results through the API and by reading tables
 * back. Every seeded organization carries PROVINCE, so cleanUp can find and delete exactly these
 * rows and the applications and role relations tied to them. The page helper also filters on a
 * name fragment that only this test's organization matches, so totals count only its own
 * application.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.OrganizationApplyServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyAuditReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationOnlineEditReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationApplyResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.Date;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Organization qualification applications and the organization look-ups of OrganizationApplyServiceApi. */
@SpringBootTest
class OrganizationApplyServiceTest {

    /**
     * Marks every organization these tests insert; cleanUp and the id lookup in org both assume no
     * other rows use this province code.
     */
    private static final String PROVINCE = "980000000000";
    /**
     * Serves as the auditor id in the first test and as the user whose role relation the second
     * test seeds; cleanUp deletes by it.
     */
    private static final long USER = 980001L;

    @Autowired
    private OrganizationApplyServiceApi api;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Runs before each test as well as after, so rows left by an aborted run cannot inflate counts
     * such as getTotalRows.
     */
    @BeforeEach
    @AfterEach
    void cleanUp() {
        // Applications are reached through their organization's province, so they must be deleted
        // before the organizations; reversing the order would leave them unmatched.
        jdbc.update("DELETE FROM organization_apply WHERE organization_id IN (SELECT id FROM organization WHERE province_code = ?)", PROVINCE);
        jdbc.update("DELETE FROM user_role_relation WHERE user_id = ?", USER);
        jdbc.update("DELETE FROM organization WHERE province_code = ?", PROVINCE);
    }

    /** An application lists with its organization's data, passes its audit (known statuses only) and then goes online. */
    @Test
    void applicationIsListedAuditedAndPutOnline() {
        // Status "1" is the value the second test shows being left out of children lists; the
        // application listing still finds this organization.
        long org = org("申请测试中心", null, "1");
        OrganizationApplyAddReqDTO add = new OrganizationApplyAddReqDTO();
        add.setOrganizationId(org);
        add.setOrganizationName("申请测试中心");
        add.setApplyTime(new Date());
        add.setApplyMethod("ONLINE");
        add.setAuditStatus("UNAUDIT");
        add.setOnlineStatus("OFFLINE");
        assertThat(api.addOrganizationApply(add).isSuccess()).isTrue();
        // The id is read back from the table because only success is checked on the add result;
        // the single-row query relies on cleanUp having cleared earlier applications.
        long id = jdbc.queryForObject("SELECT id FROM organization_apply WHERE organization_id = ?", Long.class, org);

        PageInfo<OrganizationApplyResDTO> page = page("UNAUDIT", null);
        assertThat(page.getTotalRows()).isEqualTo(1);
        // The mediate name comes from the organization row written by org, so the list carries its
        // organization's data and not only the application's.
        assertThat(page.getList().get(0)).extracting(OrganizationApplyResDTO::getOrganizationId, OrganizationApplyResDTO::getMediateName,
                OrganizationApplyResDTO::getApplyMethod).containsExactly(org, "人民调解", "ONLINE");
        assertThat(page("PASS", null).getTotalRows()).isZero();

        OrganizationApplyAuditReqDTO audit = new OrganizationApplyAuditReqDTO();
        audit.setId(id);
        audit.setAuditStatus("REJECTED");
        // A status outside the accepted ones is refused with this message; the same DTO is then
        // reused for the valid PASS audit.
        assertThat(api.audtiOrganizationApply(audit).getMessage()).isEqualTo("审核状态非法");
        audit.setAuditStatus("PASS");
        audit.setAuditUserId(USER);
        audit.setAuditResult("材料齐全");
        assertThat(api.audtiOrganizationApply(audit).isSuccess()).isTrue();
        assertThat(jdbc.queryForObject("SELECT audit_user_id FROM organization_apply WHERE id = ?", Long.class, id)).isEqualTo(USER);
        // Passing the audit leaves the online status at OFFLINE, so the record appears under both
        // filters together.
        assertThat(page("PASS", "OFFLINE").getList()).extracting(OrganizationApplyResDTO::getOrganizationName).containsExactly("申请测试中心");

        OrganizationOnlineEditReqDTO online = new OrganizationOnlineEditReqDTO();
        online.setId(id);
        online.setOnlineStatus("ONLINE");
        online.setOnlineTime(new Date());
        online.setOrgManagerName("管理员甲");
        assertThat(api.editOrganizationOnline(online).isSuccess()).isTrue();
        // Going online moves the record from the OFFLINE filter to the ONLINE one, while its audit
        // status stays PASS.
        assertThat(page("PASS", "OFFLINE").getTotalRows()).isZero();
        assertThat(page("PASS", "ONLINE").getTotalRows()).isEqualTo(1);
        assertThat(api.getOrganizationApply(new CommonIdReqDTO(id)).getData().getAuditStatus()).isEqualTo("PASS");
        // An id that matches no row yields this message rather than a success with empty data.
        assertThat(api.getOrganizationApply(new CommonIdReqDTO(-1L)).getMessage()).isEqualTo("机构申请不存在");
    }

    /** A user's organizations come from its role relations; children are the live ones below, as deep as asked. */
    @Test
    void organizationsOfAUserAndChildrenOfAnOrganization() {
        // Builds the tree top, then mid, then low, plus a status "1" sibling of mid that must not
        // appear among top's children.
        long top = org("顶层中心", null, "0");
        long mid = org("中层中心", top, "0");
        long low = org("底层中心", mid, "0");
        org("停用中心", top, "1");
        // Only mid is linked to USER, so the lookup must return mid alone, not its parent or its
        // child.
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code) VALUES (?, ?, 'MEDIATOR')", USER, mid);

        assertThat(api.findOrganizationByUserId(USER).getData()).extracting(OrganizationResDTO::getId, OrganizationResDTO::getName)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(mid, "中层中心"));
        // With no depth limit both levels below top come back, mid then low, and the status "1"
        // organization is left out.
        assertThat(api.findAllChildrenByOrgId(top, null).getData()).containsExactly(mid, low);
        // A depth of 1 stops at top's direct children.
        assertThat(api.findAllChildrenByOrgId(top, 1).getData()).containsExactly(mid);
    }

    private PageInfo<OrganizationApplyResDTO> page(String auditStatus, String onlineStatus) {
        OrganizationApplyListReqDTO req = new OrganizationApplyListReqDTO();
        req.setOrganizationName("申请测试");
        req.setAuditStatus(auditStatus);
        req.setOnlineStatus(onlineStatus);
        return api.pageOrganizationApply(req).getData();
    }

    /**
     * Looks the new row up by name and province to get its id, so names must be unique within a
     * test; a null parentId makes a top-level organization.
     */
    private long org(String name, Long parentId, String status) {
        jdbc.update("INSERT INTO organization (name, parent_id, province_code, mediate_name, status) VALUES (?, ?, ?, '人民调解', ?)",
                name, parentId, PROVINCE, status);
        return jdbc.queryForObject("SELECT id FROM organization WHERE name = ? AND province_code = ?", Long.class, name, PROVINCE);
    }
}
