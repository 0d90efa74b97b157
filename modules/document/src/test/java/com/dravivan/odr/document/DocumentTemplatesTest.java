/*
 * Checks document templates in the started provider. Each .ftl in the configured docxAndFtl folder
 * is rendered to a .docx through FreeMarkerUtil and read back with POI; createDocx must throw for
 * an unknown doc type; getRenderResult must pick the database template of the user type asked for;
 * and template signatures must survive a save and get through DocTemplateSimpleApi. Tests that
 * insert rows delete them in finally blocks by the name or id they created.
 */
package com.dravivan.odr.document;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.api.DocTemplateSimpleApi;
import com.dravivan.odr.document.common.utils.FreeMarkerUtil;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.DocTempSignDTO;
import com.dravivan.odr.document.dto.DocumentPersonnelDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempSimpleSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcMediationDocReqDTO;
import com.dravivan.odr.document.dto.requestdto.IdReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempSimpleResDTO;
import com.dravivan.odr.document.service.base.DocxMediationService;
import com.dravivan.odr.document.service.mybatis.DocTemplateService;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Document templates as the started provider finds them in its document.docxAndFtl folder. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DocumentTemplatesTest {

    /**
     * The folder is listed straight from disk; if the path is not a directory, listFiles returns
     * null and the size assertion fails.
     */
    @Value("${document.docxAndFtl}")
    private String docxAndFtl;

    @Autowired
    private DocxMediationService docxMediationService;

    @Autowired
    private DocTemplateSimpleApi docTemplateSimpleApi;

    @Autowired
    private DocTemplateService<?> docTemplateService;

    @Autowired
    private JdbcTemplate jdbc;

    /** Every shipped template name renders a .docx holding the given values, read back with POI. */
    @Test
    void everyTemplateNameWritesADocxWithTheValues(@TempDir Path dir) throws Exception {
        DocumentPersonnelDTO person = new DocumentPersonnelDTO();
        // The ampersand cannot appear raw in the XML inside a .docx, so the extracted text must
        // still show it as typed.
        person.setActualName("张三&李四");
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("caseNo", "案-1");
        dataMap.put("applicantList", Collections.singletonList(person));
        dataMap.put("content", Arrays.asList("第一行", "第二行"));
        dataMap.put("size", 3);
        // A null value must render as an empty field, checked as "clerk：" with nothing after it.
        dataMap.put("clerk", null);
        // Midnight on this date must come out as "2024-03-05 00:00:00".
        dataMap.put("endTime", new GregorianCalendar(2024, Calendar.MARCH, 5).getTime());
        File[] templates = new File(docxAndFtl).listFiles((d, name) -> name.endsWith(".ftl"));
        // At least 25 templates must be found, so an empty or wrong folder fails here instead of
        // passing with no iterations.
        assertThat(templates).hasSizeGreaterThanOrEqualTo(25);
        for (File ftl : templates) {
            String name = ftl.getName().replace(".ftl", "");
            // Each template writes its .docx and intermediate .xml into the JUnit temporary
            // folder, named after the template.
            String out = dir.resolve(name + ".docx").toString();
            String temp = dir.resolve(name + ".xml").toString();
            // the suspect report is made by the second variant (beans read by their properties)
            assertThat("tpl_suspectReport".equals(name) ? FreeMarkerUtil.outDocumentFile2(temp, out, name, dataMap)
                    : FreeMarkerUtil.outDocumentFile(temp, out, name, dataMap)).isTrue();
            try (XWPFDocument docx = new XWPFDocument(new FileInputStream(out))) {
                String text = new XWPFWordExtractor(docx).getText();
                // as(name) labels a failure with the template that broke, and each template must
                // show every value.
                assertThat(text).as(name).contains("caseNo：案-1", "actualName=张三&李四", "第一行；第二行", "size：3", "clerk：", "endTime：2024-03-05 00:00:00");
            }
        }
    }

    /** A mediation document of a type the service does not know fails instead of answering no file. */
    @Test
    void unknownMediationDocumentTypeFails() {
        Document document = new Document();
        document.setDocType("NO_SUCH_TYPE");
        // The exception message must contain the save failure text; any other exception or a
        // normal return fails the test.
        assertThatThrownBy(() -> docxMediationService.createDocx(document, new GzzcMediationDocReqDTO()))
                .hasMessageContaining("文件保存失败");
    }

    /** A document type with a template for each user type renders the template of the user type asked for. */
    @Test
    void rendersTheTemplateOfTheUserTypeAsked() {
        // Two rows share doc type and name and differ only in doc_user_type; each content is a
        // FreeMarker template using ${name}.
        jdbc.update("INSERT INTO doc_template (status, online_status, doc_type, doc_name, doc_user_type, doc_content) VALUES (0, 1, 'T_USER_TYPE', 'T-USER-TEMPLATE', 'APPLICANT', 'A ${name}')");
        jdbc.update("INSERT INTO doc_template (status, online_status, doc_type, doc_name, doc_user_type, doc_content) VALUES (0, 1, 'T_USER_TYPE', 'T-USER-TEMPLATE', 'RESPONDENT', 'R ${name}')");
        try {
            // Asking for APPLICANT must give the "A" template filled with the name, not the
            // RESPONDENT one.
            assertThat(docTemplateService.getRenderResult("T_USER_TYPE", Collections.<String, Object>singletonMap("name", "张三"), "APPLICANT")).isEqualTo("A 张三");
        } finally {
            // Both rows are deleted by their shared name whether or not the assertion passed.
            jdbc.update("DELETE FROM doc_template WHERE doc_name = 'T-USER-TEMPLATE'");
        }
    }

    /** A template's signatures saved with it are read back with it. */
    @Test
    void savedTemplateSignaturesAreReadBack() {
        DocTempSignDTO sign = new DocTempSignDTO();
        sign.setSignMark("applicantSign");
        sign.setUserType("APPLICANT");
        sign.setSignOrder(1);
        DocTempSimpleSaveReqDTO req = new DocTempSimpleSaveReqDTO();
        req.setDocType("T_SIGN");
        req.setDocName("T-SIGN-TEMPLATE");
        req.setUserName("tester");
        req.setDocSigns(Collections.singletonList(sign));
        // The save answers the new template's id, which both the read and the cleanup use.
        Long id = docTemplateSimpleApi.docTemplateSave(req).getData();
        try {
            IdReqDTO idReq = new IdReqDTO();
            idReq.setId(id);
            DubboResult<DocTempSimpleResDTO> res = docTemplateSimpleApi.docTemplateGet(idReq);
            // Exactly one signature, with the saved mark, must come back.
            assertThat(res.getData().getDocSigns()).extracting(DocTempSignDTO::getSignMark).containsExactly("applicantSign");
        } finally {
            // The signature rows are deleted by template id before the template row itself.
            jdbc.update("DELETE FROM doc_template_sign WHERE doc_temp_id = ?", id);
            jdbc.update("DELETE FROM doc_template WHERE id = ?", id);
        }
    }
}
