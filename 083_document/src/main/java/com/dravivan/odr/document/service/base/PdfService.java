/*
 * Declares a single operation that turns a Document into a generated PDF FileObject.
 */
package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.Document;

public interface PdfService {
	FileObject createPDF(Document doc);
}
