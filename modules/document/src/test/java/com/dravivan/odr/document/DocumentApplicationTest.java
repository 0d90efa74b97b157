/*
 * Runs the document service with its database and Redis and drives its Dubbo APIs, both through
 * injected beans and through references to the running provider port. Tests insert rows for one
 * fixed case id through JdbcTemplate and check the results in the tables. cleanUp runs before and
 * after each test and clears those rows along with the thread's app name and data-source choice.
 * The push tests use reflection to swap fields of the material pusher for mocks and a local HTTP
 * server, and pushRoom restores each field after the call. Another test autowires a
 * DataSourceChangeProcessor by hand so that db_config rows take effect.
 */
package com.dravivan.odr.document;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatCode;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.DataSourceContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.dynamicdatasource.domain.DataSourceChangeNotify;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.document.api.AttachmentApi;
import com.dravivan.odr.document.api.DocBookSczcApi;
import com.dravivan.odr.document.api.DocDissentApi;
import com.dravivan.odr.document.api.DocDossierApi;
import com.dravivan.odr.document.api.DocJudicialConfirmApplyBookApi;
import com.dravivan.odr.document.api.DocRecordApi;
import com.dravivan.odr.document.api.DocRecordSczcApi;
import com.dravivan.odr.document.api.DocTempCountApi;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.dto.FileDTO;
import com.dravivan.odr.document.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.document.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.document.dto.requestdto.DelFileByFileIdReqDTO;
import com.dravivan.odr.document.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocDissentSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempCountReqDTO;
import com.dravivan.odr.document.dto.requestdto.IdReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.ShareDocReqDTO;
import com.dravivan.odr.document.dto.requestdto.UploadFileReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempCountResponseDTO;
import com.dravivan.odr.document.dto.responsedto.DossierAttachment;
import com.dravivan.odr.document.processor.DataSourceChangeProcessor;
import com.dravivan.odr.document.service.third.TdhNewService;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingInfoResDTO;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/** The program as java -jar starts it: its application.yml, MariaDB (schema.sql) and Redis on this machine, no other provider. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DocumentApplicationTest {

    /**
     * Every row and request here uses this object id, so cleanUp can find them all by it.
     */
    private static final long CASE_ID = 9201L;

    @Autowired
    private AttachmentApi attachmentApi;

    @Autowired
    private DocTempCountApi docTempCountApi;

    @Autowired
    private DocDossierApi docDossierApi;

    @Autowired
    private DocJudicialConfirmApplyBookApi judicialBookApi;

    @Autowired
    private DocDissentApi docDissentApi;

    @Autowired
    private TdhNewService tdhNewService;

    @Autowired
    private ApplicationContext context;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * The datasource settings are reused to write db_config rows that point at this same server.
     */
    @Value("${spring.datasource.url}")
    private String databaseUrl;

    @Value("${spring.datasource.username}")
    private String databaseUser;

    @Value("${spring.datasource.password}")
    private String databasePassword;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        AppNameContextHolder.clear();
        // Clears the data-source choice so that a platform chosen in one test does not carry into
        // the next.
        DataSourceContextHolder.setDBByAppName(null);
        for (String table : Arrays.asList("doc_attachment", "document", "doc_personnel", "doc_whole_confirm", "push_materials_log")) {
            jdbc.update("DELETE FROM " + table + " WHERE object_id = ?", CASE_ID);
        }
        jdbc.update("DELETE FROM dossier_attachment WHERE object_id = ?", CASE_ID);
        jdbc.update("DELETE FROM doc_template WHERE doc_name = 'T-TEMPLATE'");
        // The tdoc prefix covers the db_config rows inserted by platformDatabaseComesFromDbConfig.
        jdbc.update("DELETE FROM db_config WHERE app_name LIKE 'tdoc%'");
    }

    /** A consumer over Dubbo saves a batch of document files of a case, gets each back by its file id and marks one examined. */
    @Test
    void consumerSavesAndGetsAttachmentsOverDubbo() {
        ReferenceConfig<AttachmentApi> reference = reference(AttachmentApi.class);
        try {
            AttachmentApi api = reference.get();
            // A null file type with sign DOCUMENT is accepted. Both files land on CASE_ID with
            // category DOCUMENT and the names batch gives them.
            assertThat(api.batchSaveFile(batch(null, "T-F1", "T-F2")).isSuccess()).isTrue();
            DocAttachmentResDTO second = api.getAttachmentByFileId("T-F2").getData();
            assertThat(second.getFileName()).isEqualTo("T-F2.pdf");
            assertThat(second.getObjectId()).isEqualTo(CASE_ID);
            assertThat(second.getCategoryBig()).isEqualTo("DOCUMENT");
            assertThat(api.getAttachmentByFileId("T-F1").getData().getFileName()).isEqualTo("T-F1.pdf");
            // peace's material review (file/docExamine) marks an attachment examined
            assertThat(api.updateExamineFlagById(second.getId(), "PASS").isSuccess()).isTrue();
            assertThat(jdbc.queryForObject("SELECT examine_flag FROM doc_attachment WHERE id = ?", String.class,
                    second.getId())).isEqualTo("PASS");
        } finally {
            reference.destroy();
        }
    }

    /** A file uploaded over Dubbo, which uploadFile gives no status, is live: found by id and by file id, then deleted. */
    @Test
    void uploadedFileIsFoundAndDeletedOverDubbo() {
        ReferenceConfig<AttachmentApi> reference = reference(AttachmentApi.class);
        try {
            AttachmentApi api = reference.get();
            // uploadFile returns the new row id, and each lookup below must resolve that id to the
            // same file.
            Long id = api.uploadFile(upload("T-U1", "DOCUMENT", 1L)).getData();
            assertThat(api.getAttachment(new IdReqDTO(id)).getData().getFileName()).isEqualTo("T-U1.pdf");
            assertThat(api.getAttachmentById(id).getData().getFileId()).isEqualTo("T-U1");
            assertThat(api.getAttachmentByFileId("T-U1").getData().getId()).isEqualTo(id);
            DelFileReqDTO del = new DelFileReqDTO();
            del.setAttachId(id);
            assertThat(api.delAttachment(del).getData()).isTrue();
            // After delAttachment the same id reads as SOURCE_NOT_FOUND, so a deleted row is not
            // returned.
            assertThat(api.getAttachmentById(id).getCode()).isEqualTo(DubboResultCodeEnums.SOURCE_NOT_FOUND.value());
        } finally {
            reference.destroy();
        }
    }

    /** peace's docAttachmentList asks for a case's files of its user and category: of two files of other categories, one is listed. */
    @Test
    void attachmentListHonoursTheUserAndCategoryOfTheRequest() {
        ReferenceConfig<AttachmentApi> reference = reference(AttachmentApi.class);
        try {
            AttachmentApi api = reference.get();
            // Both files belong to user 7 on the same case, but only T-U3 has the ATTACHMENT
            // category asked for.
            api.uploadFile(upload("T-U2", "DOCUMENT", 7L));
            api.uploadFile(upload("T-U3", "ATTACHMENT", 7L));
            AttachmentListReqDTO req = new AttachmentListReqDTO();
            req.setObjectId(CASE_ID);
            req.setUserId(7L);
            req.setCategoryBigTypeEnum("ATTACHMENT");
            assertThat(api.queryAttachmentList(req).getData()).extracting(DocAttachmentResDTO::getFileId).containsExactly("T-U3");
            // The same query for user 8 finds nothing, so the user filter applies as well as the
            // category filter.
            req.setUserId(8L);
            assertThat(api.queryAttachmentList(req).getData()).isEmpty();
        } finally {
            reference.destroy();
        }
    }

    /** The sczc providers send two books and two clerk records over Dubbo: the attachment lookups find the four files. */
    @Test
    void sczcSentFilesAreFoundOverDubbo() {
        ReferenceConfig<DocBookSczcApi> books = reference(DocBookSczcApi.class);
        ReferenceConfig<DocRecordSczcApi> records = reference(DocRecordSczcApi.class);
        ReferenceConfig<AttachmentApi> attachments = reference(AttachmentApi.class);
        try {
            // Two books go through sendDocBook and two records through sendClerkRecordByFileId,
            // all on CASE_ID with object type MEDIATION.
            books.get().sendDocBook(sent("T-S1", "MEDIATION_BOOK"));
            books.get().sendDocBook(sent("T-S2", "UNDISPUTED_FACT"));
            records.get().sendClerkRecordByFileId(sent("T-S3", "TRIAL_RECORD"));
            records.get().sendClerkRecordByFileId(sent("T-S4", "TRIAL_RECORD"));
            ObjectReqDTO req = new ObjectReqDTO(CASE_ID, "MEDIATION");
            List<DocAttachmentResDTO> sentFiles = attachments.get().queryAttachmentList(req).getData();
            // The list comes newest first, the reverse of the sending order, and every row has a
            // create time. The count call must agree with the list at 4.
            assertThat(sentFiles).extracting(DocAttachmentResDTO::getFileId).containsExactly("T-S4", "T-S3", "T-S2", "T-S1");
            assertThat(sentFiles).extracting(DocAttachmentResDTO::getCreateTime).doesNotContainNull();
            assertThat(attachments.get().queryAttachmentNum(req).getData()).isEqualTo(4);
            assertThat(attachments.get().getAttachmentByFileId("T-S3").getData().getSign()).isEqualTo("TRIAL_RECORD");
        } finally {
            books.destroy();
            records.destroy();
            attachments.destroy();
        }
    }

    /** peace's case close pushes a room's materials over Dubbo: a room without meetings has none, and the call ends. */
    @Test
    void roomWithoutMeetingsPushesItsMaterialsOverDubbo() {
        // With an empty meeting list the push has no records. The test only requires that the
        // Dubbo call returns without throwing.
        assertThatCode(() -> pushRoom(new ArrayList<>())).doesNotThrowAnyException();
    }

    /** peace's close of a Hubei room pushes its two meetings' records (pdf, docx, txt: none has a link) to the data centre, this test's server. */
    @Test
    void roomWithMeetingsPushesItsRecordsToTheDataCentre() throws IOException {
        // Both mocks answer with empty lists, which leaves the inserted doc_attachment rows as the
        // materials under test.
        RoomApi chat = mock(RoomApi.class);
        when(chat.getEvidenceMessageBySubjectId(any())).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        FileStorageApi storage = mock(FileStorageApi.class);
        when(storage.getSomeFileNameList(any())).thenReturn(DubboResultBuilder.success(new ArrayList<>()));
        // Three MEDIATION_RECORD rows on two meetings, 9211 and 9212, which match the meeting ids
        // pushRoom hands to the mock room API.
        for (String[] record : new String[][] {{"9211", "T-R1.pdf"}, {"9212", "T-R2.docx"}, {"9212", "T-R3.txt"}}) {
            jdbc.update("INSERT INTO doc_attachment (object_id, meeting_id, file_id, file_name, sign) VALUES (?, ?, ?, ?, 'MEDIATION_RECORD')",
                    CASE_ID, record[0], record[1], record[1]);
        }
        List<JSONObject> received = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the URL the
        // client fields are pointed at.
        HttpServer centre = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler parses and records each JSON body before answering, so the test can inspect
        // every request that was sent.
        centre.createContext("/", exchange -> {
            JSONObject request = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            received.add(request);
            // The appAuth login request gets a success code with an auth code and token; every
            // other request gets code 0, which the push log should store as received.
            byte[] answer = ("appAuth".equals(request.getString("service")) ? "{\"code\":\"10000\",\"data\":{\"authCode\":\"A\",\"token\":\"T\"}}"
                    : "{\"code\":\"0\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        centre.start();
        String url = "http://127.0.0.1:" + centre.getAddress().getPort() + "/third";
        // Unwraps any proxy so that reflection reaches the real pusher and the data-centre client
        // it holds.
        Object pusher = AopTestUtils.getUltimateTargetObject(tdhNewService);
        Object client = AopTestUtils.getUltimateTargetObject(ReflectionTestUtils.getField(pusher, "hbsjzxService"));
        try {
            // The login URL and the case-info URL both point at the local server, so every request
            // the client makes is recorded in received.
            pushRoom(new ArrayList<>(Arrays.asList(9211L, 9212L)), new Object[] {pusher, "roomApi", chat},
                    new Object[] {pusher, "fileStorageApi", storage}, new Object[] {client, "loginUrl", url}, new Object[] {client, "ajjbxxUrl", url});
            // The last request is the one carrying the materials. The test checks its command, the
            // case id as a string, and the three file names in insertion order.
            JSONObject sent = received.get(received.size() - 1);
            assertThat(sent.getString("command")).isEqualTo("sendRjxx");
            assertThat(sent.getJSONObject("data").getString("ahdm")).isEqualTo(String.valueOf(CASE_ID));
            assertThat(sent.getJSONObject("data").getJSONArray("cllist")).extracting(m -> ((JSONObject) m).getString("cllyid"))
                    .containsExactly("T-R1.pdf", "T-R2.docx", "T-R3.txt");
            // The push log row keeps the server's raw reply.
            assertThat(jdbc.queryForObject("SELECT result FROM push_materials_log WHERE object_id = ?", String.class, CASE_ID))
                    .isEqualTo("{\"code\":\"0\"}");
        } finally {
            centre.stop(0);
        }
    }

    /** A sent judicial confirmation book, edited (copied) and sent again, leaves two sent books: parties and mediator read the newer. */
    @Test
    void resentJudicialBookIsReadByPartiesAndMediator() {
        // Two sent books on one case, with T-J2 inserted later; both readers must get T-J2.
        for (String content : Arrays.asList("T-J1", "T-J2")) {
            jdbc.update("INSERT INTO document (status, object_id, object_type, doc_type, send_status, content) VALUES (0, ?, 'LAW_CASE_TYPE', 'JUDICIAL_CONFIRM_APPLY_BOOK', 'SEND_YES', ?)",
                    CASE_ID, content);
        }
        assertThat(judicialBookApi.getJudicialBookByUser(CASE_ID).getData().getRequestContent()).isEqualTo("T-J2");
        assertThat(judicialBookApi.getJudicialBookByMediator(CASE_ID).getData().getRequestContent()).isEqualTo("T-J2");
    }

    /** A party who signs the mediation scheme saves a first dissent: it is a new dissent record, not the scheme; an edit of it is kept. */
    @Test
    void firstDissentIsANewRecordBesideTheScheme() {
        // A sent scheme, applicant 7 among its people and a confirmation by user 7 together set up
        // a party who has signed the scheme.
        jdbc.update("INSERT INTO document (status, object_id, object_type, doc_type, send_status) VALUES (0, ?, 'LAW_CASE_TYPE', 'NO_DISSENT_MEDIATION_SCHEME', 'SEND_YES')", CASE_ID);
        long scheme = jdbc.queryForObject("SELECT id FROM document WHERE object_id = ?", Long.class, CASE_ID);
        jdbc.update("INSERT INTO doc_personnel (status, object_id, object_type, doc_id, doc_type, case_user_type, user_name, user_id) VALUES (0, ?, 'LAW_CASE_TYPE', ?, 'NO_DISSENT_MEDIATION_SCHEME', 'APPLICANT', 'T-A', 7)", CASE_ID, scheme);
        jdbc.update("INSERT INTO doc_whole_confirm (status, object_id, object_type, doc_id, doc_type, confirm_user_id) VALUES (0, ?, 'LAW_CASE_TYPE', ?, 'NO_DISSENT_MEDIATION_SCHEME', 7)", CASE_ID, scheme);
        DocDissentSaveReqDTO req = new DocDissentSaveReqDTO();
        req.setBizId(CASE_ID);
        req.setBizType("LAW_CASE_TYPE");
        req.setMediationSchemeId(scheme);
        req.setUserId(7L);
        req.setUserName("T-A");
        req.setCaseUserType("APPLICANT");
        req.setContent("T-DISSENT");
        // Without a docId the save creates a row. Its type must be DISSENT_RECORD, which shows the
        // scheme row was not reused.
        Long dissent = docDissentApi.saveDocDissent(req).getData().getDocId();
        assertThat(jdbc.queryForObject("SELECT doc_type FROM document WHERE id = ?", String.class, dissent)).isEqualTo("DISSENT_RECORD");
        // edited and saved again, the record keeps the new content
        req.setDocId(dissent);
        req.setContent("T-DISSENT-2");
        // With docId set, the save updates that row and returns the same id.
        assertThat(docDissentApi.saveDocDissent(req).getData().getDocId()).isEqualTo(dissent);
        assertThat(jdbc.queryForObject("SELECT content FROM document WHERE id = ?", String.class, dissent)).isEqualTo("T-DISSENT-2");
    }

    /** A dossier file saved live (status 0, as peace sends it) is in its meeting's catalogue; once deleted (status 1) it is not. */
    @Test
    void dossierCatalogueListsLiveFiles() {
        DossierAttachment file = new DossierAttachment();
        file.setObjectId(CASE_ID);
        file.setFileId("T-D1");
        // Status 0 marks a live file. deleteDossier is later handed the same object with status 1.
        file.setStatus(0);
        docDossierApi.saveDossier(file);
        assertThat(docDossierApi.selectDossierCatalogue(CASE_ID)).extracting(DossierAttachment::getFileId).containsExactly("T-D1");
        file.setStatus(1);
        docDossierApi.deleteDossier(file);
        assertThat(docDossierApi.selectDossierCatalogue(CASE_ID)).isEmpty();
    }

    /** Only document files are saved; a deleted attachment is gone; a mediation-progress record is not deleted by file id. */
    @Test
    void attachmentRulesRefuseWithTheirCodes() {
        // A DOSSIER_FILE type is refused with PARAM_ERROR, and nothing is written for the case.
        assertThat(attachmentApi.batchSaveFile(batch("DOSSIER_FILE", "T-F3")).getCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR.value());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM doc_attachment WHERE object_id = ?", Integer.class, CASE_ID)).isZero();

        // The same batch with sign MADIATION_PROGERSS: deleting by row id works, but deleting T-F2
        // by file id answers SOURCE_NOT_FOUND and the file can still be found.
        BatchFilesReqDTO progress = batch(null, "T-F1", "T-F2");
        progress.setSign("MADIATION_PROGERSS");
        attachmentApi.batchSaveFile(progress);
        long id = jdbc.queryForObject("SELECT id FROM doc_attachment WHERE file_id = 'T-F1' AND object_id = ?", Long.class, CASE_ID);
        DelFileReqDTO del = new DelFileReqDTO();
        del.setAttachId(id);
        assertThat(attachmentApi.delAttachment(del).getData()).isTrue();
        assertThat(attachmentApi.getAttachment(new IdReqDTO(id)).getCode()).isEqualTo(DubboResultCodeEnums.SOURCE_NOT_FOUND.value());

        DelFileByFileIdReqDTO delByFile = new DelFileByFileIdReqDTO();
        delByFile.setFileId("T-F2");
        assertThat(attachmentApi.delAttachmentByFileId(delByFile).getCode()).isEqualTo(DubboResultCodeEnums.SOURCE_NOT_FOUND.value());
        assertThat(attachmentApi.getAttachmentByFileId("T-F2").isSuccess()).isTrue();
    }

    /** A request sharing documents to a meeting shares those of its case alone: another case's document refuses the whole request. */
    @Test
    void sharedDocumentsBelongToTheCase() {
        // One document on CASE_ID and one on the next id. Ordering by object_id puts the CASE_ID
        // document first in ids.
        jdbc.update("INSERT INTO document (status, object_id, object_type, doc_type) VALUES (0, ?, 'MEDIATION', 'OTHER'), (0, ?, 'MEDIATION', 'OTHER')",
                CASE_ID, CASE_ID + 1);
        List<Long> ids = jdbc.queryForList("SELECT id FROM document WHERE object_id IN (?, ?) ORDER BY object_id", Long.class, CASE_ID, CASE_ID + 1);
        ShareDocReqDTO share = new ShareDocReqDTO(CASE_ID, 9209L, null);
        AppNameContextHolder.setAppName("SJSODR");
        try {
            share.setDocIdList(ids);
            // A list that mixes both cases is refused as a whole; the case's own document alone is
            // then shared.
            assertThat(attachmentApi.shareDoc(share).getCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR.value());
            share.setDocIdList(ids.subList(0, 1));
            assertThat(attachmentApi.shareDoc(share).isSuccess()).isTrue();
            // share_meeting_id holds the meeting id between commas. The other case's document
            // stays null, so the refused request left it untouched.
            assertThat(jdbc.queryForList("SELECT share_meeting_id FROM document WHERE id IN (?, ?) ORDER BY object_id", String.class, ids.get(0), ids.get(1)))
                    .containsExactly(",9209,", null);
        } finally {
            // The neighbouring case falls outside cleanUp's object_id filter, so its row is
            // removed here.
            jdbc.update("DELETE FROM document WHERE object_id = ?", CASE_ID + 1);
        }
    }

    /** After a data source change, a platform with a db_config row reads its own database, one without reads the default; no platform is refused. */
    @Test
    void platformDatabaseComesFromDbConfig() {
        jdbc.update("INSERT INTO doc_template (doc_name) VALUES ('T-TEMPLATE')");
        // Counted after the insert so that each platform's count can be compared with this
        // database's total.
        int templates = jdbc.queryForObject("SELECT COUNT(*) FROM doc_template", Integer.class);
        insertDbConfig("tdocmain", databaseUrl);
        // Points at information_schema on the same server, which has no doc_template table, so the
        // count for that platform fails.
        insertDbConfig("tdocschema", databaseUrl.replaceFirst("/odr_document", "/information_schema"));
        // The processor is created and autowired by hand, then given a change notice for tdocmain.
        // Afterwards TDOCMAIN, in upper case, counts the same templates, so the platform code
        // matches without regard to case.
        DataSourceChangeProcessor processor = new DataSourceChangeProcessor();
        context.getAutowireCapableBeanFactory().autowireBean(processor);
        DataSourceChangeNotify notify = new DataSourceChangeNotify();
        notify.setAppName("tdocmain");
        processor.process(notify);

        assertThat(templateCount("TDOCMAIN").getData().getPlatformCount()).isEqualTo(templates);
        // tdocnone has no db_config row and falls back to the default database. tdocschema reaches
        // information_schema and answers INTERNAL_ERROR, and an empty code gives PARAM_ERROR.
        assertThat(templateCount("tdocnone").getData().getPlatformCount()).isEqualTo(templates);
        assertThat(templateCount("tdocschema").getCode()).isEqualTo(DubboResultCodeEnums.INTERNAL_ERROR.value());
        assertThat(templateCount("").getCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR.value());
    }

    /**
     * Returns the whole result so that tests can read either its code or its data.
     */
    private DubboResult<DocTempCountResponseDTO> templateCount(String platformCode) {
        DocTempCountReqDTO req = new DocTempCountReqDTO();
        req.setPlatformCode(platformCode);
        return docTempCountApi.queryDocTempCount(req);
    }

    /**
     * The driver class is fixed to the MariaDB driver; the user and password come from the
     * application's own datasource settings.
     */
    private void insertDbConfig(String appName, String url) {
        jdbc.update("INSERT INTO db_config (app_name, driver_class_name, url, username, password) VALUES (?, 'org.mariadb.jdbc.Driver', ?, ?, ?)",
                appName, url, databaseUser, databasePassword);
    }

    /**
     * Pushes room CASE_ID's materials over Dubbo as peace's close does, the referee answering these meetings; the
     * fields given as {object, name, value} hold the value for the call.
     */
    private void pushRoom(List<Long> meetingIds, Object[]... swaps) {
        // The mock room API is added as one more swap on the pusher, so the real bean is restored
        // when the call ends.
        MediationRoomApi rooms = mock(MediationRoomApi.class);
        when(rooms.mediationRoomById(CASE_ID)).thenReturn(DubboResultBuilder.success(new CaseMeetingInfoResDTO()));
        when(rooms.getAllRoomAndMeetingIds(CASE_ID)).thenReturn(DubboResultBuilder.success(meetingIds));
        List<Object[]> fields = new ArrayList<>(Arrays.asList(swaps));
        fields.add(new Object[] {AopTestUtils.getUltimateTargetObject(tdhNewService), "mediationRoomApi", rooms});
        // After the new value is set, each triple's value slot is overwritten with the field's old
        // value, so the finally block restores every field by setting the same slots again.
        for (Object[] field : fields) {
            Object old = ReflectionTestUtils.getField(field[0], (String) field[1]);
            ReflectionTestUtils.setField(field[0], (String) field[1], field[2]);
            field[2] = old;
        }
        ReferenceConfig<DocRecordApi> reference = reference(DocRecordApi.class);
        try {
            DockingDocMqDTO push = new DockingDocMqDTO();
            push.setObjectId(CASE_ID);
            // Only objectId is set on the message; the meetings come from the mocked room API.
            reference.get().sendAllMaterialsTdhNew(push);
        } finally {
            for (Object[] field : fields) {
                ReflectionTestUtils.setField(field[0], (String) field[1], field[2]);
            }
            reference.destroy();
        }
    }

    /**
     * Points the reference directly at the provider's own port and sets app name SJSODR, which
     * cleanUp clears. The caller calls get and must destroy the reference afterwards.
     */
    private <T> ReferenceConfig<T> reference(Class<T> type) {
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setInterface(type);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        AppNameContextHolder.setAppName("SJSODR");
        return reference;
    }

    /**
     * Each upload is named after its id with .pdf and placed on CASE_ID with the given category
     * and user.
     */
    private static UploadFileReqDTO upload(String fileId, String categoryBig, Long userId) {
        UploadFileReqDTO req = new UploadFileReqDTO();
        req.setFileId(fileId);
        req.setFileName(fileId + ".pdf");
        req.setCategoryBig(categoryBig);
        req.setObjectId(CASE_ID);
        req.setUserId(userId);
        return req;
    }

    /**
     * The doc name and the file id share the given id, and the meeting id reuses CASE_ID; one
     * person with user id 1 is attached.
     */
    private static SaveDocBookReqDTO sent(String fileId, String docType) {
        SaveDocBookReqDTO req = new SaveDocBookReqDTO();
        req.setObjectId(CASE_ID);
        req.setObjectType("MEDIATION");
        req.setMeetingId(CASE_ID);
        req.setDocType(docType);
        req.setDocName(fileId + ".pdf");
        req.setFileId(fileId);
        DocPersonReqDTO person = new DocPersonReqDTO();
        person.setUserId(1L);
        req.setPersonList(Collections.singletonList(person));
        return req;
    }

    /**
     * Builds one FileDTO per id, named with the id plus .pdf. A null fileType leaves the type
     * unset, which batchSaveFile accepts.
     */
    private static BatchFilesReqDTO batch(String fileType, String... fileIds) {
        BatchFilesReqDTO req = new BatchFilesReqDTO();
        req.setCaseId(CASE_ID);
        req.setUserId(1L);
        req.setSign("DOCUMENT");
        req.setFileType(fileType);
        req.setFiles(Arrays.stream(fileIds).map(id -> new FileDTO(id, id + ".pdf")).collect(Collectors.toList()));
        return req;
    }
}
