/*
 * Produces stored document files, either from a document alone or rendered from a data map for one
 * user type.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.Document;

import java.util.Map;

public interface ClerkGenerateService {

    FileObject bornDocumentFile(Document doc);

    FileObject generateRealFile(Document document, String fileName, Map<String, Object> dataMap, String docUserType);

}
