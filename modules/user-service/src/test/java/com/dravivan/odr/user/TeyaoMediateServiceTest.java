/*
 * Runs the invited-mediator and mediation-organization services through their whole lifecycle:
 * store or add, list, review, study, take out of the store, return, certificate and soft delete.
 * Calls go through the injected API beans. One list call goes instead over a direct Dubbo
 * reference to the local provider, so its request and response pass through serialization. Results
 * are checked from the returned messages and by reading the user, organization, study and
 * out-store tables directly. A cleanup keyed on a name prefix runs before and after each test.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.TeyaoMediateOrganizationServiceApi;
import com.dravivan.odr.user.api.TeyaoMediateUserApi;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationPageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserListResDTO;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Invited mediators and mediation organizations kept in and out of the store, as the user gateway drives them. */
@SpringBootTest
class TeyaoMediateServiceTest {

    /**
     * Prefix for every name the tests create, matched by LIKE in the cleanup.
     */
    private static final String MARK = "特邀测试";

    @Autowired
    private TeyaoMediateUserApi userApi;

    @Autowired
    private TeyaoMediateOrganizationServiceApi orgApi;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Port of the local Dubbo provider, used to build a direct reference without a registry.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * Study and out-store rows are removed first because they are found through subqueries on the
     * user and organization tables. out_type and study_type tell a user row from an organization
     * row that has the same id.
     */
    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM teyao_mediate_out_store WHERE (out_type = 'user' AND business_id IN (SELECT id FROM teyao_mediate_user WHERE user_name LIKE ?))"
                + " OR (out_type = 'org' AND business_id IN (SELECT id FROM teyao_mediate_organization WHERE name LIKE ?))", MARK + "%", MARK + "%");
        jdbc.update("DELETE FROM teyao_mediate_study WHERE (study_type = 'user' AND business_id IN (SELECT id FROM teyao_mediate_user WHERE user_name LIKE ?))"
                + " OR (study_type = 'org' AND business_id IN (SELECT id FROM teyao_mediate_organization WHERE name LIKE ?))", MARK + "%", MARK + "%");
        jdbc.update("DELETE FROM teyao_mediate_user WHERE user_name LIKE ?", MARK + "%");
        jdbc.update("DELETE FROM teyao_mediate_organization WHERE name LIKE ?", MARK + "%");
    }

    /** A mediator is stored, reviewed, studies, goes out and back in, gets a certificate and is deleted softly. */
    @Test
    void mediatorsGoInAndOutOfTheStore() throws Exception {
        TeyaoMediateStoreReqDTO store = new TeyaoMediateStoreReqDTO();
        store.setUserName(MARK + "张三");
        store.setIdCard("110101199001011234");
        store.setMobilePhone("13900000001");
        // The address goes in as a JSON object; the read-back only checks that the city name
        // appears in the stored text.
        store.setCurrentAddress(new JSONObject().fluentPut("cityName", "北京"));
        assertThat(userApi.insertTeyaoMediateUser(store).isSuccess()).isTrue();
        // A request with no fields set is rejected.
        assertThat(userApi.insertTeyaoMediateUser(new TeyaoMediateStoreReqDTO()).isSuccess()).isFalse();
        Long id = jdbc.queryForObject("SELECT id FROM teyao_mediate_user WHERE user_name = ?", Long.class, MARK + "张三");
        assertThat(jdbc.queryForObject("SELECT current_address FROM teyao_mediate_user WHERE id = ?", String.class, id)).contains("北京");

        // Point-to-point reference to this provider; destroy in finally releases it even if the
        // call throws.
        ReferenceConfig<TeyaoMediateUserApi> reference = new ReferenceConfig<>();
        reference.setInterface(TeyaoMediateUserApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort + "/" + TeyaoMediateUserApi.class.getName());
        List<TeyaoMediateUserListResDTO> list;
        try {
            list = reference.get().queryTeyaoMediateUserList(new TeyaoMediateUserListReqDTO()).getData().getList();
        } finally {
            reference.destroy();
        }
        assertThat(list).extracting(TeyaoMediateUserListResDTO::getUserName).contains(MARK + "张三");

        // Review with status "1"; the stored mediate_auth_status must equal it afterwards.
        TeyaoMediateUserAuthReqDTO auth = new TeyaoMediateUserAuthReqDTO();
        auth.setIds(List.of(id));
        auth.setMediateAuthStatus("1");
        auth.setAuthDesc("通过");
        assertThat(userApi.auth(auth).isSuccess()).isTrue();
        assertThat(jdbc.queryForObject("SELECT mediate_auth_status FROM teyao_mediate_user WHERE id = ?", String.class, id)).isEqualTo("1");

        assertThat(userApi.study(study(id)).isSuccess()).isTrue();
        // Returning to store is refused while the mediator is still in. Going out twice is refused
        // on the second call, and only one out-store row is written.
        assertThat(userApi.againStore(id).getMessage()).isEqualTo("特邀调解员未出库");
        assertThat(userApi.outStore(out(id)).isSuccess()).isTrue();
        assertThat(userApi.outStore(out(id)).getMessage()).isEqualTo("特邀调解员已出库");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM teyao_mediate_out_store WHERE out_type = 'user' AND business_id = ?", Integer.class, id)).isEqualTo(1);
        // After the return, store_status reads "0".
        assertThat(userApi.againStore(id).isSuccess()).isTrue();
        assertThat(jdbc.queryForObject("SELECT store_status FROM teyao_mediate_user WHERE id = ?", String.class, id)).isEqualTo("0");

        // The first five bytes of the certificate must be the PDF header; ISO-8859-1 maps each
        // byte to one char, so the comparison is byte for byte.
        assertThat(new String(userApi.generateCert(id).getData().getPdfBytes(), 0, 5, StandardCharsets.ISO_8859_1)).isEqualTo("%PDF-");
        assertThat(userApi.detail(id).getData()).isNotNull();
        // An update request with nothing set is rejected.
        assertThat(userApi.updateTeyaoMediateUser(new TeyaoMediateUserUpdateReqDTO()).isSuccess()).isFalse();
        // After the soft delete, detail reports the mediator as not found.
        assertThat(userApi.deleteTeyaoMediateUsers(List.of(id)).isSuccess()).isTrue();
        assertThat(userApi.detail(id).getMessage()).isEqualTo("特邀调解员不存在");
    }

    /** An organization is added, listed, reviewed, studies, goes out and back in, gets a certificate and is deleted softly. */
    @Test
    void organizationsGoInAndOutOfTheStore() throws Exception {
        TeyaoMediateOrganizationAddReqDTO add = new TeyaoMediateOrganizationAddReqDTO();
        add.setName(MARK + "调解委员会");
        add.setHeadName("李四");
        add.setHeadContactPhone("13900000002");
        add.setDisputeTypeName("邻里纠纷");
        assertThat(orgApi.add(add).getData()).isNotNull();
        // An add request with no fields set is rejected.
        assertThat(orgApi.add(new TeyaoMediateOrganizationAddReqDTO()).isSuccess()).isFalse();
        assertThat(orgApi.queryPageList(new TeyaoMediateOrganizationPageListReqDTO()).getData().getList())
                .extracting(TeyaoMediateOrganizationListResDTO::getName, TeyaoMediateOrganizationListResDTO::getDisputeTypeName)
                .contains(tuple(MARK + "调解委员会", "邻里纠纷"));
        Long id = jdbc.queryForObject("SELECT id FROM teyao_mediate_organization WHERE name = ?", Long.class, MARK + "调解委员会");

        TeyaoMediateOrganizationAuthReqDTO auth = new TeyaoMediateOrganizationAuthReqDTO();
        auth.setIds(List.of(id));
        // Organizations are reviewed with status "2"; only success is checked.
        auth.setMediateAuthStatus("2");
        assertThat(orgApi.auth(auth).isSuccess()).isTrue();
        assertThat(orgApi.study(study(id)).isSuccess()).isTrue();
        // The study row holds the theme set by the study helper, with study_type 'org'.
        assertThat(jdbc.queryForObject("SELECT study_theme FROM teyao_mediate_study WHERE study_type = 'org' AND business_id = ?", String.class, id)).isEqualTo("调解技巧");
        assertThat(orgApi.out(out(id)).isSuccess()).isTrue();
        // The first return after going out succeeds; the second is refused because the
        // organization is already back in the store.
        assertThat(orgApi.againStore(id).isSuccess()).isTrue();
        assertThat(orgApi.againStore(id).getMessage()).isEqualTo("调解组织未出库");
        // The organization certificate is checked by its name, not by PDF bytes.
        assertThat(orgApi.generateCert(id).getData().getOrgName()).isEqualTo(MARK + "调解委员会");
        assertThat(orgApi.deleteOrg(List.of(id)).isSuccess()).isTrue();
        assertThat(orgApi.detail(id).getMessage()).isEqualTo("调解组织不存在");
    }

    /**
     * Builds a study request for one id with a fixed theme; both tests use it, so the theme
     * checked in the organization test must match this one.
     */
    private static TeyaoMediateStudyReqDTO study(Long id) {
        TeyaoMediateStudyReqDTO study = new TeyaoMediateStudyReqDTO();
        study.setBusinessIds(List.of(id));
        study.setStudyTheme("调解技巧");
        return study;
    }

    /**
     * Builds an out-of-store request for one id with a fixed reason; both tests use it.
     */
    private static TeyaoMediateOutStoreReqDTO out(Long id) {
        TeyaoMediateOutStoreReqDTO out = new TeyaoMediateOutStoreReqDTO();
        out.setBusinessIds(List.of(id));
        out.setOutDesc("离职");
        return out;
    }
}
