/*
 * Runs the gateway's case jobs end to end over HTTP with a login token for a chosen role, and
 * calls a few service and utility beans directly; every Dubbo reference they reach is a Mockito
 * mock. Each test stubs the mocks, sends its request through post(), and then checks the answer's
 * code and message and what the mocks received. post() adds the client headers and the token and
 * decrypts an SM4-encrypted answer. Redis is real and shared, so tests that touch case-number
 * locks or the platform room tag delete their keys in finally blocks. The centre-template tests
 * start a local HttpServer through centre() and point CenterCaseService's templateUrl at it, and
 * inserted() reads back the cases passed to insertMediationCase in call order.
 */
package com.dravivan.odr.mastiff;

import static com.dravivan.framework.domain.DubboResultBuilder.success;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.atLeast;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.odr.consultancy.api.DisputesStatisticsApi;
import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;
import com.dravivan.odr.mastiff.config.ThirdTokenGenerator;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.mastiff.service.client.center.CenterCaseService;
import com.dravivan.odr.mastiff.service.client.impl.CaseServiceExtendImpl;
import com.dravivan.odr.mastiff.service.utils.DocTempUtils;
import com.dravivan.odr.mastiff.service.utils.MediationCaseUtil;
import com.dravivan.odr.referee.api.CaseMeetingApi;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.api.LawCaseNoApi;
import com.dravivan.odr.referee.api.LawCaseStatisticsV2Api;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.TdhPersonnelAuditApi;
import com.dravivan.odr.referee.dto.report.CaseTotalDTO;
import com.dravivan.odr.referee.dto.report.ReportDisputeCountDTO;
import com.dravivan.odr.referee.dto.report.ReportItemDTO;
import com.dravivan.odr.referee.dto.report.ReportMonthCount;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseNoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.util.sm4util.SM4Utils;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.PlatformContactInfoDTO;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.mockito.Answers;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Jobs whose rules run in the gateway, driven over HTTP with a login token; the Dubbo references
 * they call are mocked by their bean names in dubbo-consumer.xml.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffJobsTest {

    /**
     * Evaluated once when the class loads. The stubbed case-number records and the expected case
     * numbers both use it, so the two carry the same year whenever the tests run.
     */
    private static final String YEAR = String.valueOf(Year.now().getValue());

    /**
     * Deep stubs make every call on this mock, and on whatever it returns, answer another mock
     * instead of null.
     */
    @MockBean(name = "evaluateAPi", answer = Answers.RETURNS_DEEP_STUBS) private EvaluateAPi evaluateAPi;
    @MockBean(name = "mediationCaseApi") private MediationCaseApi mediationCaseApi;
    @MockBean(name = "documentApi") private DocumentApi documentApi;
    @MockBean(name = "lawCaseNoApi") private LawCaseNoApi lawCaseNoApi;
    @MockBean(name = "backstageOrganizationServiceApi") private BackstageOrganizationServiceApi orgApi;
    @MockBean(name = "userServiceApi") private UserServiceApi userServiceApi;
    @MockBean(name = "lawCaseStatisticsV2Api") private LawCaseStatisticsV2Api statisticsApi;
    @MockBean(name = "disputesStatisticsApi") private DisputesStatisticsApi disputesStatisticsApi;
    @MockBean(name = "organizationServiceApi") private OrganizationServiceApi organizationServiceApi;
    /**
     * The bean name differs from the field and type names; it must match the referenced bean's
     * name for this mock to replace that bean.
     */
    @MockBean(name = "reportServiceApi") private UserReportServiceApi userReportServiceApi;
    @MockBean(name = "caseMeetingApi") private CaseMeetingApi caseMeetingApi;
    @MockBean(name = "tdhPersonnelAuditApi") private TdhPersonnelAuditApi tdhPersonnelAuditApi;
    @MockBean(name = "chatRoomApi") private ChatRoomApi chatRoomApi;

    @Autowired private TestRestTemplate rest;
    @Autowired private ThirdTokenGenerator tokenGenerator;
    /**
     * A real Redis connection, not a mock, so keys the jobs write outlast a test unless the test
     * removes them.
     */
    @Autowired private StringRedisTemplate redis;
    /**
     * Injected only so centre() can reach the object behind any proxy and change its templateUrl
     * field.
     */
    @Autowired private CenterCaseService centerCaseService;
    /**
     * Used directly to take a case number without going through a controller or a login.
     */
    @Autowired private CaseServiceExtendImpl caseServiceExtend;

    /**
     * Supreme-court intake: parties registered, a case number from the area's template, the case
     * saved as a data-centre case with SMS off; only a SUCCESS status makes it a successful one.
     */
    @Test
    void supremeCourtIntakeSavesADataCentreCase() throws Exception {
        // Every organisation lookup answers areaCode t1area. That area then keys the number lookup
        // below and the Redis keys that intake() deletes.
        when(orgApi.searchBackstageOrganization(any()))
                .thenReturn(success(JSON.parseObject("{\"areaCode\":\"t1area\"}", BackstageOrganizationResDTO.class)));
        // Any party registration answers user 100. The expected personnel list below shows which
        // of the two parties actually keeps that id.
        when(userServiceApi.caseUserregister(any()))
                .thenReturn(success(JSON.parseObject("{\"userId\":100,\"isAutoRegist\":true}", CaseUserRegisterResDTO.class)));
        // Stubbed only for t1area and PEOPLE_MEDIATION, so a lookup with other arguments gets
        // null. The expected case number shows the template's 1 replaced by the year and X
        // replaced by the record's no 6, padded to 006.
        when(lawCaseNoApi.getLaweCaseNo("t1area", "PEOPLE_MEDIATION")).thenReturn(success(JSON.parseObject(
                "{\"id\":9,\"no\":6,\"year\":\"" + YEAR + "\",\"caseNoTemplate\":\"粤(1)调X号\"}", LawCaseNoResDTO.class)));
        // Answering 1 lets the first conditional update through.
        // courtCaseNumberIsRetriedOnTheCourtRecord answers 0 first to drive a retry.
        when(lawCaseNoApi.updateLawCaseNo(any())).thenReturn(1);
        // The id 42 given here comes back to the caller as data.caseId.
        when(mediationCaseApi.insertMediationCase(any())).thenReturn(success(42L));

        String token = token("MEDIATOR");
        JSONObject answer = intake(token, "SUCCESS");
        assertThat(answer.getIntValue("code")).isEqualTo(1000);
        assertThat(answer.getJSONObject("data").getLongValue("caseId")).isEqualTo(42L);
        // verify with a matcher counts only matching calls, so this holds when exactly one
        // registration carried the applicant's phone.
        verify(userServiceApi).caseUserregister(argThat(u -> "13912345678".equals(u.getMobilePhone())));
        // the area's number moves on from 6 to 7, on the condition that it still reads 6
        verify(lawCaseNoApi).updateLawCaseNo(argThat(n -> n.getNo() == 7 && n.getOldNo() == 6 && n.getId() == 9L));
        // The first insert of this test. MockBean mocks are reset after each test, so the indices
        // count only this test's calls.
        MediationCaseReqDTO saved = inserted(0);
        // The SJZX creator type, SMS switched off and the origin text mark the case as one from
        // the data centre.
        assertThat(saved.getCreatorType()).isEqualTo(UserRoleEnum.SJZX);
        assertThat(saved.getSmsOff()).isEqualTo(1);
        assertThat(saved.getOrigin()).isEqualTo("数据中心");
        assertThat(saved.getCaseNo()).isEqualTo("粤(" + YEAR + ")调006号");
        // A SUCCESS status in the request maps to a successful mediation status and progress. The
        // ONGOING intake below maps to the failed pair instead.
        assertThat(saved.getLawCaseStatus() + "/" + saved.getCaseProgress()).isEqualTo("SUCCESS_MEDIATION/SUCCESS");
        // The respondent is sent with a telephone but no phone field. It is expected to keep a
        // null userId even though registration answers 100 to any call.
        assertThat(saved.getPersonnelList()).extracting("caseUserType", "userId")
                .containsExactly(tuple("APPLICANT", 100L), tuple("RESPONDENT", null));

        // A second intake on the same stubs. intake() has already cleared the t1area keys, and its
        // saved case is read with inserted(1).
        assertThat(intake(token, "ONGOING").getIntValue("code")).isEqualTo(1000);
        assertThat(inserted(1).getLawCaseStatus() + "/" + inserted(1).getCaseProgress()).isEqualTo("FAIL_MEDIATION/FAIL");

        // An insert that answers a failed result turns an intake with SUCCESS status into code
        // 102017 rather than 1000.
        when(mediationCaseApi.insertMediationCase(any())).thenReturn(DubboResultBuilder.error("down"));
        assertThat(intake(token, "SUCCESS").getIntValue("code")).isEqualTo(102017);
    }

    /** A court's number taken meanwhile by another case is read again from the court's own record. */
    @Test
    void courtCaseNumberIsRetriedOnTheCourtRecord() throws Exception {
        // This organisation also has a code, t1court. The number is then read through
        // getLaweCaseNoForFy on that code rather than through the area lookup.
        when(orgApi.searchBackstageOrganization(any())).thenReturn(success(JSON.parseObject(
                "{\"areaCode\":\"t1area\",\"code\":\"t1court\"}", BackstageOrganizationResDTO.class)));
        when(userServiceApi.caseUserregister(any()))
                .thenReturn(success(JSON.parseObject("{\"userId\":100,\"isAutoRegist\":true}", CaseUserRegisterResDTO.class)));
        // A number record whose no is filled in for each read.
        String record = "{\"id\":9,\"no\":%d,\"year\":\"" + YEAR + "\",\"caseNoTemplate\":\"粤(1)调X号\"}";
        // Consecutive answers: the first read gives no 6, and the second and any later read give
        // no 7.
        when(lawCaseNoApi.getLaweCaseNoForFy("t1court", "PEOPLE_MEDIATION")).thenReturn(
                success(JSON.parseObject(String.format(record, 6), LawCaseNoResDTO.class)),
                success(JSON.parseObject(String.format(record, 7), LawCaseNoResDTO.class)));
        // The first conditional update changes 0 records, which stands for the number being taken
        // meanwhile. The retry reads 7 and updates 1 record, so the case gets 007.
        when(lawCaseNoApi.updateLawCaseNo(any())).thenReturn(0, 1);
        when(mediationCaseApi.insertMediationCase(any())).thenReturn(success(44L));

        assertThat(intake(token("MEDIATOR"), "SUCCESS").getIntValue("code")).isEqualTo(1000);
        assertThat(inserted(0).getCaseNo()).isEqualTo("粤(" + YEAR + ")调007号");
    }

    /** Once an area's case number is taken its lock is released, so the area's next case need not wait for the lock to expire. */
    @Test
    void anAreaCaseNumberReleasesItsLock() {
        // A separate area, t2area, keeps this test's Redis keys apart from those that intake()
        // clears.
        when(lawCaseNoApi.getLaweCaseNo("t2area", "PEOPLE_MEDIATION")).thenReturn(success(JSON.parseObject(
                "{\"id\":9,\"no\":6,\"year\":\"" + YEAR + "\",\"caseNoTemplate\":\"粤(1)调X号\"}", LawCaseNoResDTO.class)));
        when(lawCaseNoApi.updateLawCaseNo(any())).thenReturn(1);
        // mediateCode supplies the mediation type which, together with the area, matches the
        // number stub and the lock key t2area:PEOPLE_MEDIATION.
        BackstageOrganizationResDTO org = JSON.parseObject("{\"areaCode\":\"t2area\",\"mediateCode\":\"PEOPLE_MEDIATION\"}",
                BackstageOrganizationResDTO.class);
        try {
            // Called straight on the bean, outside any HTTP request.
            assertThat(caseServiceExtend.getLawCaseNo(org)).isEqualTo("粤(" + YEAR + ")调006号");
            // A false hasKey right after the call returns shows the lock was deleted rather than
            // left to expire.
            assertThat(redis.hasKey("t2area:PEOPLE_MEDIATION")).isFalse();
        } finally {
            // Runs even when an assertion fails, so a leftover lock or number record cannot hold
            // up a later run.
            redis.delete(Arrays.asList("t2area:PEOPLE_MEDIATION", "t2area:PEOPLE_MEDIATIONvalue"));
        }
    }

    /** A meeting's uploaded file is saved with the case, file and category of the request. */
    @Test
    void meetingUploadSavesTheRequestedFile() throws Exception {
        // The provider answers success with no data.
        when(caseMeetingApi.saveUpFile(any())).thenReturn(success(null));
        assertThat(post("/mastiff/caseMeeting/saveUpFiles", token("MEDIATOR"), "{\"caseId\":77,\"fileId\":\"f77\","
                + "\"fileName\":\"n.pdf\",\"fileType\":\"PDF\",\"categoryBig\":\"EVIDENCE\"}").getIntValue("code")).isEqualTo(1000);
        // The userName tester is not in the body; it matches the login token's user, so the saved
        // file names the signed-in user.
        verify(caseMeetingApi).saveUpFile(argThat(f -> Long.valueOf(77).equals(f.getCaseId()) && "f77".equals(f.getFileId())
                && "EVIDENCE".equals(f.getCategoryBig()) && "tester".equals(f.getUserName())));
    }

    /** The overview: referee case counts and success rate, consultancy and organisation counts, area names. */
    @Test
    void dataReportOverviewGathersTheProviderCounts() throws Exception {
        // Two case types. The expected disputeApplyCount 10 comes from MEDIATION_TYPE and
        // evaluateEndCount 2 from EVALUATION_TYPE. The rate 0.75 is successCount 3 over endCount
        // 4, which here also equals 3 over successes plus failures (3+1).
        when(statisticsApi.queryTotalWithType(any())).thenReturn(success(list("[{\"caseType\":\"MEDIATION_TYPE\",\"applyCount\":10,"
                + "\"endCount\":4,\"successCount\":3,\"failCount\":1},{\"caseType\":\"EVALUATION_TYPE\",\"endCount\":2}]", CaseTotalDTO.class)));
        // Stubbed only for the request's window, so the expected counselCount 7 shows
        // queryStartTime and queryEndTime are passed through unchanged.
        when(disputesStatisticsApi.intelligentAllCount("2026-01-01", "2026-06-30")).thenReturn(success(7));
        when(organizationServiceApi.queryNewOrgCount(any(), any())).thenReturn(success(2));
        when(userReportServiceApi.getTableUserReport(any(), any())).thenReturn(success(null));
        // The area top lists the two-digit code 44, and the stub below matches only the list
        // holding 440000000. So the province name is found only when 44 is widened to that
        // nine-digit province code.
        when(statisticsApi.queryAreaCaseTop(any())).thenReturn(success(list("[{\"itemCode\":\"44\"}]", ReportItemDTO.class)));
        when(organizationServiceApi.selectOrgByCodes(Collections.singletonList("440000000"))).thenReturn(success(
                list("[{\"provinceCode\":\"440000000\",\"provinceName\":\"广东省\"}]", OrganizationResDTO.class)));
        // The expected itemCountRate 0.75 fits this item's count of 3 over the 4 that
        // queryCountByCondition answers.
        when(statisticsApi.queryDisputeTop(any())).thenReturn(success(list("[{\"itemCode\":\"D1\",\"itemCount\":3}]", ReportItemDTO.class)));
        when(statisticsApi.queryCountByCondition(any())).thenReturn(success(4));

        String body = "{\"roleType\":\"SUPER_ADMIN\",\"queryStartTime\":\"2026-01-01\",\"queryEndTime\":\"2026-06-30\"}";
        JSONObject data = post("/mastiff/dataReport/queryAllDataReport", token("SUPER_ADMIN"), body).getJSONObject("data");
        JSONObject table = data.getJSONObject("table");
        assertThat(table.getIntValue("disputeApplyCount")).isEqualTo(10);
        assertThat(table.getIntValue("evaluateEndCount")).isEqualTo(2);
        assertThat(table.getDoubleValue("disputeSuccessRate")).isEqualTo(0.75);
        assertThat(table.getIntValue("counselCount")).isEqualTo(7);
        assertThat(table.getIntValue("orgCount")).isEqualTo(2);
        assertThat(data.getJSONArray("areaTop").getJSONObject(0).getString("itemName")).isEqualTo("广东省");
        assertThat(data.getJSONArray("disputeTop").getJSONObject(0).getDoubleValue("itemCountRate")).isEqualTo(0.75);
        // the overview of all areas is the super administrator's alone
        assertThat(post("/mastiff/dataReport/queryAllDataReport", token("ORG_MANAGE"), body).getString("message")).isEqualTo("权限不足");
    }

    /** Per-organisation dispute list: mediation plus evaluation totals, seasons and the first half-year. */
    @Test
    void disputeListSumsEachOrganisation() throws Exception {
        // One organisation row. The expected totals are mediation plus evaluation: 3+2 = 5
        // overall, 1+1 = 2 for last and 2+0 = 2 for now.
        when(statisticsApi.queryDisputeCountGroupByOrg(any())).thenReturn(success(new PageInfo<>(list("[{\"orgId\":5,"
                + "\"mediationCount\":3,\"evaluationCount\":2,\"lastMediationCount\":1,\"lastEvaluationCount\":1,"
                + "\"nowMediationCount\":2,\"nowEvaluationCount\":0}]", ReportDisputeCountDTO.class), 1, 1, 10)));
        // Month rows for the same organisation, months 1 to 3, from which its season entries are
        // built.
        when(statisticsApi.queryReportWithMonth(any())).thenReturn(success(list("[{\"orgId\":5,\"monthStr\":\"1\",\"mediationCount\":1,"
                + "\"evaluationCount\":1},{\"orgId\":5,\"monthStr\":\"2\",\"mediationCount\":2},{\"orgId\":5,\"monthStr\":\"3\","
                + "\"mediationCount\":4}]", ReportMonthCount.class)));

        JSONObject row = post("/mastiff/dataReport/queryDisputeList", token("SUPER_ADMIN"),
                "{\"roleType\":\"SUPER_ADMIN\",\"orgIds\":[5]}").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertThat(Arrays.asList(row.getIntValue("total"), row.getIntValue("lastTotal"), row.getIntValue("nowTotal")))
                .containsExactly(5, 2, 2);
        // The three seasons come first and then the half-year, and the test expects a total of 4
        // in the half-year entry.
        JSONArray seasons = row.getJSONArray("seasonCounts");
        assertThat(seasons).extracting(s -> ((JSONObject) s).getString("monthStr"))
                .containsExactly("oneSeason", "twoSeason", "threeSeason", "halfYear");
        assertThat(seasons.getJSONObject(3).getIntValue("total")).isEqualTo(4);
        // The request passes org id 5 as a Long and starts the current period at midnight on the
        // first day of the current year.
        verify(statisticsApi).queryDisputeCountGroupByOrg(argThat(q -> Collections.singletonList(5L).equals(q.getOrgIds())
                && (YEAR + "-01-01 00:00:00").equals(q.getNowStartDay())));
    }

    /** Dispute details when no organisation has a dispute row and no org ids are given: empty counts, one row per type. */
    @Test
    void disputeInfoWithoutRows() throws Exception {
        // An empty page and empty lists from every provider call this route makes.
        when(statisticsApi.queryDisputeCountGroupByOrg(any())).thenReturn(success(new PageInfo<>(new ArrayList<>(), 0, 1, 10)));
        when(statisticsApi.queryReportWithMonth(any())).thenReturn(success(new ArrayList<>()));
        when(statisticsApi.queryDisputeCountGroupByType(any())).thenReturn(success(new ArrayList<>()));

        JSONObject answer = post("/mastiff/dataReport/queryDisputeInfo", token("SUPER_ADMIN"), "{\"roleType\":\"SUPER_ADMIN\"}");
        assertThat(answer.getIntValue("code")).isEqualTo(1000);
        // There is one type row per AppointmentTypeEnum constant even with no data, so adding a
        // constant changes the expected size.
        assertThat(answer.getJSONObject("data").getJSONArray("typeCountList")).hasSize(AppointmentTypeEnum.values().length);
    }

    /** A promise book the referee provider does not save is answered as a failure, not as saved. */
    @Test
    void promiseBookNotSavedIsAFailure() throws Exception {
        // The lookup of the signed-in user answers user 7, tester.
        when(userServiceApi.searchCommonUser(any()))
                .thenReturn(success(JSON.parseObject("{\"userId\":7,\"userName\":\"tester\"}", CommonUserSearchResDTO.class)));
        String body = "{\"caseId\":11,\"applicantContent\":\"a\",\"respondentContent\":\"r\"}";
        // success() with no argument is a successful result with no data. The failing stub below
        // keeps the request and everything else the same.
        when(documentApi.savePromiseBook(any())).thenReturn(success());
        assertThat(post("/mastiff/document/savePromise", token("MEDIATOR"), body).getIntValue("code")).isEqualTo(1000);
        when(documentApi.savePromiseBook(any())).thenReturn(DubboResultBuilder.error("down"));
        assertThat(post("/mastiff/document/savePromise", token("MEDIATOR"), body).getIntValue("code")).isNotEqualTo(1000);
    }

    /** A work record that opens a case for a mediator without a basic organisation is refused with that error's own code. */
    @Test
    void workRecordCaseNeedsABasicOrganisation() throws Exception {
        // The mediator's organisations come back as an empty list, so no basic organisation is
        // found for user 7.
        when(organizationServiceApi.getMeDiaTorOrganization(7L)).thenReturn(success(new ArrayList<>()));
        String body = "{\"status\":0,\"workType\":\"矛盾纠纷化解\",\"personalList\":[{\"caseUserType\":\"APPLICANT\",\"userName\":\"A\"},"
                + "{\"caseUserType\":\"RESPONDENT\",\"userName\":\"B\"}]}";
        JSONObject answer = post("/mastiff/workRecord/addWorkRecord", token("MEDIATOR"), body);
        assertThat(answer.getIntValue("code") + answer.getString("message")).isEqualTo("106005该用户没有基层调解机构");
    }

    /** The submitter of a case who is also the applicant's agent may not retract it. */
    @Test
    void agentSubmitterMayNotRetract() throws Exception {
        // Case 11 is still APPLY_SUBMIT and was created by user 7, who is also the second
        // PETITION_AGENT; the applicant is user 8.
        when(mediationCaseApi.getMediationCaseInfoById(11L)).thenReturn(success(JSON.parseObject("{\"mediationCaseBaseResDTO\":"
                + "{\"lawCaseStatus\":\"APPLY_SUBMIT\",\"creatorId\":7},\"personnelList\":[{\"caseUserType\":\"APPLICANT\","
                + "\"userId\":8},{\"caseUserType\":\"PETITION_AGENT\",\"userId\":9},{\"caseUserType\":\"PETITION_AGENT\","
                + "\"userId\":7}]}", CaseResDTO.class)));
        // The token's user 7, the creator and an agent, holds the COMMON role.
        assertThat(post("/mastiff/case/retractCase", token("COMMON"), "{\"caseId\":11}").getIntValue("code")).isNotEqualTo(1000);
        // The refusal comes before the provider's cancel call, so no cancellation is attempted.
        verify(mediationCaseApi, never()).cancelLawCase(any());
    }

    /**
     * Centre-template case: a shown and required dispute address must have every text field filled;
     * its hidden order, set or not, is no part of that check.
     */
    @Test
    void centreCaseNeedsACompleteDisputeAddress() throws Exception {
        // The template's attributes are name, disputeAreas and mediationAgency, each shown and
        // required.
        HttpServer centre = centre("{\"id\":1,\"attributeCode\":\"name\",\"requiredFlag\":true,\"displayFlag\":true},"
                + "{\"id\":2,\"attributeCode\":\"disputeAreas\",\"requiredFlag\":true,\"displayFlag\":true},"
                + "{\"id\":3,\"attributeCode\":\"mediationAgency\",\"requiredFlag\":true,\"displayFlag\":true}");
        String token = token("DISPUTE_REGISTRAR");
        // One party whose only attribute is the name, filled in through %s. Its applyAddress has
        // only the template type.
        String party = "{\"order\":1,\"userType\":\"NATURAL_PERSON\",\"agentUserType\":\"GENERAL_AGENT\",\"agentList\":[],"
                + "\"applyAddress\":{\"templateType\":\"T\"},\"applyList\":[{\"id\":1,\"attributeCode\":\"name\","
                + "\"attributeName\":\"n\",\"attributeValue\":\"%s\"}]}";
        // The trailing %s in addressRequestDTO adds the order and streetName variants after the
        // filled province, city and area fields.
        String body = "{\"account\":\"a\",\"templateType\":\"T\",\"businessType\":\"b\",\"mediationType\":\"PEOPLE_MEDIATION\","
                + "\"disputeType\":\"OTHER_DISPUTES\",\"orgName\":\"o\",\"orgAreaCode\":\"1\",\"applyUserList\":[" + String.format(party, "A")
                + "],\"respondentUserList\":[" + String.format(party, "B") + "],\"disputeList\":[{\"id\":3,\"attributeCode\":"
                + "\"mediationAgency\",\"attributeValue\":\"5\"}],\"addressRequestDTO\":{\"templateType\":\"T\",\"provCode\":\"1\","
                + "\"cityCode\":\"1\",\"areaCode\":\"1\",\"streetCode\":\"1\",\"provName\":\"p\",\"cityName\":\"c\",\"areaName\":\"a\"%s}}";
        try {
            // A complete address with order set is accepted, and the insert receives the street
            // name.
            assertThat(post("/mastiff/centerCase/saveCase", token, String.format(body, ",\"order\":1,\"streetName\":\"s\""))
                    .getIntValue("code")).isEqualTo(1000);
            // Exactly one insert so far: the one carrying street name s.
            verify(mediationCaseApi).insertMediationCase(argThat(c -> "s".equals(c.getStreetName())));
            // The same address without order is still accepted, so order plays no part in the
            // check.
            assertThat(post("/mastiff/centerCase/saveCase", token, String.format(body, ",\"streetName\":\"s\"")).getIntValue("code"))
                    .isEqualTo(1000);
            // With order set but streetName missing, the case is refused with 104011, so one
            // missing text field is enough.
            assertThat(post("/mastiff/centerCase/saveCase", token, String.format(body, ",\"order\":1")).getIntValue("code"))
                    .isEqualTo(104011);
        } finally {
            // Stops the server even when an assertion fails, with no delay for open exchanges.
            centre.stop(0);
        }
    }

    /**
     * Centre-template case: a party's shown and required four-level address (FOUR_LINKAGE_SELECT_BOX) is no blank-value
     * check; the party's applyAddress must be complete instead.
     */
    @Test
    void centreCaseChecksAPartyFourLevelAddress() throws Exception {
        // Here areas, the party's address attribute, is shown and required, while disputeAreas is
        // shown but not required.
        HttpServer centre = centre("{\"id\":1,\"attributeCode\":\"areas\",\"requiredFlag\":true,\"displayFlag\":true},"
                + "{\"id\":2,\"attributeCode\":\"disputeAreas\",\"requiredFlag\":false,\"displayFlag\":true},"
                + "{\"id\":3,\"attributeCode\":\"mediationAgency\",\"requiredFlag\":true,\"displayFlag\":true}");
        // The first %s is the areas attribute's value. The second adds a streetName to the party's
        // applyAddress or leaves it out.
        String body = "{\"account\":\"a\",\"templateType\":\"T\",\"businessType\":\"b\",\"mediationType\":\"PEOPLE_MEDIATION\","
                + "\"disputeType\":\"OTHER_DISPUTES\",\"orgName\":\"o\",\"orgAreaCode\":\"1\",\"respondentUserList\":[],\"applyUserList\":"
                + "[{\"order\":1,\"userType\":\"NATURAL_PERSON\",\"agentUserType\":\"GENERAL_AGENT\",\"agentList\":[],\"applyList\":[{\"id\":1,"
                + "\"attributeCode\":\"areas\",\"attributeName\":\"住所\",\"attributeType\":\"FOUR_LINKAGE_SELECT_BOX\",\"attributeValue\":"
                + "\"%s\"}],\"applyAddress\":{\"templateType\":\"T\",\"provCode\":\"1\",\"cityCode\":\"1\",\"areaCode\":\"1\",\"streetCode\":"
                + "\"1\",\"provName\":\"p\",\"cityName\":\"c\",\"areaName\":\"a\"%s}}],\"disputeList\":[{\"id\":3,\"attributeCode\":"
                + "\"mediationAgency\",\"attributeValue\":\"5\"}],\"addressRequestDTO\":{\"templateType\":\"T\"}}";
        String token = token("DISPUTE_REGISTRAR");
        try {
            // A blank areas value with a complete applyAddress is accepted, so the value itself is
            // not blank-checked.
            assertThat(post("/mastiff/centerCase/saveCase", token, String.format(body, "", ",\"streetName\":\"s\""))
                    .getIntValue("code")).isEqualTo(1000);
            // A filled areas value with an applyAddress that lacks streetName is refused.
            JSONObject refused = post("/mastiff/centerCase/saveCase", token, String.format(body, "p c a", ""));
            assertThat(refused.getIntValue("code") + refused.getString("message")).isEqualTo("104011地址信息为空");
            // Only the accepted case reached the insert.
            verify(mediationCaseApi).insertMediationCase(any());
        } finally {
            centre.stop(0);
        }
    }

    /**
     * Centre-template case, checked before it is saved: the last party's own agent with its id card is refused, and an
     * administrative mediation whose agency (mediationAgency) is not found is refused with no case saved.
     */
    @Test
    void centreCaseIsCheckedBeforeItIsSaved() throws Exception {
        // Besides name and mediationAgency, idCard and agentIdCard are shown but optional.
        HttpServer centre = centre("{\"id\":1,\"attributeCode\":\"name\",\"requiredFlag\":true,\"displayFlag\":true},"
                + "{\"id\":2,\"attributeCode\":\"disputeAreas\",\"requiredFlag\":false,\"displayFlag\":true},"
                + "{\"id\":3,\"attributeCode\":\"mediationAgency\",\"requiredFlag\":true,\"displayFlag\":true},"
                + "{\"id\":4,\"attributeCode\":\"idCard\",\"requiredFlag\":false,\"displayFlag\":true},"
                + "{\"id\":5,\"attributeCode\":\"agentIdCard\",\"requiredFlag\":false,\"displayFlag\":true}");
        // Party template: the name and idCard fill its two %s. It ends inside an open agentList,
        // which the body closes after each party.
        String party = "{\"order\":1,\"userType\":\"NATURAL_PERSON\",\"agentUserType\":\"GENERAL_AGENT\",\"applyAddress\":"
                + "{\"templateType\":\"T\"},\"applyList\":[{\"id\":1,\"attributeCode\":\"name\",\"attributeName\":\"n\","
                + "\"attributeValue\":\"%s\"},{\"id\":4,\"attributeCode\":\"idCard\",\"attributeValue\":\"%s\"}],\"agentList\":[";
        // After the parties are formatted in, two %s remain: the mediation type and the
        // respondent's agents. The parties' values hold no %, so the second format leaves them as
        // they are.
        String body = "{\"account\":\"a\",\"templateType\":\"T\",\"businessType\":\"b\",\"mediationType\":\"%s\","
                + "\"disputeType\":\"OTHER_DISPUTES\",\"orgName\":\"o\",\"orgAreaCode\":\"1\",\"applyUserList\":["
                + String.format(party, "A", "110101199003071234") + "]}],\"respondentUserList\":["
                + String.format(party, "B", "110101199003075678") + "%s]}],\"disputeList\":[{\"id\":3,\"attributeCode\":"
                + "\"mediationAgency\",\"attributeValue\":\"5\"}],\"addressRequestDTO\":{\"templateType\":\"T\"}}";
        String token = token("DISPUTE_REGISTRAR");
        // Every organisation lookup fails, so no agency organisation is found.
        when(orgApi.searchBackstageOrganization(any())).thenReturn(DubboResultBuilder.error("no such organisation"));
        try {
            // The respondent, the last party, gets an agent whose id card equals the respondent's
            // own. That case is refused with 102007.
            JSONObject selfAgent = post("/mastiff/centerCase/saveCase", token, String.format(body, "PEOPLE_MEDIATION",
                    "{\"id\":5,\"attributeCode\":\"agentIdCard\",\"attributeValue\":\"110101199003075678\"}"));
            assertThat(selfAgent.getIntValue("code") + selfAgent.getString("message")).isEqualTo("102007n1身份证号与n1的代理人身份信息重复");
            // An administrative mediation with no agents is refused with 102003 once the failed
            // organisation lookup finds no agency.
            assertThat(post("/mastiff/centerCase/saveCase", token, String.format(body, "ADMINISTRATION_MEDIATION", ""))
                    .getIntValue("code")).isEqualTo(102003);
            // Neither refused case was inserted.
            verify(mediationCaseApi, never()).insertMediationCase(any());
        } finally {
            centre.stop(0);
        }
    }

    /** A batch approval of disputes answers the failure of a case's approval, which runs in a pool thread. */
    @Test
    void disputeBatchApprovalAnswersAFailedCase() throws Exception {
        // Each single-case approval succeeds; the batch holds cases 5 and 6.
        when(tdhPersonnelAuditApi.approvalSingleCase(any(), any())).thenReturn(success(null));
        String body = "{\"lawCaseIds\":[5,6],\"isAgree\":true}";
        assertThat(post("/mastiff/batch/approval/disputes", token("AREA_MANAGE"), body).getIntValue("code")).isEqualTo(1000);
        // Now every single-case approval fails. The batch answers 1005, so a failure on a pool
        // thread is carried back to the request's answer.
        when(tdhPersonnelAuditApi.approvalSingleCase(any(), any())).thenReturn(DubboResultBuilder.error("refused"));
        assertThat(post("/mastiff/batch/approval/disputes", token("AREA_MANAGE"), body).getIntValue("code")).isEqualTo(1005);
    }

    /** The recent contacts of the platform chat room name the users found; a removed user is listed without a name. */
    @Test
    void latestContactsListAUserNoLongerFound() throws Exception {
        // The room tag the route reads from Redis; it is removed in the finally block below.
        redis.opsForValue().set("PLATFORM_ROOM_TAG", "t1room");
        // Two messages between users 7, 8 and 9.
        when(chatRoomApi.listRecentContact(any(), any())).thenReturn(success(list("[{\"senderId\":7,\"receiverId\":8},"
                + "{\"senderId\":9,\"receiverId\":7}]", HistoryMessageListDTO.class)));
        // Only user 7 is found, so 8 and 9 stand for removed users. This method's stub answers the
        // list itself, not a wrapped result.
        when(userServiceApi.listPlatformMediatorByIds(any())).thenReturn(list("[{\"userId\":7,\"userName\":\"tester\"}]",
                PlatformContactInfoDTO.class));
        try {
            JSONArray contacts = post("/mastiff/platform/chatRoom/queryLatestContact", token("MEDIATOR"), "{}").getJSONArray("data");
            // User 7 is named wherever he appears: as sender of the first message and receiver of
            // the second. Users 8 and 9 leave null names, and their rows are kept.
            assertThat(contacts).extracting(c -> ((JSONObject) c).getString("senderName"), c -> ((JSONObject) c).getString("receiverName"))
                    .containsExactly(tuple("tester", null), tuple(null, "tester"));
        } finally {
            redis.delete("PLATFORM_ROOM_TAG");
        }
    }

    /** A protocol book's data names the respondents as the other side when the request lists no applicants. */
    @Test
    void protocolBookDataWithoutApplicantsNamesTheRespondents() {
        // No request runs here, so the test puts a login for user 7 into the security context
        // itself. clearContext in finally keeps that login from reaching later tests on this
        // thread.
        SecurityContextHolder.getContext().setAuthentication(new JWTAuthenticationToken("7", "tester", "STAFF", null, null, null));
        try {
            SaveProtocolBookRequestDTO request = new SaveProtocolBookRequestDTO();
            // No applicant list is set, only respondents B and C.
            request.setRespondentList(list("[{\"name\":\"B\"},{\"name\":\"C\"}]", CaseProtocolPersonnelRequestDTO.class));
            CaseResDTO caseRes = new CaseResDTO();
            caseRes.setMediationCaseBaseResDTO(new MediationCaseBaseDTO());
            // The respondents' names, joined with the 、 separator, become clientUserName.
            assertThat(DocTempUtils.getDocData(request, caseRes)).containsEntry("clientUserName", "B、C");
        } finally {
            SecurityContextHolder.clearContext();
        }
    }

    /** A case's videos are all listed, one without an order time too; the mediation month is the earliest video's. */
    @Test
    void videosWithoutAnOrderTimeAreListed() {
        // Video 1 has no orderTime; videos 2 and 3 have times two months apart.
        ArrayList<CaseMeetingListResDTO> videos = list("[{\"id\":1},{\"id\":2,\"orderTime\":\"2024-03-05 10:00:00\"},"
                + "{\"id\":3,\"orderTime\":\"2024-05-05 10:00:00\"}]", CaseMeetingListResDTO.class);
        MediationResponseDTO res = new MediationResponseDTO();
        // The videos are handed over as a successful provider result.
        MediationCaseUtil.obtainVideos(res, success(videos));
        assertThat(res.getVideos()).hasSize(3);
        // The month is video 2's, the earliest of the given times, in year-month form. Video 1's
        // missing time neither drops that video nor breaks the minimum.
        assertThat(res.getMediationInMonth()).isEqualTo("2024-03");
    }

    /** A party's agent record without a user id is passed over; the party's other agents are listed. */
    @Test
    void agentsWithoutAUserIdArePassedOver() {
        // Applicant A has agent D with user id 9 and agent E with no userId; respondent B has no
        // agents.
        MediationListResDTO listed = JSON.parseObject("{\"applicants\":[{\"userId\":1,\"name\":\"A\",\"agentList\":["
                + "{\"userId\":9,\"agentName\":\"D\",\"litigantId\":1},{\"agentName\":\"E\",\"litigantId\":1}]}],"
                + "\"respondents\":[{\"userId\":2,\"name\":\"B\",\"agentList\":[]}]}", MediationListResDTO.class);
        MediationResponseDTO res = new MediationResponseDTO();
        MediationCaseUtil.obtainCaseLitigantAndAgentInfo(listed, res);
        // E is passed over and D is kept.
        assertThat(res.getApplicantAgentList()).extracting("agentName").containsExactly("D");
        assertThat(res.getRespondentAgentList()).isEmpty();
    }

    /** The centre's template service answers one template "T" of these attributes; party registration and the insert answer. */
    private HttpServer centre(String attributes) throws Exception {
        // The body the stub centre answers: code 1000 and one template T that lists the given
        // attributes.
        byte[] template = ("{\"code\":1000,\"data\":[{\"templateType\":\"T\",\"templateName\":\"P\",\"templateId\":1,\"list\":["
                + attributes + "]}]}").getBytes(StandardCharsets.UTF_8);
        // Bound to the loopback interface on port 0, so the system picks a free port each time.
        HttpServer centre = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is served. The handler declares the fixed length, writes the body and
        // closes the exchange.
        centre.createContext("/caseManageSystem/template/searchTemplateData", exchange -> {
            exchange.sendResponseHeaders(200, template.length);
            exchange.getResponseBody().write(template);
            exchange.close();
        });
        centre.start();
        // Setting the field on the ultimate target reaches the service's own field even when the
        // injected bean is a proxy.
        Object target = AopTestUtils.getUltimateTargetObject(centerCaseService);
        // The URL stays on the shared bean after the server stops, so each centre test sets it
        // again before posting.
        ReflectionTestUtils.setField(target, "templateUrl", "http://127.0.0.1:" + centre.getAddress().getPort() + "/");
        // Registration, user search and insert are stubbed for every centre test; the insert
        // answers case 43.
        when(userServiceApi.caseUserregister(any()))
                .thenReturn(success(JSON.parseObject("{\"userId\":100,\"isAutoRegist\":true}", CaseUserRegisterResDTO.class)));
        when(userServiceApi.searchCommonUser(any())).thenReturn(success(new CommonUserSearchResDTO()));
        when(mediationCaseApi.insertMediationCase(any())).thenReturn(success(43L));
        return centre;
    }

    /**
     * Posts a supreme-court intake with one applicant and one respondent and the given
     * lawCaseStatus.
     */
    private JSONObject intake(String token, String status) throws Exception {
        // Fields shared by both parties.
        String party = "\"userType\":\"NATURAL_PERSON\",\"certificateType\":\"ID_CARD\",\"sex\":\"MALE\"";
        // an applicant gives the address where they live
        String address = "\"provCode\":\"440000\",\"provName\":\"广东省\",\"cityCode\":\"440100\",\"cityName\":\"广州市\","
                + "\"areaCode\":\"440106\",\"areaName\":\"天河区\",\"streetCode\":\"440106001\",\"streetName\":\"五山街道\"";
        // Only the applicant carries a mobile phone and an address; the respondent gives a
        // telephone instead.
        String body = "{\"mediationType\":\"PEOPLE_MEDIATION\",\"disputeTypeCode\":\"OTHER_DISPUTES\",\"disputeContent\":\"c\","
                + "\"appeal\":\"a\",\"orgId\":3,\"orgName\":\"o\",\"lawCaseStatus\":\"" + status + "\","
                + "\"applyUserList\":[{" + party + ",\"userName\":\"A\",\"phone\":\"13912345678\",\"idCard\":\"110101199003071234\"," + address + "}],"
                + "\"respondentUserList\":[{" + party + ",\"userName\":\"B\",\"telephone\":\"020-1\",\"idCard\":\"110101199003075678\"}]}";
        try {
            return post("/mastiff/supremeCourt/pull/saveCase", token, body);
        } finally {
            // a lock a failed call leaves, and the number record kept for 10 minutes, are cleared for the next test
            redis.delete(Arrays.asList("t1area:PEOPLE_MEDIATION", "t1area:PEOPLE_MEDIATIONvalue"));
        }
    }

    /**
     * Returns the case passed to the insert call at the given zero-based index.
     */
    private MediationCaseReqDTO inserted(int call) {
        ArgumentCaptor<MediationCaseReqDTO> saved = ArgumentCaptor.forClass(MediationCaseReqDTO.class);
        // atLeast(call + 1) fails the test if fewer inserts happened. The captor records every
        // insert in order.
        verify(mediationCaseApi, atLeast(call + 1)).insertMediationCase(saved.capture());
        return saved.getAllValues().get(call);
    }

    /**
     * Parses a JSON array into a new mutable ArrayList of the given type.
     */
    private static <T> ArrayList<T> list(String json, Class<T> type) {
        return new ArrayList<>(JSON.parseArray(json, type));
    }

    /**
     * A login for user 7, tester, a staff member with one role and no organisation. Several stubs
     * and checks match on this id 7.
     */
    private String token(String role) {
        LoginInfoResDTO login = JSON.parseObject("{\"userInfo\":{\"userId\":7,\"userName\":\"tester\",\"personType\":\"STAFF\"},"
                + "\"userRoles\":[{\"roleType\":\"" + role + "\"}]}", LoginInfoResDTO.class);
        return tokenGenerator.generateLoginToken(login, "PC").getAuthToken();
    }

    /** AesFilter SM4-encrypts the answers of non-WeChat POSTs. */
    private JSONObject post(String path, String token, String body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // cType and appName are set on every call, so these tests never stop at the client-header
        // check.
        headers.set("cType", "PC");
        headers.set("appName", "odr");
        headers.set(JWTSecurityConfig.TOKEN_HEADER, token);
        String answer = rest.postForObject(path, new HttpEntity<>(body, headers), String.class);
        // A plain JSON answer starts with {. Anything else is taken as SM4-encrypted and decrypted
        // before parsing.
        return JSON.parseObject(answer.startsWith("{") ? answer : SM4Utils.decryptDataCbc(answer));
    }
}
