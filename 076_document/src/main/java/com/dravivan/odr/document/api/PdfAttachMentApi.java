package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.PdfAttachmentReqDTO;

/**
 * Dubbo contract for PDF attachments; the same request DTO is both the lookup result and the
 * insert payload.
 */
public interface PdfAttachMentApi{
    
    /**
     * 
     * 描述: <br>  根据ObjectId查询pdf
     * Dubbo
     * @param objectId
     * @return
   */
    public DubboResult<PdfAttachmentReqDTO> getPdfAttachmentByObjectId(Long objectId);
    
    
    /**
    *
    * 描述: 插入pdf附件表<br>
    *
    * @param pdfAttachment
    * @return
    */
    public DubboResult insertPdfAttachment(PdfAttachmentReqDTO pdfAttachment);

}
