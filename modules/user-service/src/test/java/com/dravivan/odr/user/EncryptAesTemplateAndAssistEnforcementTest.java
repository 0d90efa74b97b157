/*
 * Calls four services over Dubbo, each through call, which opens a direct reference to this
 * service's port and destroys it afterwards, and checks both the replies and the rows they leave.
 * Fixtures are inserted straight into the database with insert, which returns the generated key.
 * Every fixture carries MARK as its creator, template name prefix or case number prefix, so
 * cleanUp can remove it before and after each test. cleanUp deletes role relations first, then the
 * users and organizations they refer to.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.AesDataServiceApi;
import com.dravivan.odr.user.api.AssistEnforcementServiceApi;
import com.dravivan.odr.user.api.DocumentTemplateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.DocumentTemplateDTO;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementDTO;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementParamDTO;
import com.dravivan.odr.user.api.dto.requestdto.DocumentTemplateReq;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOrgDetailsResDTO;

import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Base64;
import java.util.List;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/** Stored user data's ciphertexts, linked units' AES data, document templates and assisted enforcements over Dubbo. */
@SpringBootTest
class EncryptAesTemplateAndAssistEnforcementTest {

    /**
     * Marker on every fixture; it is also the case number prefix that filters the enforcement
     * pages.
     */
    private static final String MARK = "h22测试";

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * Configured AES key; its UTF-8 bytes form the key, so their length must be 16, 24 or 32.
     */
    @Value("${aesData.key}")
    private String aesKey;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM user_role_relation WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM user_basics WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM organization WHERE create_user = ?", MARK);
        jdbc.update("DELETE FROM document_template WHERE template_name LIKE ?", MARK + "%");
        jdbc.update("DELETE FROM assist_enforcement WHERE case_no LIKE ?", MARK + "%");
    }

    /** peace's stored-data encryption reads users and their roles, then keeps each row's ciphertexts, iv and MAC. */
    @Test
    void storedUserDataKeepsItsCiphertexts() {
        // A user row and one MEDIATOR relation for it; both ids are needed by the update calls.
        long user = user("甲");
        long relation = insert("INSERT INTO user_role_relation (user_id, role_code, create_user) VALUES (?, 'MEDIATOR', ?)", user, MARK);
        call(UserServiceApi.class, api -> {
            assertThat(api.getAllUserForEncrypt().getData()).extracting(CommonUserSearchResDTO::getUserId).contains(user);
            // Ids go over as strings; user "0" is reported missing.
            assertThat(api.updEncryptForUb(String.valueOf(user), "encName", "encIdCard", "encMobile", "iv1", "mac1").isSuccess()).isTrue();
            assertThat(api.updEncryptForUrr(String.valueOf(relation), "encUid", "encRole", "iv2", "mac2").isSuccess()).isTrue();
            assertThat(api.updEncryptForUb("0", "e", "e", "e", "iv", "mac").getMessage()).isEqualTo("用户不存在");
            return null;
        });
        // containsValues ignores column order and checks that each written value landed in the
        // row.
        assertThat(jdbc.queryForMap("SELECT user_name_encrypt, id_card_encrypt, mobile_phone_encrypt, iv, mac FROM user_basics WHERE id = ?", user))
                .containsValues("encName", "encIdCard", "encMobile", "iv1", "mac1");
        assertThat(jdbc.queryForMap("SELECT user_id_encrypt, role_code_encrypt, iv, mac FROM user_role_relation WHERE id = ?", relation))
                .containsValues("encUid", "encRole", "iv2", "mac2");
    }

    /** A linked unit's data, AES-encrypted with the configured key, comes back as plain text; other input is refused. */
    @Test
    void linkedUnitDataIsDecrypted() throws Exception {
        // Encrypts as a linked unit would: AES in ECB mode with PKCS5 padding, then Base64;
        // searchData must return the original JSON.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        String sent = Base64.getEncoder().encodeToString(cipher.doFinal("{\"idCard\":\"110\"}".getBytes(StandardCharsets.UTF_8)));
        call(AesDataServiceApi.class, api -> {
            assertThat(api.searchData(sent).getData()).isEqualTo("{\"idCard\":\"110\"}");
            // Valid Base64 that the key cannot decrypt yields 解密失败 as a message.
            assertThat(api.searchData("bm90IGFlcw==").getMessage()).isEqualTo("解密失败");
            return null;
        });
    }

    /** Templates are imported (one without a file is not), listed online by name in pages and taken offline. */
    @Test
    void documentTemplatesAreImportedListedAndTakenOffline() {
        call(DocumentTemplateServiceApi.class, api -> {
            // insert returns nothing checked, so the list shows which templates were kept: the one
            // without a file URL is not.
            api.insert(template(null, MARK + "调解书", "http://127.0.0.1/a.docx"));
            api.insert(template(null, MARK + "笔录", "http://127.0.0.1/b.docx"));
            api.insert(template(null, MARK + "无文件", null));
            // The name MARK matches the two stored templates, so the total is 2, and page size 1
            // returns the later one, 笔录, first.
            DocumentTemplateReq query = template(null, MARK, null);
            query.setPageSize(1);
            PageInfo<DocumentTemplateDTO> page = api.list(query);
            assertThat(page.getTotalRows()).isEqualTo(2);
            assertThat(page.getList()).extracting(DocumentTemplateDTO::getTemplateName).containsExactly(MARK + "笔录");

            // offline takes only the id; afterwards the list holds only the other template,
            // identified here by its file URL.
            api.offline(template(page.getList().get(0).getId(), null, null));
            query.setPageSize(10);
            assertThat(api.list(query).getList()).extracting(DocumentTemplateDTO::getFileUrl).containsExactly("http://127.0.0.1/a.docx");
            return null;
        });
    }

    /** A sender asks a colleague of its organization; each side sees and changes only its own part; only the sender deletes. */
    @Test
    void assistedEnforcementsGoFromSenderToReceiver() {
        // Sender and receiver share one organization; the stranger has no role relation at all.
        long org = insert("INSERT INTO organization (name, create_user) VALUES ('协助执行机构', ?)", MARK);
        String sender = String.valueOf(user("发起人"));
        String receiver = String.valueOf(user("接收人"));
        String stranger = String.valueOf(user("旁人"));
        for (String member : List.of(sender, receiver)) {
            insert("INSERT INTO user_role_relation (user_id, organization_id, role_code, create_user) VALUES (?, ?, 'MEDIATOR', ?)", member, org, MARK);
        }
        call(AssistEnforcementServiceApi.class, api -> {
            // getData is untyped, so the list is cast; only the receiver appears, neither the
            // sender itself nor the stranger.
            @SuppressWarnings("unchecked")
            List<UserOrgDetailsResDTO> persons = (List<UserOrgDetailsResDTO>) api.getPersonList(sender).getData();
            assertThat(persons).extracting(UserOrgDetailsResDTO::getUserName).containsExactly(MARK + "接收人");

            // Receiver "0" does not exist and is refused; a successful insert returns the new id
            // as its data.
            assertThat(api.insert(enforcement(null, sender, "0")).getMessage()).isEqualTo("接收人不存在");
            Long id = (Long) api.insert(enforcement(null, sender, receiver)).getData();
            assertThat(page(api.sendPage(param(sender))).getList()).extracting(AssistEnforcementDTO::getReceiveUserName)
                    .containsExactly(MARK + "接收人");
            // The sender receives nothing, so receivePage filters by receiver.
            assertThat(page(api.receivePage(param(sender))).getTotalRows()).isZero();
            // A user who is on neither side cannot read the detail.
            assertThat(api.detail(enforcement(id, stranger, null)).getMessage()).isEqualTo("协助执行不存在");

            // The receiver sends new content, yet the sender's detail still shows 查封财产: only
            // handle status and feedback, the receiver's part, are written.
            AssistEnforcementDTO answer = enforcement(id, receiver, null);
            answer.setContent("改写");
            answer.setHandleStatus("1");
            answer.setFeedback("已协助");
            assertThat(api.update(answer).getCode()).isEqualTo(APIResult.success().getCode());
            AssistEnforcementDTO shown = (AssistEnforcementDTO) api.detail(enforcement(id, sender, null)).getData();
            assertThat(shown).extracting(AssistEnforcementDTO::getContent, AssistEnforcementDTO::getHandleStatus, AssistEnforcementDTO::getFeedback)
                    .containsExactly("查封财产", "1", "已协助");
            answer.setHandleStatus("9");
            // Handle status "9" is refused.
            assertThat(api.update(answer).getMessage()).isEqualTo("处理状态非法");

            // The receiver cannot delete; the sender can, after which the receiver's page is
            // empty.
            assertThat(api.delete(enforcement(id, receiver, null)).getMessage()).isEqualTo("协助执行不存在");
            assertThat(api.delete(enforcement(id, sender, null)).getCode()).isEqualTo(APIResult.success().getCode());
            assertThat(page(api.receivePage(param(receiver))).getTotalRows()).isZero();
            return null;
        });
    }

    /**
     * Runs calls against a fresh reference and always destroys it afterwards; the lambda's return
     * value is ignored, so the callers return null.
     */
    private <T> void call(Class<T> type, Function<T, Object> calls) {
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setInterface(type);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        try {
            calls.apply(reference.get());
        } finally {
            reference.destroy();
        }
    }

    /**
     * APIResult data is untyped; the cast assumes the service put a PageInfo of enforcement DTOs
     * there.
     */
    @SuppressWarnings("unchecked")
    private static PageInfo<AssistEnforcementDTO> page(APIResult result) {
        return (PageInfo<AssistEnforcementDTO>) result.getData();
    }

    private static AssistEnforcementParamDTO param(String currentUser) {
        AssistEnforcementParamDTO param = new AssistEnforcementParamDTO();
        param.setCurrentUser(currentUser);
        param.setCaseNo(MARK);
        return param;
    }

    /** As the gateway sends it: on insert the signed-in user is the creator, else the current user. */
    private static AssistEnforcementDTO enforcement(Long id, String user, String receiveUser) {
        AssistEnforcementDTO dto = new AssistEnforcementDTO();
        dto.setId(id);
        // Without an id this builds a new request with a MARK case number, fixed content and a
        // receiver; with an id only the acting user is set, as both current user and updater.
        if (id == null) {
            dto.setCreateUser(user);
            dto.setCaseNo(MARK + "（2024）执1号");
            dto.setContent("查封财产");
            dto.setReceiveUser(receiveUser);
        } else {
            dto.setCurrentUser(user);
            dto.setUpdateUser(user);
        }
        return dto;
    }

    private static DocumentTemplateReq template(Long id, String name, String fileUrl) {
        DocumentTemplateReq req = new DocumentTemplateReq();
        req.setId(id);
        req.setTemplateName(name);
        req.setFileUrl(fileUrl);
        return req;
    }

    /**
     * All users share the same id card and phone; only the MARK-prefixed name differs.
     */
    private long user(String name) {
        return insert("INSERT INTO user_basics (user_name, id_card, mobile_phone, create_user) VALUES (?, '110', '19700000000', ?)", MARK + name, MARK);
    }

    /**
     * Binds args in order as parameters 1 to n and asks for generated keys; keys.getKey() needs
     * exactly one generated key.
     */
    private long insert(String sql, Object... args) {
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
        jdbc.update(con -> {
            PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, keys);
        return keys.getKey().longValue();
    }
}
