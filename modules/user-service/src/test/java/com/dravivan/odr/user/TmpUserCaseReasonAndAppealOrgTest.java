/*
 * Exercises several user-service features against the real database. It turns pending
 * temporary-table users into users over Dubbo, imports source-governance organizations and
 * mediators from spreadsheet files, and lists case reasons and second-level organizations. It also
 * picks appeal transfer candidates and registers users by id card. Seeded rows are tagged with a
 * create_user mark or fixed phones and cards, and the cleanup uses those values because rows the
 * services create carry no mark. Some tests swap a private field on a shared Spring bean and put
 * the original back in finally. An app name is set in a thread-bound holder before each test and
 * cleared after.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.areas.api.AreaServiceApi;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.OrgDataInportApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.TmpUserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.requestdto.AppealOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictCaseReasonDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.service.impl.AreasServiceImpl;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

/** Temporary-table users, the case-reason dictionary, second-level organizations, appeal transfer candidates and registration by id card. */
@SpringBootTest
class TmpUserCaseReasonAndAppealOrgTest {

    /**
     * PHONES and CARDS are SQL IN lists pasted into queries; users the services create are found
     * through these values rather than the mark.
     */
    private static final String MARK = "h21-test";
    private static final String PHONES = "('19721000001', '19721000002', '19721000003')";
    private static final String CARDS = "('H21CARD0001', 'H21CARD0002')";

    @Autowired
    private DictionaryServiceApi dictionaryServiceApi;

    @Autowired
    private OrganizationServiceApi organizationServiceApi;

    @Autowired
    private UserServiceSecondApi userServiceSecondApi;

    @Autowired
    private AreasServiceImpl areasServiceImpl;

