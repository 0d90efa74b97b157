/*
 * Tests the backstage-user and second user-service APIs: staff lookup by police id, court
 * authorizations, import error logs, organization managers and role status, visitor-system users,
 * mediator details, id-card sign-in, financial users and id-card updates. cleanUp runs before and
 * after each test. It clears the app name, deletes detail and role rows before user_basics, and
 * removes court authorizations and import logs keyed by MARK. Tests set app names such as "odr",
 * "PEACE" and "sczc" to select app-specific paths. One test points VerifiedUtil's identityUrl at a
 * local PlatformServer and restores the field in a finally block.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.CourtAuthDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateIdCardReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FinancialUserModifyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserImportErrorLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginAndRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecommendMediatorInfoDTO;
import com.dravivan.odr.user.common.utils.VerifiedUtil;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.util.ReflectionTestUtils;

/** Staff found by police-station id, court authorizations, import error logs, organization managers and role status, visitor-system users, mediator details, sign-in by id card and financial users. */
@SpringBootTest
class StaffPoliceCourtAuthAndVisitorUserTest {

    /**
     * Used as create_user of seeded rows and import logs, and as court_code of court
     * authorizations, so cleanUp can find all three.
     */
    private static final String MARK = "police-visitor-test";
    /**
     * The users the services create or move carry these mobiles rather than MARK, so cleanUp also
     * matches by them.
     */
    private static final String MOBILE = "19700000001";
    private static final String MOBILE2 = "19700000002";
    private static final String ID_CARD = "110101199001010011";

    @Autowired
    private BackstageUserServiceApi backstageUserServiceApi;

    @Autowired
    private UserServiceSecondApi userServiceSecondApi;

    @Autowired
    private VerifiedUtil verifiedUtil;

