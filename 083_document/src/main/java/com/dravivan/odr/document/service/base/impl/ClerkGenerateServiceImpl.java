/*
 * Produces the stored file for a document from its type and the configured signing mode. Listed
 * types are rendered either as PDF through the PDF service or as Word documents through the docx
 * service. A no-dissent mediation scheme also generates its commitment or promise companion. Any
 * path that ends without a file fails with CREATE_FILE_FAIL.
 */
package com.dravivan.odr.document.service.base.impl;

import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.dto.ClerkFileObjectDTO;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.base.ClerkGenerateService;
import com.dravivan.odr.document.service.base.ClerkPdfService;
import com.dravivan.odr.document.service.base.DocxService;

import java.util.Map;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
@Slf4j
public class ClerkGenerateServiceImpl implements ClerkGenerateService {

    /**
     * Compared case-insensitively with "PDF" and "MSOffice"; any other value makes every listed
     * type fail.
     */
    @Value("${signatureModel.model}")
    private String signatureModel;
    @Resource
    private DocxService docxServiceImpl;
    @Resource
    private ClerkPdfService clerkPdfServiceImpl;

    private static final String SIGNATURE_MODEL_PDF = "PDF";
    private static final String SIGNATURE_MODEL_MS = "MSOffice";

    @Override
    public FileObject bornDocumentFile(Document doc) {
        log.info("ClerkSynthesisServiceImpl.bornDocumentFile @signatureModel {} @doc {}", signatureModel, doc);

        FileObject fileObj = null;
        String documentType = doc.getDocType();
        // valueOf throws IllegalArgumentException for a type name outside the enum and
        // NullPointerException for null, before any file work starts.
        switch (DocumentTypeEnum.valueOf(documentType)) {
            case INQUIRE_RECORD:
            case MEDIATION_BOOK:
            case DISSENT_RECORD:
            case UNDISPUTED_FACT:
            case MEDIATION_RECORD:
            case SEND_ELECTRONIC_RECEIPT:
            case SEND_SUSPECTREPORT:
            case GZZC_MEDIATION_RECORD:
            case NO_DISSENT_MEDIATION_SCHEME:
                if (SIGNATURE_MODEL_PDF.equalsIgnoreCase(signatureModel)) {
                    ClerkFileObjectDTO clerkFileObj = clerkPdfServiceImpl.generateClerkFile(doc, null, null);
                    fileObj = clerkFileObj.getFileObj();
                    // The companion commitment book is built from the scheme's object id and type.
                    // Its result is not kept, so only the scheme's own file is returned.
                    if (DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name().equals(documentType)) {
                        clerkPdfServiceImpl.generateClerkFile(new Document(
                                DocumentTypeEnum.COMMITMENT_BOOK.name()), doc.getObjectId(), doc.getObjectType());
                    }
                    break;
                } else if (SIGNATURE_MODEL_MS.equalsIgnoreCase(signatureModel)) {
                    fileObj = docxServiceImpl.createDocx(doc);
                    if (DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name().equals(documentType)) {
                        docxServiceImpl.createPromiseDocx(doc.getObjectId(), doc.getObjectType());
                    }
                    break;
                }
                // Reached only when the mode matches neither value; the throw also keeps control
                // from falling into the next case.
                throw new DubboBusinessException(ErrorCode.CREATE_FILE_FAIL, "签名产生文书的类型配置匹配失败");
            // A commitment book cannot be requested directly; it is produced only alongside a
            // no-dissent mediation scheme.
            case COMMITMENT_BOOK:
                throw new DubboBusinessException(ErrorCode.CREATE_FILE_FAIL, "文件保存失败");
            default:
                fileObj = null;
                break;
        }

        // A null file from the default case or from either service ends here as CREATE_FILE_FAIL.
        AssertUtils.assertFalse(ObjectUtils.isEmpty(fileObj), ErrorCode.CREATE_FILE_FAIL, "文件保存失败");
        return fileObj;
    }

    /**
     * Always goes to the PDF service, whatever the signing mode.
     */
    @Override
    public FileObject generateRealFile(Document document, String fileName, Map<String, Object> dataMap, String docUserType) {
        return clerkPdfServiceImpl.generateRealFile(document, fileName, dataMap, docUserType);
    }

}
