/*
 * Builds each of the two judicial confirmation ruling templates into a .docx through
 * DocumentFileMaker, using one applicant, one respondent, a suit number and a court name. It then
 * reads the document's text back with Apache POI and checks that the ruling title and all four
 * values appear.
 */
package com.dravivan.odr.arbitration;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.odr.arbitration.dto.responsedto.SuitBookCaseResponseDTO;
import com.dravivan.odr.arbitration.service.util.DocumentFileMaker;

import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.context.SpringBootTest;

/** The judicial confirmation rulings as the started provider makes them from its shipped templates. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ArbitrationTemplatesTest {

    @Test
    void judicialConfirmationRulingsCarryTheValuesAndParties(@TempDir Path dir) throws Exception {
        SuitBookCaseResponseDTO applicant = new SuitBookCaseResponseDTO();
        applicant.setUserName("张三");
        SuitBookCaseResponseDTO respondent = new SuitBookCaseResponseDTO();
        respondent.setUserName("李四");
        // Each template gets its own data map and output file, so a failure names the template
        // that dropped a value.
        for (String name : new String[] {"tpl_judicial_confirmation_book", "tpl_judicial_confirmation_callback"}) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("applicantList", Collections.singletonList(applicant));
            dataMap.put("respondentList", Collections.singletonList(respondent));
            dataMap.put("suitNo", "司确-1");
            dataMap.put("courtName", "某某人民法院");
            // The JUnit temporary directory is removed after the test, so the generated documents
            // need no cleanup.
            String out = dir.resolve(name + ".docx").toString();
            // The assertion needs makeDocumentFile to report true, and the file must exist before
            // it is opened below.
            assertThat(DocumentFileMaker.makeDocumentFile(dataMap, name, out)).isTrue();
            try (XWPFDocument docx = new XWPFDocument(new FileInputStream(out))) {
                // contains passes only when every listed string occurs somewhere in the extracted
                // text, in any order.
                assertThat(new XWPFWordExtractor(docx).getText()).contains("裁定书", "司确-1", "某某人民法院", "张三", "李四");
            }
        }
    }
}
