/*
 * Tests service persons, court rooms, QR-code login, user completeness, e-mail and the dispute
 * dictionary against the database. Before each test the app name in the thread-local context is
 * set to "odr"; one test overrides it for app-specific behaviour. Rows are seeded with JDBC and
 * carry MARK as create_user, while users that the services create are found by PHONE. cleanUp
 * deletes child rows before user_basics, because its subquery finds users there. One test calls
 * through a Dubbo reference on the configured port; the rest call the beans directly.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.UserSecondServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomPersonResponseDTO;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.auth.dto.responsedto.DepartResDTO;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;

import java.util.Arrays;
import java.util.List;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/** A service person added, by user id and by organization, a court's rooms and their persons, QR-code login, e-mail, completeness and the dispute dictionary. */
@SpringBootTest
class ServicePersonCourtRoomAndQrCodeTest {

    /**
     * The create_user value on every row seeded here; cleanUp matches organizations, dictionary
     * entries and users by it.
     */
    private static final String MARK = "h13-test";
    /**
     * Phone of the users the services create themselves, through addServicePerson and QR login.
     * Their create_user is not MARK, so cleanUp also matches by phone.
     */
    private static final String PHONE = "19713000001";

    @Autowired
    private ServicePersonServiceApi servicePersonServiceApi;

    @Autowired
    private UserServiceApi userServiceApi;

    @Autowired
    private UserSecondServiceApi userSecondServiceApi;

