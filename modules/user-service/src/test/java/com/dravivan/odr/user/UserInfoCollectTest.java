/*
 * Exercises the info-collection service end to end through a Dubbo reference pointed straight at
 * the local provider port, then checks both the API answers and the collect tables read back with
 * JdbcTemplate. The cleanUp method runs before and after every test. It swaps in a fresh, not yet
 * connected reference and deletes every row the tests could have left behind. Rows are matched by
 * the MARK creator, by the 采集 name prefix or by DAY, so each test starts from the same state
 * whatever order the tests run in. Each test seeds rows, calls reference.get() once and asserts on
 * what comes back.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dravivan.odr.user.api.UserInfoCollectApi;
import com.dravivan.odr.user.api.dto.collectinfo.Establishment;
import com.dravivan.odr.user.api.dto.collectinfo.GrassrootsPersonnel;
import com.dravivan.odr.user.api.dto.collectinfo.PeoplesCourt;
import com.dravivan.odr.user.api.dto.requestdto.GrassrootsInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserInfoCollectSyncReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginCountCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorInfoCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoCollectResDTO;

import java.util.Arrays;
import java.util.Collections;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Information collection over the exported UserInfoCollectApi: the admin jobs' collection and report, mastiff's reported data and grassroots import. */
@SpringBootTest
class UserInfoCollectTest {

    /**
     * Written as create_user on every seeded row, so cleanUp deletes exactly these rows in the
     * base tables.
     */
    private static final String MARK = "collect-test";
    /**
     * Used as both start and end of the collection range; the old organization, created two days
     * earlier, falls outside it.
     */
    private static final String DAY = "2001-02-03";

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    private ReferenceConfig<UserInfoCollectApi> reference;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        // The reference is null only before the first test. Destroying the previous one releases
        // its connection before it is replaced.
        if (reference != null) {
            reference.destroy();
        }
        // The reference is only configured here; it connects when a test calls get(). Setting a
        // direct URL on the port from dubbo.protocol.port skips any registry lookup.
        reference = new ReferenceConfig<>();
        reference.setInterface(UserInfoCollectApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        jdbc.update("DELETE FROM user_role_relation WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM user_basics WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM organization WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM role WHERE create_user = ?", MARK);
        // Collect and grassroots tables carry no MARK creator in these tests, so their rows are
        // matched by the name prefix every test value uses; login counts are matched by DAY
        // instead.
        jdbc.update("DELETE FROM org_info_collect WHERE name LIKE '采集%'");
        jdbc.update("DELETE FROM mediator_info_collect WHERE user_name LIKE '采集%'");
        jdbc.update("DELETE FROM login_count_collect WHERE login_date = ?", DAY);
        jdbc.update("DELETE FROM grassroots_court WHERE name LIKE '采集%'");
        jdbc.update("DELETE FROM grassroots_establishment WHERE name LIKE '采集%'");
        jdbc.update("DELETE FROM grassroots_personnel WHERE name LIKE '采集%'");
    }

