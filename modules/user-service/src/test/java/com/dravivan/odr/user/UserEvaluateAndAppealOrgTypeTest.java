/*
 * Integration tests for evaluation statistics and organization lookups, called over Dubbo against
 * rows seeded with JdbcTemplate. The org and evaluate helpers tag every seeded row with
 * create_user MARK. cleanUp runs both before and after each test: it deletes evaluations and role
 * relations before organizations, then clears the app name that one test sets. The organization
 * tests build parent chains and type codes, then check which organization each lookup picks by
 * area, role type, third-platform id or part of a name.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.requestdto.AppealOrgTypeAndAreaCodeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchByThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgSearchLikeReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrgUpdateThirdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrgUserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalRatioApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalRatioApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateExport;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** The user gateway's evaluation statistics and the appeal gateway's accepting organization over Dubbo. */
@SpringBootTest
class UserEvaluateAndAppealOrgTypeTest {

    /**
     * Value of create_user on every seeded row; cleanUp deletes by it.
     */
    private static final String MARK = "evaluate-appeal-test";

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * Both annotations make the same method clear leftovers before a test and its own rows after
     * it.
     */
    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM user_evaluate WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM user_role_relation WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM organization WHERE create_user = ?", MARK);
        AppNameContextHolder.clear();
    }

    /** Per organization and per user of one organization, sorted; grade shares; a case's evaluations; the export. */
    @Test
    void evaluationsAreCountedPerOrganizationAndUser() {
        long a = org("评价机构甲", null, "ORG", "990101");
        long b = org("评价机构乙", null, "ORG", "990101");
        // Only user 99011 holds a role in organization a, so a reports 1 mediator and b reports 0.
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (99011, ?, 'MEDIATOR', ?)", a, MARK);
        // Organization a gets grades 5, 4 and 2: 3 evaluations averaging 11/3, shown as "3.7",
        // with only the 5 counted as good. Organization b gets one 5, averaging "5.0".
        evaluate(99011, a, 5, 7001);
        evaluate(99011, a, 4, 7002);
        evaluate(99012, a, 2, 7003);
        evaluate(99013, b, 5, 7004);
        UserEvaluateServiceApi api = ProviderReference.of(UserEvaluateServiceApi.class, dubboPort);

        OrgUserEvalListApiReqDTO orgReq = new OrgUserEvalListApiReqDTO();
        orgReq.setOrgIds(Arrays.asList(a, b));
        // Sorting ascending by evaluation count puts b (1) before a (3).
        orgReq.setSortKey("evalSum");
        orgReq.setSortType("asc");
        assertThat(api.getOrgUserEvalCountList(orgReq).getData().getList())
                .extracting(OrgUserEvaluateApiResDTO::getOrgName, OrgUserEvaluateApiResDTO::getMediators,
                        OrgUserEvaluateApiResDTO::getEvalSum, OrgUserEvaluateApiResDTO::getGoodSum, OrgUserEvaluateApiResDTO::getAvgSum)
                .containsExactly(tuple("评价机构乙", "0", "1", "1", "5.0"), tuple("评价机构甲", "1", "3", "1", "3.7"));

        UserEvalListApiReqDTO userReq = new UserEvalListApiReqDTO();
        userReq.setOrgId(a);
        userReq.setSortKey("avgSum");
        userReq.setSortType("desc");
        // startGrade 3 drops 99012's grade 2. That leaves 99011 with 2 evaluations averaging
        // (5+4)/2 = "4.5".
        userReq.setStartGrade(3);
        assertThat(api.getUserEvalListByOrgId(userReq).getData().getList())
                .extracting(UserEvalListApiResDTO::getUserId, UserEvalListApiResDTO::getEvalSum, UserEvalListApiResDTO::getAvgSum)
                .containsExactly(tuple(99011L, "2", "4.5"));

        // The ratio covers all evaluations, so contains allows grades from other data.
        assertThat(api.getUserEvalRatio(new UserEvalRatioApiReqDTO()).getData()).extracting(UserEvalRatioApiResDTO::getGrade).contains("5", "4", "2");

        UserEvaluateListReqDTO listReq = new UserEvaluateListReqDTO();
        // The case id is given as a string and matches evaluate_case_id 7002.
        listReq.setCaseId("7002");
        assertThat(api.getUserEvaluateByCheckList(listReq, Collections.emptyList()).getData().getUserEvaluateDTOs())
                .extracting(UserEvaluateDTO::getUserId, UserEvaluateDTO::getGrade).containsExactly(tuple(99011L, 4));
        // With the case filter cleared and a user set, the export lists that user's two
        // evaluations with case numbers and grades as strings.
        listReq.setCaseId(null);
        listReq.setUserId(99011L);
        assertThat(api.exportUserEvaluateExcel(listReq).getData()).extracting(UserEvaluateExport::getEvaluateCaseNo, UserEvaluateExport::getGrade)
                .containsExactlyInAnyOrder(tuple("C7001", "5"), tuple("C7002", "4"));
    }

    /** The accepting center of an area is found by its type code; an organization answers that code as its appeal and role type. */
    @Test
    void appealOrganizationOfAnAreaByItsTypeCode() {
        // The city-level center has no area code, only city_code 990100. The district center has
        // area 990101 within that city.
        long city = org("市诉求中心", null, "APPEAL_SERVICE_CENTER", null);
        jdbc.update("UPDATE organization SET city_code = '990100' WHERE id = ?", city);
        long center = org("区诉求中心", city, "APPEAL_SERVICE_CENTER", "990101");
        jdbc.update("UPDATE organization SET city_code = '990100' WHERE id = ?", center);
        // Same area and parent but another type code; the lookup by APPEAL_SERVICE_CENTER must
        // skip it.
        org("区前置中心", city, "PRE_MEDIATION_SERVICE_CENTER", "990101");
        OrganizationServiceApi api = ProviderReference.of(OrganizationServiceApi.class, dubboPort);

        AppealOrgTypeAndAreaCodeReqDTO req = new AppealOrgTypeAndAreaCodeReqDTO();
        req.setAreaCode("990100");
        req.setAppealOrgType(AppealOrgTypeEnum.APPEAL_SERVICE_CENTER);
        // Area 990100 resolves to the city-level center through its city_code.
        assertThat(api.getOrganizationByAppealOrgType(req).getData().getId()).isEqualTo(city);
        req.setAreaCode("990101");
        assertThat(api.getOrganizationByAppealOrgType(req).getData())
                .extracting(OrganizationResDTO::getId, OrganizationResDTO::getAppealOrgTypeCode).containsExactly(center, "APPEAL_SERVICE_CENTER");
        // No center exists in 990102, so the call reports failure.
        req.setAreaCode("990102");
        assertThat(api.getOrganizationByAppealOrgType(req).isSuccess()).isFalse();

        // The organization's type code is reported both as its appeal type and as its role type.
        assertThat(api.getOrganizationDetail(center).getData()).extracting(OrganizationResDTO::getAppealOrgTypeCode, OrganizationResDTO::getOrgRoleType)
                .containsExactly("APPEAL_SERVICE_CENTER", "APPEAL_SERVICE_CENTER");
    }

    /** The second-level leaders above an organization (their type code as role type); a court case's organization; the special-business list. */
    @Test
    void leaderOrganizationsAndSpecialBusinessList() {
        // A chain top ← second ← third; the type codes serve as role types in the leader search.
        long top = org("测评总局", null, "MAX_ROLE", null);
        long second = org("测评分局", top, "SECOND_ROLE_ORG", null);
        long third = org("测评所", second, "THIRD_ROLE_NORMAL", null);
        // From third, the nearest ancestor of type SECOND_ROLE_ORG is second. top has no such
        // ancestor, so its list is empty.
        assertThat(ProviderReference.of(BackstageOrganizationServiceApi.class, dubboPort).findLeaderOrgByOrgRoleType(third, "SECOND_ROLE_ORG").getData())
                .containsExactly(second);
        assertThat(ProviderReference.of(BackstageOrganizationServiceApi.class, dubboPort).findLeaderOrgByOrgRoleType(top, "SECOND_ROLE_ORG").getData()).isEmpty();
        // With top's status set to '1', getByCourtId finds second (status '0') but fails for top.
        jdbc.update("UPDATE organization SET status = '1' WHERE id = ?", top);
        assertThat(ProviderReference.of(OrganizationServiceApi.class, dubboPort).getByCourtId(second).getData().getName()).isEqualTo("测评分局");
        assertThat(ProviderReference.of(OrganizationServiceApi.class, dubboPort).getByCourtId(top).isSuccess()).isFalse();

        // The special-business list is queried with app name "PEACE", which cleanUp clears
        // afterwards.
        AppNameContextHolder.setAppName("PEACE");
        OrganizationListReqDTO req = new OrganizationListReqDTO();
        req.setOrgName("测评分局");
        assertThat(ProviderReference.of(OrganizationServiceApi.class, dubboPort).getOrganizationListBySpecialBusiness(req).getData().getList())
                .extracting(OrganizationResDTO::getId).containsExactly(second);
    }

    /** An intranet platform's organization is linked by its third id, then found by it; a parent by role type and part of its name. */
    @Test
    void thirdPlatformOrganizationsAreLinkedAndFound() {
        long org = org("推送测评委员会", null, "SECOND_ROLE_ORG", null);
        BackstageOrganizationServiceApi api = ProviderReference.of(BackstageOrganizationServiceApi.class, dubboPort);
        BackstageOrgSearchByThirdReqDTO search = new BackstageOrgSearchByThirdReqDTO();
        search.setThirdId("T-99");
        search.setThirdPlatform("H14");
        // Before any link the third id matches nothing, and the data is null.
        assertThat(api.findByThirdId(search).getData()).isNull();

        BackstageOrgUpdateThirdReqDTO update = new BackstageOrgUpdateThirdReqDTO();
        update.setId(org);
        update.setThirdId("T-99");
        update.setThirdPlatform("H14");
        // Linking stores the third id and platform on the organization, after which the same
        // search finds it.
        assertThat(api.updateOrgThirdId(update).isSuccess()).isTrue();
        assertThat(api.findByThirdId(search).getData()).extracting(BackstageOrganizationResDTO::getOrgId, BackstageOrganizationResDTO::getThirdId)
                .containsExactly(org, "T-99");

        BackstageOrgSearchLikeReqDTO like = new BackstageOrgSearchLikeReqDTO();
        like.setNameLike("推送测评");
        like.setOrgRoleType("SECOND_ROLE_ORG");
        // Part of the name plus the matching role type finds the organization; the same name with
        // another type finds nothing.
        assertThat(api.findByTypeAndLikeName(like).getData().getOrgId()).isEqualTo(org);
        like.setOrgRoleType("THIRD_ROLE_NORMAL");
        assertThat(api.findByTypeAndLikeName(like).getData()).isNull();
    }

    /**
     * Inserts an organization with status '0' under the given parent, type and area, and returns
     * its generated id.
     */
    private long org(String name, Long parentId, String typeCode, String areaCode) {
        jdbc.update("INSERT INTO organization (name, parent_id, type_code, area_code, status, create_user) VALUES (?, ?, ?, ?, '0', ?)",
                name, parentId, typeCode, areaCode, MARK);
        return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
    }

    /**
     * Stores a MEDIATOR evaluation whose case number is "C" plus the case id, so case 7001 gets
     * "C7001".
     */
    private void evaluate(long userId, long orgId, int grade, long caseId) {
        jdbc.update("INSERT INTO user_evaluate (user_id, role_type, grade, evaluate_org_id, evaluate_case_id, evaluate_case_no, create_user)"
                + " VALUES (?, 'MEDIATOR', ?, ?, ?, ?, ?)", userId, grade, orgId, caseId, "C" + caseId, MARK);
    }
}
