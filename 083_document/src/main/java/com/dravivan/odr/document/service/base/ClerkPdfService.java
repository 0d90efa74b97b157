/*
 * Builds clerk file objects for a document, one builder per kind of record: mediation book,
 * undisputed facts, mediation scheme without dissent, dissent, record and judicial confirmation.
 * It also offers a general generator keyed by mediator id and document type, and a renderer that
 * fills a template from a data map.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.dto.ClerkFileObjectDTO;
import com.dravivan.odr.document.domain.entity.Document;

import java.util.List;
import java.util.Map;

public interface ClerkPdfService {

    /**
     * 生成实体文件
     * @param doc
     * @return
     */
    ClerkFileObjectDTO generateClerkFile(Document doc, Long clerkMediatorId, String docType);

    /**
     * Renders the template for docUserType from dataMap and stores it under fileName.
     */
    FileObject generateRealFile(Document doc, String fileName, Map<String, Object> dataMap, String docUserType);

    ClerkFileObjectDTO buildMediationBookInfo(Document document);

    ClerkFileObjectDTO buildUndisputedFactInfo(Document document);

    ClerkFileObjectDTO buildNoDissentMediationSchemeInfo(Document document);

    /**
     * Unlike the other builders, this takes a document id and clerk type and may return several
     * file objects.
     */
    List<ClerkFileObjectDTO> buildCommitmentBookInfo(Long documentId, String clerkType);

    ClerkFileObjectDTO buildDissentBookInfo(Document document);

    ClerkFileObjectDTO buildRecordBookInfo(Document document);

    ClerkFileObjectDTO buildJudicialConfirmBookInfo(Document document);

}
