/*
 * Produces a stored document file for a document from the data of a backout save request.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.GzzcBackoutDocSaveReqDTO;

public interface GzzcBackoutGenerateService {

    FileObject bornDocumentFile(GzzcBackoutDocSaveReqDTO reqDTO, Document doc);

}
