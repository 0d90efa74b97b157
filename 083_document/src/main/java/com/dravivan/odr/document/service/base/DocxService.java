/*
 * Creates a Word file for a document, and a list of promise Word files for a document id and clerk
 * type.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.dto.CreatePromiseDocxDTO;
import com.dravivan.odr.document.domain.entity.Document;

import java.util.List;

public interface DocxService {

    FileObject createDocx(Document doc);

    List<CreatePromiseDocxDTO> createPromiseDocx(Long docId, String clerkType);
}
