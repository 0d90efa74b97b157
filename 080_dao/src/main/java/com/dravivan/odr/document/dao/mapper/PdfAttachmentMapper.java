/*
 * Adds two lookups to the MyMapper for PdfAttachment: one reads an example entity bound as dto,
 * and one by object id returns a request DTO.
 */
package com.dravivan.odr.document.dao.mapper;

import com.dravivan.odr.document.dao.base.MyMapper;
import com.dravivan.odr.document.domain.entity.PdfAttachment;
import com.dravivan.odr.document.dto.requestdto.PdfAttachmentReqDTO;

import org.apache.ibatis.annotations.Param;

public interface PdfAttachmentMapper extends MyMapper<PdfAttachment> {

    PdfAttachment queryPdfAttachment(@Param("dto") PdfAttachment pdfAttachment);

    PdfAttachmentReqDTO getPdfAttachmentByObjectId(@Param("objectId") Long objectId);
}
