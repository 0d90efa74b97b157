/*
 * Integration tests for many user-service APIs over one Spring context and the shared database:
 * each test seeds rows with JdbcTemplate, tagged with create_user MARK, then calls API beans and
 * checks counts, trees and pages. Some calls go through Dubbo references dialled straight at the
 * provider's port, and the platform test swaps a URL field and an area API in two beans by
 * reflection, restoring them in finally. Other rows may share the tables, so several checks
 * compare before and after values or filter on the 报表 name prefix.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.areas.api.AreaServiceApi;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.BigScreeForUserInfoApi;
import com.dravivan.odr.user.api.FunctionUsageStatisticsServiceApi;
import com.dravivan.odr.user.api.MapDisputeStatisticsServiceApi;
import com.dravivan.odr.user.api.CaseReportServiceApi;
import com.dravivan.odr.user.api.DataApiServiceApi;
import com.dravivan.odr.user.api.DataCockpitServiceApi;
import com.dravivan.odr.user.api.DisputeStatisticsServiceApi;
import com.dravivan.odr.user.api.DisputeTypeApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserActionLogServiceApi;
import com.dravivan.odr.user.api.UserDataPreviewApi;
import com.dravivan.odr.user.api.UserOperationalApi;
import com.dravivan.odr.user.api.UserReportApi;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.UserSentryApi;
import com.dravivan.odr.user.common.enums.RedisKeyEnums;
import com.dravivan.odr.user.common.utils.BaiduTongJiUtil;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.UserServiceThirdApi;
import com.dravivan.odr.user.api.dto.AreasCountDTO;
import com.dravivan.odr.user.api.dto.CaseStatisticsUserReqDTO;
import com.dravivan.odr.user.api.dto.OpenApiCauseTree;
import com.dravivan.odr.user.api.dto.OrgDisputeStatisticsResDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserReqDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserResDTO;
import com.dravivan.odr.user.api.dto.UserInfoCalculateDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserReportQueryDTO;
import com.dravivan.odr.user.api.dto.UserSimpleCountItem;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonMobileReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallRecordListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigSaveReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DepartReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeReportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsExportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FunctionUsageStatisticsListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.InsertUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.JudgeNumsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MediationOrganizationCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MediatorCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MicrCourtJumpLoginLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogConsumerReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserDataPreviewReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportFormReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CountDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiCallRecordResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiConfigResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DepartmentsResponseDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeTreeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListExportResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FunctionUsageStatisticsListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeStatisticsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgPersonNumRespDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgStaticsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgTreeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserDataPreviewResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataResDTO;
import com.dravivan.odr.user.service.impl.AreasServiceImpl;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.util.ReflectionTestUtils;

/** The organization tree and departments, third-party registration, the gateway's sign-up and sign-in, action logs, the report, data-cockpit, big-screen and map and risk-report counts, dispute statistics and types, data API configurations, operational data, function uses. */
@SpringBootTest
class OrgTreeAndUserReportTest {

    /**
     * create_user value on every seeded row, which cleanUp uses to find them.
     */
    private static final String MARK = "report-test";
    /**
     * City code of seeded organizations; 970000 is the second area that the area filters are
     * expected to drop.
     */
    private static final String AREA = "980000";
    /**
     * Mobile registered by the registration tests; cleanUp also removes 19800000002, the mobile of
     * the jump-login user.
     */
    private static final String MOBILE = "19800000001";

    @Autowired
    private BackstageUserServiceApi backstageUserServiceApi;

    @Autowired
    private OrganizationServiceApi organizationServiceApi;

    @Autowired
    private UserServiceThirdApi userServiceThirdApi;

    @Autowired
    private UserReportApi userReportApi;

    @Autowired
    private DataCockpitServiceApi dataCockpitServiceApi;

    @Autowired
    private BigScreeForUserInfoApi bigScreeForUserInfoApi;

    @Autowired
    private FunctionUsageStatisticsServiceApi functionUsageApi;

    @Autowired
    private MapDisputeStatisticsServiceApi mapApi;

    @Autowired
    private UserDataPreviewApi userDataPreviewApi;

    @Autowired
    private UserOperationalApi userOperationalApi;

    @Autowired
    private DisputeStatisticsServiceApi disputeStatisticsApi;

    @Autowired
    private DataApiServiceApi dataApiApi;

    @Autowired
    private UserSentryApi userSentryApi;

    @Autowired
    private UserServiceApi userServiceApi;

    @Autowired
    private UserServiceSecondApi userServiceSecondApi;

    @Autowired
    private DisputeTypeApi disputeTypeApi;

    @Autowired
    private CaseReportServiceApi caseReportApi;

    @Autowired
    private UserReportServiceApi userReportServiceApi;

    @Autowired
    private BaiduTongJiUtil baiduTongJiUtil;

    @Autowired
    private AreasServiceImpl areasServiceImpl;

