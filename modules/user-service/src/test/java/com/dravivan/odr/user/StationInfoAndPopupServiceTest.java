/*
 * Drives the station service and the popup service against the real database and checks both their
 * replies and the rows they leave behind. Each test seeds organizations, users and role relations
 * through JdbcTemplate, calls the service APIs, then reads tables back to confirm soft deletion
 * and deduplication. One cleanup runs before and after every test. It keys on a shared name
 * prefix, a create_user tag and a fixed popup user id, so rows from an aborted run do not leak
 * into the next.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.PopupServiceApi;
import com.dravivan.odr.user.api.StationInfoServiceApi;
import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.StationTreeDTO;
import com.dravivan.odr.user.api.dto.StationTypeDTO;
import com.dravivan.odr.user.api.dto.USRelationDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Stations (station_info) and popups as the user gateway drives them. */
@SpringBootTest
class StationInfoAndPopupServiceTest {

    /**
     * Both organization names share the prefix that the cleanup's LIKE pattern and the
     * partial-name list query depend on.
     */
    private static final String ORG_A = "站点测试机构甲";
    private static final String ORG_B = "站点测试机构乙";
    /**
     * Written into create_user so the cleanup deletes only rows this test inserted.
     */
    private static final String MARK = "station-test";
    /**
     * Fixed user id for the popup checks; the cleanup removes its popup_close rows.
     */
    private static final long POPUP_USER = 990_000_001L;

    @Autowired
    private StationInfoServiceApi stationApi;

