/*
 * Runs the user service's Dubbo APIs against its real database and Redis, checking menus,
 * organizations, registration and login by their results and by the rows they leave. Every row a
 * test makes is tagged so it can be found again: the PROVINCE code on organizations, the MOBILE
 * number on users, the "/test-menu/" URL prefix on menus, and TREE_USER on role links. cleanUp
 * runs before and after each test, so a run that stopped halfway cannot break the next one. The
 * org and menu helpers insert a row and read its generated id back by its tag; the register helper
 * builds the registration request that the user tests share.
 */
package com.dravivan.odr.user;

import static com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE;
import static com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum.WORK_USER_LOGIN_TYPE;
import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.user.api.MenuInfoServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MenuInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.List;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** The program as java -jar starts it: its application.yml, MariaDB (schema.sql) and Redis on this machine. */
@SpringBootTest
class UserServiceApplicationTest {

    /**
     * Tags that cleanUp deletes by. OWN_USERS is a subquery pasted into the cleanup SQL. It
     * selects every user registered with MOBILE, so login logs and role links can be found by user
     * id. TREE_USER is only ever written to user_role_relation and has no user_basics row.
     */
    private static final String PROVINCE = "990000000000";
    private static final String MOBILE = "19900000001";
    private static final long TREE_USER = 990001L;
    private static final String OWN_USERS = "(SELECT id FROM user_basics WHERE mobile_phone = '" + MOBILE + "')";

    @Autowired
    private UserServiceApi userServiceApi;

    @Autowired
    private OrganizationServiceApi organizationServiceApi;

    @Autowired
    private MenuInfoServiceApi menuInfoServiceApi;

    @Autowired
    private RedisService redisService;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    void setUp() {
        cleanUp();
        AppNameContextHolder.setAppName("PEACE");
    }

