/*
 * Runs the document provider in a full Spring Boot context and checks the text of the PDFs it
 * renders, capturing them instead of storing them. Before each test the storage service's
 * fileStorageApiImpl field is swapped for a Mockito mock whose save records each file's bytes
 * under its file name in saved. After each test the original is put back, the app name and a
 * cached dictionary value are cleared, and the rows under CASE_ID are deleted from four tables.
 * Tests reach the provider through Dubbo references aimed at the local protocol port, or insert
 * rows with JdbcTemplate and call bornDocumentFile directly; text() then extracts a captured
 * file's text with PDFBox.
 */
package com.dravivan.odr.document;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.document.api.DocMediationBookApi;
import com.dravivan.odr.document.api.DocRecordMicroApi;
import com.dravivan.odr.document.api.SignatureApi;
import com.dravivan.odr.document.common.enums.DocumentRedisKeyEnum;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureBizInfoReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.document.service.backend.storage.StorageService;
import com.dravivan.odr.document.service.base.ClerkGenerateService;
import com.dravivan.odr.document.service.mybatis.DocumentService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.dubbo.config.ReferenceConfig;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/** PDFs made from the HTML templates schema.sql seeds (signatureModel PDF); the storage provider is a mock that keeps the bytes. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DocumentPdfTest {

    /**
     * Object id of every row and request the tests create; cleanUp deletes by this id, so a new
     * row that uses another id outlives its test.
     */
    private static final long CASE_ID = 9301L;

    @Autowired
    private StorageService storageService;

    @Autowired
    private ClerkGenerateService clerkGenerateService;

    @Autowired
    private DocumentService<Document> documentService;

    @Autowired
    private RedisService redisService;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    /**
     * Bytes each mocked save received, by file name; a second save under the same name replaces
     * the first. JUnit 5 makes a new instance per test by default, so the map starts empty in each
     * test.
     */
    private final Map<String, byte[]> saved = new HashMap<>();

    /**
     * The real storage client read before the mock is set, so cleanUp can put it back; a cached
     * Spring context reused by a later test class would otherwise still hold the mock.
     */
    private Object storageApi;

    @BeforeEach
    void storage() {
        FileStorageApi api = mock(FileStorageApi.class);
        // The answer records the bytes, then returns a success whose first value is "T-PDF-" plus
        // the count of distinct names saved so far, e.g. T-PDF-1 after the first file and T-PDF-2
        // after a second with another name.
        when(api.save(any())).thenAnswer(call -> {
            FileInfoRequestDTO file = call.getArgument(0);
            saved.put(file.getFileName(), file.getFileByte());
            return DubboResultBuilder.success(new SaveFileResponseDTO("T-PDF-" + saved.size(), "1", false));
        });
        // storageService may be a Spring proxy; the field is read and written on the unwrapped
        // target, which is the object whose code uses it.
        Object target = AopTestUtils.<Object>getUltimateTargetObject(storageService);
        storageApi = ReflectionTestUtils.getField(target, "fileStorageApiImpl");
        ReflectionTestUtils.setField(target, "fileStorageApiImpl", api);
    }

    @AfterEach
    void cleanUp() {
        ReflectionTestUtils.setField(AopTestUtils.<Object>getUltimateTargetObject(storageService), "fileStorageApiImpl", storageApi);
        AppNameContextHolder.clear();
        // Removes the T_DISPUTE value that signedDocumentsWriteTheirPdfs caches, so it cannot
        // reach another test.
        redisService.delete(DocumentRedisKeyEnum.DICTIONARY, "T_DISPUTE");
        // The table names are fixed literals joined into the SQL; only the case id is bound as a
        // parameter.
        for (String table : Arrays.asList("document", "doc_personnel", "doc_whole_confirm", "doc_attachment")) {
            jdbc.update("DELETE FROM " + table + " WHERE object_id = ?", CASE_ID);
        }
    }

    /** peace sends a mediation record over Dubbo: its PDF holds the case number, time, place, people and lines. */
    @Test
    void mediationRecordSentOverDubboWritesItsPdf() throws Exception {
        DocRecordSaveReqDTO req = new DocRecordSaveReqDTO();
        req.setBizId(CASE_ID);
        req.setBizType("MEDIATION");
        req.setMeetingId(CASE_ID);
        req.setMeetingOrderType("MEETING_MEDIATE");
        req.setBizNo("T-CASE-1");
        req.setTime("2024-03-05 10:00");
        req.setLocation("Room-A");
        req.setContent("line one\nline two");
        req.setCreateUser("tester");
        // person() gives each person the id card "ID-" plus its id, so the applicant with id 2
        // gets "ID-2", which the PDF must show.
        req.setDocPersonalLst(Arrays.asList(person(1L, "MEDIATOR", "Mediator-M"), person(2L, "APPLICANT", "Applicant-A")));
        req.setSelectPersonIds(Arrays.asList(1L, 2L));
        ReferenceConfig<DocRecordMicroApi> reference = reference(DocRecordMicroApi.class);
        // The app name is set on the test thread just before the remote call; cleanUp clears it,
        // not this method.
        AppNameContextHolder.setAppName("SJSODR");
        try {
            // reference.get() opens the connection; destroy in finally closes it even when the
            // call or the assertion fails.
            assertThat(reference.get().sendDocRecordMicro(req).isSuccess()).isTrue();
        } finally {
            reference.destroy();
        }
        // text() first asserts that a file of this name was saved, so a missing PDF fails there
        // rather than at load.
        assertThat(text("调解笔录.pdf")).contains("T-CASE-1", "2024-03-05 10:00", "Room-A", "Mediator-M", "Applicant-A", "ID-2", "line one", "line two");
    }

    /** A mediator signs a mediation book saved over Dubbo: the signature makes its PDF, holding the book's values, before stamping the image in. */
    @Test
    void mediatorSignatureWritesTheMediationBookPdf() throws Exception {
        SaveMediationBookReqDTO book = new SaveMediationBookReqDTO();
        book.setObjectId(CASE_ID);
        book.setObjectType("MEDIATION");
        book.setCaseNo("T-BOOK-2");
        book.setDisputeContent("Quest-2");
        book.setMediationContent("Term-3");
        // party() names each party "P-" plus its user id, so the three parties appear as P-21,
        // P-22 and P-23 in the expected text.
        book.setMediationBookPersonList(Arrays.asList(party(21L, "APPLICANT"), party(22L, "RESPONDENT"), party(23L, "MEDIATOR")));
        SignatureBizInfoReqDTO biz = new SignatureBizInfoReqDTO();
        SignatureInfoReqDTO sign = new SignatureInfoReqDTO();
        // User 23 is the MEDIATOR party of the book, so the signer is the mediator.
        sign.setUserId(23L);
        sign.setImgId("T-IMG");
        sign.setSignBizInfo(Collections.singletonList(biz));
        ReferenceConfig<DocMediationBookApi> books = reference(DocMediationBookApi.class);
        ReferenceConfig<SignatureApi> signatures = reference(SignatureApi.class);
        AppNameContextHolder.setAppName("SJSODR");
        try {
            biz.setDocId(books.get().saveMediationBook(book).getData());
            signatures.get().confirmSignature(sign);
        } finally {
            books.destroy();
            signatures.destroy();
        }
        assertThat(text("调解协议书.pdf")).contains("T-BOOK-2", "P-21", "P-22", "P-23", "Quest-2", "Term-3");
    }

    /** The documents a signature makes when they have no file yet: each PDF holds its values, a no-dissent scheme one commitment book per party. */
    @Test
    void signedDocumentsWriteTheirPdfs() throws Exception {
        AppNameContextHolder.setAppName("SJSODR");
        // document() writes T_DISPUTE as every row's dispute type; this cached value is why a
        // commitment book is expected to show "Loan".
        redisService.set(DocumentRedisKeyEnum.DICTIONARY, "T_DISPUTE", "Loan");
        born(document(93011L, "MEDIATION_BOOK", "Term-1\nTerm-2", "Quest-1"), "APPLICANT", "RESPONDENT", "MEDIATOR");
        born(document(93012L, "UNDISPUTED_FACT", "Agreed-1", "Fact-1"), "APPLICANT");
        born(document(93013L, "DISSENT_RECORD", "Dissent-1", null), "APPLICANT");
        document(93014L, "COMMITMENT_BOOK", null, null);
        personnel(93014L, "COMMITMENT_BOOK", "APPLICANT");
        document(93015L, "COMMITMENT_BOOK", null, null);
        personnel(93015L, "COMMITMENT_BOOK", "RESPONDENT");
        born(document(93016L, "NO_DISSENT_MEDIATION_SCHEME", "Scheme-1", null), "APPLICANT");

        // T-BOOK and Org-1 come from the fixed values in document(); the P- and ID- strings come
        // from personnel().
        assertThat(text("调解协议书.pdf")).contains("T-BOOK", "P-APPLICANT", "ID-APPLICANT", "P-RESPONDENT", "P-MEDIATOR", "Quest-1", "Term-1", "Term-2", "Org-1");
        assertThat(text("无争议事实确认协议.pdf")).contains("Fact-1", "Agreed-1", "P-APPLICANT");
        assertThat(text("异议书_P-APPLICANT.pdf")).contains("P-APPLICANT", "Dissent-1", "Org-1");
        assertThat(text("无异议调解方案.pdf")).contains("Scheme-1", "P-APPLICANT");
        // Each party's commitment book is expected to name the other party: the applicant's shows
        // P-RESPONDENT and the respondent's shows P-APPLICANT.
        assertThat(text("无异议承诺书_P-APPLICANT.pdf")).contains("P-RESPONDENT", "Loan", "Org-1");
        assertThat(text("无异议承诺书_P-RESPONDENT.pdf")).contains("P-APPLICANT");
    }

    /**
     * Reads the doc type back from the inserted row so each personnel row matches its document,
     * then loads the document through documentService.selectNormal and generates its file.
     */
    private void born(long docId, String... caseUserTypes) {
        String docType = jdbc.queryForObject("SELECT doc_type FROM document WHERE id = ?", String.class, docId);
        for (String caseUserType : caseUserTypes) {
            personnel(docId, docType, caseUserType);
        }
        clerkGenerateService.bornDocumentFile(documentService.selectNormal(docId));
    }

    /**
     * Inserts a document with status 0 under CASE_ID with a fixed org, case number and dispute
     * type; content and extend_json may be null. Returns the id so the call can be passed straight
     * to born.
     */
    private long document(long id, String docType, String content, String extendJson) {
        jdbc.update("INSERT INTO document (id, status, object_id, object_type, doc_type, org_name, case_no, dispute_type, content, extend_json)"
                + " VALUES (?, 0, ?, 'MEDIATION', ?, 'Org-1', 'T-BOOK', 'T_DISPUTE', ?, ?)", id, CASE_ID, docType, content, extendJson);
        return id;
    }

    /**
     * Adds a natural person whose name and id card derive from the user type, e.g. APPLICANT gives
     * P-APPLICANT and ID-APPLICANT.
     */
    private void personnel(long docId, String docType, String caseUserType) {
        jdbc.update("INSERT INTO doc_personnel (status, object_id, object_type, doc_id, doc_type, case_user_type, user_name, user_type, id_card)"
                + " VALUES (0, ?, 'MEDIATION', ?, ?, ?, ?, 'NATURAL_PERSON', ?)", CASE_ID, docId, docType, caseUserType,
                "P-" + caseUserType, "ID-" + caseUserType);
    }

    private static DocPersonReqDTO party(Long userId, String caseUserType) {
        DocPersonReqDTO party = new DocPersonReqDTO();
        party.setUserId(userId);
        party.setCaseUserType(caseUserType);
        party.setUserName("P-" + userId);
        return party;
    }

    /**
     * A reference with a fixed URL connects straight to this provider's Dubbo port, without a
     * registry; callers must destroy it.
     */
    private <T> ReferenceConfig<T> reference(Class<T> type) {
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setInterface(type);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        return reference;
    }

    /**
     * The id is used both as id and as user id, and the id card is "ID-" plus the id.
     */
    private static DocPersonalReqDTO person(Long id, String caseUserType, String name) {
        DocPersonalReqDTO person = new DocPersonalReqDTO();
        person.setId(id);
        person.setUserId(id);
        person.setCaseUserType(caseUserType);
        person.setName(name);
        person.setIdCard("ID-" + id);
        return person;
    }

    /**
     * try-with-resources closes the loaded PDF once its text is extracted.
     */
    private String text(String fileName) throws Exception {
        assertThat(saved).containsKey(fileName);
        try (PDDocument pdf = PDDocument.load(saved.get(fileName))) {
            return new PDFTextStripper().getText(pdf);
        }
    }
}
