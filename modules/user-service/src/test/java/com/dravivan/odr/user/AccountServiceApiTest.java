/*
 * Drives the account API against a real database. Rows are inserted into user_basics by JDBC and
 * tagged with a remark, then read back both through the API and with direct SQL. The API is called
 * mostly as an injected bean, and once through a direct Dubbo reference on the exported port, so
 * that the remote path and its DTO serialization are exercised too. One test moves a phone number
 * from a real-named holder to another user with a new password and then changes a portrait. The
 * other takes an identity authentication from submission through audit to listing by status.
 * Cleanup runs before and after each test.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dravivan.odr.user.api.AccountServiceApi;
import com.dravivan.odr.user.api.common.enums.AuditTypeEnums;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.requestdto.AssociatedAccountDisplayReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CheckRealNameReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonMobilePhoneReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryMobilePhoneUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveResetReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UpdateUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AssociatedAccountInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AuthenticationUserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.QueryUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserInfoResDTO;

import java.util.Map;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** The account centre (user_basics, user_authentication) as the user gateway's AccountServiceImpl drives it. */
@SpringBootTest
class AccountServiceApiTest {

    /**
     * Remark stamped on every user row this class inserts, so cleanup deletes only those rows.
     */
    private static final String MARK = "account-service-test";
    private static final String OLD_PHONE = "19900000001";
    private static final String NEW_PHONE = "19900000002";

    @Autowired
    private AccountServiceApi accountServiceApi;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * Running before as well as after removes rows left by an earlier run that was aborted.
     */
    @BeforeEach
    @AfterEach
    void cleanUp() {
        // Authentication rows are found through the marked users' ids, so they must go before
        // user_basics. Reversed, the subquery would match nothing and the authentication rows
        // would remain.
        jdbc.update("DELETE FROM user_authentication WHERE user_id IN (SELECT id FROM user_basics WHERE remark = ?)", MARK);
        jdbc.update("DELETE FROM user_basics WHERE remark = ?", MARK);
    }

    /** The accounts under an id card are shown; a phone held by a real-named user is freed from it and rebound, with a new password, to the resetting user. */
    @Test
    void phoneIsFreedAndResetToAnotherUserWithNewPassword() {
        // The holder is real-named and bound to an ID card. The resetter has neither.
        long holder = user(NEW_PHONE, "张三", "110101199003077777", true);
        long resetter = user(OLD_PHONE, "李四", null, false);
        // Only the holder is linked to that ID card, so exactly one account, with NEW_PHONE, is
        // expected.
        assertThat(accountServiceApi.associatedAccountDisplay(new AssociatedAccountDisplayReqDTO("110101199003077777")).getData())
                .extracting(AssociatedAccountInfoResDTO::getUserId, AssociatedAccountInfoResDTO::getMobilePhone).containsExactly(tuple(holder, NEW_PHONE));

        // A reference with an explicit URL talks straight to this application's provider and skips
        // any registry.
        ReferenceConfig<AccountServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(AccountServiceApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort + "/" + AccountServiceApi.class.getName());
        UserInfoResDTO found;
        try {
            found = reference.get().queryMobilePhoneUser(new QueryMobilePhoneUserReqDTO(NEW_PHONE)).getData();
        } finally {
            // Destroyed in finally so the reference is released even when the call throws.
            reference.destroy();
        }
        assertThat(found.getUserId()).isEqualTo(holder);
        assertThat(found.getIdCard()).isEqualTo("110101199003077777");
        assertThat(found.getIsRealName()).isTrue();

        // Clears the holder's phone. The lookup by that phone must then find nobody before it can
        // be reset onto another user.
        assertThat(accountServiceApi.delUserPhoneById(new CommonIdReqDTO(holder)).isSuccess()).isTrue();
        assertThat(accountServiceApi.queryMobilePhoneUser(new QueryMobilePhoneUserReqDTO(NEW_PHONE)).getData()).isNull();
        // Rebinds NEW_PHONE to the resetter with the password "Abc12345".
        assertThat(accountServiceApi.saveResetInfo(new SaveResetReqDTO(resetter, NEW_PHONE, "Abc12345")).isSuccess()).isTrue();

        assertThat(accountServiceApi.getOneUserByMobilePhone(new CommonMobilePhoneReqDTO(NEW_PHONE)).getData().getUserId())
                .isEqualTo(resetter);
        // The reset also sets login_name to the new phone.
        Map<String, Object> row = jdbc.queryForMap("SELECT login_name, password FROM user_basics WHERE id = ?", resetter);
        assertThat(row.get("login_name")).isEqualTo(NEW_PHONE);
        // The password column is compared through checkPasswordFlag rather than against the plain
        // text.
        assertThat(CommonPasswordValidateUtil.checkPasswordFlag("Abc12345", (String) row.get("password"))).isTrue();
        // The holder's mobile_phone is null in the table itself, not only absent from lookups.
        assertThat(jdbc.queryForObject("SELECT mobile_phone FROM user_basics WHERE id = ?", String.class, holder)).isNull();

        // Only userId and portraitUrl are set, and the new URL is expected in the
        // head_portrait_url column.
        UpdateUserInfoReqDTO portrait = new UpdateUserInfoReqDTO();
        portrait.setUserId(resetter);
        portrait.setPortraitUrl("/head/1.png");
        assertThat(accountServiceApi.updateUserInfo(portrait).isSuccess()).isTrue();
        assertThat(jdbc.queryForObject("SELECT head_portrait_url FROM user_basics WHERE id = ?", String.class, resetter))
                .isEqualTo("/head/1.png");
    }

