/*
 * Drives the appeal gateway's HTTP routes on a random port with TestRestTemplate, each backend
 * service it calls being a Mockito mock bean. Requests carry a JWT that signedIn builds with the
 * app's own secret for user 7, with role APPEAL_REGISTRAR unless another is given. Each test stubs
 * the backend answers it needs, posts JSON, then checks the answer's code or message and verifies
 * which backend calls were made with which arguments. The tests expect code 1000 on success, 1001
 * for an unauthenticated request, and 1004 when a signed-in request is refused.
 */
package com.dravivan.odr.gateway.appeal;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.appeal.api.AppealMessageServiceApi;
import com.dravivan.odr.appeal.api.AppealServiceApi;
import com.dravivan.odr.appeal.api.AppealVisitServiceApi;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealMessageResDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.referee.CaseDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.OperateCaseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.AllAreasInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/** The appeal's Word document, the visit list export, a dispute's demand and parties, withdrawing and deleting an appeal, the SMS sending test and the user's messages, with the appeal, case, user and message providers mocked. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AppealDocTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JWTUtils jwtUtils;

    @Value("${jwt.auth.secret}")
    private String jwtSecret;

    @MockBean
    private AppealDubboService appealDubboService;

    /**
     * The bean name makes the mock replace the bean registered under that name rather than add a
     * second one of the same type.
     */
    @MockBean(name = "areaServiceApiFeign")
    private AreaServiceApi areaServiceApi;

    @MockBean(name = "appealVisitServiceApiFeign")
    private AppealVisitServiceApi appealVisitServiceApi;

    @MockBean
    private CaseDubboService caseDubboService;

    @MockBean
    private UserDubboService userDubboService;

    @MockBean(name = "appealServiceApiFeign")
    private AppealServiceApi appealServiceApi;

    @MockBean(name = "mediationCaseApiFeign")
    private MediationCaseApi mediationCaseApi;

    @MockBean(name = "messageServiceApiFeign")
    private MessageServiceApi messageServiceApi;

    @MockBean(name = "appealMessageServiceApiFeign")
    private AppealMessageServiceApi appealMessageServiceApi;

    @MockBean(name = "appealHeaderServiceApiFeign")
    private AppealHeaderServiceApi appealHeaderServiceApi;

    @MockBean(name = "organizationServiceApiFeign")
    private OrganizationServiceApi organizationServiceApi;

    @MockBean
    private DictionaryDubboService dictionaryDubboService;

    /** An appeal of type OTHER is written into the shipped template, each placeholder filled. */
    @Test
    void exportsAnOtherAppealFromTheShippedTemplate() throws Exception {
        AppealHeaderAllInfoResponseDTO appeal = new AppealHeaderAllInfoResponseDTO();
        appeal.setAppealType("OTHER");
        appeal.setAppealNo("SQ-1");
        appeal.setUserName("张三");
        appeal.setUserSex("MALE");
        appeal.setContent("邻里纠纷");
        appeal.setLocationCode("440101");
        // The route is expected to load the appeal by the id 5 that the request body carries; any
        // other id gets null from the mock.
        when(appealDubboService.getAppealDetail(5L)).thenReturn(appeal);
        AllAreasInfoDTO areas = new AllAreasInfoDTO();
        areas.setCityName("广州市");
        // The location code must match the appeal's, so the city filled into the document comes
        // from this stub.
        when(areaServiceApi.getAllAreasInfo("440101")).thenReturn(DubboResultBuilder.success(areas));

        HttpHeaders headers = signedIn();
        byte[] docx = rest.postForEntity("/appealGateway/appealFile/exportAppealDoc", new HttpEntity<>("{\"id\":5}", headers),
                byte[].class).getBody();
        try (XWPFDocument document = new XWPFDocument(new ByteArrayInputStream(docx))) {
            // The text must open with the OTHER template's title, show each value, show MALE as
            // the marked sex choice, and keep no "${" placeholder.
            assertThat(new XWPFWordExtractor(document).getText()).startsWith("其他诉求")
                    .contains("appealNo：SQ-1", "username：张三", "userSex：■男", "city：广州市", "content：邻里纠纷").doesNotContain("${");
        }
    }

    /** The visit list export asks for every row from the first page, whatever page the list view is on. */
    @Test
    void exportsTheVisitListFromTheFirstPage() {
        // An empty page with no rows is enough, since only the arguments of the call are checked.
        when(appealVisitServiceApi.getAppealVisitList(any())).thenReturn(DubboResultBuilder.success(new PageInfo<>(Collections.emptyList(), 0, 1)));
        HttpHeaders headers = signedIn();
        // the sheet is read no further: the route answers its result after the sheet, which ends the response unfinished
        rest.execute("/appealGateway/appealVisit/exportAppealVisitList", HttpMethod.POST, request -> {
            request.getHeaders().putAll(headers);
            request.getBody().write("{\"pageIndex\":2,\"areaCode\":\"44\"}".getBytes(StandardCharsets.UTF_8));
        }, response -> null);
        // The request asked for page 2, but the backend call must ask for page 1 with a page size
        // of 999999999.
        verify(appealVisitServiceApi).getAppealVisitList(argThat(r -> r.getPageIndex() == 1 && r.getPageSize() == 999999999));
    }

    /** A party of the dispute's case is edited with its own phone, which the repeat check does not take for a second party. */
    @Test
    void editsADisputeParty() {
        CaseResDTO disputeCase = new CaseResDTO();
        disputeCase.setPersonnelList(Arrays.asList(person(1L, "APPLICANT", "13900000001"), person(2L, "RESPONDENT", "13900000002")));
        when(caseDubboService.getMediationCaseInfoById(9L)).thenReturn(disputeCase);
        CaseUserRegisterResDTO registered = new CaseUserRegisterResDTO();
        registered.setUserId(11L);
        registered.setIsAutoRegist(false);
        // Registering the party's user answers user 11, not newly registered.
        when(userDubboService.caseUserRegister(any())).thenReturn(registered);
        HttpHeaders headers = signedIn();
        // The edit targets party 1 with party 1's own phone; the repeat check must skip the party
        // being edited, or it would refuse the phone.
        String answer = rest.postForObject("/appealGateway/appealDispute/saveDisputeUser", new HttpEntity<>("{\"id\":1,\"objId\":9,"
                + "\"caseUserType\":\"APPLICANT\",\"userType\":\"JURIDICAL_PERSON\",\"userName\":\"甲公司\",\"creditCode\":\"91440101MA0000000X\","
                + "\"corporation\":\"张三\",\"phone\":\"13900000001\",\"order\":1}", headers), String.class);
        assertThat(JSON.parseObject(answer).getIntValue("code")).as(answer).isEqualTo(1000);
        // The saved party must keep the posted phone.
        verify(caseDubboService).saveOrEditCaseUser(argThat(r -> r.getPhone().equals("13900000001")));
    }

    /** A dispute saved with a description but no demand is refused for its demand. */
    @Test
    void aDisputeNeedsItsDemand() {
        // The body has a type, a description and areas but no demand field; the answer must carry
        // the missing-demand message.
        String answer = rest.postForObject("/appealGateway/appealDispute/saveAppealDispute", new HttpEntity<>("{\"disputeTypeCode\":\"ADJACENCY_RELATION\","
                + "\"disputeContent\":\"邻居噪音\",\"provCode\":\"44\",\"cityCode\":\"4401\",\"serviceAreaCode\":\"4401\"}", signedIn()), String.class);
        assertThat(JSON.parseObject(answer).getString("message")).as(answer).isEqualTo("请填写我的诉求");
    }

    /** An appeal withdrawn while a handler has it tells the litigant, and the handler with the staff template. */
    @Test
    void withdrawingAnAppealTellsItsHandler() {
        AppealHeaderResDTO appeal = new AppealHeaderResDTO();
        // HANDING_ON with a process user means a handler holds the appeal, which is what makes a
        // second message go to the handler.
        appeal.setAppealStatus("HANDING_ON");
        appeal.setProcessOrgId(3L);
        appeal.setLitigantPhone("13800000001");
        appeal.setProcessUserId(8L);
        appeal.setProcessUserPhone("13800000002");
        when(appealHeaderServiceApi.getAppeal(any())).thenReturn(DubboResultBuilder.success(appeal));
        // The processing org 3 is looked up; an empty organization is enough.
        when(organizationServiceApi.getOrganizationDetail(3L)).thenReturn(DubboResultBuilder.success(new OrganizationResDTO()));
        when(messageServiceApi.sendSMS(any())).thenReturn(DubboResultBuilder.success(""));
        String answer = rest.postForObject("/appealGateway/transfer/withDrawAppeal", new HttpEntity<>("{\"id\":5}", signedIn()), String.class);
        assertThat(JSON.parseObject(answer).getIntValue("code")).as(answer).isEqualTo(1000);
        // One message goes to the litigant with the user template and one to the handler with the
        // staff template.
        verify(messageServiceApi).sendSMS(argThat(r -> "13800000001".equals(r.getPhone()) && "PORTAL_USER_CANCEL_APPEAL".equals(r.getTemplateId())));
        verify(messageServiceApi).sendSMS(argThat(r -> "13800000002".equals(r.getPhone()) && "PORTAL_STAFF_CANCEL_APPEAL".equals(r.getTemplateId())));
    }

    /** An appeal the appeal provider fails to delete is answered as that failure, and its case is kept. */
    @Test
    void keepsTheCaseOfAnAppealNotDeleted() {
        // The provider answers error 1006 with its message, which the gateway must pass on.
        when(appealServiceApi.deleteAppeal(any())).thenReturn(DubboResultBuilder.error(1006, "删除失败"));
        String answer = rest.postForObject("/appealGateway/appealHeader/deleteAppeal1", new HttpEntity<>("{\"appealId\":5,\"caseId\":9}", signedIn()),
                String.class);
        assertThat(JSON.parseObject(answer).getString("message")).isEqualTo("删除失败");
        // Because the appeal was not deleted, deleteCase must never be called for case 9.
        verify(mediationCaseApi, never()).deleteCase(any(OperateCaseDTO.class));
    }

    /**
     * The SMS sending test sends the template to the phone for a signed-in super administrator, and for nobody
     * else; the other test routes still take no login.
     */
    @Test
    void smsSendingTestIsForTheSuperAdministrator() {
        when(messageServiceApi.sendSMS(any())).thenReturn(DubboResultBuilder.success(""));
        String sms = "{\"mobilePhone\":\"13800000046\",\"code\":\"T1\",\"data\":{\"name\":\"a\"}}";
        // Headers without a token, to check the route's login rule.
        HttpHeaders anonymous = new HttpHeaders();
        anonymous.setContentType(MediaType.APPLICATION_JSON);
        assertThat(JSON.parseObject(rest.postForObject("/appealGateway/test/sendMessage", new HttpEntity<>(sms, anonymous), String.class))
                .getIntValue("code")).isEqualTo(1001);
        assertThat(JSON.parseObject(rest.postForObject("/appealGateway/test/sendMessage", new HttpEntity<>(sms, signedIn()), String.class))
                .getIntValue("code")).isEqualTo(1004);
        verify(messageServiceApi, never()).sendSMS(any());
        // Any code other than 1001 shows this other test route answered without asking for a
        // login.
        assertThat(JSON.parseObject(rest.postForObject("/appealGateway/test/updateWaitAcceptAppeal", new HttpEntity<>("{}", anonymous),
                String.class)).getIntValue("code")).isNotEqualTo(1001);

        // Only a token with role SUPER_ADMIN gets 1000, and the SMS goes out with the posted phone
        // and template code.
        String answer = rest.postForObject("/appealGateway/test/sendMessage", new HttpEntity<>(sms, signedIn("SUPER_ADMIN")), String.class);
        assertThat(JSON.parseObject(answer).getIntValue("code")).as(answer).isEqualTo(1000);
        verify(messageServiceApi).sendSMS(argThat(r -> "13800000046".equals(r.getPhone()) && "T1".equals(r.getTemplateId())));
    }

    /** Messages are marked handled or removed only when the user's or its organization's message list holds them all. */
    @Test
    void messagesAreRemovedOnlyFromTheUsersOwnLists() {
        AppealMessageResDTO own = new AppealMessageResDTO();
        own.setId(1L);
        // The user's message list holds only message 1, with a total of 1.
        when(appealMessageServiceApi.queryAppealMessage(any())).thenReturn(DubboResultBuilder.success(new PageInfo<>(Collections.singletonList(own), 1, 1)));
        // User 7 is the user id in every token signedIn makes, so the lookup for the user's
        // organization finds this empty organization.
        when(userDubboService.getOrganizationByUserId(7L)).thenReturn(new OrganizationResDTO());
        // Message 2 is not in the list, so removing ids 1 and 2 is refused as a whole with 1004.
        String answer = rest.postForObject("/appealGateway/appealMessage/removeMessage", new HttpEntity<>("{\"ids\":[1,2]}", signedIn()), String.class);
        assertThat(JSON.parseObject(answer).getIntValue("code")).isEqualTo(1004);
        // Its answer is not checked; only the backend verify below is.
        rest.postForObject("/appealGateway/appealMessage/updateOperateStatus", new HttpEntity<>("{\"ids\":[2]}", signedIn()), String.class);
        verify(appealMessageServiceApi, never()).updateStatus(any());
        // Neither refused request may reach the backend.
        verify(appealMessageServiceApi, never()).updateOperateStatus(any());

        rest.postForObject("/appealGateway/appealMessage/removeMessage", new HttpEntity<>("{\"ids\":[1]}", signedIn()), String.class);
        // With only message 1 asked for, removal goes through as an updateStatus call carrying
        // exactly that id.
        verify(appealMessageServiceApi).updateStatus(argThat(r -> r.getIds().equals(Collections.singletonList(1L))));
    }

    private HttpHeaders signedIn() {
        return signedIn("APPEAL_REGISTRAR");
    }

    /**
     * The token lasts one minute, is for user "7" of type STAFF with the given role and cType APP,
     * and is signed with the configured secret so the gateway accepts it.
     */
    private HttpHeaders signedIn(String role) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(JWTSecurityConfig.TOKEN_HEADER, jwtUtils.generateJWTToken(new Date(System.currentTimeMillis() + 60000), "7",
                "staff", "STAFF", Collections.singletonList(role), Collections.singletonMap("cType", "APP"),
                jwtSecret, 1, TimeUnit.MINUTES, JWTTokenTypeEnums.TOKEN));
        return headers;
    }

    /**
     * The case id 9 matches the dispute case the edit test posts as objId, and the order equals
     * the id, e.g. id 2 gives order 2.
     */
    private static MediationCasePersonnelDTO person(Long id, String caseUserType, String phone) {
        MediationCasePersonnelDTO person = new MediationCasePersonnelDTO();
        person.setId(id);
        person.setLawCaseId(9L);
        person.setCaseUserType(caseUserType);
        person.setUserType("JURIDICAL_PERSON");
        person.setPhone(phone);
        person.setUserOrder(id.intValue());
        return person;
    }
}
