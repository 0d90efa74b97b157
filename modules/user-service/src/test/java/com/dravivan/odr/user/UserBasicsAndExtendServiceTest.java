/*
 * Integration tests that start the Spring Boot application, seed rows straight into the database
 * through JdbcTemplate, then call the user service's Dubbo interfaces through ProviderReference on
 * the configured protocol port. Each test checks both the replies and the rows the service wrote.
 * Seeded rows carry create_user MARK, and users the third-party logins create carry GD_PHONE.
 * cleanUp uses those two values to delete everything before and after each test. setUp sets the
 * app name "PEACE" in AppNameContextHolder for the calls. The staff and insert helpers build a
 * staff user holding one role in one organization and return the generated ids.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.CommonUserServiceApi;
import com.dravivan.odr.user.api.DigitalGuangDongApi;
import com.dravivan.odr.user.api.ImportDataServiceApi;
import com.dravivan.odr.user.api.UserBasicsServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceExtendApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.LoginUserInfo;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserRoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DigitalGuangDongLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserImportTempReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OpenApiDataResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.req.ShifayuanLoginReqDTO;
import com.dravivan.odr.user.api.thirdparty.shifayuan.ShifayuanUserApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Staff logins by role, a user's organizations and roles, their organizations' auditors, as consumers call them over Dubbo. */
@SpringBootTest
class UserBasicsAndExtendServiceTest {

