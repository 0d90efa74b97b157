/*
 * Calls the appeal-organization, commerce-enterprise and pavilion APIs over Dubbo through
 * ProviderReference.of on the exported port. Organizations and pavilions are seeded by JDBC and
 * tagged with create_user MARK. Enterprises are added through the API with creator ids starting
 * "99000". Cleanup before and after each test deletes these three sets of rows. The tests cover
 * walking an organization tree by type code and status, finding and updating an enterprise by its
 * creator, and paging pavilions and listing their distinct areas.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.AppealOrganizationServiceApi;
import com.dravivan.odr.user.api.CommerceEnterpriseServiceApi;
import com.dravivan.odr.user.api.DigitalGuangDongApi;
import com.dravivan.odr.user.api.dto.PavilionInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommerceEnterpriseDTO;
import com.dravivan.odr.user.api.dto.requestdto.DigitalGuangDongPavilionListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Appeal organizations, users' enterprises and the digital Guangdong pavilions over Dubbo. */
@SpringBootTest
class AppealOrgEnterpriseAndPavilionTest {

    /**
     * create_user stamped on seeded organizations and pavilions so cleanup removes only them.
     */
    private static final String MARK = "appeal-org-test";

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM organization WHERE create_user = ?", MARK);
        // Enterprises carry numeric creator ids rather than MARK, so they are deleted by the
        // '99000' prefix. This removes every such row, not just this class's.
        jdbc.update("DELETE FROM commerce_enterprise WHERE create_user LIKE '99000%'");
        jdbc.update("DELETE FROM pavilion_info WHERE create_user = ?", MARK);
    }

    /** The appeal gateway's parent, superior center and settled units of a center, by type code. */
    @Test
    void parentsSuperiorCentersAndSettledUnits() {
        // Tree: center → street → unit. There are also two settled units directly under the
        // center, one with status "1".
        long center = org("诉求中心", null, "APPEAL_SERVICE_CENTER", "0");
        long street = org("街道中心", center, "PRE_MEDIATION_SERVICE_CENTER", "0");
        long unit = org("入驻单位", street, "SETTLED_UNIT", "0");
        org("另一入驻单位", center, "SETTLED_UNIT", "0");
        org("已删入驻单位", center, "SETTLED_UNIT", "1");
        AppealOrganizationServiceApi api = ProviderReference.of(AppealOrganizationServiceApi.class, dubboPort);

        // The unit's direct parent is the street-level center.
        assertThat(api.getParentOrgInfo(unit).getData()).extracting(OrganizationResDTO::getId, OrganizationResDTO::getAppealOrgTypeCode)
                .containsExactly(street, "PRE_MEDIATION_SERVICE_CENTER");
        // The superior center skips the street level and returns the top appeal center.
        assertThat(api.getSuperiorCenter(unit).getData()).extracting(OrganizationResDTO::getId, OrganizationResDTO::getName)
                .containsExactly(center, "诉求中心");
        // Only the live direct child of type SETTLED_UNIT is listed. The unit under the street is
        // not a direct child, and the status "1" row is left out.
        assertThat(api.getOrganizationListByParentId(center, "SETTLED_UNIT").getData()).extracting(OrganizationResDTO::getName)
                .containsExactly("另一入驻单位");
        // The top center has no parent, so both lookups fail, the first with the message
        // "上级机构不存在".
        assertThat(api.getParentOrgInfo(center).getMessage()).isEqualTo("上级机构不存在");
        assertThat(api.getSuperiorCenter(center).isSuccess()).isFalse();
    }

    /** A user's enterprise is added, found by its creator and changed. */
    @Test
    void enterprisesAreFoundByTheirCreator() {
        CommerceEnterpriseServiceApi api = ProviderReference.of(CommerceEnterpriseServiceApi.class, dubboPort);
        // The enterprise created by 990001 exists, but no enterprise has creator 990002, so
        // detail(990002) is null.
        api.add(enterprise("990001", "990001"));
        assertThat(api.detail(990002)).isNull();
        // Same creator, new updater: detail by creator shows the creator kept and the updater
        // changed to 990009.
        api.update(enterprise("990001", "990009"));
        assertThat(api.detail(990001)).extracting(CommerceEnterpriseDTO::getCreateUser, CommerceEnterpriseDTO::getUpdateUser)
                .containsExactly("990001", "990009");
    }

    /** Pavilions are listed by page and area, and their areas once each. */
    @Test
    void pavilionsAreListedByArea() {
        // Two pavilions in one area and one in another, all of type E_LAW_PAVILION.
        for (String area : new String[] {"测试天河区", "测试天河区", "测试越秀区"}) {
            jdbc.update("INSERT INTO pavilion_info (area_name, pavilion_type, create_user) VALUES (?, 'E_LAW_PAVILION', ?)", area, MARK);
        }
        DigitalGuangDongApi api = ProviderReference.of(DigitalGuangDongApi.class, dubboPort);
        DigitalGuangDongPavilionListReqDTO req = new DigitalGuangDongPavilionListReqDTO();
        // Page 1 of size 1: the total counts both matching rows while the list holds just one.
        req.setPageIndex(1);
        req.setPageSize(1);
        req.setAreaName("测试天河区");
        PageInfo<PavilionInfoDTO> page = api.getPavilionList(req).getData();
        assertThat(page.getTotalRows()).isEqualTo(2);
        assertThat(page.getList()).extracting(PavilionInfoDTO::getAreaName, PavilionInfoDTO::getPavilionType)
                .containsExactly(tuple("测试天河区", "E_LAW_PAVILION"));
        // The prefix filter ignores other areas in the database. Each test area appears once even
        // though one area has two pavilions.
        assertThat(api.getPavilionAreaName().getData()).filteredOn(a -> a.startsWith("测试"))
                .containsExactly("测试天河区", "测试越秀区");
    }

    /**
     * Inserts a marked organization and returns its generated id via MySQL's LAST_INSERT_ID.
     */
    private long org(String name, Long parentId, String typeCode, String status) {
        jdbc.update("INSERT INTO organization (name, parent_id, type_code, status, create_user) VALUES (?, ?, ?, ?, ?)",
                name, parentId, typeCode, status, MARK);
        return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
    }

    /**
     * Only the creator and updater are set, since the tests look enterprises up by creator.
     */
    private static CommerceEnterpriseDTO enterprise(String createUser, String updateUser) {
        CommerceEnterpriseDTO dto = new CommerceEnterpriseDTO();
        dto.setCreateUser(createUser);
        dto.setUpdateUser(updateUser);
        return dto;
    }
}
