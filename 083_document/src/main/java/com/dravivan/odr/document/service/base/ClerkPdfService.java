package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.dto.ClerkFileObjectDTO;
import com.dravivan.odr.document.domain.entity.Document;

import java.util.List;
import java.util.Map;

/**
 * Builds each kind of clerk document for a case into file objects.
 */
public interface ClerkPdfService {

    /**
     * 生成实体文件
     * @param doc
     * @return
     */
    ClerkFileObjectDTO generateClerkFile(Document doc, Long clerkMediatorId, String docType);

    /**
     * Renders a file for a clerk type from dataMap, using filePath.
     */
    FileObject generateRealFile(Document doc, String clerkType, Map<String, Object> dataMap, String filePath);

    ClerkFileObjectDTO buildMediationBookInfo(Document document);

    ClerkFileObjectDTO buildUndisputedFactInfo(Document document);

    ClerkFileObjectDTO buildNoDissentMediationSchemeInfo(Document document);

    /**
     * Keyed by document id rather than a Document, and yields a list of file objects.
     */
    List<ClerkFileObjectDTO> buildCommitmentBookInfo(Long documentId, String clerkType);

    ClerkFileObjectDTO buildDissentBookInfo(Document document);

    ClerkFileObjectDTO buildRecordBookInfo(Document document);

    ClerkFileObjectDTO buildJudicialConfirmBookInfo(Document document);

}