    @Autowired
    private DictionaryServiceApi dictionaryServiceApi;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    void setUp() {
        // cleanUp also clears the app name, so it must run before the name is set, not after.
        cleanUp();
        AppNameContextHolder.setAppName("odr");
    }

    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        // The user-id subquery is shared by the two child-table deletes. Both must run before
        // user_basics is emptied, or the subquery would match nothing.
        String own = "(SELECT id FROM user_basics WHERE create_user = '" + MARK + "' OR mobile_phone = '" + PHONE + "')";
        jdbc.update("DELETE FROM user_detail WHERE user_id IN " + own);
        jdbc.update("DELETE FROM user_role_relation WHERE user_id IN " + own);
        jdbc.update("DELETE FROM user_basics WHERE create_user = ? OR mobile_phone = ?", MARK, PHONE);
        jdbc.update("DELETE FROM organization WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM dictionary WHERE create_user = ?", MARK);
    }

    /** Over Dubbo: a court's rooms are its live children that are no courts; persons are counted per role type in a room or in the whole court. */
    @Test
    void courtRoomsAndTheirPersonsAnswerOverDubbo() {
        // Only "民一庭" should come back as a room. "下级法院" is a child of type COURT, and "撤销庭" has
        // status '1', so both are left out.
        long court = insert("INSERT INTO organization (name, type_code, create_user) VALUES ('测试法院', 'COURT', ?)", MARK);
        long room = insert("INSERT INTO organization (name, parent_id, create_user) VALUES ('民一庭', ?, ?)", court, MARK);
        insert("INSERT INTO organization (name, parent_id, type_code, create_user) VALUES ('下级法院', ?, 'COURT', ?)", court, MARK);
        insert("INSERT INTO organization (name, parent_id, status, create_user) VALUES ('撤销庭', ?, '1', ?)", court, MARK);
        // Two judges sit in the room and one mediator sits on the court itself. Counting the room
        // gives JUDGE 2; counting the whole court (room null) gives JUDGE 2 and MEDIATOR 1, so
        // court-level persons are included.
        person("法官甲", room, "JUDGE");
        person("法官乙", room, "JUDGE");
        person("院调解员", court, "MEDIATOR");

        // The reference is destroyed in the finally block, so the consumer is released even when
        // an assertion fails.
        ReferenceConfig<DataStatisticsCourtApi> reference = new ReferenceConfig<>();
        reference.setInterface(DataStatisticsCourtApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            DataStatisticsCourtApi api = reference.get();
            assertThat(api.getCourtRoomData(court).getData()).extracting(DepartResDTO::getDepartId, DepartResDTO::getDepartName)
                    .containsExactly(tuple(room, "民一庭"));
            assertThat(api.getCourtRoomPersonData(court, room).getData())
                    .extracting(CourtRoomPersonResponseDTO::getPersonType, CourtRoomPersonResponseDTO::getPersonNum)
                    .containsExactly(tuple("JUDGE", 2));
            assertThat(api.getCourtRoomPersonData(court, null).getData())
                    .extracting(CourtRoomPersonResponseDTO::getPersonType, CourtRoomPersonResponseDTO::getPersonNum)
                    .containsExactly(tuple("JUDGE", 2), tuple("MEDIATOR", 1));
        } finally {
            reference.destroy();
        }
    }

    /** The gateway's person detail by user id (an unknown id answers no person) and its person list of the queried organizations. */
    @Test
    void servicePersonsAnswerByUserIdAndByOrganization() {
        long orgA = insert("INSERT INTO organization (name, create_user) VALUES ('甲调委会', ?)", MARK);
        long orgB = insert("INSERT INTO organization (name, create_user) VALUES ('乙调委会', ?)", MARK);
        long a1 = person("调解员一", orgA, "MEDIATOR");
        person("调解员二", orgA, "MEDIATOR");
        person("调解员三", orgB, "MEDIATOR");

        SearchServicePersonReqDTO search = new SearchServicePersonReqDTO();
        search.setSearchUserId(a1);
        assertThat(servicePersonServiceApi.searchServicePersonByUserId(search).getData().getUserName()).isEqualTo("调解员一");
        // An unknown id is not an error: the call succeeds with null data.
        search.setSearchUserId(-1L);
        assertThat(servicePersonServiceApi.searchServicePersonByUserId(search).isSuccess()).isTrue();
        assertThat(servicePersonServiceApi.searchServicePersonByUserId(search).getData()).isNull();

        ServicePersonListReqDTO byOrgs = new ServicePersonListReqDTO();
        // A list of org ids with paging returns only orgA's two persons. The single-orgId request
        // below, without paging set, still counts orgB's one person.
        byOrgs.setQueryOrgId(Arrays.asList(orgA));
        byOrgs.setPageIndex(1);
        byOrgs.setPageSize(10);
        List<ServicePersonListResDTO> list = userServiceApi.getServicePersonListPageByOrgId(byOrgs).getData().getList();
        assertThat(list).extracting(ServicePersonListResDTO::getUserName).containsExactlyInAnyOrder("调解员一", "调解员二");
        ServicePersonListReqDTO byOrg = new ServicePersonListReqDTO();
        byOrg.setOrgId(orgB);
        assertThat(userServiceApi.getServicePersonListPageByOrgId(byOrg).getData().getTotalRows()).isEqualTo(1);
    }

    /** On NINGXIANGODR, whose login takes any six characters, a service person is added with no password fixed in the code: 123456 does not sign in. */
    @Test
    void aNingxiangServicePersonHasNoFixedPassword() {
        // Overrides the "odr" name from setUp for this test only; cleanUp clears it afterwards.
        AppNameContextHolder.setAppName("NINGXIANGODR");
        assertThat(servicePersonServiceApi.addServicePerson(servicePerson()).isSuccess()).isTrue();
        // The refusal uses the generic wrong-credentials message, the same one given for any
        // failed login.
        assertThat(userServiceApi.userLogin(PHONE, "123456", null, UserLoginTypeEnum.WORK_USER_LOGIN_TYPE).getMessage())
                .isEqualTo("用户名或密码不正确");
    }

    /** Adding a service person answers the new user's id, which usergateway's addServicePerson reads. */
    @Test
    void addingAServicePersonAnswersItsUserId() {
        // The answer's data equals the user_basics id of the row the add created for PHONE.
        Object id = servicePersonServiceApi.addServicePerson(servicePerson()).getData();
        assertThat(id).isEqualTo(jdbc.queryForObject("SELECT id FROM user_basics WHERE mobile_phone = ?", Long.class, PHONE));
    }

    /** The QR code shows no user for a new phone; the scan registers and signs in that user, then signs in only with the same id card; e-mail and completeness. */
    @Test
    void qrCodeLoginRegistersThenSignsInTheSamePerson() {
        UserQrCodeLoginReqDTO show = new UserQrCodeLoginReqDTO();
        show.setPhone(PHONE);
        show.setIsShowQrCode(true);
        // Showing the QR code for a phone with no user answers null data.
        assertThat(userServiceApi.qrCodeLogin(show).getData()).isNull();

        UserQrCodeLoginReqDTO scan = new UserQrCodeLoginReqDTO();
        scan.setPhone(PHONE);
        scan.setName("扫码用户");
        scan.setIdCard("110101199001011234");
        // A scan with a name and an id card registers the user and signs them in. The second
        // service's scan then answers the same user id, and showing the code now carries the id
        // card.
        LoginInfoResDTO first = userServiceApi.qrCodeLogin(scan).getData();
        assertThat(first.getUserInfo().getUserName()).isEqualTo("扫码用户");
        Long userId = first.getUserInfo().getUserId();
        assertThat(userSecondServiceApi.qrCodeLogin(scan).getData().getUserInfo().getUserId()).isEqualTo(userId);
        assertThat(userServiceApi.qrCodeLogin(show).getData().getUserInfo().getIdCard()).isEqualTo("110101199001011234");

        // The same phone with a different id card is refused, with a message naming the id card.
        scan.setIdCard("110101199001015678");
        assertThat(userServiceApi.qrCodeLogin(scan).getMessage()).contains("身份证号");

        // The QR-registered user counts as complete; clearing only id_card makes isComplete false,
        // so the id card is one of the fields it checks.
        assertThat(userServiceApi.isComplete(userId)).isTrue();
        jdbc.update("UPDATE user_basics SET id_card = NULL WHERE id = ?", userId);
        assertThat(userServiceApi.isComplete(userId)).isFalse();

        // The e-mail is written to the user's user_detail row, not to user_basics.
        assertThat(userSecondServiceApi.updateEmail(userId, "qr@example.com").isSuccess()).isTrue();
        assertThat(jdbc.queryForObject("SELECT email FROM user_detail WHERE user_id = ?", String.class, userId)).isEqualTo("qr@example.com");
    }

    /** The multi-level dispute dictionary: the DISPUTE_TYPE entries and every live level below them. */
    @Test
    void disputeDictionaryHoldsEveryLevel() {
        // A three-level chain hangs under DISPUTE_TYPE: family, divorce, property. The search
        // returns all three levels.
        jdbc.update("INSERT INTO dictionary (parent_code, code, name, create_user) VALUES ('DISPUTE_TYPE', 'H13_FAMILY', '婚姻家庭', ?),"
                + " ('H13_FAMILY', 'H13_DIVORCE', '离婚', ?), ('H13_DIVORCE', 'H13_PROPERTY', '财产分割', ?)", MARK, MARK, MARK);
        // A child with status '1' must be left out of the search result.
        jdbc.update("INSERT INTO dictionary (parent_code, code, name, status, create_user) VALUES ('H13_FAMILY', 'H13_OLD', '停用', '1', ?)", MARK);
        List<DictionaryInfoDTO> data = dictionaryServiceApi.searchDisputeDictionary(null).getData().getData();
        assertThat(data).extracting(DictionaryInfoDTO::getCode).contains("H13_FAMILY", "H13_DIVORCE", "H13_PROPERTY").doesNotContain("H13_OLD");
        // The third-level entry keeps its own parent code, so the result is flat and each entry
        // names its parent.
        assertThat(data).filteredOn(d -> "H13_PROPERTY".equals(d.getCode())).extracting(DictionaryInfoDTO::getParentCode)
                .containsExactly("H13_DIVORCE");
    }

    /**
     * Request shared by the two addServicePerson tests; the role relation is a JSON array holding
     * only a role code.
     */
    private static AddServicePersonReqDTO servicePerson() {
        AddServicePersonReqDTO person = new AddServicePersonReqDTO();
        person.setMobilePhone(PHONE);
        person.setUserName("服务人员");
        person.setUserRoleRelation(JSON.parseArray("[{\"roleCode\":\"MEDIATOR\"}]"));
        return person;
    }

    /**
     * Creates a user marked with MARK and links it to the organization with the given role;
     * returns the new user id.
     */
    private long person(String name, long orgId, String roleCode) {
        long id = insert("INSERT INTO user_basics (user_name, create_user) VALUES (?, ?)", name, MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code) VALUES (?, ?, ?)", id, orgId, roleCode);
        return id;
    }

    /**
     * Binds the arguments to 1-based parameters in order and asks the driver for generated keys.
     * It returns the single key of the inserted row.
     */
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