    @Autowired
    private PopupServiceApi popupApi;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Runs before and after each test, so leftovers from a failed run are cleared. Role relations
     * go before the users and organizations they point to.
     */
    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM station_info WHERE org_name LIKE '站点测试机构%'");
        jdbc.update("DELETE FROM user_role_relation WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM user_basics WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM organization WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM popup_close WHERE user_id = ?", POPUP_USER);
    }

    /** Stations of live organizations are added, retyped, listed with their organizations and staff, and deleted softly. */
    @Test
    void stationsAreAddedRetypedListedWithTheirStaffAndDeletedSoftly() {
        // insert returns the generated id, which later asserts compare as a string against the
        // DTOs' organization ids.
        long orgA = insert("INSERT INTO organization (name, create_user) VALUES (?, ?)", ORG_A, MARK);
        long orgB = insert("INSERT INTO organization (name, create_user) VALUES (?, ?)", ORG_B, MARK);
        long user = insert("INSERT INTO user_basics (user_name, head_portrait_url, create_user) VALUES ('站点调解员', 'head.png', ?)", MARK);
        // Two relations for the same user and organization, each with a different role; the staff
        // query later must still return that pair only once.
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, organization_name, role_code, create_user) VALUES (?, ?, ?, 'MEDIATOR', ?)", user, orgA, ORG_A, MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, organization_name, role_code, create_user) VALUES (?, ?, ?, 'JUDGE', ?)", user, orgA, ORG_A, MARK);
        // A relation with status '1' in the second organization; the staff list is expected to
        // leave it out.
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, organization_name, status, create_user) VALUES (?, ?, ?, '1', ?)", user, orgB, ORG_B, MARK);
        // Taken before the adds because other stations may already exist; later checks use
        // offsets, e.g. count + 2 after two adds and count + 1 after one delete.
        int count = stationApi.getStationCount().getData();

        assertThat(stationApi.add(station(ORG_A, "一站式解纷中心")).isSuccess()).isTrue();
        assertThat(stationApi.add(station(ORG_B, "审务工作站")).isSuccess()).isTrue();
        // The first organization already has a station, so a second one of another type is
        // refused.
        assertThat(stationApi.add(station(ORG_A, "审务工作站")).getMessage()).isEqualTo("岗位已存在");
        // A name with no organization row is refused before any station is written.
        assertThat(stationApi.add(station("站点测试机构无", "审务工作站")).getMessage()).isEqualTo("机构不存在");
        assertThat(stationApi.update(station(ORG_B, "无此类型")).getMessage()).isEqualTo("岗位类型不存在");
        // update finds the station by organization name and changes its type; detail then reads
        // the new type back.
        assertThat(stationApi.update(station(ORG_B, "巡回审判点（基地）")).isSuccess()).isTrue();
        assertThat(stationApi.detail(station(ORG_B, null)).getData().getOrgType()).isEqualTo("巡回审判点（基地）");
        assertThat(stationApi.getStationCount().getData()).isEqualTo(count + 2);

        // The bare prefix as organization name must return both test stations, so the name filter
        // matches partially.
        StationInfoDTO query = station("站点测试机构", null);
        query.setPageIndex(1);
        query.setPageSize(10);
        assertThat(stationApi.getList(query).getData().getList()).extracting(StationInfoDTO::getOrgName).containsExactlyInAnyOrder(ORG_A, ORG_B);
        // Adding the type filter narrows the organization list to the first organization, whose id
        // comes back as a string.
        query.setOrgType("一站式解纷中心");
        PageInfo<USRelationDTO> orgs = stationApi.getOrgList(query).getData();
        assertThat(orgs.getTotalRows()).isEqualTo(1);
        assertThat(orgs.getList()).extracting(USRelationDTO::getOrgId, USRelationDTO::getOrgName).containsExactly(tuple(String.valueOf(orgA), ORG_A));

        // Only the first organization's relations come back, and its two role rows yield a single
        // entry carrying the user's name and portrait.
        List<USRelationDTO> staff = stationApi.getUserLists(Arrays.asList(String.valueOf(orgA), String.valueOf(orgB))).getData();
        assertThat(staff).extracting(USRelationDTO::getUserId, USRelationDTO::getOrgId, USRelationDTO::getUserName, USRelationDTO::getHeadPortraitUrl)
                .containsExactly(tuple(user, String.valueOf(orgA), "站点调解员", "head.png"));
        // With a null query the user list still includes the seeded user.
        assertThat(stationApi.getUserList(null).getData().getList()).extracting(USRelationDTO::getUserId).contains(user);

        // A name with no station is skipped; the tree node's id is the organization id as a
        // string.
        List<StationTreeDTO> named = stationApi.getStationList(Arrays.asList(ORG_B, "站点测试机构无")).getData().getGroupList();
        assertThat(named).extracting(StationTreeDTO::getOrgName, StationTreeDTO::getOrgType, StationTreeDTO::getId)
                .containsExactly(tuple(ORG_B, "巡回审判点（基地）", String.valueOf(orgB)));

        // Deletion is soft: the row stays with status '1', detail returns null data, the count
        // drops by one and a second delete reports the station as missing.
        assertThat(stationApi.delete(station(ORG_A, null)).isSuccess()).isTrue();
        assertThat(jdbc.queryForObject("SELECT status FROM station_info WHERE org_name = ?", String.class, ORG_A)).isEqualTo("1");
        assertThat(stationApi.detail(station(ORG_A, null)).getData()).isNull();
        assertThat(stationApi.getStationCount().getData()).isEqualTo(count + 1);
        assertThat(stationApi.delete(station(ORG_A, null)).getMessage()).isEqualTo("岗位不存在");
    }

    /** The type list and the tree's groups are the station types; the tree holds each live station; a closed popup is kept once. */
    @Test
    void typesTreeAndClosedPopups() {
        insert("INSERT INTO organization (name, create_user) VALUES (?, ?)", ORG_A, MARK);
        stationApi.add(station(ORG_A, "船员权益保护中心"));

        // Expected order is ST00001, ST00002, ST00005, ST00004, not code order; the tree's groups
        // must carry the same codes in the same order.
        assertThat(stationApi.getStationInfoTypeList().getData().getStationTypeDTOList())
                .extracting(StationTypeDTO::getOrgTypeCode, StationTypeDTO::getOrgType)
                .containsExactly(tuple("ST00001", "一站式解纷中心"), tuple("ST00002", "审务工作站"),
                        tuple("ST00005", "船员权益保护中心"), tuple("ST00004", "巡回审判点（基地）"));
        StationListDTO tree = stationApi.getStationInfoTree().getData();
        assertThat(tree.getGroupList()).extracting(StationTreeDTO::getId).containsExactly("ST00001", "ST00002", "ST00005", "ST00004");
        // contains rather than containsExactly, since the tree may hold stations from other data.
        assertThat(tree.getList()).extracting(StationInfoDTO::getOrgName, StationInfoDTO::getOrgType).contains(tuple(ORG_A, "船员权益保护中心"));

        // Closing the same popup twice must leave exactly one popup_close row.
        popupApi.closingPrompt(POPUP_USER, 7L);
        popupApi.closingPrompt(POPUP_USER, 7L);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM popup_close WHERE user_id = ? AND child_id = 7", Integer.class, POPUP_USER)).isEqualTo(1);
        // A popup query for this user with the single item "X" is expected to fail.
        assertThat(popupApi.getPopupInfo(POPUP_USER, Collections.singletonList("X")).isSuccess()).isFalse();
    }

    /**
     * Runs the insert, then reads MySQL's LAST_INSERT_ID() for the generated id.
     */
    private long insert(String sql, Object... args) {
        jdbc.update(sql, args);
        return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
    }

    /**
     * Only organization name and type are set; a null type lets detail and delete look a station
     * up by name alone.
     */
    private static StationInfoDTO station(String orgName, String orgType) {
        StationInfoDTO dto = new StationInfoDTO();
        dto.setOrgName(orgName);
        dto.setOrgType(orgType);
        return dto;
    }
}