    /**
     * The deletes run from dependent rows to the rows they point at. The login log and role link
     * deletes find users through the OWN_USERS subquery, so they must run before user_basics loses
     * those users, or they would match nothing. In the same way, auth_role_relation is cleared
     * through menu_info before the menus go. The two Redis keys hold the lock and the failure
     * count for MOBILE; if they were left, a later login test would find the account locked.
     */
    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        redisService.getRedisTemplate().delete(MOBILE + "_login_lock");
        redisService.getRedisTemplate().delete(MOBILE + "_login_fail_count");
        jdbc.update("DELETE FROM user_login_log WHERE user_id IN " + OWN_USERS);
        jdbc.update("DELETE FROM user_role_relation WHERE user_id = ? OR user_id IN " + OWN_USERS, TREE_USER);
        jdbc.update("DELETE FROM user_basics WHERE mobile_phone = ?", MOBILE);
        jdbc.update("DELETE FROM organization WHERE province_code = ?", PROVINCE);
        jdbc.update("DELETE FROM auth_role_relation WHERE menu_id IN (SELECT id FROM menu_info WHERE menu_url LIKE '/test-menu/%')");
        jdbc.update("DELETE FROM menu_info WHERE menu_url LIKE '/test-menu/%'");
    }

    /** Menus: names unique under one parent, listed parent before its sub-menus (or by role type), soft-deleted leaves first. */
    @Test
    void menusKeepUniqueNamesListAsATreeAndDeleteSoftly() {
        // The third argument is the order number. "second" gets 1 and "root" gets 2, so the root
        // menus list as second, then root, while child follows its parent.
        long root = menu(0L, "测试菜单", 2);
        long second = menu(0L, "测试菜单二", 1);
        long child = menu(root, "测试子菜单", 1);
        // Same parent and same name as child, so the insert is refused with the duplicate-name
        // message and no row is made.
        MenuInfoReqDTO twin = new MenuInfoReqDTO();
        twin.setParentId(root);
        twin.setMenuName("测试子菜单");
        assertThat(menuInfoServiceApi.insertMenuInfo(twin).getMessage()).isEqualTo("同一个级别，菜单名称不能重复");

        // The full list also holds menus that are not test menus, so it is filtered down to the
        // three ids. The expected order is second (order 1), root (order 2), then child under
        // root.
        assertThat(menuInfoServiceApi.listMenuInfoToRole().getData().getList()).extracting(MenuInfoDTO::getId)
                .filteredOn(id -> id == root || id == second || id == child).containsExactly(second, root, child);
        // No filter is applied here, so this assertion holds only while no other menu in the
        // database is linked to MEDIATOR.
        jdbc.update("INSERT INTO auth_role_relation (menu_id, role_code) VALUES (?, 'MEDIATOR')", child);
        assertThat(menuInfoServiceApi.listMenuInfoToRole("MEDIATOR").getData().getList()).extracting(MenuInfoDTO::getId).containsExactly(child);

        // The root cannot be deleted while it has a live sub-menu. Deleting child does not remove
        // its row: the status becomes "1", and lookups by id then report it as missing. After that
        // the root deletes, so a soft-deleted child no longer counts as a sub-menu.
        assertThat(menuInfoServiceApi.deleteMenuInfo(root).getMessage()).isEqualTo("存在子菜单，不能删除");
        assertThat(menuInfoServiceApi.deleteMenuInfo(child).isSuccess()).isTrue();
        assertThat(jdbc.queryForObject("SELECT status FROM menu_info WHERE id = ?", String.class, child)).isEqualTo("1");
        assertThat(menuInfoServiceApi.getMenuInfo(child).getMessage()).isEqualTo("菜单id不存在");
        assertThat(menuInfoServiceApi.deleteMenuInfo(root).isSuccess()).isTrue();
    }

    /** A consumer over Dubbo lists the enabled organizations whose region holds the place of the dispute. */
    @Test
    void consumerListsOrganizationsOfADisputeAreaOverDubbo() {
        // Four centres are made: a province centre with no city code, enabled centres with city
        // codes 990100000000 and 990200000000, and a disabled one (status "1") with the first city
        // code. For area 990101000000, only the province centre and the enabled 990100000000
        // centre are expected, in that order.
        long province = org("省中心", null, null, "0");
        org("一市中心", province, "990100000000", "0");
        org("二市中心", province, "990200000000", "0");
        org("停用中心", province, "990100000000", "1");
        OrganizationListReqDTO req = new OrganizationListReqDTO();
        req.setDisputeAreaCode("990101000000");

        // The reference is built by hand with a direct URL to this application's own Dubbo port.
        // The call therefore goes over the Dubbo protocol rather than through the injected bean.
        // destroy in finally releases the reference even when an assertion fails.
        ReferenceConfig<OrganizationServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(OrganizationServiceApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            PageInfo<OrganizationResDTO> page = reference.get().getOrganizationListPage(req).getData();
            assertThat(page.getTotalRows()).isEqualTo(2);
            assertThat(page.getList()).extracting(OrganizationResDTO::getName).containsExactly("省中心", "一市中心");
        } finally {
            reference.destroy();
        }
    }

    /** A user's organizations come with their ancestors (levels counted upward) or with their whole subtree. */
    @Test
    void organizationsOfAUserReachUpToTheRootAndDownTheSubtree() {
        // The chain is root > own > child > grandchild, and the user is linked only to own.
        // Upward, the list gives own at level 0, then root at level 1. Downward, it gives own and
        // everything below it, but not root.
        long root = org("总中心", null, null, "0");
        long own = org("分中心", root, null, "0");
        long child = org("调解站", own, null, "0");
        org("调解点", child, null, "0");
        jdbc.update("INSERT INTO user_role_relation (user_id, organization_id, role_code) VALUES (?, ?, 'MEDIATOR')", TREE_USER, own);

        List<OrganizationResDTO> up = organizationServiceApi.getOrganizationListByUserId(TREE_USER).getData();
        assertThat(up).extracting(OrganizationResDTO::getName).containsExactly("分中心", "总中心");
        assertThat(up).extracting(OrganizationResDTO::getParentLevel).containsExactly(0, 1);
        assertThat(organizationServiceApi.getLowerOrganizationListByUserId(TREE_USER).getData())
                .extracting(OrganizationResDTO::getName).containsExactly("分中心", "调解站", "调解点");
    }

    /** Registration wants a password of digits, upper and lower case letters, and a mobile not yet taken. */
    @Test
    void registrationChecksPasswordAndMobile() {
        // "abcd1234" has no upper-case letter, so it is refused as PARAM_ERROR with the
        // password-format message. "Abcd1234" passes and gets the COMMON role. A second
        // registration with the same MOBILE is refused with the mobile-exists message.
        DubboResult<LoginInfoResDTO> weak = userServiceApi.insertCommonUser(register("abcd1234"));
        assertThat(weak.getCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR.value());
        assertThat(weak.getMessage()).isEqualTo("注册密码格式错误");

        LoginInfoResDTO registered = userServiceApi.insertCommonUser(register("Abcd1234")).getData();
        assertThat(registered.getUserInfo().getMobilePhone()).isEqualTo(MOBILE);
        assertThat(registered.getUserRoles()).extracting("roleCode").containsExactly("COMMON");

        assertThat(userServiceApi.insertCommonUser(register("Abcd1234")).getMessage()).isEqualTo("手机号码已经存在");
    }

    /** Login finds the user by mobile and person type, checks the password and the lock, and records the login. */
    @Test
    void loginChecksUserPasswordAndLock() {
        // A successful COMMON login writes exactly one user_login_log row for the new user. The id
        // is bound as a string in that query.
        Long userId = userServiceApi.insertCommonUser(register("Abcd1234")).getData().getUserInfo().getUserId();

        DubboResult<LoginInfoResDTO> login = userServiceApi.userLogin(MOBILE, "Abcd1234", null, COMMON_USER_LOGIN_TYPE);
        assertThat(login.getData().getUserInfo().getUserId()).isEqualTo(userId);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM user_login_log WHERE user_id = ?", Integer.class, userId.toString()))
                .isEqualTo(1);

        // The same mobile and password under WORK_USER_LOGIN_TYPE finds no user, because
        // registration made a common user. The ten-digit "2990000000" is refused with the format
        // message, and a wrong password comes back as PARAM_ERROR.
        assertThat(userServiceApi.userLogin(MOBILE, "Abcd1234", null, WORK_USER_LOGIN_TYPE).getMessage()).isEqualTo("用户不存在");
        assertThat(userServiceApi.userLogin("2990000000", "Abcd1234", null, COMMON_USER_LOGIN_TYPE).getMessage()).isEqualTo("手机号码格式不对");
        DubboResult<LoginInfoResDTO> wrong = userServiceApi.userLogin(MOBILE, "Abcd12345", null, COMMON_USER_LOGIN_TYPE);
        assertThat(wrong.getCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR.value());
        assertThat(wrong.getMessage()).isEqualTo("用户名或密码不正确");

        // Setting the lock key directly is enough to refuse even the correct password. The lock is
        // therefore read from Redis, not from a count of the failures in this test.
        redisService.getRedisTemplate().opsForValue().set(MOBILE + "_login_lock", 1);
        assertThat(userServiceApi.userLogin(MOBILE, "Abcd1234", null, COMMON_USER_LOGIN_TYPE).getMessage()).isEqualTo("登录失败次数过多，账号锁定");
    }

    /** Six wrong passwords of a mobile lock its login. */
    @Test
    void wrongPasswordsLockTheLogin() {
        // Each of the six wrong attempts still answers with the wrong-password message. Only the
        // following login, although its password is right, gets the lock message.
        userServiceApi.insertCommonUser(register("Abcd1234"));
        for (int i = 0; i < 6; i++) {
            assertThat(userServiceApi.userLogin(MOBILE, "Abcd12345", null, COMMON_USER_LOGIN_TYPE).getMessage()).isEqualTo("用户名或密码不正确");
        }
        assertThat(userServiceApi.userLogin(MOBILE, "Abcd1234", null, COMMON_USER_LOGIN_TYPE).getMessage()).isEqualTo("登录失败次数过多，账号锁定");
    }

    /**
     * The id is read back by name within PROVINCE. Names must therefore be unique within a test:
     * two matching rows would make queryForObject throw instead of returning an id.
     */
    private long org(String name, Long parentId, String cityCode, String status) {
        jdbc.update("INSERT INTO organization (name, parent_id, province_code, city_code, status) VALUES (?, ?, ?, ?, ?)",
                name, parentId, PROVINCE, cityCode, status);
        return jdbc.queryForObject("SELECT id FROM organization WHERE name = ? AND province_code = ?", Long.class, name, PROVINCE);
    }

    /**
     * The menu is made through the API, so the insert rules apply. The "/test-menu/" URL is what
     * cleanUp matches and what this helper reads the id back by.
     */
    private long menu(long parentId, String name, int orderNo) {
        MenuInfoReqDTO req = new MenuInfoReqDTO();
        req.setParentId(parentId);
        req.setMenuName(name);
        req.setMenuUrl("/test-menu/" + name);
        req.setMenuOrderNo(orderNo);
        assertThat(menuInfoServiceApi.insertMenuInfo(req).isSuccess()).isTrue();
        return jdbc.queryForObject("SELECT id FROM menu_info WHERE menu_url = ?", Long.class, req.getMenuUrl());
    }

    /**
     * Every request uses the same MOBILE, so a second registration in one test collides with the
     * first.
     */
    private static CommonUserRegisterReqDTO register(String password) {
        CommonUserRegisterReqDTO req = new CommonUserRegisterReqDTO();
        req.setMobilePhone(MOBILE);
        req.setPassword(password);
        return req;
    }
}