    /**
     * Written to create_user on every seeded row, and used as a login name in one test; cleanUp
     * deletes by this value.
     */
    private static final String MARK = "basics-test";
    private static final String MEDIATOR = "19900000111";
    private static final String AUDITOR = "19900000112";
    /**
     * Mobile shared by both third-party login tests. The service itself creates those users, so
     * their rows lack MARK and cleanUp removes them by this phone instead.
     */
    private static final String GD_PHONE = "19900000114";
    /**
     * The back-office test creates this organization through the API rather than with SQL, so
     * cleanUp also deletes organizations by this name.
     */
    private static final String BACK_OFFICE_ORG = "后台登录测试中心";

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Port on which the application exports its Dubbo services; each ProviderReference.of call
     * connects to it.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    void setUp() {
        // Clearing first removes leftovers from an aborted run that would otherwise clash, for
        // example a duplicate organization name or mobile. The app name is set afterwards because
        // cleanUp clears it.
        cleanUp();
        AppNameContextHolder.setAppName("PEACE");
    }

    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        // Children go before parents. Login logs are selected through user_basics, so they must be
        // deleted while those users still exist.
        jdbc.update("DELETE FROM user_login_log WHERE user_id IN (SELECT id FROM user_basics WHERE create_user = ? OR mobile_phone = ?)", MARK, GD_PHONE);
        jdbc.update("DELETE FROM user_detail WHERE create_user = ?", MARK);
        // Role relations the service writes for seeded users may carry another create_user, so
        // they are also matched by the seeded users' ids.
        jdbc.update("DELETE FROM user_role_relation WHERE create_user = ? OR user_id IN (SELECT id FROM user_basics WHERE create_user = ?)", MARK, MARK);
        // Users created by the Guangdong and shifayuan logins get role relations from the service,
        // found here only through their phone.
        jdbc.update("DELETE FROM user_role_relation WHERE user_id IN (SELECT id FROM user_basics WHERE mobile_phone = ?)", GD_PHONE);
        jdbc.update("DELETE FROM user_basics WHERE create_user = ? OR mobile_phone = ?", MARK, GD_PHONE);
        jdbc.update("DELETE FROM organization WHERE create_user = ? OR name = ?", MARK, BACK_OFFICE_ORG);
        jdbc.update("DELETE FROM role WHERE create_user = ?", MARK);
    }

    /** A mediator signs in by mobile alone or with the right password; a role the user lacks and a wrong password are refused. */
    @Test
    void staffSignInByTheRoleTheyHold() {
        // insert returns the generated id, which the role relation below needs.
        long org = insert("INSERT INTO organization (name, is_judicial_bureau_org, create_user) VALUES ('登录测试中心', 0, ?)", MARK);
        long user = staff(MEDIATOR, "调解员甲", org, "MEDIATOR");

        UserBasicsServiceApi api = ProviderReference.of(UserBasicsServiceApi.class, dubboPort);
        // With a null password and false as the third argument, the mediator is found by mobile
        // alone.
        DubboResult<LoginInfoResDTO> byMobile = api.mediatorLogin(MEDIATOR, null, false);
        assertThat(byMobile.getData().getUserInfo().getUserId()).isEqualTo(user);
        // "Abcd1234" is the password staff() hashed; the next line adds one character and is
        // refused.
        assertThat(api.mediatorLogin(MEDIATOR, "Abcd1234", true).isSuccess()).isTrue();
        assertThat(api.mediatorLogin(MEDIATOR, "Abcd12345", true).getMessage()).isEqualTo("用户名或密码不正确");
        // The user holds only MEDIATOR, so asking for JUDGE names the missing role, while an
        // unknown mobile reports that no user exists.
        assertThat(api.loginByRoleCode(MEDIATOR, null, RoleTypeEnum.JUDGE.name()).getMessage()).isEqualTo("该用户无此角色");
        assertThat(api.loginByRoleCode("19900000119", null, RoleTypeEnum.JUDGE.name()).getMessage()).isEqualTo("用户不存在");
        // A successful login stamps last_login_time on the user row.
        assertThat(jdbc.queryForObject("SELECT last_login_time IS NOT NULL FROM user_basics WHERE id = ?", Boolean.class, user)).isTrue();

        CommonIdReqDTO id = new CommonIdReqDTO();
        id.setId(user);
        assertThat(ProviderReference.of(CommonUserServiceApi.class, dubboPort).searchCommonUser(id).getData().getUserName()).isEqualTo("调解员甲");
    }

    /** usergateway's userLoginByLoginName: a mediator of an organization added, then edited, on the back office signs in by password. */
    @Test
    void staffOfABackOfficeOrganizationSignsInByLoginName() {
        BackstageOrganizationServiceApi organizations = ProviderReference.of(BackstageOrganizationServiceApi.class, dubboPort);
        BackstageOrganizationAddReqDTO add = new BackstageOrganizationAddReqDTO();
        add.setName(BACK_OFFICE_ORG);
        // Adding the same name a second time is refused as a duplicate.
        assertThat(organizations.addBackstageOrganization(add).isSuccess()).isTrue();
        assertThat(organizations.addBackstageOrganization(add).getMessage()).isEqualTo("机构名称不能重复");
        // The new organization's id is read back by its name, which the line above proved is
        // unique.
        long org = jdbc.queryForObject("SELECT id FROM organization WHERE name = ?", Long.class, BACK_OFFICE_ORG);
        long user = staff(MEDIATOR, "调解员丙", org, "MEDIATOR");
        // userLogin below passes a null mobile and finds the user by this login name.
        jdbc.update("UPDATE user_basics SET login_name = ? WHERE id = ?", MARK, user);

        UserServiceApi api = ProviderReference.of(UserServiceApi.class, dubboPort);
        DubboResult<LoginInfoResDTO> login = api.userLogin(null, "Abcd1234", MARK, UserLoginTypeEnum.WORK_USER_LOGIN_TYPE);
        assertThat(login.getData().getUserInfo().getUserId()).isEqualTo(user);
        // The organization was added with no judicial-bureau flag, and the login reply reports
        // false.
        assertThat(login.getData().getIsJudicialBureauOrg()).isFalse();
        BackstageOrganizationUpdateReqDTO update = new BackstageOrganizationUpdateReqDTO();
        update.setOrgId(org);
        update.setName(BACK_OFFICE_ORG);
        // Saving an organization under its own name counts as no duplicate, and login still works
        // afterwards.
        assertThat(organizations.updateBackstageOrganization(update).isSuccess()).isTrue();
        assertThat(api.userLogin(null, "Abcd1234", MARK, UserLoginTypeEnum.WORK_USER_LOGIN_TYPE).isSuccess()).isTrue();
        // A second organization renamed to the name already taken is refused.
        update.setOrgId(insert("INSERT INTO organization (name, create_user) VALUES ('后台登录测试分中心', ?)", MARK));
        assertThat(organizations.updateBackstageOrganization(update).getMessage()).isEqualTo("机构名称不能重复");
    }

    /** The back office's staff import: a new mobile on two rows (two roles) is one user with one detail and both roles. */
    @Test
    void aStaffImportedOnTwoRowsIsOneUser() {
        jdbc.update("INSERT INTO organization (name, create_user) VALUES ('导入测试中心', ?)", MARK);
        // Import rows name roles by role_name, so both roles must exist before the import maps
        // them to role codes.
        jdbc.update("INSERT INTO role (role_code, role_name, create_user) VALUES ('IMPORT_TEST_A', '导入测试角色甲', ?), ('IMPORT_TEST_B', '导入测试角色乙', ?)", MARK, MARK);
        List<UserImportTempReqDTO> rows = new ArrayList<>();
        // Two rows share one mobile and differ only in role.
        for (String role : Arrays.asList("导入测试角色甲", "导入测试角色乙")) {
            UserImportTempReqDTO row = new UserImportTempReqDTO();
            row.setMobilePhone("19900000115");
            row.setUserName("导入调解员");
            row.setRoleName(role);
            row.setOrgName("导入测试中心");
            row.setBatchCode(MARK);
            rows.add(row);
        }
        assertThat(ProviderReference.of(ImportDataServiceApi.class, dubboPort).importUserData(rows).isSuccess()).isTrue();
        long user = jdbc.queryForObject("SELECT id FROM user_basics WHERE mobile_phone = '19900000115'", Long.class);
        assertThat(jdbc.queryForList("SELECT role_code FROM user_role_relation WHERE user_id = ? ORDER BY role_code", String.class, user))
                .containsExactly("IMPORT_TEST_A", "IMPORT_TEST_B");
        // Exactly one user_detail row, so the second row did not create a second user or detail.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM user_detail WHERE user_id = ?", Integer.class, user)).isEqualTo(1);
    }

    /** A user's organizations, areas and role of a code; the auditors of their organizations, a page of them. */
    @Test
    void rolesOrganizationsAndAuditorsOfAUser() {
        long org = insert("INSERT INTO organization (name, is_judicial_bureau_org, create_user) VALUES ('审核测试中心', 0, ?)", MARK);
        long other = insert("INSERT INTO organization (name, is_judicial_bureau_org, create_user) VALUES ('他处中心', 0, ?)", MARK);
        long user = staff(MEDIATOR, "调解员乙", org, "MEDIATOR");
        long auditor = staff(AUDITOR, "审核员", org, "AUDITOR");
        // The auditor's sex comes from this detail row and appears as '女' in the audit search.
        jdbc.update("INSERT INTO user_detail (user_id, sex, create_user) VALUES (?, '女', ?)", auditor, MARK);
        // An auditor in an unrelated organization; the search below must not return them.
        staff("19900000113", "他处审核员", other, "AUDITOR");

        UserServiceExtendApi api = ProviderReference.of(UserServiceExtendApi.class, dubboPort);
        LoginUserInfo info = api.getLoginUserInfoByUserId(user);
        assertThat(info.getUserName()).isEqualTo("调解员乙");
        assertThat(info.getOrgIds()).containsExactly(org);
        // The area code comes from the role relation that staff() wrote with '990100'.
        assertThat(info.getAreacode()).isEqualTo("990100");
        assertThat(api.getRoleInfoByUserIdAndRoleCode(user, RoleTypeEnum.MEDIATOR).getData().getOrganizationId()).isEqualTo(org);
        // A role the user lacks gives null data rather than a failed result.
        assertThat(api.getRoleInfoByUserIdAndRoleCode(user, RoleTypeEnum.JUDGE).getData()).isNull();

        AuditUserInfoReqDTO req = new AuditUserInfoReqDTO();
        req.setUserId(user);
        // Only auditors of the organizations of the given user are listed, so the other
        // organization's auditor is left out.
        assertThat(api.searchCheckUser(req).getData().getList())
                .extracting(CheckUserSearchResDTO::getUserId, CheckUserSearchResDTO::getUserName, CheckUserSearchResDTO::getPhone,
                        CheckUserSearchResDTO::getSex, CheckUserSearchResDTO::getOrgName)
                .containsExactly(tuple(auditor, "审核员", AUDITOR, "女", "审核测试中心"));

        // The id list mixes a real id with an empty string and a non-numeric one, and only the
        // real auditor comes back.
        assertThat(ProviderReference.of(UserBasicsServiceApi.class, dubboPort).getCaseUserList(Arrays.asList(String.valueOf(auditor), "", "x")).getData())
                .extracting(OpenApiDataResDTO::getId, OpenApiDataResDTO::getName).containsExactly(tuple(String.valueOf(auditor), "审核员"));
    }

    /** A person the digital Guangdong platform identified is registered real-named once, then signed in; another id card is refused. */
    @Test
    void digitalGuangDongSignsInItsPeople() {
        DigitalGuangDongApi api = ProviderReference.of(DigitalGuangDongApi.class, dubboPort);
        DigitalGuangDongLoginReqDTO req = new DigitalGuangDongLoginReqDTO();
        req.setName("粤用户");
        req.setIdCard("440100199001010011");
        req.setPhone(GD_PHONE);
        Long first = api.userLoginByDigitalGuangDong(req).getData().getUserInfo().getUserId();
        // A second login with the same details returns the same user, so no duplicate is
        // registered.
        assertThat(api.userLoginByDigitalGuangDong(req).getData().getUserInfo().getUserId()).isEqualTo(first);
        assertThat(jdbc.queryForMap("SELECT user_name, is_real_name, person_type FROM user_basics WHERE id = ?", first))
                .containsEntry("user_name", "粤用户").containsEntry("is_real_name", true).containsEntry("person_type", "COMMON");
        // The registered user gets one relation, with role COMMON.
        assertThat(jdbc.queryForObject("SELECT role_code FROM user_role_relation WHERE user_id = ?", String.class, first)).isEqualTo("COMMON");
        req.setIdCard("440100199001010022");
        // The same phone with another id card is refused, since the phone already belongs to a
        // user with the first card.
        assertThat(api.userLoginByDigitalGuangDong(req).getMessage()).isEqualTo("身份证号与该手机号的用户不符");
    }

    /** usergateway's shifayuan/userLoginByShifayuan: the person is registered real-named once, then signed in; without a name it is refused. */
    @Test
    void shifayuanSignsInItsPeople() {
        ShifayuanUserApi api = ProviderReference.of(ShifayuanUserApi.class, dubboPort);
        ShifayuanLoginReqDTO req = new ShifayuanLoginReqDTO();
        req.setIdCard("440100199001010033");
        req.setPhone(GD_PHONE);
        // With no name the login is refused before any user is created.
        assertThat(api.userLoginByShifayuan(req).getMessage()).isEqualTo("姓名、身份证号和手机号不能为空");
        req.setName("司法用户");
        Long first = api.userLoginByShifayuan(req).getData().getUserInfo().getUserId();
        assertThat(api.userLoginByShifayuan(req).getData().getUserInfo().getUserId()).isEqualTo(first);
        // The id card from the request is stored on the new user.
        assertThat(jdbc.queryForObject("SELECT id_card FROM user_basics WHERE id = ?", String.class, first)).isEqualTo("440100199001010033");
    }

    /** Roles given with no organization leave the user's roles in organizations as they are. */
    @Test
    void rolesWithNoOrganizationKeepTheRolesInOrganizations() {
        long org = insert("INSERT INTO organization (name, is_judicial_bureau_org, create_user) VALUES ('角色测试中心', 0, ?)", MARK);
        long user = staff(MEDIATOR, "调解员丁", org, "MEDIATOR");
        BackstageUserRoleAddReqDTO req = new BackstageUserRoleAddReqDTO();
        req.setUserId(user);
        // The role entry has no organization, so only CUSTOMER_SERVICE is given.
        req.setUserRoleRelation(JSONArray.parseArray("[{\"roleCode\":\"CUSTOMER_SERVICE\"}]"));
        assertThat(ProviderReference.of(BackstageUserServiceApi.class, dubboPort).addBackstageUserRole(req).isSuccess()).isTrue();
        // The MEDIATOR relation inside the organization survives alongside the new role.
        assertThat(jdbc.queryForList("SELECT role_code FROM user_role_relation WHERE user_id = ?", String.class, user))
                .containsExactlyInAnyOrder("MEDIATOR", "CUSTOMER_SERVICE");
    }

    /**
     * Inserts a STAFF user with the hash of "Abcd1234", then one role relation copying the
     * organization's id and name through INSERT…SELECT. An unknown org id therefore adds no
     * relation. Every relation gets area code '990100'.
     */
    private long staff(String mobile, String name, long org, String roleCode) {
        long user = insert("INSERT INTO user_basics (mobile_phone, user_name, password, person_type, create_user) VALUES (?, ?, ?, 'STAFF', ?)",
                mobile, name, CommonPasswordValidateUtil.encodePassWord("Abcd1234"), MARK);
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, organization_name, role_code, area_code, create_user) "
                + "SELECT ?, id, name, ?, '990100', ? FROM organization WHERE id = ?", user, roleCode, MARK, org);
        return user;
    }

    /**
     * Runs an insert and returns its generated key through MySQL's LAST_INSERT_ID().
     */
    private long insert(String sql, Object... args) {
        jdbc.update(sql, args);
        return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
    }
}
