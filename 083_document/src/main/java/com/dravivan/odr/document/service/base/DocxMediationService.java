/*
 * Creates a Word file for a document from the details of a mediation document request.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.GzzcMediationDocReqDTO;

public interface DocxMediationService {
    FileObject createDocx(Document doc, GzzcMediationDocReqDTO dto);
}