    @Autowired
    private UserBasicsMapper userBasicsMapper;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        // Child rows go first, because their subqueries look up users in user_basics by mobile.
        jdbc.update("DELETE FROM user_detail WHERE create_user = ? OR user_id IN (SELECT id FROM user_basics WHERE mobile_phone IN (?, ?))", MARK, MOBILE, MOBILE2);
        jdbc.update("DELETE FROM user_role_relation WHERE create_user = ? OR user_id IN (SELECT id FROM user_basics WHERE mobile_phone IN (?, ?))", MARK, MOBILE, MOBILE2);
        jdbc.update("DELETE FROM user_basics WHERE create_user = ? OR mobile_phone IN (?, ?)", MARK, MOBILE, MOBILE2);
        jdbc.update("DELETE FROM court_auth WHERE court_code = ?", MARK);
        jdbc.update("DELETE FROM user_import_error_log WHERE create_user = ?", MARK);
    }

    /** mastiff's intranet push: a staff user matched by mobile gets the police id and is found by it over Dubbo afterwards. */
    @Test
    void staffUserIsFoundByThePoliceIdWrittenBack() {
        long staff = insert("INSERT INTO user_basics (user_name, mobile_phone, person_type, create_user) VALUES ('公安人员', ?, 'STAFF', ?)", MOBILE, MARK);
        AppNameContextHolder.setAppName("odr");
        // A consumer-side Dubbo reference to the exported provider, as an outside caller would use
        // it.
        BackstageUserServiceApi api = ProviderReference.of(BackstageUserServiceApi.class, dubboPort);
        // Before the police id is written back, the lookup answers null data, not an error.
        assertThat(api.searchBackstageUserByPolice("P-1").getData()).isNull();
        assertThat(api.updatePoliceStationUserId(staff, "P-1").isSuccess()).isTrue();
        assertThat(api.searchBackstageUserByPolice("P-1").getData().getUserId()).isEqualTo(staff);
        // An unknown user id is refused with "用户不存在".
        assertThat(api.updatePoliceStationUserId(-1L, "P-2").getMessage()).isEqualTo("用户不存在");
    }

    /** One court authorization per court, type and id: the court's answer updates the record the push started; import errors are kept with their messages. */
    @Test
    void courtAuthorizationIsUpdatedInPlaceAndImportErrorsAreLogged() {
        CourtAuthDTO auth = new CourtAuthDTO();
        auth.setCourtCode(MARK);
        auth.setAuthType("1");
        auth.setAuthId(7L);
        auth.setAuthStatus("AUTH_START");
        // The same court, type and id twice: AUTH_START inserts and AUTH_SUCCESS updates, both
        // answering 1. Type "2" then adds a second record, so the table ends with exactly one row
        // per type, both AUTH_SUCCESS.
        assertThat(backstageUserServiceApi.insertOrUpdateCourtAuth(auth).getData()).isEqualTo(1);
        auth.setAuthStatus("AUTH_SUCCESS");
        assertThat(backstageUserServiceApi.insertOrUpdateCourtAuth(auth).getData()).isEqualTo(1);
        auth.setAuthType("2");
        backstageUserServiceApi.insertOrUpdateCourtAuth(auth);
        assertThat(jdbc.queryForList("SELECT auth_type, auth_status FROM court_auth WHERE court_code = ? ORDER BY auth_type", MARK))
                .containsExactly(Map.of("auth_type", "1", "auth_status", "AUTH_SUCCESS"), Map.of("auth_type", "2", "auth_status", "AUTH_SUCCESS"));
        // A missing authId is refused with the empty-object message.
        auth.setAuthId(null);
        assertThat(backstageUserServiceApi.insertOrUpdateCourtAuth(auth).getMessage()).isEqualTo("授权对象不能为空");

        UserImportErrorLogReqDTO error = new UserImportErrorLogReqDTO();
        error.setCreateUser(MARK);
        error.setFlag(false);
        error.setUserName("导入人员");
        error.setShow("1");
        // The error messages are stored as JSON array text in error_list, as the map check below
        // shows.
        error.setErrorList(Arrays.asList("手机号码格式不对", "机构不存在"));
        assertThat(backstageUserServiceApi.insertErrorLog(Collections.singletonList(error)).getData()).isEqualTo(1);
        assertThat(jdbc.queryForMap("SELECT user_name, `show`, error_list FROM user_import_error_log WHERE create_user = ?", MARK))
                .containsEntry("user_name", "导入人员").containsEntry("show", "1").containsEntry("error_list", "[\"手机号码格式不对\",\"机构不存在\"]");
    }

    /** Only an in-use ORG_MANAGE role of that organization makes a manager; a manager's disabling turns the user's roles of those organizations off and on. */
    @Test
    void organizationManagerAndRoleStatus() {
        long user = insert("INSERT INTO user_basics (user_name, create_user) VALUES ('机构管理员', ?)", MARK);
        // ORG_MANAGE at 501 and 503, MEDIATOR at 502. Organization 502 does not make a manager
        // because the role there is not ORG_MANAGE.
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, 501, 'ORG_MANAGE', ?), (?, 502, 'MEDIATOR', ?), (?, 503, 'ORG_MANAGE', ?)",
                user, MARK, user, MARK, user, MARK);
        assertThat(userServiceSecondApi.checkOrgMangeByJWT(user, 501L).getData()).isTrue();
        assertThat(userServiceSecondApi.checkOrgMangeByJWT(user, 502L).getData()).isFalse();

        // Status "1" for 501 and 502 turns those roles off, so 501 stops being managed while 503,
        // not named, stays. Status "0" turns 501 back on. An empty organization list answers
        // failure.
        userServiceSecondApi.updateUserRoleStatus(Arrays.asList(501L, 502L), user, "1");
        assertThat(userServiceSecondApi.checkOrgMangeByJWT(user, 501L).getData()).isFalse();
        assertThat(userServiceSecondApi.checkOrgMangeByJWT(user, 503L).getData()).isTrue();
        userServiceSecondApi.updateUserRoleStatus(Collections.singletonList(501L), user, "0");
        assertThat(userServiceSecondApi.checkOrgMangeByJWT(user, 501L).getData()).isTrue();
        assertThat(userServiceSecondApi.updateUserRoleStatus(Collections.emptyList(), user, "1").isSuccess()).isFalse();
    }

    /** The visitor system registers a user by mobile with the id card, finds it again, and real-names only a user it knows. */
    @Test
    void visitorSystemRegistersByMobileAndRealNamesKnownIdCards() {
        AppNameContextHolder.setAppName("PEACE");
        // The first call registers the user by mobile with the id card; the second finds the same
        // user id instead of registering a new one.
        UserInfoDTO user = userServiceSecondApi.searchAndRegisterByMobileofVisitSystem(MOBILE, "访客", ID_CARD).getData();
        assertThat(user.getIdCard()).isEqualTo(ID_CARD);
        assertThat(userServiceSecondApi.searchAndRegisterByMobileofVisitSystem(MOBILE, "访客", ID_CARD).getData().getUserId()).isEqualTo(user.getUserId());

        RealNameAuthenticationReqDTO req = new RealNameAuthenticationReqDTO();
        req.setUserName("访客");
        // No user holds this id card, so real-naming is refused with "用户不存在".
        req.setIdCard("110101199001010099");
        assertThat(userServiceSecondApi.setVisitSystemRealNameAndFacialVerify(null, req).getMessage()).isEqualTo("用户不存在");
    }

    /** peace's pushed court staff other than mediators, assistants and clerks is found again by the next push, not registered anew. */
    @Test
    void pushedJudgeIsRegisteredOnce() {
        AppNameContextHolder.setAppName("PEACE");
        Long first = userServiceSecondApi.searchAndRegisterByMobileCommonByTDHPushData(MOBILE, "推送法官", "JUDGE", null, 0L, "JUDGE").getData().getUserId();
        assertThat(userServiceSecondApi.searchAndRegisterByMobileCommonByTDHPushData(MOBILE, "推送法官", "JUDGE", null, 0L, "JUDGE").getData().getUserId())
                .isEqualTo(first);
    }

    /** A recommended mediator's details come from the user, its detail and its mediator role; an unknown id gives none; the mediators of its ability list it. */
    @Test
    void mediatorDetailTakesTheMediatorRole() {
        // The user holds both COMMON and MEDIATOR at 501. The detail's role name matches the role
        // table's MEDIATOR name, so the mediator role is the one taken.
        long mediator = insert("INSERT INTO user_basics (user_name, head_portrait_url, create_user) VALUES ('推荐调解员', 'h.png', ?)", MARK);
        jdbc.update("INSERT INTO user_detail (user_id, ability, create_user) VALUES (?, '婚姻家庭', ?)", mediator, MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, 501, 'COMMON', ?), (?, 501, 'MEDIATOR', ?)",
                mediator, MARK, mediator, MARK);
        RecommendMediatorInfoDTO info = userServiceSecondApi.getMediatorDetailInfo(String.valueOf(mediator)).getData();
        assertThat(info.getMediatorName()).isEqualTo("推荐调解员");
        assertThat(info.getHeadPortraitUrl()).isEqualTo("h.png");
        assertThat(info.getAbility()).isEqualTo("婚姻家庭");
        assertThat(info.getRoleName()).isEqualTo(jdbc.queryForObject("SELECT MAX(role_name) FROM role WHERE role_code = 'MEDIATOR'", String.class));
        // A non-numeric id answers null data.
        assertThat(userServiceSecondApi.getMediatorDetailInfo("x").getData()).isNull();
        assertThat(userBasicsMapper.getMediatorsByAbility("婚姻家庭")).contains(mediator);
    }

    /** A sign-in with a verified id card updates the user holding that card, moving it to the new mobile; a financial user's edit refuses a mobile another user holds. */
    @Test
    void idCardSignInAndFinancialUserEdit() throws Exception {
        // The user starts with MOBILE, ID_CARD and is_real_name 0. A sign-in with the same card
        // and MOBILE2 rewrites that row's name, mobile and real-name flag instead of adding a
        // user.
        long user = insert("INSERT INTO user_basics (user_name, mobile_phone, id_card, person_type, is_real_name, create_user) VALUES ('旧名', ?, ?, 'COMMON', 0, ?)", MOBILE, ID_CARD, MARK);
        UserLoginAndRegisterReqDTO req = new UserLoginAndRegisterReqDTO();
        req.setMobilePhone(MOBILE2);
        req.setIdCard(ID_CARD);
        req.setUserName("新名");
        req.setPersonType(PersonTypeEnum.COMMON);
        req.setIsRealName(true);
        req.setIsFacialVerify(true);
        userServiceSecondApi.checkAndUpdateByIdcard(req);
        assertThat(jdbc.queryForMap("SELECT user_name, mobile_phone, is_real_name FROM user_basics WHERE id = ?", user))
                .containsEntry("user_name", "新名").containsEntry("mobile_phone", MOBILE2).containsEntry("is_real_name", true);

        // MOBILE is free again after the move, so a second user takes it. Editing the first user
        // onto it is then refused with "手机号码已经存在".
        insert("INSERT INTO user_basics (user_name, mobile_phone, person_type, create_user) VALUES ('他人', ?, 'COMMON', ?)", MOBILE, MARK);
        FinancialUserModifyReqDTO modify = new FinancialUserModifyReqDTO();
        modify.setUserId(user);
        modify.setMobilePhone(MOBILE);
        assertThat(userServiceSecondApi.updateFinancialOrgUser(modify).getMessage()).isEqualTo("手机号码已经存在");
        // A null mobile leaves MOBILE2 in place. The password is stored as the value
        // CommonPasswordValidateUtil.encodePassWord gives.
        modify.setMobilePhone(null);
        modify.setName("金融用户");
        modify.setPassword("Abc12345");
        userServiceSecondApi.updateFinancialOrgUser(modify);
        assertThat(jdbc.queryForMap("SELECT user_name, mobile_phone, password FROM user_basics WHERE id = ?", user))
                .containsEntry("user_name", "金融用户").containsEntry("mobile_phone", MOBILE2).containsEntry("password", CommonPasswordValidateUtil.encodePassWord("Abc12345"));
    }

    /** An id card update naming another phone that a user already holds is refused and leaves the id card; without one the id card is written. */
    @Test
    void idCardUpdateNamingAHeldPhoneIsRefused() {
        insert("INSERT INTO user_basics (user_name, mobile_phone, id_card, person_type, create_user) VALUES ('工作人员', ?, ?, 'STAFF', ?)", MOBILE, ID_CARD, MARK);
        insert("INSERT INTO user_basics (user_name, mobile_phone, person_type, create_user) VALUES ('他人', ?, 'STAFF', ?)", MOBILE2, MARK);
        BackstageUserUpdateIdCardReqDTO req = new BackstageUserUpdateIdCardReqDTO();
        req.setMobilePhone(MOBILE);
        req.setIdCard("110101199001010022");
        // The old mobile names MOBILE2, which another user holds. The update answers code 1003 and
        // the id card stays ID_CARD; without an old mobile the new card is written.
        req.setOldmobilePhone(MOBILE2);
        assertThat(backstageUserServiceApi.updateBackstageUserIdCard(req).getCode()).isEqualTo(1003);
        assertThat(jdbc.queryForObject("SELECT id_card FROM user_basics WHERE mobile_phone = ?", String.class, MOBILE)).isEqualTo(ID_CARD);
        req.setOldmobilePhone(null);
        assertThat(backstageUserServiceApi.updateBackstageUserIdCard(req).isSuccess()).isTrue();
        assertThat(jdbc.queryForObject("SELECT id_card FROM user_basics WHERE mobile_phone = ?", String.class, MOBILE)).isEqualTo("110101199001010022");
    }

    /** sczc: a staff edit that keeps the user's role takes the new id card; one that changes the roles keeps the id card on file. */
    @Test
    void sczcStaffEditKeepingTheRoleTakesTheNewIdCard() throws Exception {
        // The staff user already holds a MEDIATOR role at 501, so the first edit below keeps the
        // same role set.
        long staff = insert("INSERT INTO user_basics (user_name, mobile_phone, id_card, person_type, create_user) VALUES ('工作人员', ?, ?, 'STAFF', ?)", MOBILE, ID_CARD, MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, 501, 'MEDIATOR', ?)", staff, MARK);
        // Answers code "2000" to every request on /identity. The previous identityUrl is saved so
        // the finally block can restore it after stopping the server.
        HttpServer identity = PlatformServer.start("/identity", exchange -> "{\"code\":\"2000\"}");
        Object url = ReflectionTestUtils.getField(verifiedUtil, "identityUrl");
        ReflectionTestUtils.setField(verifiedUtil, "identityUrl", "http://127.0.0.1:" + identity.getAddress().getPort() + "/identity");
        try {
            AppNameContextHolder.setAppName("sczc");
            BackstageUserAddReqDTO edit = new BackstageUserAddReqDTO();
            edit.setUserId(staff);
            edit.setUserName("工作人员");
            edit.setMobilePhone(MOBILE);
            edit.setIdCard("110101199001010022");
            // Same role and organization as on file: the edit succeeds and the new id card is
            // stored.
            edit.setUserRoleRelation(JSONArray.parseArray("[{\"roleCode\":\"MEDIATOR\",\"organizationId\":501}]"));
            assertThat(backstageUserServiceApi.updateBackstageUser(edit).isSuccess()).isTrue();
            assertThat(jdbc.queryForObject("SELECT id_card FROM user_basics WHERE id = ?", String.class, staff)).isEqualTo("110101199001010022");
            edit.setIdCard("110101199001010033");
            // Changing the role to COMMON still succeeds, but the id card stays at the …0022 value
            // rather than taking …0033.
            edit.setUserRoleRelation(JSONArray.parseArray("[{\"roleCode\":\"COMMON\",\"organizationId\":501}]"));
            assertThat(backstageUserServiceApi.updateBackstageUser(edit).isSuccess()).isTrue();
            assertThat(jdbc.queryForObject("SELECT id_card FROM user_basics WHERE id = ?", String.class, staff)).isEqualTo("110101199001010022");
        } finally {
            identity.stop(0);
            ReflectionTestUtils.setField(verifiedUtil, "identityUrl", url);
        }
    }

    /**
     * Same generated-key helper as in the other test class: it binds arguments 1-based and returns
     * the single key of the inserted row.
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