    @Autowired
    private OrgDataInportApi orgDataInportApi;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * setUp calls cleanUp first, and cleanUp also clears the app name, so the app name has to be
     * set after it.
     */
    @BeforeEach
    void setUp() {
        cleanUp();
        AppNameContextHolder.setAppName("odr");
    }

    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        // Subquery of the test's user ids; relations are deleted before user_basics because this
        // subquery reads user_basics.
        String own = "(SELECT id FROM user_basics WHERE create_user = '" + MARK + "' OR mobile_phone IN " + PHONES + " OR id_card IN " + CARDS + ")";
        jdbc.update("DELETE FROM user_role_relation WHERE user_id IN " + own);
        jdbc.update("DELETE FROM user_basics WHERE create_user = '" + MARK + "' OR mobile_phone IN " + PHONES + " OR id_card IN " + CARDS);
        jdbc.update("DELETE FROM tmp_user WHERE create_user = ? OR mobile_phone IN " + PHONES, MARK);
        // Organizations created by the import carry names from the file, not the mark, so they are
        // matched by name prefix.
        jdbc.update("DELETE FROM organization WHERE create_user = ? OR name LIKE '临时诉源%'", MARK);
        jdbc.update("DELETE FROM dictionary WHERE create_user = ?", MARK);
    }

    /** Over Dubbo: pending common and staff rows become users (a known phone is found, not registered again), a staff member gets the row's role in its organization, and a second run changes nothing; a row without phone or account stays pending. */
    @Test
    void temporaryUsersBecomeUsersOnceOverDubbo() {
        // One organization for the staff rows, and an existing user who already holds the first
        // phone.
        long org = insert("INSERT INTO organization (name, create_user) VALUES ('临时调委会', ?)", MARK);
        long known = insert("INSERT INTO user_basics (user_name, mobile_phone, person_type, create_user) VALUES ('老用户', '19721000001', 'COMMON', ?)", MARK);
        // Two pending common rows: one phone already belongs to a user, the other belongs to no
        // one.
        jdbc.update("INSERT INTO tmp_user (person_type, user_name, mobile_phone, create_user) VALUES ('COMMON', '老用户', '19721000001', ?),"
                + " ('COMMON', '新用户', '19721000002', ?)", MARK, MARK);
        // Two staff rows in that organization; the second has neither phone nor account, so it
        // cannot become a user.
        jdbc.update("INSERT INTO tmp_user (person_type, user_name, mobile_phone, organization_id, role_code, create_user) VALUES"
                + " ('STAFF', '新调解员', '19721000003', ?, 'MEDIATOR', ?), ('STAFF', '无手机无账户', NULL, ?, 'MEDIATOR', ?)", org, MARK, org, MARK);

        ReferenceConfig<TmpUserServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(TmpUserServiceApi.class);
        // Direct URL to the local provider, bypassing any registry.
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            TmpUserServiceApi api = reference.get();
            // Each job runs twice; the exact-match checks below prove the second run adds no users
            // or relations.
            assertThat(api.opCommonUserData().getData()).isTrue();
            assertThat(api.opBackstageUserData().getData()).isTrue();
            assertThat(api.opCommonUserData().getData()).isTrue();
            assertThat(api.opBackstageUserData().getData()).isTrue();
        } finally {
            reference.destroy();
        }
        // Exactly three users for the three phones, ordered by phone, with person types taken from
        // the pending rows.
        assertThat(jdbc.queryForList("SELECT mobile_phone, person_type FROM user_basics WHERE mobile_phone IN " + PHONES + " ORDER BY mobile_phone"))
                .extracting(r -> r.get("mobile_phone"), r -> r.get("person_type"))
                .containsExactly(tuple("19721000001", "COMMON"), tuple("19721000002", "COMMON"), tuple("19721000003", "STAFF"));
        // The row for the known phone is linked to the existing user's id instead of a new one.
        assertThat(jdbc.queryForObject("SELECT user_id FROM tmp_user WHERE mobile_phone = '19721000001' AND create_user = ?", Long.class, MARK))
                .isEqualTo(known);
        // The row without phone or account keeps a null user_id, so it stays pending.
        assertThat(jdbc.queryForObject("SELECT user_id FROM tmp_user WHERE user_name = '无手机无账户' AND create_user = ?", Long.class, MARK)).isNull();
        // Exactly one MEDIATOR relation in the row's organization, with the organization name
        // copied onto it; organization_id is read as a Number and turned into a long to compare
        // with org.
        assertThat(jdbc.queryForList("SELECT r.role_code, r.organization_id, r.organization_name FROM user_role_relation r JOIN user_basics u"
                + " ON u.id = r.user_id WHERE u.mobile_phone = '19721000003'"))
                .extracting(r -> r.get("role_code"), r -> ((Number) r.get("organization_id")).longValue(), r -> r.get("organization_name"))
                .containsExactly(tuple("MEDIATOR", org, "临时调委会"));
    }

    /** Source-governance organizations from a file (a known name is not imported again), then their mediators (a row naming no such organization is skipped). */
    @Test
    void sourceGovernanceOrganizationsAndMediatorsAreImportedFromFiles(@TempDir Path dir) {
        // An organization whose name the import file repeats.
        jdbc.update("INSERT INTO organization (name, create_user) VALUES ('临时已有机构', ?)", MARK);
        // The first list of each file is its header row; the lists after it are data rows.
        EasyExcel.write(dir.resolve("orgs.xlsx").toFile()).sheet().doWrite(Arrays.asList(Arrays.asList("机构名称", "机构编码", "区划编码"),
                Arrays.asList("临时诉源甲", "H21O1", "H21A"), Arrays.asList("临时诉源乙", "H21O2", "H21A"), Arrays.asList("临时已有机构", "H21O3", "H21A")));
        // The second mediator names an organization that does not exist.
        EasyExcel.write(dir.resolve("mediators.xlsx").toFile()).sheet().doWrite(Arrays.asList(Arrays.asList("姓名", "手机号码", "机构名称"),
                Arrays.asList("诉源调解员", "19721000003", "临时诉源甲"), Arrays.asList("无机构调解员", "19721000002", "临时不存在")));
        // The bean is shared across the whole context, so importPath is saved, pointed at the temp
        // dir and restored in finally.
        Object path = ReflectionTestUtils.getField(orgDataInportApi, "importPath");
        ReflectionTestUtils.setField(orgDataInportApi, "importPath", dir.toString());
        try {
            // Type "1" imports organizations and "2" imports mediators. The organizations go first
            // because the mediator rows refer to them by name.
            orgDataInportApi.organImportService("1", "orgs.xlsx");
            orgDataInportApi.organImportService("2", "mediators.xlsx");
        } finally {
            ReflectionTestUtils.setField(orgDataInportApi, "importPath", path);
        }
        // Both new names get type SOURCE_GOVERN; the existing one keeps a null type, so it was
        // neither imported again nor updated.
        assertThat(jdbc.queryForList("SELECT name, type_code FROM organization WHERE name LIKE '临时%' ORDER BY name"))
                .extracting(r -> r.get("name"), r -> r.get("type_code"))
                .containsExactlyInAnyOrder(tuple("临时诉源甲", "SOURCE_GOVERN"), tuple("临时诉源乙", "SOURCE_GOVERN"), tuple("临时已有机构", null));
        // Only the mediator whose organization exists ends up with a role; the other row produces
        // no relation.
        assertThat(jdbc.queryForList("SELECT u.mobile_phone, r.role_code, r.organization_name FROM user_basics u JOIN user_role_relation r"
                + " ON r.user_id = u.id WHERE u.mobile_phone IN " + PHONES)).extracting(r -> r.get("mobile_phone"), r -> r.get("role_code"), r -> r.get("organization_name"))
                .containsExactly(tuple("19721000003", "MEDIATOR", "临时诉源甲"));
    }

    /** The case reasons below CASE_REASON and every live level under them, as value, label and parent code. */
    @Test
    void caseReasonsAnswerEveryLiveLevel() {
        // Two live nodes, one directly below CASE_REASON and one below that, to show lower levels
        // are reached too.
        jdbc.update("INSERT INTO dictionary (parent_code, code, name, create_user) VALUES ('CASE_REASON', 'H21_CIVIL', '民事', ?),"
                + " ('H21_CIVIL', 'H21_LOAN', '借款合同纠纷', ?)", MARK, MARK);
        // A disabled child (status '1') that must not appear.
        jdbc.update("INSERT INTO dictionary (parent_code, code, name, status, create_user) VALUES ('H21_CIVIL', 'H21_OLD', '停用', '1', ?)", MARK);
        List<DictCaseReasonDTO> nodes = dictionaryServiceApi.selectNode("zh_CN").getData();
        // Filtered on the H21_ prefix because the dictionary may hold other case reasons; value is
        // the code, label the name.
        assertThat(nodes).filteredOn(n -> n.getValue().startsWith("H21_"))
                .extracting(DictCaseReasonDTO::getValue, DictCaseReasonDTO::getLabel, DictCaseReasonDTO::getParentCode)
                .containsExactlyInAnyOrder(tuple("H21_CIVIL", "民事", "CASE_REASON"), tuple("H21_LOAN", "借款合同纠纷", "H21_CIVIL"));
    }

    /** The second-level organizations (role type SECOND_ROLE_ORG) that are live. */
    @Test
    void secondOrganizationsAreTheLiveSecondLevelOnes() {
        // Only this live SECOND_ROLE_ORG row should come back; a disabled one and a third-level
        // one are seeded beside it.
        long second = insert("INSERT INTO organization (name, type_code, create_user) VALUES ('H21二级甲', 'SECOND_ROLE_ORG', ?)", MARK);
        insert("INSERT INTO organization (name, type_code, status, create_user) VALUES ('H21二级停用', 'SECOND_ROLE_ORG', '1', ?)", MARK);
        insert("INSERT INTO organization (name, type_code, create_user) VALUES ('H21三级乙', 'THIRD_ROLE_NORMAL', ?)", MARK);
        // The reply is a JSONObject whose "list" array holds the organizations; entries from other
        // data are filtered out by the name prefix.
        JSONObject result = organizationServiceApi.getSecondOrganization();
        assertThat(result.getJSONArray("list").toJavaList(JSONObject.class)).filteredOn(o -> o.getString("name").startsWith("H21"))
                .extracting(o -> o.getLong("id"), o -> o.getString("name")).containsExactly(tuple(second, "H21二级甲"));
    }

    /** Transfer candidates by activity: the same type one area up, in the areas below, in the sibling areas, the area's service center, and the area's other appeal types (the areas provider lists an area's lower areas after the area itself). */
    @Test
    void appealTransferCandidatesFollowTheActivity() {
        // Mocked areas client: any selectOne call resolves the current area to street H21S1 under
        // H21A.
        AreaServiceApi areas = mock(AreaServiceApi.class);
        AreasInfoDTO street = area("H21S1", "H21A");
        when(areas.selectOne(any())).thenReturn(DubboResultBuilder.success(street));
        // H21A lists H21A, H21S1, H21S2; H21S1 lists H21S1, H21C1. The mock gives the service the
        // parent, the sibling street and the community below.
        when(areas.getLowerLevelAreasInfo("H21A")).thenReturn(DubboResultBuilder.success(areaList(area("H21A", null), street, area("H21S2", "H21A"))));
        when(areas.getLowerLevelAreasInfo("H21S1")).thenReturn(DubboResultBuilder.success(areaList(street, area("H21C1", "H21S1"))));
        // Same type at the parent area only, with no street: the SUBMIT_HIGHER candidate.
        long up = insert("INSERT INTO organization (name, type_code, area_code, create_user) VALUES ('区中心', 'LETTERS_SERVICE_CENTER', 'H21A', ?)", MARK);
        // Same type down in community H21C1 below the current street: the DOWN_AREA candidate.
        long down = insert("INSERT INTO organization (name, type_code, area_code, street_code, community_code, create_user) "
                + "VALUES ('社区中心', 'LETTERS_SERVICE_CENTER', 'H21A', 'H21S1', 'H21C1', ?)", MARK);
        // Same type in the current street itself; every activity checked below must leave it out.
        insert("INSERT INTO organization (name, type_code, area_code, street_code, create_user) VALUES ('本街中心', 'LETTERS_SERVICE_CENTER', 'H21A', 'H21S1', ?)", MARK);
        // Same type in sibling street H21S2: the TRANSFER_AREA candidate.
        long sibling = insert("INSERT INTO organization (name, type_code, area_code, street_code, create_user) VALUES ('邻街中心', 'LETTERS_SERVICE_CENTER', 'H21A', 'H21S2', ?)", MARK);
        // A different appeal type in the current street: SUBMIT_PLATFORM returns this center, and
        // ASSIGN_ORG returns it together with the settled unit.
        long center = insert("INSERT INTO organization (name, type_code, area_code, street_code, create_user) VALUES ('街道服务中心', 'APPEAL_SERVICE_CENTER', 'H21A', 'H21S1', ?)", MARK);
        long unit = insert("INSERT INTO organization (name, type_code, area_code, street_code, create_user) VALUES ('入驻单位', 'SETTLED_UNIT', 'H21A', 'H21S1', ?)", MARK);
        // The bean outlives this test, so its areas client field is swapped for the mock and
        // restored in finally.
        Object real = ReflectionTestUtils.getField(areasServiceImpl, "areaServiceApi");
        ReflectionTestUtils.setField(areasServiceImpl, "areaServiceApi", areas);
        try {
            // containsExactly also checks order, so ASSIGN_ORG must list the center before the
            // unit.
            assertThat(candidates("SUBMIT_HIGHER")).containsExactly(up);
            assertThat(candidates("DOWN_AREA")).containsExactly(down);
            assertThat(candidates("TRANSFER_AREA")).containsExactly(sibling);
            assertThat(candidates("SUBMIT_PLATFORM")).containsExactly(center);
            assertThat(candidates("ASSIGN_ORG")).containsExactly(center, unit);
        } finally {
            ReflectionTestUtils.setField(areasServiceImpl, "areaServiceApi", real);
        }
    }

    /** Registration by id card: a known common user is found, an unknown card is registered, each answering its card type. */
    @Test
    void idCardsAreRegisteredOnce() {
        // A common user who already holds the first card.
        long known = insert("INSERT INTO user_basics (user_name, id_card, person_type, create_user) VALUES ('已注册', 'H21CARD0001', 'COMMON', ?)", MARK);
        // LinkedHashMap keeps insertion order, which the result order is checked against; each
        // value is a card type that must come back unchanged.
        Map<String, String> cards = new LinkedHashMap<>();
        cards.put("H21CARD0001", "01");
        cards.put("H21CARD0002", "99");
        // First call: the known card returns the existing id with registerFlag false, and the
        // unknown card is registered with flag true.
        List<BatchUserRegisterResDTO> first = userServiceSecondApi.batchUserRegister(cards).getData();
        assertThat(first).extracting(BatchUserRegisterResDTO::getIdCard, BatchUserRegisterResDTO::getCardType, BatchUserRegisterResDTO::getRegisterFlag)
                .containsExactly(tuple("H21CARD0001", "01", false), tuple("H21CARD0002", "99", true));
        assertThat(first.get(0).getId()).isEqualTo(known);
        // Second call: both cards are found with flag false, and the second card keeps the id
        // created by the first call.
        assertThat(userServiceSecondApi.batchUserRegister(cards).getData()).extracting(BatchUserRegisterResDTO::getId, BatchUserRegisterResDTO::getRegisterFlag)
                .containsExactly(tuple(known, false), tuple(first.get(1).getId(), false));
    }

    /**
     * Asks for letters-service-center candidates from street H21S1 for one activity. Page size
     * 1000 keeps them on the first page, and only their ids are kept, in page order.
     */
    private List<Long> candidates(String activity) {
        AppealOrganizationListReqDTO req = new AppealOrganizationListReqDTO();
        req.setCurrentAreaCode("H21S1");
        req.setAppealOrgTypeCode("LETTERS_SERVICE_CENTER");
        req.setActivityCode(activity);
        req.setPageIndex(1);
        req.setPageSize(1000);
        return organizationServiceApi.getAppealOrganizationListPage(req).getData().getList().stream().map(OrganizationResDTO::getId)
                .collect(java.util.stream.Collectors.toList());
    }

    /**
     * Builds an area with only code and parent code set.
     */
    private static AreasInfoDTO area(String code, String parentCode) {
        AreasInfoDTO area = new AreasInfoDTO();
        area.setCode(code);
        area.setParentCode(parentCode);
        return area;
    }

    /**
     * Wraps areas into the response object the mocked client returns.
     */
    private static AreasResDTO areaList(AreasInfoDTO... list) {
        AreasResDTO res = new AreasResDTO();
        res.setData(Arrays.asList(list));
        return res;
    }

    /**
     * Inserts with RETURN_GENERATED_KEYS and reads the key from the same statement. Parameters
     * bind from index 1, and getKey expects a single generated key.
     */
    private long insert(String sql, Object... args) {
        org.springframework.jdbc.support.GeneratedKeyHolder keys = new org.springframework.jdbc.support.GeneratedKeyHolder();
        jdbc.update(con -> {
            java.sql.PreparedStatement ps = con.prepareStatement(sql, java.sql.Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, keys);
        return keys.getKey().longValue();
    }
}