    /** A submitted authentication waits for audit and is listed by status and name; passing a natural person's makes its user real-named. */
    @Test
    void authenticationWaitsForAuditAndPassMakesUserRealNamed() {
        // A user with no name or ID card, not real-named, to submit an authentication for.
        long userId = user(OLD_PHONE, null, null, false);
        CheckRealNameReqDTO check = new CheckRealNameReqDTO("王五", "110101199003071234");
        // isExistDetail answers false while the user has no passed authentication.
        assertThat(accountServiceApi.isExistDetail(new CommonIdReqDTO(userId)).getData()).isFalse();

        AuthenticationUserReqDTO person = new AuthenticationUserReqDTO("王五", OLD_PHONE, "110101199003071234");
        person.setUserId(userId);
        person.setCurrentUser("王五");
        // The new record's id comes back as a Number. longValue accepts it whether it was sent as
        // an Integer or a Long.
        long first = ((Number) accountServiceApi.saveAuthenticationUser(person).getData()).longValue();
        assertThat(accountServiceApi.queryAuthenticationStatus(new CommonIdReqDTO(userId)).getData())
                .isEqualTo(AuditTypeEnums.WAIT_AUDIT.getCode());
        // While the record waits for audit, the name and ID card pair does not count as
        // real-named.
        assertThat(accountServiceApi.checkRealName(check).isSuccess()).isFalse();

        AuditUserAuthenticationReqDTO audit = new AuditUserAuthenticationReqDTO();
        audit.setId(first);
        audit.setAuditUser("auditor");
        audit.setAuditStatus(AuditTypeEnums.PASS);
        // Passing the audit flips both checkRealName and isExistDetail to true.
        assertThat(accountServiceApi.auditUserAuthentication(audit).isSuccess()).isTrue();
        assertThat(accountServiceApi.checkRealName(check).isSuccess()).isTrue();
        assertThat(accountServiceApi.isExistDetail(new CommonIdReqDTO(userId)).getData()).isTrue();
        QueryUserInfoResDTO info = accountServiceApi.queryUserInfo(new CommonIdReqDTO(userId)).getData();
        assertThat(info.getPerson()).isTrue();
        assertThat(info.getAuditStatus()).isEqualTo(AuditTypeEnums.PASS.getCode());
        assertThat(info.getMobilePhone()).isEqualTo(OLD_PHONE);
        assertThat(info.getPersonInfo().getUserName()).isEqualTo("王五");

        // A second submission for the same user, adding a company name and a credit code.
        AuthenticationUserReqDTO company = new AuthenticationUserReqDTO("王五", OLD_PHONE, "110101199003071234",
                "测试公司", "91110000000000000X");
        company.setUserId(userId);
        long second = ((Number) accountServiceApi.saveAuthenticationUser(company).getData()).longValue();
        // Asked with the new record's id, queryExistUserAuthentication answers "NATURAL_PERSON".
        assertThat(accountServiceApi.queryExistUserAuthentication(new CommonIdReqDTO(second)).getData())
                .isEqualTo("NATURAL_PERSON");
        // After the company submission the user's info shows a non-person and WAIT_AUDIT, so the
        // newer pending record governs it.
        info = accountServiceApi.queryUserInfo(new CommonIdReqDTO(userId)).getData();
        assertThat(info.getPerson()).isFalse();
        assertThat(info.getAuditStatus()).isEqualTo(AuditTypeEnums.WAIT_AUDIT.getCode());

        // The condition matches the company name. With WAIT_AUDIT only the second record is
        // listed, and with PASS nothing is.
        AuthenticationUserListReqDTO list = new AuthenticationUserListReqDTO();
        list.setCondition("测试公司");
        list.setAuditStatus(AuditTypeEnums.WAIT_AUDIT.getCode());
        assertThat(accountServiceApi.queryUserAuthenticationList(list).getData().getList())
                .extracting(AuthenticationUserResDTO::getId, AuthenticationUserResDTO::getUserName, AuthenticationUserResDTO::getMobilePhone)
                .containsExactly(tuple(second, "王五", OLD_PHONE));
        list.setAuditStatus(AuditTypeEnums.PASS.getCode());
        assertThat(accountServiceApi.queryUserAuthenticationList(list).getData().getList()).isEmpty();
    }

    /**
     * Inserts a marked COMMON_USER whose login_name and mobile_phone are both the phone, and reads
     * back its id by phone and remark. Two marked rows with the same phone would make
     * queryForObject throw.
     */
    private long user(String phone, String name, String idCard, boolean realName) {
        jdbc.update("INSERT INTO user_basics (login_name, mobile_phone, user_name, id_card, is_real_name, person_type, remark)"
                + " VALUES (?, ?, ?, ?, ?, 'COMMON_USER', ?)", phone, phone, name, idCard, realName, MARK);
        return jdbc.queryForObject("SELECT id FROM user_basics WHERE mobile_phone = ? AND remark = ?", Long.class, phone, MARK);
    }
}