    /** The admin job collects the day's new organizations and mediators (test organizations excepted, a second run overwrites); the sync job answers them. */
    @Test
    void jobCollectsNewOrganizationsAndMediatorsAndSyncAnswersThem() {
        jdbc.update("INSERT INTO role (role_code, role_type, create_user) VALUES ('COLLECT_MEDIATOR', 'MEDIATOR', ?)", MARK);
        // Three organizations cover each case: one created on DAY with type MEDIATION is expected
        // in the report, one on DAY with the test remark is expected among test organizations
        // only, and one on 2001-02-01 lies outside the range.
        jdbc.update("INSERT INTO organization (name, type_code, create_time, create_user) VALUES ('采集机构', 'MEDIATION', ?, ?)", DAY, MARK);
        jdbc.update("INSERT INTO organization (name, create_time, remark, create_user) VALUES ('采集测试机构', ?, 'INTERNAL_TEST_REMARK', ?)", DAY, MARK);
        jdbc.update("INSERT INTO organization (name, create_time, create_user) VALUES ('采集旧机构', '2001-02-01', ?)", MARK);
        Long org = jdbc.queryForObject("SELECT id FROM organization WHERE name = '采集机构' AND create_user = ?", Long.class, MARK);
        Long testOrg = jdbc.queryForObject("SELECT id FROM organization WHERE name = '采集测试机构' AND create_user = ?", Long.class, MARK);
        jdbc.update("INSERT INTO user_basics (user_name, mobile_phone, create_time, create_user) VALUES ('采集调解员', '19800000031', ?, ?)", DAY, MARK);
        Long user = jdbc.queryForObject("SELECT id FROM user_basics WHERE user_name = '采集调解员' AND create_user = ?", Long.class, MARK);
        // The mediator is linked to both the real and the test organization, yet the report must
        // hold only the (user, org) pair, so the test-organization link has to be dropped.
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, ?, 'COLLECT_MEDIATOR', ?), (?, ?, 'COLLECT_MEDIATOR', ?)",
                user, org, MARK, user, testOrg, MARK);

        UserInfoCollectApi api = reference.get();
        assertThat(api.dealMediationOrgInfo(DAY, DAY).getData()).isEqualTo(1);
        assertThat(api.dealMediatorInfo(DAY, DAY).getData()).isEqualTo(1);
        // Running the same range again still answers 1, and the report below must then hold
        // exactly one organization; a duplicated row would fail containsExactly.
        assertThat(api.dealMediationOrgInfo(DAY, DAY).getData()).isEqualTo(1);
        assertThat(api.getIsTestOrgId().getData().getOrgIds()).contains(testOrg).doesNotContain(org);

        // The report comes back as untyped data and is cast to the same DTO that other platforms
        // send in.
        UserInfoCollectSyncReqDTO report = (UserInfoCollectSyncReqDTO) api.infoCollectSynchro(DAY, DAY).getData();
        assertThat(report.getOrgs()).extracting(OrgInfoCollectResDTO::getOrgId, OrgInfoCollectResDTO::getName, OrgInfoCollectResDTO::getTypeCode)
                .containsExactly(tuple(org, "采集机构", "MEDIATION"));
        assertThat(report.getMediators()).extracting(MediatorInfoCollectResDTO::getUserId, MediatorInfoCollectResDTO::getOrganizationId)
                .containsExactly(tuple(user, org));
    }

    /** Another platform's report through mastiff is kept apart from this platform's own collection; a repeated report overwrites. */
    @Test
    void reportedOrganizationsMediatorsAndLoginCountsAreSaved() {
        OrgInfoCollectResDTO org = new OrgInfoCollectResDTO();
        org.setOrgId(-31L);
        org.setName("采集上报机构");
        MediatorInfoCollectResDTO mediator = new MediatorInfoCollectResDTO();
        mediator.setUserId(-31L);
        mediator.setUserName("采集上报调解员");
        // The second and third arguments end up as court_code and login_count, as the later query
        // on those columns checks.
        LoginCountCollectResDTO login = new LoginCountCollectResDTO(null, -31, 5, DAY, null);
        UserInfoCollectSyncReqDTO req = new UserInfoCollectSyncReqDTO(Collections.singletonList(org), Collections.singletonList(mediator), Collections.singletonList(login));

        UserInfoCollectApi api = reference.get();
        // 3 is one organization, one mediator and one login count.
        assertThat(api.orgInfoCollectSynchro(req).getData()).isEqualTo(3);
        // The resend carries null mediator and login lists, so the service must accept missing
        // lists and still succeed.
        assertThat(api.orgInfoCollectSynchro(new UserInfoCollectSyncReqDTO(Collections.singletonList(org), null, null)).isSuccess()).isTrue();

        // containsExactly on a single SYNC row shows the resend replaced the earlier row instead
        // of adding one.
        assertThat(jdbc.queryForList("SELECT source FROM org_info_collect WHERE org_id = -31", String.class)).containsExactly("SYNC");
        assertThat(jdbc.queryForObject("SELECT user_name FROM mediator_info_collect WHERE user_id = -31 AND source = 'SYNC'", String.class)).isEqualTo("采集上报调解员");
        assertThat(jdbc.queryForObject("SELECT login_count FROM login_count_collect WHERE court_code = -31 AND login_date = ? AND source = 'SYNC'", Integer.class, DAY)).isEqualTo(5);
        // Login counts saved with source SYNC must not appear in this platform's own report for
        // the same day.
        assertThat(((UserInfoCollectSyncReqDTO) api.infoCollectSynchro(DAY, DAY).getData()).getLoginCounts()).isEmpty();
    }

    /** mastiff's Excel import saves the grassroots courts, establishments and personnel; a name imported again replaces its row. */
    @Test
    void grassrootsImportSavesEachSheetByName() {
        PeoplesCourt court = new PeoplesCourt();
        court.setName("采集法庭");
        court.setAddress("旧地址");
        // The second argument is the level, read back as 2 by the query below.
        Establishment establishment = new Establishment("采集工作站", 2, "采集法庭", null, "地址", "采集法院");
        GrassrootsPersonnel personnel = new GrassrootsPersonnel();
        personnel.setName("采集联络员");
        personnel.setIsContactPerson(1);
        GrassrootsInfoReqDTO req = new GrassrootsInfoReqDTO();
        req.setPeoplesCourt(Collections.singletonList(court));
        req.setEstablishment(Collections.singletonList(establishment));
        req.setGrassrootsPersonnel(Collections.singletonList(personnel));

        UserInfoCollectApi api = reference.get();
        // One row saved from each of the three sheets gives 3.
        assertThat(api.importGrassrootsInfo(req).getData()).isEqualTo(3);
        // The same court object is changed and sent alone, so the second import answers 1 and must
        // replace the old address.
        court.setAddress("新地址");
        GrassrootsInfoReqDTO again = new GrassrootsInfoReqDTO();
        again.setPeoplesCourt(Arrays.asList(court));
        assertThat(api.importGrassrootsInfo(again).getData()).isEqualTo(1);

        // A single row holding the new address shows the import replaced the old row rather than
        // adding a second one.
        assertThat(jdbc.queryForList("SELECT address FROM grassroots_court WHERE name = '采集法庭'", String.class)).containsExactly("新地址");
        assertThat(jdbc.queryForObject("SELECT level FROM grassroots_establishment WHERE name = '采集工作站'", Integer.class)).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT is_contact_person FROM grassroots_personnel WHERE name = '采集联络员'", Integer.class)).isEqualTo(1);
    }
}
