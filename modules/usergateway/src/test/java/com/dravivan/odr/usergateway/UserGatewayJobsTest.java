/*
 * Drives the user gateway over real HTTP on a random port, with the downstream providers replaced
 * by Mockito mocks, and checks what the gateway forwards and what it answers. Each test stubs the
 * mocks it needs and sends JSON, multipart or query-string requests through the post, call and
 * headers helpers. It then verifies the arguments the gateway passed on and the code, message or
 * data of the response. Every request carries a login token signed by the application's own
 * TokenGenerator, so the user and role come from that token: user 7, name tester, role type ADMIN
 * unless a test asks for another. Spring resets each MockBean after every test, so stubs and
 * verify counts hold only within one test method.
 */
package com.dravivan.odr.usergateway;

import static com.dravivan.framework.domain.DubboResultBuilder.error;
import static com.dravivan.framework.domain.DubboResultBuilder.success;
import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.odr.referee.api.CaseAndMeetingApi;
import com.dravivan.odr.referee.api.CaseIntegrationDetailApi;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.RefereeDataPreviewApi;
import com.dravivan.odr.referee.api.ResourceStatementStatisticsApi;
import com.dravivan.odr.referee.api.report.RiskAssessServiceApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseIntegrationStatisticResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.CaseReportServiceApi;
import com.dravivan.odr.user.api.LogServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.LogSearchResDTO;
import com.dravivan.odr.user.api.NewsInformationServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.ScheduleServiceApi;
import com.dravivan.odr.user.api.StationInfoServiceApi;
import com.dravivan.odr.user.api.UserDataPreviewApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.WorkRegisterServiceApi;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO;
import com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.MediationDataImportService;
import com.dravivan.odr.usergateway.service.fegin.BackstageOrganizationServiceApiFegin;
import com.dravivan.odr.usergateway.service.fegin.BackstageUserServiceApiFegin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Jobs whose rules run in the gateway, driven over HTTP with a login token (user 7, "tester"); the
 * Dubbo references they call are mocked by their bean ids in dubbo-consumer.xml.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserGatewayJobsTest {

    /**
     * Each name must equal the bean id the context registers for that reference, so the mock takes
     * that bean's place instead of sitting beside it under a new name.
     */
    @MockBean(name = "backstageUserServiceApi") private BackstageUserServiceApiFegin userApi;
    @MockBean(name = "backstageOrganizationServiceApi") private BackstageOrganizationServiceApiFegin orgApi;
    @MockBean(name = "logServiceApi") private LogServiceApi logApi;
    @MockBean(name = "userEvaluateServiceApi") private UserEvaluateServiceApi evaluateApi;
    @MockBean(name = "mediationCaseApi") private MediationCaseApi mediationCaseApi;
    @MockBean(name = "organizationServiceApi") private OrganizationServiceApi organizationApi;
    @MockBean(name = "resourceStatementStatisticsApi") private ResourceStatementStatisticsApi statisticsApi;
    @MockBean(name = "newsInformationServiceApi") private NewsInformationServiceApi newsApi;
    @MockBean(name = "scheduleServiceApi") private ScheduleServiceApi scheduleApi;
    @MockBean(name = "workRegisterServiceApi") private WorkRegisterServiceApi workRegisterApi;
    @MockBean(name = "lawCaseDossierApi") private LawCaseDossierApi lawCaseDossierApi;
    @MockBean(name = "stationInfoServiceApi") private StationInfoServiceApi stationInfoApi;
    /**
     * Mocked by type, with no name, and stubbed with APIResult rather than the Dubbo result
     * builder, unlike the references around it.
     */
    @MockBean private MediationDataImportService importService;
    /**
     * This id has a different form from its neighbours, but the same rule applies: it must match
     * the registered id exactly, or the real reference stays in place.
     */
    @MockBean(name = "com_dravivan_odr_referee_api_MediationInfoApi") private MediationInfoApi mediationInfoApi;
    @MockBean(name = "userServiceApi") private UserServiceApi userServiceApi;
    @MockBean(name = "riskAssessServiceApi") private RiskAssessServiceApi riskApi;
    @MockBean(name = "caseReportServiceApi") private CaseReportServiceApi caseReportApi;
    @MockBean(name = "areaServiceApi") private AreaServiceApi areaApi;
    @MockBean(name = "userServiceSecondApi") private UserServiceSecondApi userSecondApi;
    @MockBean(name = "caseIntegrationDetailApi") private CaseIntegrationDetailApi caseIntegrationApi;
    @MockBean(name = "messageServiceApi") private MessageServiceApi messageApi;
    @MockBean(name = "userDataPreviewApi") private UserDataPreviewApi userDataPreviewApi;
    @MockBean(name = "refereeDataPreviewApi") private RefereeDataPreviewApi refereeDataPreviewApi;
    @MockBean(name = "caseAndMeetingApi") private CaseAndMeetingApi caseAndMeetingApi;

    /**
     * The template is bound to the random port, so the relative paths used below resolve against
     * the running gateway.
     */
    @Autowired private TestRestTemplate rest;
    /**
     * The application's real generator signs the tokens, so they pass the gateway's own token
     * check and carry the login built in headers(String).
     */
    @Autowired private TokenGenerator tokenGenerator;

    /**
     * Staff: the card type defaults to the identity card, the current-user edit takes the id from
     * the token, only a DELETE status stamps a disable time, the operation is logged with its SpEL
     * description and a provider refusal comes back as an illegal parameter. Organisations: the
     * list is rebuilt from the provider's page, an edit converts its text numbers and flags.
     */
    @Test
    void backstageStaffAndOrganizations() {
        // insertBackstageUser is stubbed to answer success, so the assertions below test what the
        // gateway sends and logs.
        when(userApi.insertBackstageUser(any())).thenReturn(success());
        // The answers are consecutive: the first update, made by updateCurrentUser, gets success,
        // and the second, made by updateBackstageUser, gets the refusal. Swapping the two posts
        // below would swap the outcomes.
        when(userApi.updateBackstageUser(any())).thenReturn(success(), error("手机号已被使用"));
        when(userApi.updateBackstageUserStatus(any())).thenReturn(success());
        // The body names user 99 and gives no card type. This lets the checks show that the
        // token's id wins and that the default card type is filled in.
        String staff = "{\"userId\":99,\"userName\":\"张三\",\"userRoleRelation\":[{\"roleCode\":\"MEDIATOR\"}]}";
        String user = "/userGateway/backstageUser/";

        assertThat(post(user + "insertBackstageUser", staff).getIntValue("code")).isEqualTo(1000);
        // verify expects exactly one call whose card type is the default code and whose name comes
        // through unchanged from the body.
        verify(userApi).insertBackstageUser(argThat(u -> "09_00015-1".equals(u.getCardType()) && "张三".equals(u.getUserName())));
        // The log entry's user id is the token's 7, not the 99 from the body, and its description
        // is built from the staff name.
        verify(logApi).addLog(argThat(l -> "添加工作人员：张三".equals(l.getActionDesc()) && l.getUserId() == 7L));

        assertThat(post(user + "updateCurrentUser", staff).getIntValue("code")).isEqualTo(1000);
        // The body still says 99; only the token's id 7 may reach the provider for the
        // current-user edit.
        verify(userApi).updateBackstageUser(argThat(u -> u.getUserId() == 7L));
        // This second update meets the error answer stubbed above.
        JSONObject refused = post(user + "updateBackstageUser", staff);
        assertThat(refused.getIntValue("code")).isEqualTo(1003);
        // The provider's message is passed through word for word, under code 1003 rather than the
        // 1000 that the successful calls return.
        assertThat(refused.getString("message")).isEqualTo("手机号已被使用");

        // A DELETE status must stamp a disable time, while the USED status below must leave it
        // null. Each verify matches only its own user id, so the two calls are counted apart.
        post(user + "updateBackstageUserStatus", "{\"userId\":5,\"status\":\"DELETE\"}");
        verify(userApi).updateBackstageUserStatus(argThat(s -> s.getUserId() == 5L && s.getDisableTime() != null));
        post(user + "updateBackstageUserStatus", "{\"userId\":6,\"status\":\"USED\"}");
        verify(userApi).updateBackstageUserStatus(argThat(s -> s.getUserId() == 6L && s.getDisableTime() == null));

        // Parsed from JSON so that only orgId and name are set on the listed row.
        BackstageOrganizationResDTO org = JSON.parseObject("{\"orgId\":3,\"name\":\"调解中心\"}", BackstageOrganizationResDTO.class);
        // The page holds one row and reports 21 total rows, which must survive the gateway's
        // rebuilding of the page.
        when(orgApi.listBackstageOrganization(any())).thenReturn(success(new PageInfo<>(Collections.singletonList(org), 21, 2)));
        JSONObject page = post("/userGateway/backstageOrganization/listBackstageOrganization",
                "{\"orgName\":\"调解\",\"pageIndex\":2,\"pageSize\":10}").getJSONObject("data");
        // The name filter and page index from the request reach the provider unchanged.
        verify(orgApi).listBackstageOrganization(argThat(r -> "调解".equals(r.getOrgName()) && r.getPageIndex() == 2));
        assertThat(page.getIntValue("totalRows")).isEqualTo(21);
        assertThat(page.getJSONArray("list").getJSONObject(0).getString("name")).isEqualTo("调解中心");

        when(orgApi.updateBackstageOrganization(any())).thenReturn(success());
        // grade and isTestOrg arrive as JSON strings. The verify below expects the number 3 and
        // the boolean true, so the gateway must convert them before forwarding.
        post("/userGateway/backstageOrganization/updateBackstageOrganization", "{\"orgId\":3,\"name\":\"调解中心\","
                + "\"mediateCode\":\"M\",\"mediateName\":\"人民调解\",\"grade\":\"3\",\"isTestOrg\":\"true\"}");
        verify(orgApi).updateBackstageOrganization(argThat(r -> r.getOrgId() == 3L && r.getGrade() == 3 && r.getIsTestOrg()));

        // A page with one empty log row and a total of 1; an empty JSON object is enough as the
        // search body.
        when(logApi.searchLog(any())).thenReturn(success(new PageInfo<>(Collections.singletonList(new LogSearchResDTO()), 1, 1)));
        assertThat(post("/userGateway/operationLog/searchLog", "{}").getJSONObject("data").getIntValue("totalRows")).isEqualTo(1);
    }

    /**
     * Evaluations: the evaluator is the token's user and the organisation that of the mediation
     * case; phones are masked in the public list; an organisation manager's statistics cover its
     * sub-organisations and itself, drop the whole-city area and take the success counts from the
     * referee statistics.
     */
    @Test
    void userEvaluations() {
        // Case 42 belongs to organisation 8. The evaluation's organisation must come from this
        // lookup, because the body gives none.
        MediationCaseBaseDTO mediation = new MediationCaseBaseDTO();
        mediation.setOrgId(8L);
        when(mediationCaseApi.getMediation(42L)).thenReturn(success(mediation));
        when(evaluateApi.saveUserEvaluate(any())).thenReturn(success(true));
        // The body claims evaluator 99 under another name. Both must be replaced by the token's
        // user 7 and tester, while the evaluated user 21 is kept.
        String evaluation = "{\"userId\":21,\"userName\":\"李调解\",\"roleType\":\"MEDIATOR\",\"grade\":5,\"evaluateContent\":\"好\","
                + "\"evaluateUserId\":99,\"evaluateUserName\":\"冒名\",\"evaluateCaseId\":42,\"caseType\":\"MEDIATION\"}";
        assertThat(post("/userGateway/userEvaluate/saveUserEvaluate", evaluation).getIntValue("code")).isEqualTo(1000);
        // createUser is also taken from the token's name, and evaluateOrgId from the case looked
        // up by evaluateCaseId.
        verify(evaluateApi).saveUserEvaluate(argThat(e -> e.getEvaluateUserId() == 7L && "tester".equals(e.getEvaluateUserName())
                && "tester".equals(e.getCreateUser()) && e.getEvaluateOrgId() == 8L && e.getUserId() == 21L));

        UserEvaluateResDTO listed = new UserEvaluateResDTO();
        // Two phones: the 11-digit one keeps its first four and last four digits with three
        // asterisks between them. The 7-digit one is returned untouched, so masking depends on the
        // length.
        listed.setUserEvaluateDTOs(Arrays.asList(JSON.parseObject("{\"evaluateUserPhone\":\"13812345678\"}", UserEvaluateDTO.class),
                JSON.parseObject("{\"evaluateUserPhone\":\"0101234\"}", UserEvaluateDTO.class)));
        when(evaluateApi.getUserEvaluateList(any())).thenReturn(success(listed));
        JSONArray list = post("/userGateway/userEvaluate/getUserEvaluateList", "{\"userId\":21,\"roleType\":\"MEDIATOR\"}").getJSONArray("data");
        assertThat(list.getJSONObject(0).getString("evaluateUserPhone")).isEqualTo("1381***5678");
        assertThat(list.getJSONObject(1).getString("evaluateUserPhone")).isEqualTo("0101234");

        // User 7 manages organisation 8, so the statistics are scoped from 8 and not from anything
        // in the request.
        when(organizationApi.getOrgIdByOrgManageUser(7L)).thenReturn(success(8L));
        // Organisation 8's role type is the one the javadoc's sub-organisation case relies on.
        when(organizationApi.getOrganizationDetail(8L)).thenReturn(success(JSON.parseObject("{\"id\":8,\"orgRoleType\":\"SECOND_ROLE_ORG\"}", OrganizationResDTO.class)));
        // The children 81 and 82 are put ahead of 8 in the id list verified below.
        when(organizationApi.getOrgByParentId(8L)).thenReturn(success(new ArrayList<>(JSON.parseArray("[{\"id\":81},{\"id\":82}]", OrganizationResDTO.class))));
        // The evaluation rows carry placeholder success counts, "0" and "x", which the referee
        // statistics may overwrite.
        when(evaluateApi.getOrgUserEvalCountList(any())).thenReturn(success(new PageInfo<>(JSON.parseArray(
                "[{\"orgId\":81,\"successNum\":\"0\"},{\"orgId\":82,\"successNum\":\"x\"}]", OrgUserEvaluateApiResDTO.class), 2, 1)));
        // Only organisation 81 has a statistics row, and its orgId is a string. The gateway must
        // match it against the numeric id 81 to copy the 4.
        when(statisticsApi.queryOrgCaseCount(any())).thenReturn(success(new ArrayList<>(JSON.parseArray(
                "[{\"orgId\":\"81\",\"successNumber\":4}]", StatisticsOrgAreaResDTO.class))));
        // The request names two area codes and upper-case sort words; neither is forwarded as
        // sent.
        JSONArray rows = post("/userGateway/userEvaluate/getOrgUserEvalCountList", "{\"sortKey\":\"EVAL\",\"sortType\":\"DESC\","
                + "\"disputeAreaCodes\":[\"441900000000\",\"441901\"],\"pageIndex\":1,\"pageSize\":10}").getJSONObject("data").getJSONArray("list");
        // The list is ordered children first and then the manager's own organisation. EVAL becomes
        // "evalSum", DESC becomes "desc", and the forwarded area codes end up null.
        verify(evaluateApi).getOrgUserEvalCountList(argThat(r -> r.getOrgIds().equals(Arrays.asList(81L, 82L, 8L))
                && r.getAreaCodes() == null && "evalSum".equals(r.getSortKey()) && "desc".equals(r.getSortType())));
        // The referee statistics are asked for exactly the same organisation list, in the same
        // order.
        verify(statisticsApi).queryOrgCaseCount(argThat(r -> r.getOrgIds().equals(Arrays.asList(81L, 82L, 8L))));
        // Organisation 81 takes 4 from the statistics. Organisation 82 has no statistics row and
        // keeps its own "x", so unmatched rows are left as they were.
        assertThat(rows.getJSONObject(0).getString("successNum")).isEqualTo("4");
        assertThat(rows.getJSONObject(1).getString("successNum")).isEqualTo("x");
    }

    /** News: the front list asks for the front ordering, the back list does not; a malformed publish date is refused. */
    @Test
    void newsListsAndPublishDate() {
        NewsInformationResDTO news = new NewsInformationResDTO();
        news.setTitle("调解周报");
        // A page of one news row that reports 31 total rows.
        when(newsApi.listData(any())).thenReturn(success(new PageInfo<>(Collections.singletonList(news), 31, 2)));
        JSONObject page = post("/userGateway/newsInformation/frontListData", "{\"title\":\"周报\",\"pageIndex\":2,\"pageSize\":5}").getJSONObject("data");
        // The front list sets the front ordering flag to true and forwards the title filter and
        // page index.
        verify(newsApi).listData(argThat(r -> r.getFrontOrderFlag() && "周报".equals(r.getTitle()) && r.getPageIndex() == 2));
        assertThat(page.getIntValue("totalRows")).isEqualTo(31);
        assertThat(page.getJSONArray("list").getJSONObject(0).getString("title")).isEqualTo("调解周报");
        // The back list sends only a title; the verify below requires the flag to be false for it.
        post("/userGateway/newsInformation/listData", "{\"title\":\"后台\"}");
        verify(newsApi).listData(argThat(r -> !r.getFrontOrderFlag() && "后台".equals(r.getTitle())));

        when(newsApi.updateData(any())).thenReturn(success());
        // A slash-separated publish date is refused with 1003 before any provider call, as the
        // never() check on the next line confirms.
        assertThat(post("/userGateway/newsInformation/updateData", "{\"id\":1,\"publishDate\":\"2024/01/02\"}").getIntValue("code")).isEqualTo(1003);
        verify(newsApi, never()).updateData(any());
        // The full year-month-day hour-minute-second form is accepted and forwarded as the same
        // string, unparsed.
        assertThat(post("/userGateway/newsInformation/updateData", "{\"id\":1,\"publishDate\":\"2024-01-02 08:00:00\"}").getIntValue("code")).isEqualTo(1000);
        verify(newsApi).updateData(argThat(r -> "2024-01-02 08:00:00".equals(r.getPublishDate())));
    }

    /** Schedules belong to the token's user; delete and complete only flag the entry, an edit carries only its own fields. */
    @Test
    void schedules() {
        // The first insert succeeds and the second gets the provider's refusal.
        when(scheduleApi.insert(any())).thenReturn(success(), error("时间冲突"));
        when(scheduleApi.update(any())).thenReturn(success());
        String s = "/userGateway/schedule/";
        // The body's createUser "99" must be overwritten with the token's user id, written as the
        // text "7".
        post(s + "insert", "{\"name\":\"开庭\",\"startTime\":\"2024-02-03 09:00\",\"createUser\":\"99\"}");
        verify(scheduleApi).insert(argThat(r -> "7".equals(r.getCreateUser()) && "开庭".equals(r.getName())));
        // The provider's refusal comes back as code 1003.
        assertThat(post(s + "insert", "{\"name\":\"开庭\"}").getIntValue("code")).isEqualTo(1003);

        // A delete only flags the entry: delFlag 1 and the token's user as updateUser. The name
        // from the body is not forwarded, so it must be null.
        post(s + "delete", "{\"id\":5,\"name\":\"x\"}");
        verify(scheduleApi).update(argThat(r -> r.getId() == 5L && r.getDelFlag() == 1 && "7".equals(r.getUpdateUser()) && r.getName() == null));
        // Complete sets status 1 and leaves delFlag null, so completing never also deletes.
        post(s + "complete", "{\"id\":6}");
        verify(scheduleApi).update(argThat(r -> r.getId() == 6L && r.getStatus() == 1 && r.getDelFlag() == null));
        // A plain edit keeps the name but drops the status and delFlag from the body. Completing
        // or deleting therefore needs its own route.
        post(s + "update", "{\"id\":7,\"name\":\"改期\",\"status\":1,\"delFlag\":1}");
        verify(scheduleApi).update(argThat(r -> r.getId() == 7L && "改期".equals(r.getName()) && r.getStatus() == null && r.getDelFlag() == null));

        // The stub matches only these exact strings. The gateway must turn the year-month
        // parameter into the month's first and last day, so this leap-year February has to end on
        // the 29th. Any other pair gets null from the mock.
        when(scheduleApi.calendar("2024-02-01", "2024-02-29")).thenReturn(success(new ArrayList<>(Arrays.asList("2024-02-03"))));
        // A GET with no body; only the response text is checked, for the day the provider
        // returned.
        assertThat(call(HttpMethod.GET, s + "calendar?date=2024-02", null)).contains("2024-02-03");
    }

    /** The site work chart answers the provider's names and counts. */
    @Test
    void siteWorkChart() {
        // The test adds to the name and data lists of a freshly constructed ChartsResponseDTO, so
        // it relies on the constructor creating those lists.
        ChartsResponseDTO chart = new ChartsResponseDTO();
        chart.getChartsName().add("巡回审判");
        ChartsDataDTO count = new ChartsDataDTO();
        count.setName("巡回审判");
        count.setValue("2");
        chart.getChartsData().add(count);
        when(workRegisterApi.statisticScreen(any(), any(), any())).thenReturn(success(chart));
        JSONObject data = post("/userGateway/statisticScreen/stationWorkAnalysis", "{\"orgName\":\"站点\"}").getJSONObject("data");
        assertThat(data.getJSONArray("chartsData").getJSONObject(0).getString("value")).isEqualTo("2");
        // The first of the three arguments must be the orgName from the request; the other two are
        // not checked.
        verify(workRegisterApi).statisticScreen(argThat("站点"::equals), any(), any());
    }

    /** The mediation case chart gives one value per station type, in the order of its names, the stations of a type summed. */
    @Test
    void caseDistributionFollowsTheStationTypes() {
        ChartsResponseDTO labels = new ChartsResponseDTO();
        // The provider labels three stations with counts 4, 3 and 2, in an order that differs from
        // the station-type order.
        labels.getChartsData().addAll(JSON.parseArray("[{\"name\":\"站乙\",\"value\":\"4\"},{\"name\":\"站甲\",\"value\":\"3\"},"
                + "{\"name\":\"站丙\",\"value\":\"2\"}]", ChartsDataDTO.class));
        when(lawCaseDossierApi.getCaseTypeList(any(), any(), any())).thenReturn(success(labels));
        // The station list puts the station counted 3 under one type, and the stations counted 4
        // and 2 together under another.
        when(stationInfoApi.getStationList(any())).thenReturn(success(JSON.parseObject("{\"groupList\":[{\"orgName\":\"站甲\","
                + "\"orgType\":\"巡回审判点（基地）\"},{\"orgName\":\"站乙\",\"orgType\":\"审务工作站\"},{\"orgName\":\"站丙\",\"orgType\":\"审务工作站\"}]}",
                StationListDTO.class)));
        JSONObject data = post("/userGateway/statisticScreen/tjCaseDistribution", "{}").getJSONObject("data");
        JSONArray values = data.getJSONArray("chartsData");
        // The value names must line up one to one, in order, with chartsName.
        assertThat(values.stream().map(v -> ((JSONObject) v).getString("name"))).containsExactlyElementsOf(data.getJSONArray("chartsName").toJavaList(String.class));
        // The gateway answers four types. The type holding two stations gets 4 + 2 = 6, the
        // single-station type gets 3, and the two types with no stations get 0, each at its
        // position in the type order.
        assertThat(values.stream().map(v -> ((JSONObject) v).getString("value"))).containsExactly("0", "6", "0", "3");
    }

    /** The provincial organisation import reads a phone and an id typed as numbers as their text. */
    @Test
    void importsNumericCellsAsText() throws Exception {
        // The import service is a gateway-side bean, so it answers with APIResult and not with a
        // Dubbo result.
        when(importService.saveProvincialOrg(any())).thenReturn(APIResult.success());
        XSSFWorkbook workbook = new XSSFWorkbook();
        XSSFSheet sheet = workbook.createSheet();
        XSSFRow title = sheet.createRow(0);
        XSSFRow row = sheet.createRow(1);
        // The header row gives the column keys, with the phone in column 3 and the id in column 4.
        String[] titles = {"MEDIATE_NAME", "JGFZR", "MEDIATE_ADDRESS", "OFFICE_PHONE", "ID"};
        for (int i = 0; i < titles.length; i++) {
            title.createCell(i).setCellValue(titles[i]);
        }
        // Columns 1 and 2 are left without cells, so the reader must cope with missing cells in a
        // data row.
        row.createCell(0).setCellValue("调解委员会");
        // Numeric cells are stored as doubles. A plain double-to-text conversion would give
        // "1.38E10" and "101.0", both of which the verify below rules out.
        row.createCell(3).setCellValue(13800000000D);
        row.createCell(4).setCellValue(101D);
        // The workbook is written to memory and sent as the bytes of the uploaded file.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);
        HttpHeaders headers = headers();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // A ByteArrayResource has no file name by default. Without this override the part would be
        // sent with no file name, and the controller would not receive it as an uploaded file.
        form.add("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "orgs.xlsx";
            }
        });
        // Sent with the ADMIN token headers switched to multipart; the raw answer is parsed here
        // rather than through post.
        JSONObject answer = JSON.parseObject(rest.exchange("/userGateway/provincialMediation/importProvincialMediationOrg",
                HttpMethod.POST, new HttpEntity<>(form, headers), String.class).getBody());
        assertThat(answer.getIntValue("code")).isEqualTo(1000);
        // The import must pass on both numbers in their plain integer text form.
        verify(importService).saveProvincialOrg(argThat(o -> "13800000000".equals(o.getContactPhone()) && "101".equals(o.getThirdId())));
    }

    /** The mediation list takes a stage without progresses, and a leader without organisations; its rows carry the user ids of each side's agents. */
    @Test
    void mediationListWithoutProgressesOrOrganisations() {
        // An empty role list, so no role-derived scope applies to user 7.
        when(userServiceApi.getRoleInfoByUserId(7L)).thenReturn(success(new UserRoleInfoListResDTO()));
        // An empty first page, enough for a success answer without any rows to enrich.
        when(mediationInfoApi.listMediationInfo(any())).thenReturn(success(new PageInfo<>(new ArrayList<>(), 0, 1)));
        // A success with no data. This is the leader-without-organisations case that must not
        // fail.
        when(organizationApi.getOrganizationByUserId(7L)).thenReturn(success());
        // The login info has an empty role list rather than a null one.
        LoginInfoResDTO login = new LoginInfoResDTO();
        login.setUserRoles(new ArrayList<>());
        when(userServiceApi.getUserLoginInfo(any())).thenReturn(success(login));
        String list = "/userGateway/personalCenter/getMediationListPage";
        // The stage is given without any progress field, and the request must still succeed.
        assertThat(post(list, "{\"roleType\":\"MEDIATOR\",\"caseStage\":[\"RESOLVE\"],\"pageIndex\":1,\"pageSize\":10}")
                .getIntValue("code")).isEqualTo(1000);
        assertThat(post(list, "{\"roleType\":\"LEADER\",\"pageIndex\":1,\"pageSize\":10}").getIntValue("code")).isEqualTo(1000);

        // One case whose applicant and respondent each have one agent. The party user ids 11 and
        // 12 must not end up among the agent ids.
        when(mediationInfoApi.listMediationInfo(any())).thenReturn(success(new PageInfo<>(new ArrayList<>(JSON.parseArray("[{\"caseId\":5,"
                + "\"applicants\":[{\"name\":\"甲\",\"userId\":11,\"agentList\":[{\"agentName\":\"代甲\",\"userId\":21}]}],"
                + "\"respondents\":[{\"name\":\"乙\",\"userId\":12,\"agentList\":[{\"agentName\":\"代乙\",\"userId\":22}]}]}]",
                MediationListResDTO.class)), 1, 1)));
        // The personal info for case 5 is an empty success, so the row is built from the list data
        // alone.
        when(mediationInfoApi.getPersonalListInfo(5L)).thenReturn(success());
        JSONObject row = post(list, "{\"roleType\":\"LEADER\",\"pageIndex\":1,\"pageSize\":10}").getJSONObject("data")
                .getJSONArray("list").getJSONObject(0);
        // containsExactly proves that each side's list holds only its agent's id, 21 for
        // applicants and 22 for respondents.
        assertThat(row.getJSONArray("applicantAgentIds").toJavaList(Long.class)).containsExactly(21L);
        assertThat(row.getJSONArray("respondentAgentIds").toJavaList(Long.class)).containsExactly(22L);
    }

    /** The risk report compares tb with last year and hb with last month, and counts group cases of the dispute type in every period. */
    @Test
    void riskReportComparisons() {
        // An empty areas answer, so the report is built without area data.
        when(areaApi.searchAreasInfo(any())).thenReturn(success(new AreasResDTO()));
        // Each entry gives the start, the end and a count: the requested month with 10, the month
        // before with 5, and the same month a year earlier with 8.
        String[][] periods = {{"2024-03-01", "2024-03-31", "10"}, {"2024-02-01", "2024-02-29", "5"}, {"2023-03-01", "2023-03-31", "8"}};
        for (String[] p : periods) {
            JSONObject amount = new JSONObject();
            amount.put("disputeAmountCounts", counts(p[2]));
            amount.put("cprmAmountCounts", counts(p[2]));
            // The stubs match exact strings with a null third argument. The gateway must derive
            // the two earlier periods exactly so, or the mock answers null for them.
            when(riskApi.caseAmountInvolved(p[0], p[1], null)).thenReturn(amount);
            JSONObject login = new JSONObject();
            login.put("loginRate", counts(p[2]));
            // The login rate uses the same count for each period, which lets both comparisons be
            // checked from the same three numbers.
            when(caseReportApi.userLoginRate(p[0], p[1])).thenReturn(login);
        }
        // An empty byte array stands in for the generated report.
        when(riskApi.createRiskAssessReport(any(), any())).thenReturn(success(new byte[0]));
        // The parameters travel in the query string, so the body is null.
        call(HttpMethod.POST, "/userGateway/riskAssess/exportRiskAssessReport?startDate=2024-03-01&endDate=2024-03-31&disputeType=LABOR", null);
        // The group-case analysis must have been requested once with the requested period and the
        // dispute type.
        verify(riskApi).groupCaseAnalysis("2024-03-01", "2024-03-31", "LABOR", null);
        // tb is (10 − 8) / 8 = 25.00% and hb is (10 − 5) / 5 = 100.00%, with two decimals and a
        // percent sign. The dispute amounts' totalNumTb follows the same tb rule.
        verify(riskApi).createRiskAssessReport(argThat(m -> "25.00%".equals(((Map<?, ?>) m.get("loginRate")).get("tb"))
                && "100.00%".equals(((Map<?, ?>) m.get("loginRate")).get("hb"))
                && "25.00%".equals(((JSONObject) m.get("caseAmount")).getJSONObject("disputeAmountCounts").get("totalNumTb"))), any());
    }

    /**
     * Builds one period's counts with loginUser and totalNum both set to n. avgMoney is the same
     * in every period, so only the counts differ.
     */
    private static JSONObject counts(String n) {
        JSONObject counts = new JSONObject();
        counts.put("loginUser", Long.valueOf(n));
        counts.put("totalNum", Long.valueOf(n));
        counts.put("avgMoney", "1");
        return counts;
    }

    /**
     * Case integration statistics take their scope from the roles of the login and the role codes the
     * user provider keeps, not from those a request names: a user who is no leader is refused however
     * the request names them, a leader holding MUNICIPAL_LEADER sees every court.
     */
    @Test
    void integrationStatisticsFollowTheRolesOfTheLogin() {
        // The user provider keeps no role codes for user 7 at first.
        when(userServiceApi.getRoleInfoByUserId(7L)).thenReturn(success(new UserRoleInfoListResDTO()));
        // The courts at grade level 4, which a municipal leader's scope is expected to reach.
        when(organizationApi.getOrgIdByGradeLevel(4)).thenReturn(new ArrayList<>(Arrays.asList(41L, 42L)));
        when(caseIntegrationApi.queryCaseIntegrationStatisticList(any())).thenReturn(success(new CaseIntegrationStatisticResDTO(new PageInfo<>(new ArrayList<>(), 0, 1), 0)));
        // The body claims LEADER and MUNICIPAL_LEADER, but the token here carries ADMIN, so the
        // claim must not grant anything.
        String claim = "{\"pageIndex\":1,\"pageSize\":10,\"roleTypeEnumList\":[\"LEADER\"],\"roleCodeList\":[\"MUNICIPAL_LEADER\"]}";
        // The same refusal message is expected from each of the three statistics routes.
        for (String route : Arrays.asList("integrationStatistic", "getCourtIntegration", "getMediatorIntegration")) {
            assertThat(post("/userGateway/cases/" + route, claim).getString("message")).isEqualTo("角色类型无权限!");
        }
        // Neither route may reach any provider when refused.
        verify(caseIntegrationApi, never()).queryCaseIntegrationStatisticList(any());
        verify(caseIntegrationApi, never()).courtIntegrationStatistic(any());
        verify(caseIntegrationApi, never()).getMediatorIntegration(any());

        // Now the provider keeps MUNICIPAL_LEADER for user 7, so the role code comes from the
        // provider.
        UserRoleInfoDTO municipal = new UserRoleInfoDTO();
        municipal.setRoleCode("MUNICIPAL_LEADER");
        UserRoleInfoListResDTO roles = new UserRoleInfoListResDTO();
        roles.setUserRoleInfos(Collections.singletonList(municipal));
        when(userServiceApi.getRoleInfoByUserId(7L)).thenReturn(success(roles));
        // The token's role type is LEADER, the case that is allowed through.
        HttpHeaders leader = headers("LEADER");
        leader.setContentType(MediaType.APPLICATION_JSON);
        JSONObject answer = JSON.parseObject(rest.exchange("/userGateway/cases/integrationStatistic", HttpMethod.POST,
                new HttpEntity<>(claim, leader), String.class).getBody());
        assertThat(answer.getIntValue("code")).isEqualTo(1000);
        // containsAll allows the list to hold further ids as well, but both grade-level-4 courts
        // must be included.
        verify(caseIntegrationApi).queryCaseIntegrationStatisticList(argThat(r -> r.getOrgIds().containsAll(Arrays.asList(41L, 42L))));
    }

    /** A district leader who names another court in the court integration statistics gets those of its own organisations. */
    @Test
    void leadersNamedOrganisationsStayWithinTheirOwn() {
        // The provider gives user 7 the district leader code.
        UserRoleInfoDTO district = new UserRoleInfoDTO();
        district.setRoleCode("DISTRICT_LEADER");
        UserRoleInfoListResDTO roles = new UserRoleInfoListResDTO();
        roles.setUserRoleInfos(Collections.singletonList(district));
        when(userServiceApi.getRoleInfoByUserId(7L)).thenReturn(success(roles));
        // The user's own organisation is 70, and its lower organisations are 70 and 71.
        when(organizationApi.getOrgIdByUserId(7L)).thenReturn(new ArrayList<>(Collections.singletonList(70L)));
        when(organizationApi.getDownOrgId(70L)).thenReturn(Arrays.asList(70L, 71L));
        when(caseIntegrationApi.courtIntegrationStatistic(any())).thenReturn(success(new PageInfo<>(new ArrayList<>(), 0, 1)));
        HttpHeaders leader = headers("LEADER");
        leader.setContentType(MediaType.APPLICATION_JSON);
        // The body names organisation 42, which lies outside 70's subtree.
        rest.exchange("/userGateway/cases/getCourtIntegration", HttpMethod.POST, new HttpEntity<>("{\"pageIndex\":1,\"pageSize\":10,"
                + "\"roleTypeEnumList\":[\"LEADER\"],\"roleCodeList\":[\"DISTRICT_LEADER\"],\"orgIds\":[42]}", leader), String.class);
        // 42 is dropped and the user's own 70 is kept, so a named organisation cannot widen the
        // scope.
        verify(caseIntegrationApi).courtIntegrationStatistic(argThat(r -> r.getOrgIds().contains(70L) && !r.getOrgIds().contains(42L)));
    }

    /**
     * The organisation statistics and their Excel export take the role codes from the user provider, not from
     * the request: a user who is no municipal leader gets the organisations of its own, a municipal leader the
     * courts of grade level 4.
     */
    @Test
    void organisationStatisticsFollowTheRolesOfTheLogin() {
        // No role codes in the provider, while the body below still claims MUNICIPAL_LEADER.
        when(userServiceApi.getRoleInfoByUserId(7L)).thenReturn(success(new UserRoleInfoListResDTO()));
        // User 7's own organisation, used when the user is not a municipal leader.
        when(organizationApi.getOrgIdByUserId(7L)).thenReturn(new ArrayList<>(Collections.singletonList(70L)));
        when(organizationApi.getOrgIdByGradeLevel(4)).thenReturn(new ArrayList<>(Arrays.asList(41L, 42L)));
        // The remaining data sources answer empty lists, so only the organisation scope is under
        // test.
        when(userDataPreviewApi.getOrgStatics(any(), any())).thenReturn(success(new ArrayList<>()));
        when(refereeDataPreviewApi.getOrgStatics(any())).thenReturn(success(new ArrayList<>()));
        when(refereeDataPreviewApi.getCaseIdsByOrgStatics(any())).thenReturn(success(new ArrayList<>()));
        when(caseAndMeetingApi.getEveryOrgVideoData(any(), any(), any())).thenReturn(success(new ArrayList<>()));
        // The claim is shared by the statistics request and the Excel export.
        String claim = "{\"pageIndex\":1,\"pageSize\":10,\"queryType\":\"court\",\"roleCodeList\":[\"MUNICIPAL_LEADER\"]}";
        assertThat(post("/userGateway/staticReport/orgStatics", claim).getIntValue("code")).isEqualTo(1000);
        call(HttpMethod.POST, "/userGateway/staticReport/getOrganizationExcel", claim);
        // One call per request, each scoped to the user's own organisation 70.
        verify(userDataPreviewApi, times(2)).getOrgStatics(any(), eq(Collections.singletonList(70L)));
        // The grade-level lookup must not be reached at all while the provider keeps no municipal
        // role.
        verify(organizationApi, never()).getOrgIdByGradeLevel(4);

        UserRoleInfoDTO municipal = new UserRoleInfoDTO();
        municipal.setRoleCode("MUNICIPAL_LEADER");
        UserRoleInfoListResDTO roles = new UserRoleInfoListResDTO();
        roles.setUserRoleInfos(Collections.singletonList(municipal));
        when(userServiceApi.getRoleInfoByUserId(7L)).thenReturn(success(roles));
        assertThat(post("/userGateway/staticReport/orgStatics", claim).getIntValue("code")).isEqualTo(1000);
        // verify counts only calls that match its arguments, so the two earlier calls with 70 do
        // not count against this single expected call with 41 and 42.
        verify(userDataPreviewApi).getOrgStatics(any(), eq(Arrays.asList(41L, 42L)));
    }

    /** The SMS sending test sends the templates to the phone for a super administrator, and for nobody else. */
    @Test
    void smsSendingTestIsForTheSuperAdministrator() {
        // The send is stubbed to succeed, so only whether it happens is under test.
        when(messageApi.sendSMS(any())).thenReturn(success(""));
        String route = "/userGateway/TestController/sendSmsTest?phone=13800000046";
        String templates = "[{\"templateId\":\"T1\",\"keys\":[\"name\"]}]";
        // With the default ADMIN token the request is refused with 1004, and no SMS is sent.
        assertThat(post(route, templates).getIntValue("code")).isEqualTo(1004);
        verify(messageApi, never()).sendSMS(any());

        // Only the SUPER_ADMIN role type gets through to the send.
        HttpHeaders admin = headers("SUPER_ADMIN");
        admin.setContentType(MediaType.APPLICATION_JSON);
        rest.exchange(route, HttpMethod.POST, new HttpEntity<>(templates, admin), String.class);
        // The phone is taken from the query parameter and the template id from the body.
        verify(messageApi).sendSMS(argThat(r -> "13800000046".equals(r.getPhone()) && "T1".equals(r.getTemplateId())));
    }

    /** Another user's profile looked up by id answers the name, not the id card or mobile phone. */
    @Test
    void anotherUsersProfileKeepsItsIdCardAndPhone() {
        CommonUserSearchResDTO other = new CommonUserSearchResDTO();
        other.setUserId(8L);
        other.setUserName("李四");
        other.setIdCard("11010519491231002X");
        other.setMobilePhone("13800000047");
        // The stub answers only a request for id 8; any other id would get null from the mock.
        when(userServiceApi.searchCommonUser(argThat(r -> r.getId() == 8L))).thenReturn(success(other));
        JSONObject data = post("/userGateway/user/searchCommonUserByUserId", "{\"id\":8}").getJSONObject("data");
        assertThat(data.getString("userName")).isEqualTo("李四");
        // The provider returns an id card and a phone, but the gateway's answer must leave both
        // out or null.
        assertThat(data.getString("idCard")).isNull();
        assertThat(data.getString("mobilePhone")).isNull();
    }

    /** A financial institution user's edit that the provider refuses is answered as refused. */
    @Test
    void financialUserEditRefused() throws Exception {
        // The provider refuses the edit with its own message.
        when(userSecondApi.updateFinancialOrgUser(any())).thenReturn(error("手机号码已经存在"));
        JSONObject answer = post("/userGateway/financialUser/modifyFinancialOrgUser", "{\"userId\":8,\"mobilePhone\":\"13800000038\"}");
        // The refusal is passed through with code 1003 and the provider's message unchanged.
        assertThat(answer.getIntValue("code")).isEqualTo(1003);
        assertThat(answer.getString("message")).isEqualTo("手机号码已经存在");
    }

    /** An organisation import reads every row of the sheet, also those after a row left out of it. */
    @Test
    void orgImportReadsTheRowsAfterAGap() throws Exception {
        XSSFWorkbook book = new XSSFWorkbook();
        XSSFSheet sheet = book.createSheet();
        // Row 4 is never created, so the sheet has a gap. Every cell of a row holds "r" followed
        // by the row index, which makes the returned name show which row was read.
        for (int r : new int[] {0, 1, 2, 3, 5}) {
            XSSFRow row = sheet.createRow(r);
            // Seventeen cells are filled, so no column the import reads is missing.
            for (int c = 0; c < 17; c++) {
                row.createCell(c).setCellValue("r" + r);
            }
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        book.write(file);
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // The file name is overridden for the reason given in the first import test.
        form.add("file", new ByteArrayResource(file.toByteArray()) {
            @Override
            public String getFilename() {
                return "orgs.xlsx";
            }
        });
        // The token is built by hand with a SUPER_ADMIN role type and a login that holds only user
        // id 7, with no name or phone.
        UserRoleInfoDTO role = new UserRoleInfoDTO();
        role.setRoleType("SUPER_ADMIN");
        LoginInfoResDTO login = new LoginInfoResDTO();
        login.setUserInfo(new UserInfoDTO());
        login.getUserInfo().setUserId(7L);
        login.setUserRoles(Collections.singletonList(role));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        headers.set("appName", "odr");
        headers.set("cType", "WECHAT");
        // Signed with the same generator and client argument as headers(String).
        headers.set(JWTSecurityConfig.TOKEN_HEADER, tokenGenerator.generateLoginToken(login, "PC").getAuthToken());
        JSONArray rows = JSON.parseObject(rest.exchange("/userGateway/backstageOrganization/importOrgByExcel", HttpMethod.POST,
                new HttpEntity<>(form, headers), String.class).getBody()).getJSONArray("data");
        // Exactly two entries come back, the last from row 5 after the gap. The rows above are not
        // all returned as data.
        assertThat(rows).hasSize(2);
        assertThat(rows.getJSONObject(1).getString("name")).isEqualTo("r5");
    }

    /** The mediator import reads its workbook and checks each row before anything is saved. */
    @Test
    void mediatorImportChecksTheRowsOfTheWorkbook() throws Exception {
        XSSFWorkbook book = new XSSFWorkbook();
        XSSFSheet sheet = book.createSheet();
        // The five header cells the mediator import reads.
        String[] titles = {"姓名", "手机号码", "角色类型", "角色名称", "所属机构"};
        XSSFRow title = sheet.createRow(0);
        for (int c = 0; c < titles.length; c++) {
            title.createCell(c).setCellValue(titles[c]);
        }
        // The only data row has just its first cell. The other four columns have no cells, which
        // makes the row fail to parse.
        sheet.createRow(1).createCell(0).setCellValue("调解员");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        book.write(file);
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // This import binds its upload under the part name excelFile, not file.
        form.add("excelFile", new ByteArrayResource(file.toByteArray()) {
            @Override
            public String getFilename() {
                return "mediators.xlsx";
            }
        });
        HttpHeaders headers = headers();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        JSONObject answer = JSON.parseObject(rest.exchange("/userGateway/organization/orgBatchImport", HttpMethod.POST,
                new HttpEntity<>(form, headers), String.class).getBody());
        // The message numbers the failing entry as 2, counting the header row, which is the data
        // row at sheet index 1.
        assertThat(answer.getString("message")).isEqualTo("您当前导入数据第2条发生解析错误，请检查数据项。");
    }

    /**
     * Parses the JSON answer of a POST sent with the default ADMIN token.
     */
    private JSONObject post(String path, String body) {
        return JSON.parseObject(call(HttpMethod.POST, path, body));
    }

    /**
     * Sends a JSON body, or none when body is null, with the default token, and returns the raw
     * text so callers can check non-JSON answers too.
     */
    private String call(HttpMethod method, String path, String body) {
        HttpHeaders headers = headers();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.exchange(path, method, new HttpEntity<>(body, headers), String.class).getBody();
    }

    /**
     * ADMIN is the role type used unless a test needs another.
     */
    private HttpHeaders headers() {
        return headers("ADMIN");
    }

    /**
     * Builds a login for user 7 named tester, with exactly one role of the given type, and signs
     * it with the real generator. A fresh token is made for every request.
     */
    private HttpHeaders headers(String roleType) {
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(7L);
        user.setUserName("tester");
        user.setPersonType("PERSON");
        user.setMobilePhone("13800000000");
        UserRoleInfoDTO role = new UserRoleInfoDTO();
        role.setRoleType(roleType);
        LoginInfoResDTO login = new LoginInfoResDTO();
        login.setUserInfo(user);
        login.setUserRoles(Collections.singletonList(role));
        HttpHeaders headers = new HttpHeaders();
        // Every request carries these two headers beside the token.
        headers.set("appName", "odr");
        headers.set("cType", "WECHAT");
        headers.set(JWTSecurityConfig.TOKEN_HEADER, tokenGenerator.generateLoginToken(login, "PC").getAuthToken());
        return headers;
    }
}
