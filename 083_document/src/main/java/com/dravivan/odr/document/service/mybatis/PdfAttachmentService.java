/*
 * Declares saving a PDF attachment from a request DTO and reading one back, as an entity or by
 * object id; it does not extend BaseService.
 */
package com.dravivan.odr.document.service.mybatis;

import com.dravivan.odr.document.domain.entity.PdfAttachment;
import com.dravivan.odr.document.dto.requestdto.PdfAttachmentReqDTO;

public interface PdfAttachmentService {

	void insertPdfAttachment(PdfAttachmentReqDTO pdfAttachmentReqDTO);

	PdfAttachment getPdfAttachment(PdfAttachmentReqDTO pdfAttachmentReqDTO);

	PdfAttachmentReqDTO getPdfAttachmentByObjectId(Long objectId);

}