    @Autowired
    private RedisService redisService;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Port of the provider started by this context, dialled by the direct Dubbo references.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        // App names set by some tests are cleared so they cannot reach the next test.
        AppNameContextHolder.clear();
        // Details and role relations go before user_basics; the relation subquery needs the user
        // rows still present to find users that the API created by mobile, which carry no MARK.
        jdbc.update("DELETE FROM user_detail WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM user_role_relation WHERE create_user = ? OR user_id IN (SELECT id FROM user_basics WHERE mobile_phone IN (?, '19800000002'))", MARK, MOBILE);
        jdbc.update("DELETE FROM user_basics WHERE create_user = ? OR mobile_phone IN (?, '19800000002')", MARK, MOBILE);
        // Organizations, roles and dispute types are tagged with MARK and go after the relations
        // that point at them.
        jdbc.update("DELETE FROM organization WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM role WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM dispute_type WHERE create_user = ?", MARK);
        // Login rows of the risk-report test carry this fixed date instead of MARK.
        jdbc.update("DELETE FROM user_login_log WHERE create_time = '2001-01-10'");
    }

    /** The tree of an area's live organizations over Dubbo; departments are live children; organizations by type and their mediators. */
    @Test
    void organizationsOfAnAreaFormATreeAndChildrenAreDepartments() {
        // A live root in AREA with three children: a live one in AREA, a disabled one (status 1)
        // and one in area 970000.
        long root = insert("INSERT INTO organization (name, city_code, create_user) VALUES ('报表根机构', ?, ?)", AREA, MARK);
        long child = insert("INSERT INTO organization (name, city_code, parent_id, create_user) VALUES ('报表子机构', ?, ?, ?)", AREA, root, MARK);
        insert("INSERT INTO organization (name, city_code, parent_id, status, create_user) VALUES ('报表停用机构', ?, ?, '1', ?)", AREA, root, MARK);
        insert("INSERT INTO organization (name, city_code, parent_id, create_user) VALUES ('报表他区机构', '970000', ?, ?)", root, MARK);

        ReferenceConfig<OrganizationServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(OrganizationServiceApi.class);
        // The reference goes straight to the provider, so the tree must cross Dubbo serialization.
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            List<OrgTreeResDTO> tree = reference.get().getOrgTree(AREA).getData();
            // Only the root is top-level, and of its children only the live one in AREA stays in
            // the tree.
            assertThat(tree).extracting(OrgTreeResDTO::getName).containsExactly("报表根机构");
            assertThat(tree.get(0).getChildren()).extracting(OrgTreeResDTO::getId).containsExactly(child);
        } finally {
            reference.destroy();
        }

        // Type codes split organizations: ZDZ_TEYAO_MEDIATE_ORG ones are returned by getZdzOrgIds
        // and SOURCE_GOVERN ones by getSyzlOrgIds, neither list holding the other.
        long zdz = insert("INSERT INTO organization (name, type_code, create_user) VALUES ('报表总对总', 'ZDZ_TEYAO_MEDIATE_ORG', ?)", MARK);
        long syzl = insert("INSERT INTO organization (name, type_code, create_user) VALUES ('报表诉源治理', 'SOURCE_GOVERN', ?)", MARK);
        assertThat(organizationServiceApi.getZdzOrgIds().getData()).contains(zdz).doesNotContain(syzl);
        assertThat(organizationServiceApi.getSyzlOrgIds().getData()).contains(syzl).doesNotContain(zdz);
        long mediator = insert("INSERT INTO user_basics (user_name, create_user) VALUES ('报表树调解员', ?)", MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, ?, 'MEDIATOR', ?)", mediator, child, MARK);
        // The root has no MEDIATOR relation and is absent from the map rather than given 0; the
        // child maps to 1.
        assertThat(organizationServiceApi.getMediatorNumberByOrgId(Arrays.asList(root, child), "MEDIATOR").getData().getMediatorNumbers())
                .containsExactly(Map.entry(child, 1));

        DepartReqDTO req = new DepartReqDTO();
        req.setOrgId(root);
        // The root's departments are its live children: the other-area one is included and the
        // disabled one left out.
        assertThat(backstageUserServiceApi.listDepartment(req).getData()).extracting(DepartmentsResponseDTO::getDepartName)
                .containsExactly("报表子机构", "报表他区机构");
    }

    /** A third party registers a court's staff member as a judge of the organization of its code once; the same mobile again is refused. */
    @Test
    void thirdPartyRegistersAStaffMemberUnderItsOrganizationOnce() {
        // The registration runs with this app name; cleanUp clears it.
        AppNameContextHolder.setAppName("PEACE");
        long org = insert("INSERT INTO organization (name, code, create_user) VALUES ('报表法院', 'RPT2907', ?)", MARK);

        // The organization is found by its code RPT2907, and the STAFF person gets role JUDGE in
        // it.
        assertThat(userServiceThirdApi.thirdRegisterByMobile(MOBILE, "对接员工", null, "RPT2907", "对接法院", "STAFF").isSuccess()).isTrue();
        Map<String, Object> role = jdbc.queryForMap("SELECT ub.person_type, urr.role_code, urr.organization_id FROM user_basics ub"
                + " JOIN user_role_relation urr ON urr.user_id = ub.id WHERE ub.mobile_phone = ?", MOBILE);
        assertThat(role).containsEntry("person_type", "STAFF").containsEntry("role_code", "JUDGE").containsEntry("organization_id", org);

        // Registering the same mobile again is refused with a message.
        assertThat(userServiceThirdApi.thirdRegisterByMobile(MOBILE, "对接员工", null, "RPT2907", "对接法院", "STAFF").getMessage())
                .isEqualTo("该手机号已注册");
    }

    /** Mediators by sex, education, politics, years and fields; organizations by level and persons by mediator library. */
    @Test
    void reportsCountMediatorsAndOrganizations() {
        UserReportQueryDTO query = new UserReportQueryDTO();
        // Totals are read first, so the checks below hold whatever other data the tables contain.
        UserInfoCalculateDTO before = userReportApi.queryUserCalculate(query).getData();
        List<CountDTO> resourcesBefore = (List<CountDTO>) dataCockpitServiceApi.disputeResources().getData();

        // mediator() links users to RPT_MEDIATOR, so its role row, of type MEDIATOR, is inserted
        // first.
        jdbc.update("INSERT INTO role (role_code, role_type, role_name, create_user) VALUES ('RPT_MEDIATOR', 'MEDIATOR', '报表调解员', ?)", MARK);
        long village = insert("INSERT INTO organization (name, grade_level, create_user) VALUES ('报表村调委会', 3, ?)", MARK);
        long lib = insert("INSERT INTO organization (name, type_code, type_name, create_user) VALUES ('报表专家库', 'RPT_EXPERT_LIB', '报表专家调解员库', ?)", MARK);
        // Worked inputs: a woman with a bachelor's degree, party member, employed 12 years; a man
        // with a master's, not a member, employed 1 year.
        mediator(village, "FEMALE", "本科", "中共党员", 12, "报表甲纠纷,报表乙纠纷");
        mediator(lib, "MALE", "硕士", "群众", 1, "报表甲纠纷");
        // A COMMON role holder in the library, not a mediator.
        long other = insert("INSERT INTO user_basics (user_name, create_user) VALUES ('报表普通用户', ?)", MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, ?, 'COMMON', ?)", other, lib, MARK);

        UserInfoCalculateDTO after = userReportApi.queryUserCalculate(query).getData();
        // Deltas: total +2 with the COMMON user excluded, and +1 each for woman, bachelor, above
        // bachelor, party member, other politics, over ten years and within three years.
        assertThat(after.getTotal() - before.getTotal()).isEqualTo(2);
        assertThat(after.getWomanNum() - before.getWomanNum()).isEqualTo(1);
        assertThat(after.getBachelorNum() - before.getBachelorNum()).isEqualTo(1);
        assertThat(after.getGtBachelorNum() - before.getGtBachelorNum()).isEqualTo(1);
        assertThat(after.getZgMemberNum() - before.getZgMemberNum()).isEqualTo(1);
        assertThat(after.getOtherMemberNum() - before.getOtherMemberNum()).isEqualTo(1);
        assertThat(after.getGtTenYearNum() - before.getGtTenYearNum()).isEqualTo(1);
        assertThat(after.getThreeYearNum() - before.getThreeYearNum()).isEqualTo(1);

        // Abilities are split at commas: 报表甲纠纷 belongs to both mediators (2) and 报表乙纠纷 to one (1);
        // the prefix filter drops other data.
        assertThat(userReportApi.queryDisputeTypeTop(query).getData()).filteredOn(i -> i.getItemName().startsWith("报表"))
                .extracting(UserSimpleCountItem::getItemName, UserSimpleCountItem::getItemCount)
                .containsExactly(tuple("报表甲纠纷", 2), tuple("报表乙纠纷", 1));
        // The library's type name counts 2, its mediator and its COMMON user both.
        assertThat(userReportApi.queryOrgCountReport(query).getData()).extracting(UserSimpleCountItem::getItemName, UserSimpleCountItem::getItemCount)
                .contains(tuple("报表专家调解员库", 2));
        // An end time in 2000 falls before every row seeded now, so the library drops out.
        query.setQueryEndTime("2000-01-01 00:00:00");
        assertThat(userReportApi.queryOrgCountReport(query).getData()).extracting(UserSimpleCountItem::getItemName).doesNotContain("报表专家调解员库");

        List<CountDTO> resources = (List<CountDTO>) dataCockpitServiceApi.disputeResources().getData();
        // Entry 2 of the resource list is named mediator and rises by the two new mediators.
        assertThat(resources.get(2).getName()).isEqualTo("mediator");
        assertThat(resources.get(2).getCount() - resourcesBefore.get(2).getCount()).isEqualTo(2);
    }

    /** The gateway's own sign-up and sign-in: register once, password login, lookup by mobile or id, roles, third-party jump login. */
    @Test
    void sentryRegistersSignsInAndFindsOrdinaryUsers() {
        // Sign-up with mobile and password succeeds once; the second attempt is refused.
        assertThat(userSentryApi.insertUser(new InsertUserReqDTO(MOBILE, "Abcd1234")).isSuccess()).isTrue();
        assertThat(userSentryApi.insertUser(new InsertUserReqDTO(MOBILE, "Abcd1234")).getMessage()).isEqualTo("该手机号已注册");
        Long userId = userSentryApi.login(new LoginReqDTO(MOBILE, "Abcd1234")).getData().getUserId();
        // A wrong password is refused with a message instead of a user.
        assertThat(userSentryApi.login(new LoginReqDTO(MOBILE, "wrong")).getMessage()).isEqualTo("用户名或密码不正确");
        assertThat(userSentryApi.getUserByMobile(new CommonMobileReqDTO(MOBILE)).getData().getUserId()).isEqualTo(userId);
        // Without a role relation the user holds no worker role; a MEDIATOR relation, even with no
        // organization, gives one.
        assertThat(userSentryApi.haveWorkerRole(userId).getData()).isFalse();
        jdbc.update("INSERT INTO user_role_relation (user_id, role_code, create_user) VALUES (?, 'MEDIATOR', ?)", userId, MARK);
        assertThat(userSentryApi.haveWorkerRole(userId).getData()).isTrue();
        assertThat(userServiceApi.selectByIdsEn(Collections.singletonList(userId))).extracting(UserInfoDTO::getMobilePhone).containsExactly(MOBILE);
        // The role info is expected to read COMMON even after the MEDIATOR relation is added.
        assertThat(userServiceSecondApi.getRoleInfoByUserId(userId, null).getData().getRoleCode()).isEqualTo("COMMON");

        // Third-party account, password, mobile and name; the mobile is the second one cleanUp
        // removes.
        MicrCourtJumpLoginLoginReqDTO jump = new MicrCourtJumpLoginLoginReqDTO("court-account", "Abcd1234", "19800000002", "跳转用户");
        Long jumpId = userSentryApi.loginForThirdUser(jump).getData().getUserId();
        // A second jump login with the same data returns the same user instead of adding another.
        assertThat(userSentryApi.loginForThirdUser(jump).getData().getUserId()).isEqualTo(jumpId);
        // The new user takes its name from the request.
        assertThat(jdbc.queryForObject("SELECT user_name FROM user_basics WHERE id = ?", String.class, jumpId)).isEqualTo("跳转用户");
    }

    /** Big-screen and data-preview counts within a court (its organization and those under it) and a service area. */
    @Test
    void bigScreenCountsOrganizationsAndRoleHoldersOfACourtAndArea() {
        jdbc.update("INSERT INTO role (role_code, role_type, role_name, create_user) VALUES ('RPT_MEDIATOR', 'MEDIATOR', '报表调解员', ?)", MARK);
        jdbc.update("INSERT INTO role (role_code, role_type, role_name, create_user) VALUES ('RPT_JUDGE', 'JUDGE', '报表法官', ?)", MARK);
        // A COURT with code RPTCOURT in AREA and two child organizations, one in AREA and one in
        // 970000; a mediator sits in the AREA child and a judge in the court.
        long court = insert("INSERT INTO organization (name, code, type_code, city_code, create_user) VALUES ('报表大屏法院', 'RPTCOURT', 'COURT', ?, ?)", AREA, MARK);
        long org = insert("INSERT INTO organization (name, parent_id, city_code, create_user) VALUES ('报表大屏调委会', ?, ?, ?)", court, AREA, MARK);
        insert("INSERT INTO organization (name, parent_id, city_code, create_user) VALUES ('报表大屏他区调委会', ?, '970000', ?)", court, MARK);
        mediator(org, "MALE", "本科", "群众", 1, null);
        long judge = insert("INSERT INTO user_basics (user_name, create_user) VALUES ('报表法官', ?)", MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, ?, 'RPT_JUDGE', ?)", judge, court, MARK);

        MediationOrganizationCountReqDTO orgReq = new MediationOrganizationCountReqDTO();
        orgReq.setCourtCode("RPTCOURT");
        // The court code alone is expected to yield 2, and adding service area AREA yields 1.
        assertThat(bigScreeForUserInfoApi.getMediationOrganizationCount(orgReq).getData().getCount()).isEqualTo(2);
        orgReq.setServiceAreaCode(AREA);
        assertThat(bigScreeForUserInfoApi.getMediationOrganizationCount(orgReq).getData().getCount()).isEqualTo(1);
        MediatorCountReqDTO mediatorReq = new MediatorCountReqDTO();
        mediatorReq.setCourtCode("RPTCOURT");
        // One mediator and one judge are counted for the court, and an unknown court code gives 0
        // instead of an error.
        assertThat(bigScreeForUserInfoApi.getMediatorCount(mediatorReq).getData().getCount()).isEqualTo(1);
        JudgeNumsReqDTO judgeReq = new JudgeNumsReqDTO();
        judgeReq.setCourtCode("RPTCOURT");
        assertThat(bigScreeForUserInfoApi.getJudgeNums(judgeReq).getData().getCount()).isEqualTo(1);
        judgeReq.setCourtCode("RPTNONE");
        assertThat(bigScreeForUserInfoApi.getJudgeNums(judgeReq).getData().getCount()).isZero();

        UserDataPreviewReqDTO preview = new UserDataPreviewReqDTO();
        preview.setCourtCode("RPTCOURT");
        preview.setStart("2000-01-01");
        preview.setEnd("2000-12-31");
        // All users were created now, outside the year 2000, so registrations are 0, with 2
        // organizations and 1 mediator.
        assertThat(userDataPreviewApi.getUserDataPreview(preview).getData()).extracting(UserDataPreviewResDTO::getUserRegist,
                UserDataPreviewResDTO::getOrgNums, UserDataPreviewResDTO::getMeditors).containsExactly(0, 2, 1);
        // Mediator counts follow the ids in the order given: 0 for the court and 1 for the child;
        // the name filter keeps only the child, whose id comes back as a string.
        assertThat(userDataPreviewApi.getOrgStatics(null, Arrays.asList(court, org)).getData())
                .extracting(OrgStaticsResDTO::getOrgName, OrgStaticsResDTO::getMeditorNums).containsExactly(tuple("报表大屏法院", 0), tuple("报表大屏调委会", 1));
        assertThat(userDataPreviewApi.getOrgStatics("调委会", Arrays.asList(court, org)).getData()).extracting(OrgStaticsResDTO::getOrgId).containsExactly(String.valueOf(org));
    }

    /** Map counts of an area in a date range, and organizations and mediators grouped by county. */
    @Test
    void mapCountsUsersOrganizationsAndRoleHoldersOfAnArea() {
        jdbc.update("INSERT INTO role (role_code, role_type, role_name, create_user) VALUES ('RPT_MEDIATOR', 'MEDIATOR', '报表调解员', ?)", MARK);
        // One organization in AREA and county 980101, and one created 2001-01-01, before the start
        // date used below.
        long org = insert("INSERT INTO organization (name, city_code, area_code, area_name, create_user) VALUES ('报表地图调委会', ?, '980101', '报表区', ?)", AREA, MARK);
        insert("INSERT INTO organization (name, city_code, create_time, create_user) VALUES ('报表地图旧机构', ?, '2001-01-01', ?)", AREA, MARK);
        mediator(org, "MALE", "本科", "群众", 1, null);

        DisputeReportReqDTO area = new DisputeReportReqDTO();
        area.setDisputeAreaCode(AREA);
        area.setDisputeAreaName("报表市");
        area.setStartDate("2020-01-01");
        // One request for AREA from 2020; the first result holds its counts.
        MapDisputeStatisticsResDTO counts = mapApi.getMapDisputeStatistics(Collections.singletonList(area)).getData().getMapDisputeStatisticsResDTOs().get(0);
        // Expected: 1 registered user, 1 organization (the 2001 one falls before the start), 0
        // counsellors and 1 mediator.
        assertThat(counts).extracting(MapDisputeStatisticsResDTO::getAddressCode, MapDisputeStatisticsResDTO::getAddressName,
                MapDisputeStatisticsResDTO::getUserRegisterNumber, MapDisputeStatisticsResDTO::getMediateOrgNumber,
                MapDisputeStatisticsResDTO::getConselorNumber, MapDisputeStatisticsResDTO::getMediatorNumber)
                .containsExactly(AREA, "报表市", 1, 1, 0, 1);
        // County 980101 groups the one organization and its mediator.
        assertThat(mapApi.queryAreasData().getData()).filteredOn(a -> "980101".equals(a.getAreaCode()))
                .extracting(AreasCountDTO::getAreaName, AreasCountDTO::getOrgCount, AreasCountDTO::getMediatorCount).containsExactly(tuple("报表区", 1, 1));
    }

    /** Dispute statistics: organizations by type and name, their staff counts, staff by role type, an organization's staff in pages. */
    @Test
    void disputeStatisticsListOrganizationsAndTheirStaff() {
        jdbc.update("INSERT INTO role (role_code, role_type, role_name, create_user) VALUES ('RPT_MEDIATOR', 'MEDIATOR', '报表调解员', ?)", MARK);
        long org = insert("INSERT INTO organization (name, code, type_code, type_name, create_user) VALUES ('报表统计调委会', 'RPT01', 'RPT_TYPE', '报表类型', ?)", MARK);
        insert("INSERT INTO organization (name, type_code, create_user) VALUES ('报表统计他类机构', 'RPT_OTHER', ?)", MARK);
        long user = insert("INSERT INTO user_basics (user_name, login_name, create_user) VALUES ('报表统计调解员', 'rpt-login', ?)", MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, ?, 'RPT_MEDIATOR', ?)", user, org, MARK);

        CaseStatisticsUserReqDTO req = new CaseStatisticsUserReqDTO();
        // The type filter RPT_TYPE picks only the organization with code RPT01 and type name 报表类型.
        req.setOrgNewTypeCode("RPT_TYPE");
        assertThat(disputeStatisticsApi.organizationList(req).getData()).extracting(OrgDisputeStatisticsResDTO::getOrgId,
                OrgDisputeStatisticsResDTO::getCourtCode, OrgDisputeStatisticsResDTO::getOrgTypeName).containsExactly(tuple(org, "RPT01", "报表类型"));
        // The organization has one staff member.
        assertThat(disputeStatisticsApi.getOrgRyCount(Collections.singletonList(org)).getData()).extracting(m -> ((Number) m.get("count")).intValue()).containsExactly(1);
        // The MEDIATOR filter finds the RPT_MEDIATOR holder, whose role row has type MEDIATOR; the
        // login name comes back as yhdm and the role name as user_role.
        req.setUserRole("MEDIATOR");
        assertThat(disputeStatisticsApi.userList(req).getData()).extracting(m -> m.get("yhdm"), m -> m.get("user_role")).containsExactly(tuple("rpt-login", "报表调解员"));
        // With the role filter kept and the type switched to RPT_OTHER, whose organization has no
        // staff, nothing is listed.
        req.setOrgNewTypeCode("RPT_OTHER");
        assertThat(disputeStatisticsApi.userList(req).getData()).isEmpty();

        StatisticsOrgUserReqDTO orgUsers = new StatisticsOrgUserReqDTO();
        orgUsers.setOrgId(org);
        orgUsers.setPageIndex(1);
        orgUsers.setPageSize(10);
        assertThat(disputeStatisticsApi.orgUserList(orgUsers).getData().getList()).extracting(StatisticsOrgUserResDTO::getUserName,
                StatisticsOrgUserResDTO::getUserRole, StatisticsOrgUserResDTO::getOrgName).containsExactly(tuple("报表统计调解员", "报表调解员", "报表统计调委会"));
        // A request without an organization id is refused with a message.
        assertThat(disputeStatisticsApi.orgUserList(new StatisticsOrgUserReqDTO()).getMessage()).isEqualTo("机构id不能为空");
    }

    /** Action messages are stored and paged newest first through the export the gateway's client dials. */
    @Test
    void actionLogsAreStoredAndPagedOverDubbo() {
        UserActionLogConsumerReqDTO action = new UserActionLogConsumerReqDTO();
        action.setUserName(MARK);
        action.setActionName("报表登录");
        action.setCType("PC");
        // The logs go through a Dubbo reference to the provider's port, so both requests and pages
        // must cross serialization.
        ReferenceConfig<UserActionLogServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(UserActionLogServiceApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            assertThat(reference.get().insertUserActionLog(action).isSuccess()).isTrue();
            // The same DTO is reused, so the second log differs only in its action name.
            action.setActionName("报表退出");
            reference.get().insertUserActionLog(action);
            UserActionLogListReqDTO page = new UserActionLogListReqDTO();
            page.setPageIndex(1);
            // Page size 1 returns only the newest log, the second action.
            page.setPageSize(1);
            assertThat(reference.get().queryUserActionLog(page).getData().getList()).extracting(UserActionLogListResDTO::getActionName,
                    UserActionLogListResDTO::getUsername, UserActionLogListResDTO::getClientType).containsExactly(tuple("报表退出", MARK, "PC"));
        } finally {
            reference.destroy();
            // cleanUp does not cover user_action_log, so the logs are removed here.
            jdbc.update("DELETE FROM user_action_log WHERE username = ?", MARK);
        }
    }

    /** Dispute types form a tree per role (old codes only when asked), answer by code and by name with their subtrees. */
    @Test
    void disputeTypesFormATreePerRoleAndAnswerByCodeAndName() {
        // A top type with old code OLD1 and case type 1, a child open to all roles and a child
        // with role_code JUDGE.
        long top = insert("INSERT INTO dispute_type (name, old_code, zalta_nex_case_type, sort, create_user) VALUES ('报表民事纠纷', 'OLD1', 1, 1, ?)", MARK);
        long child = insert("INSERT INTO dispute_type (name, parent_id, create_user) VALUES ('报表婚姻纠纷', ?, ?)", top, MARK);
        insert("INSERT INTO dispute_type (name, parent_id, role_code, create_user) VALUES ('报表法官专用', ?, 'JUDGE', ?)", top, MARK);

        // For MEDIATOR without old codes, the top type shows no old code and only the child open
        // to all roles.
        DisputeTypeTreeResDTO tree = disputeTypeApi.getDisputeTypeTree(DisputeSearchReqDTO.builder().roleCode("MEDIATOR").containOldCode(false).build()).getData();
        DisputeTypeTreeResDTO civil = tree.getChildren().stream().filter(t -> t.getId() == top).findFirst().get();
        assertThat(civil.getOldCode()).isNull();
        assertThat(civil.getChildren()).extracting(DisputeTypeTreeResDTO::getName).containsExactly("报表婚姻纠纷");
        // For JUDGE from parent top with old codes, both children are listed.
        tree = disputeTypeApi.getDisputeTypeTree(DisputeSearchReqDTO.builder().roleCode("JUDGE").containOldCode(true).parentCode(top).build()).getData();
        assertThat(tree.getChildren()).extracting(DisputeTypeTreeResDTO::getName).containsExactly("报表婚姻纠纷", "报表法官专用");

        assertThat(disputeTypeApi.getByCode(new CommonIdReqDTO(top)).getData()).extracting(DisputeTypeTreeResDTO::getOldCode, DisputeTypeTreeResDTO::getZaltaNexCaseType)
                .containsExactly("OLD1", 1);
        // With an id getChildren lists both children; without one it lists top-level types only.
        assertThat(disputeTypeApi.getChildren(new CommonIdReqDTO(top)).getData()).hasSize(2);
        assertThat(disputeTypeApi.getChildren(new CommonIdReqDTO()).getData()).extracting(DisputeTypeTreeResDTO::getId).contains(top).doesNotContain(child);
        // A numeric code returns the type's name, and a non-numeric one is refused.
        assertThat(disputeTypeApi.getValueByCode(String.valueOf(child)).getData()).isEqualTo("报表婚姻纠纷");
        assertThat(disputeTypeApi.getValueByCode("abc").getMessage()).isEqualTo("纠纷类型编码不正确");
        // The name search matches the top type, and its children's codes are their ids as strings;
        // the judge-only child is expected at the next id after the first child because it was
        // inserted right after it.
        assertThat(disputeTypeApi.causeTree("报表民事").getData()).singleElement()
                .satisfies(t -> assertThat(t.getChildren()).extracting(OpenApiCauseTree::getCode).containsExactly(String.valueOf(child), String.valueOf(child + 1)));
    }

    /** Data API configurations are saved, edited, paged and deleted softly; call configurations and records are paged by their filters. */
    @Test
    void dataApiConfigurationsAreSavedEditedPagedAndDeleted() {
        // cleanUp does not cover these tables, so rows with the module prefix are cleared here and
        // again in finally.
        jdbc.update("DELETE FROM data_api_config WHERE module_name LIKE '报表模块%'");
        jdbc.update("DELETE FROM data_api_call_record WHERE module_name LIKE '报表模块%'");
        try {
            DataApiConfigSaveReqDTO config = new DataApiConfigSaveReqDTO();
            config.setModuleName("报表模块甲");
            config.setApiName("案件数");
            config.setApiSql("SELECT 1");
            // A save without id creates a config and returns its id; with the id set it updates
            // the row and returns the same id.
            Long id = dataApiApi.saveDataApiConfig(config).getData();
            config.setId(id);
            config.setApiName("案件总数");
            assertThat(dataApiApi.saveDataApiConfig(config).getData()).isEqualTo(id);
            assertThat(dataApiApi.getDataApiConfig(new CommonIdReqDTO(id)).getData().getApiName()).isEqualTo("案件总数");
            DataApiConfigListReqDTO list = new DataApiConfigListReqDTO();
            // A partial module name finds the config saved under 报表模块甲.
            list.setModuleName("报表模块");
            assertThat(dataApiApi.pageDataApiConfig(list).getData().getList()).extracting(DataApiConfigResDTO::getId).containsExactly(id);

            // After deletion the config reads as null, and saving it again is refused.
            dataApiApi.deleteDataApiConfig(new CommonIdReqDTO(id));
            assertThat(dataApiApi.getDataApiConfig(new CommonIdReqDTO(id)).getData()).isNull();
            assertThat(dataApiApi.saveDataApiConfig(config).getMessage()).isEqualTo("接口配置不存在");

            // One successful and one failed call record; the filter isSuccess false keeps only the
            // failed one.
            jdbc.update("INSERT INTO data_api_call_record (module_name, api_type, is_success) VALUES ('报表模块甲', 'QUERY', 1), ('报表模块甲', 'QUERY', 0)");
            DataApiCallRecordListReqDTO records = new DataApiCallRecordListReqDTO();
            records.setModuleName("报表模块");
            records.setIsSuccess(false);
            assertThat(dataApiApi.pageDataApiCallRecord(records).getData().getList()).extracting(DataApiCallRecordResDTO::getIsSuccess).containsExactly(false);
            DataApiCallConfigListReqDTO calls = new DataApiCallConfigListReqDTO();
            calls.setModuleName("报表模块无");
            // A module with no call configurations yields 0 total rows.
            assertThat(dataApiApi.pageDataApiCallConfig(calls).getData().getTotalRows()).isZero();
        } finally {
            jdbc.update("DELETE FROM data_api_config WHERE module_name LIKE '报表模块%'");
            jdbc.update("DELETE FROM data_api_call_record WHERE module_name LIKE '报表模块%'");
        }
    }

    /** Operational data are counted per day, a day counted again replaces its row, and read back by period. */
    @Test
    void operationalDataAreCountedPerDayAndReadBack() {
        // cleanUp does not cover these days' rows, so they are cleared here and in finally.
        jdbc.update("DELETE FROM user_operational_data WHERE date BETWEEN '2001-02-01' AND '2001-02-03'");
        // One COMMON user registered on 2001-02-02.
        jdbc.update("INSERT INTO user_basics (user_name, person_type, create_time, create_user) VALUES ('报表普通用户', 'COMMON', '2001-02-02 10:00:00', ?)", MARK);
        try {
            // Counts 2001-02-01 to 2001-02-03, then counts 2001-02-02 alone again; the read-back
            // still has one row per day.
            userOperationalApi.operationalData("2001-02-01", "2001-02-03");
            userOperationalApi.operationalData("2001-02-02", "2001-02-02");
            List<UserOperationalDataResDTO> days = userOperationalApi.getData("2001-02-02", "2001-02-03").getData().getList();
            assertThat(days).extracting(UserOperationalDataResDTO::getDate).containsExactly("2001-02-02", "2001-02-03");
            // Day 02 has 1 new registration, and day 03 has 0 and so the same cumulative total as
            // day 02.
            assertThat(days.get(0).getCommonRegisterNum()).isEqualTo(1L);
            assertThat(days.get(1).getCommonRegisterNum()).isZero();
            assertThat(days.get(1).getCommonRegisterNumAll() - days.get(0).getCommonRegisterNumAll()).isZero();
        } finally {
            jdbc.update("DELETE FROM user_operational_data WHERE date BETWEEN '2001-02-01' AND '2001-02-03'");
        }
    }

    /** The risk report's user side: an area's organizations per level and month and its busiest ones, mediators' ages and education, login rate and logins per user and week. */
    @Test
    void riskReportCountsAnAreasOrganizationsMediatorsAndLogins() {
        jdbc.update("INSERT INTO role (role_code, role_type, role_name, create_user) VALUES ('RPT_MEDIATOR', 'MEDIATOR', '报表调解员', ?)", MARK);
        // Organization in AREA with grade level 2, created 2021-03-05.
        long org = insert("INSERT INTO organization (name, city_code, grade_level, create_time, create_user) VALUES ('报表风险调委会', ?, 2, '2021-03-05', ?)", AREA, MARK);
        mediator(org, "MALE", "本科", "群众", 1, null);
        // A birthday 45 years back puts the mediator in the 40-49 bucket.
        jdbc.update("UPDATE user_detail SET birthday = DATE_FORMAT(DATE_SUB(NOW(), INTERVAL 45 YEAR), '%Y-%m-%d') WHERE create_user = ?", MARK);

        // Within 2021, AREA gains one organization, in month 2021-03.
        assertThat(caseReportApi.getOrgNumByAreaAndTime(AREA, "2021-01-01", "2021-12-31")).extracting(OrgPersonNumRespDTO::getMonth, OrgPersonNumRespDTO::getNum)
                .containsExactly(tuple("2021-03", 1));
        // Grade level 2 holds the one organization.
        assertThat(caseReportApi.getOrganizationByArea(AREA)).extracting(m -> ((Number) m.get("gradeLevel")).intValue(), m -> ((Number) m.get("orgNum")).intValue())
                .containsExactly(tuple(2, 1));
        assertThat(caseReportApi.getOrganizationNumByArea(AREA)).extracting(m -> ((Number) m.get("orgId")).longValue()).containsExactly(org);
        JSONObject people = caseReportApi.getUserAgeAndEducationInfo(AREA);
        // Age bucket 40-49 is entry 2 and 本科 entry 1 of their arrays, each with one person.
        assertThat(people.getJSONArray("age").getJSONObject(2)).containsEntry("name", "40-49岁").containsEntry("num", 1);
        assertThat(people.getJSONArray("education").getJSONObject(1)).containsEntry("name", "本科").containsEntry("num", 1);
        // The seeded organization has no type code, and the result is null.
        assertThat(userReportServiceApi.getOrgType(org)).isNull();
        // One login per MARK user, with the id cast to text and dated 2001-01-10 so cleanUp can
        // find it.
        jdbc.update("INSERT INTO user_login_log (user_id, create_time) SELECT CAST(user_id AS CHAR), '2001-01-10' FROM user_detail WHERE create_user = ?", MARK);
        UserReportFormReqDTO form = new UserReportFormReqDTO();
        form.setOrgIds(Collections.singletonList(org));
        form.setStartDate("2001-01-01");
        form.setEndDate("2001-01-31");
        // January 2001 shows one login for the organization.
        assertThat(((com.github.pagehelper.PageInfo<Map<String, Object>>) userReportServiceApi.getUserLoginForm(form).getData()).getList())
                .extracting(m -> m.get("orgName"), m -> ((Number) m.get("loginNum")).intValue()).containsExactly(tuple("报表风险调委会", 1));
        UserReportReqDTO access = new UserReportReqDTO();
        access.setStartDate("2001-01-01");
        access.setEndDate("2001-01-31");
        assertThat((List<Map<String, Object>>) userReportServiceApi.getUserAccess(access, true).getData())
                .extracting(m -> ((Number) m.get("num")).intValue()).containsExactly(1);
        // One user logged in during January 2001, and the rate's total equals getTotalUsers.
        JSONObject rate = caseReportApi.userLoginRate("2001-01-01", "2001-01-31");
        assertThat(rate.getInteger("loginNum")).isEqualTo(1);
        assertThat(rate.getInteger("totalNum")).isEqualTo(caseReportApi.getTotalUsers());
    }

    /** admin's userReportJob: the report reads each day's page views of the app's site from the statistics platform (this test answering as it, for the site and days asked) and keeps the past days. */
    @Test
    void userReportReadsPageViewsOfTheSiteFromTheStatisticsPlatform() throws Exception {
        HttpServer platform = PlatformServer.start("/tongji/ReportService/", exchange -> {
            JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("body");
            if (exchange.getRequestURI().getPath().endsWith("getSiteList")) {
                return "{\"header\":{\"desc\":\"success\"},\"body\":{\"data\":[{\"list\":[{\"site_id\":8,\"domain\":\"other\"},{\"site_id\":9,\"domain\":\"127.0.0.1\"}]}]}}";
            }
            DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyyMMdd");
            String start = LocalDate.parse(body.getString("start_date"), day).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
            String end = LocalDate.parse(body.getString("end_date"), day).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
            return "{\"header\":{\"desc\":\"success\"},\"body\":{\"data\":[{\"result\":{\"items\":[[[\"" + start + "\"],[\"" + end
                    + "\"]],[[" + ("9".equals(body.getString("site_id")) ? 15 : 1) + "],[\"--\"]]]}}]}}";
        });
        // The original URL and area API are kept here and restored in finally.
        Object url = ReflectionTestUtils.getField(baiduTongJiUtil, "apiUrl");
        ReflectionTestUtils.setField(baiduTongJiUtil, "apiUrl", "http://127.0.0.1:" + platform.getAddress().getPort() + "/tongji/ReportService/");
        Object areas = ReflectionTestUtils.getField(areasServiceImpl, "areaServiceApi");
        AreasInfoDTO area = new AreasInfoDTO();
        area.setCode(AREA);
        area.setName("报表区");
        area.setLevel(3);
        AreaServiceApi areaApi = mock(AreaServiceApi.class);
        // Area lookups find the area only for code AREA and return an empty list for any other
        // code.
        when(areaApi.searchAreasInfo(any())).thenAnswer(call -> {
            AreasResDTO found = new AreasResDTO();
            found.setData(AREA.equals(((AreaReqDTO) call.getArgument(0)).getCode()) ? List.of(area) : List.of());
            return DubboResultBuilder.success(found);
        });
        ReflectionTestUtils.setField(areasServiceImpl, "areaServiceApi", areaApi);
        // The report runs with app name SJSODR; cleanUp clears it.
        AppNameContextHolder.setAppName("SJSODR");
        try {
            UserReportReqDTO req = new UserReportReqDTO();
            req.setAreaCode(AREA);
            req.setStartDate("2001-03-01");
            req.setEndDate("2001-03-02");
            // 15 views show that site 9 was queried, and -- reads as 0 for the second day.
            assertThat(userReportServiceApi.getUserReport(req, false).getData().getUserVisitStatistics())
                    .containsExactly(Map.of("2001-03-01", 15), Map.of("2001-03-02", 0));
            // The past day's count is kept in the Redis hash under its date.
            assertThat((Integer) redisService.hGet(RedisKeyEnums.USER_VISIT_STATISTICS, "2001-03-01")).isEqualTo(15);
            // usergateway's report reads what the job kept
            assertThat(userReportServiceApi.getUserReport(req, true).getData().getUserVisitStatistics())
                    .containsExactly(Map.of("2001-03-01", 15), Map.of("2001-03-02", 0));
            // the platform unreachable: the report answers without page views
            ReflectionTestUtils.setField(baiduTongJiUtil, "apiUrl", "http://127.0.0.1:1/tongji/ReportService/");
            // The result is null rather than an empty list.
            assertThat(userReportServiceApi.getUserReport(req, false).getData().getUserVisitStatistics()).isNull();
        } finally {
            platform.stop(0);
            ReflectionTestUtils.setField(baiduTongJiUtil, "apiUrl", url);
            ReflectionTestUtils.setField(areasServiceImpl, "areaServiceApi", areas);
            // Both days' hash fields are removed so later runs start without them.
            redisService.hDelete(RedisKeyEnums.USER_VISIT_STATISTICS, "2001-03-01", "2001-03-02");
        }
    }

    /** Function uses are recorded with their names, summed in total and today, counted per parent function and per function under one, and exported with their users. */
    @Test
    void functionUsesAreRecordedCountedAndExported() {
        // Parent function 98001 marks this test's rows, which are cleared here and in finally.
        jdbc.update("DELETE FROM function_usage_statistics WHERE parent_function_id = 98001");
        long user = insert("INSERT INTO user_basics (user_name, create_user) VALUES ('报表使用人', ?)", MARK);
        // The total is read first, so the check below is a delta: three uses add 3.
        int total = functionUsageApi.useSummary().getData().getTotalUseCount();
        try {
            assertThat(functionUsageApi.add(use(1L, user)).getData()).isTrue();
            assertThat(functionUsageApi.add(use(1L, user)).getData()).isTrue();
            assertThat(functionUsageApi.add(use(2L, user)).getData()).isTrue();
            assertThat(functionUsageApi.useSummary().getData().getTotalUseCount()).isEqualTo(total + 3);

            FunctionUsageStatisticsListReqDTO query = new FunctionUsageStatisticsListReqDTO();
            query.setFunctionId(98001L);
            // With function id 98001 the list breaks uses down by child function, 1 used twice and
            // 2 once, with ids returned as strings.
            assertThat(functionUsageApi.queryPageList(query).getData().getList())
                    .extracting(FunctionUsageStatisticsListResDTO::getFunctionId, FunctionUsageStatisticsListResDTO::getFunctionName, FunctionUsageStatisticsListResDTO::getUseCount)
                    .containsExactly(tuple("1", "案件登记", 2), tuple("2", "案件查询", 1));
            query.setFunctionId(null);
            // Without the id the list counts per parent, and 98001 has 3.
            assertThat(functionUsageApi.queryPageList(query).getData().getList())
                    .extracting(FunctionUsageStatisticsListResDTO::getFunctionId, FunctionUsageStatisticsListResDTO::getFunctionName, FunctionUsageStatisticsListResDTO::getUseCount)
                    .contains(tuple("98001", "案件管理", 3));
            // The export gives one row per use, here three for the test user.
            assertThat(functionUsageApi.selectExportData(new FunctionUsageStatisticsExportReqDTO()).getData())
                    .filteredOn(r -> "报表使用人".equals(r.getUserName())).extracting(FunctionUsageStatisticsListExportResDTO::getFunctionName)
                    .containsExactlyInAnyOrder("案件登记", "案件登记", "案件查询");
        } finally {
            jdbc.update("DELETE FROM function_usage_statistics WHERE parent_function_id = 98001");
        }
    }

    /**
     * Builds a use of function 1 or 2 under parent 98001; id 1 is named 案件登记 and any other id
     * 案件查询.
     */
    private static FunctionUsageStatisticsAddReqDTO use(Long function, long user) {
        FunctionUsageStatisticsAddReqDTO dto = new FunctionUsageStatisticsAddReqDTO();
        dto.setParentFunctionId(98001L);
        dto.setParentFunctionName("案件管理");
        dto.setFunctionId(function);
        dto.setFunctionName(function == 1L ? "案件登记" : "案件查询");
        dto.setUserId(user);
        return dto;
    }

    /**
     * Creates a user holding RPT_MEDIATOR in org, with details; employment_time lies the given
     * years back from now, so 12 and 1 fall in the over-ten and within-three buckets.
     */
    private void mediator(long org, String sex, String education, String politics, int years, String ability) {
        long user = insert("INSERT INTO user_basics (user_name, create_user) VALUES ('报表调解员', ?)", MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, ?, 'RPT_MEDIATOR', ?)", user, org, MARK);
        jdbc.update("INSERT INTO user_detail (user_id, sex, education, political_outlook, employment_time, ability, create_user)"
                + " VALUES (?, ?, ?, ?, DATE_SUB(NOW(), INTERVAL ? YEAR), ?, ?)", user, sex, education, politics, years, ability, MARK);
    }

    private long insert(String sql, Object... args) {
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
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
