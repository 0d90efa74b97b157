/*
 * Checks sign-in, login-info lookup, staff counts per organization, and stored times against the
 * running user service. Rows are tagged with ADMIN, ADMIN_MOBILE, MOBILE and PROVINCE so that
 * cleanUp, which runs before and after each test, can find and delete them. firstAdministrator
 * writes a staff user and its SUPER_ADMIN link straight with SQL; register makes a common user
 * through the API; org inserts an enabled organization.
 */
package com.dravivan.odr.user;

import static com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum.WORK_USER_LOGIN_TYPE;
import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Signing in against the program as java -jar starts it (its application.yml, MariaDB, Redis); the
 * first back-office administrator is made with the README's SQL (here with its own name and mobile).
 */
@SpringBootTest
class UserSignInTest {

    private static final String ADMIN = "test_admin_17";
    private static final String ADMIN_MOBILE = "19900000017";
    private static final String MOBILE = "19900000018";
    private static final String PROVINCE = "991700000000";
    /**
     * Subquery for the administrator and the registered user; cleanUp pastes it into SQL to reach
     * their log rows and role links.
     */
    private static final String OWN_USERS = "(SELECT id FROM user_basics WHERE login_name = '" + ADMIN + "' OR mobile_phone = '" + MOBILE + "')";

    @Autowired
    private UserServiceApi userServiceApi;

    @Autowired
    private OrganizationServiceApi organizationServiceApi;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void setUp() {
        cleanUp();
        // Cleaning first clears leftovers from an aborted run; the app name is set afterwards
        // because cleanUp clears it.
        AppNameContextHolder.setAppName("odr");
    }

    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        jdbc.update("DELETE FROM user_login_log WHERE user_id IN " + OWN_USERS);
        // Role links are removed both by user and by any organization of PROVINCE. This also
        // catches the MEDIATOR link made for an organization. The link and log deletes must come
        // before the users and organizations they are found through are deleted.
        jdbc.update("DELETE FROM user_role_relation WHERE user_id IN " + OWN_USERS + " OR organization_id IN (SELECT id FROM organization WHERE province_code = ?)", PROVINCE);
        jdbc.update("DELETE FROM user_basics WHERE login_name = ? OR mobile_phone = ?", ADMIN, MOBILE);
        jdbc.update("DELETE FROM organization WHERE province_code = ?", PROVINCE);
    }

    /** The administrator of the README logs in by login name (no mobile pattern) as by mobile, with the SUPER_ADMIN role. */
    @Test
    void firstAdministratorLogsInByLoginNameAndByMobile() {
        long id = firstAdministrator();
        // The login name is passed with a null mobile. The same password then works by mobile too,
        // and both paths must land on the id that firstAdministrator inserted.
        LoginInfoResDTO byName = userServiceApi.userLogin(null, "Admin1234", ADMIN, WORK_USER_LOGIN_TYPE).getData();
        assertThat(byName.getUserInfo().getUserId()).isEqualTo(id);
        assertThat(byName.getUserRoles()).extracting(UserRoleInfoDTO::getRoleType).containsExactly("SUPER_ADMIN");
        assertThat(userServiceApi.userLogin(ADMIN_MOBILE, "Admin1234", null, WORK_USER_LOGIN_TYPE).getData().getUserInfo().getUserId())
                .isEqualTo(id);
    }

    /** The browse-log aspects ask for the signed-in user's login information by user id. */
    @Test
    void loginInformationIsFoundByUserId() {
        long id = firstAdministrator();
        // The user id is passed as a string. The roles that come back are the one SUPER_ADMIN link
        // written by firstAdministrator.
        LoginInfoResDTO info = userServiceApi.getUserLoginInfo(String.valueOf(id)).getData();
        assertThat(info.getUserInfo().getUserId()).isEqualTo(id);
        assertThat(info.getUserRoles()).extracting(UserRoleInfoDTO::getRoleType).containsExactly("SUPER_ADMIN");
    }

    /** Staff numbers of no organization are empty; of two, each is counted (mediators only where there are any). */
    @Test
    void servicePersonNumbersOfNoneAndOfTwoOrganizations() {
        // An empty id list gives empty maps rather than null, so the isEmpty checks can run on
        // them.
        ServicePersonNumberResDTO none = organizationServiceApi.getServicePersonNumber(new ArrayList<>()).getData();
        assertThat(none.getMediatorNumbers()).isEmpty();
        assertThat(none.getJudgeNumbers()).isEmpty();

        long first = org("一号中心");
        long second = org("二号中心");
        long mediator = register();
        // Only the first organization gets a mediator. The mediator map therefore holds just
        // first→1, with no zero entry for second. The counselor map must have keys for both
        // organizations, so that map is filled even where the count is zero.
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code) VALUES (?, ?, 'MEDIATOR')", mediator, first);
        ServicePersonNumberResDTO two = organizationServiceApi.getServicePersonNumber(Arrays.asList(first, second)).getData();
        assertThat(two.getMediatorNumbers()).containsExactly(Map.entry(first, 1));
        assertThat(two.getCounselorNumbers()).containsOnlyKeys(first, second);
    }

    /** A time the database stamps on a row is read back as the same instant. */
    @Test
    void aStoredTimeIsTheTimeReadBack() {
        // The window reaches two seconds before the start and one second after the read. This
        // tolerates the database clock and the JVM clock differing slightly.
        long before = System.currentTimeMillis();
        long id = register();
        Date created = userServiceApi.getMediationDeatil(String.valueOf(id)).getData().getCreateTime();
        assertThat(created.getTime()).isBetween(before - 2000, System.currentTimeMillis() + 1000);
    }

    /** The README's first administrator (its two statements, on one connection). */
    private long firstAdministrator() {
        // Both statements go in one execute call, because LAST_INSERT_ID() returns the id made by
        // the previous insert on the same connection. The stored password is the MD5 of
        // "Admin1234" with a suffix, and "Admin1234" is what the login tests send.
        jdbc.execute("INSERT INTO user_basics (login_name, mobile_phone, user_name, password, person_type)"
                + " VALUES ('" + ADMIN + "', '" + ADMIN_MOBILE + "', '管理员', MD5('Admin1234PLACEHOLDER_SALT'), 'STAFF');"
                + " INSERT INTO user_role_relation (user_id, role_code) VALUES (LAST_INSERT_ID(), 'SUPER_ADMIN');");
        return jdbc.queryForObject("SELECT id FROM user_basics WHERE login_name = ?", Long.class, ADMIN);
    }

    /**
     * Uses MOBILE with a password that meets the format rule, and returns the id of the new common
     * user.
     */
    private long register() {
        CommonUserRegisterReqDTO req = new CommonUserRegisterReqDTO();
        req.setMobilePhone(MOBILE);
        req.setPassword("Abcd1234");
        return userServiceApi.insertCommonUser(req).getData().getUserInfo().getUserId();
    }

    /**
     * Inserts an enabled organization (status "0") in PROVINCE and reads its id back by name, so
     * names must differ within a test.
     */
    private long org(String name) {
        jdbc.update("INSERT INTO organization (name, province_code, status) VALUES (?, ?, '0')", name, PROVINCE);
        return jdbc.queryForObject("SELECT id FROM organization WHERE name = ? AND province_code = ?", Long.class, name, PROVINCE);
    }
}
