/*
 * Entity linking a generated PDF to a business object, a document and a document attachment.
 * Equality ignores the inherited BaseObject fields.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.dto.requestdto.PdfAttachmentReqDTO;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * pdf附件
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class PdfAttachment extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 业务对象id */
    private Long objectId;

    /** 文书文件id */
    private String docId;

    /** 附件id */
    private Long docAttachmentId;

    /** 文书名称 */
    private String docName;

    /** pdf文件id */
    private String pdfId;

    /** pdf文件名称 */
    private String pdfName;

    /**
     * Copies six fields straight from the request and sets no status or createTime. docId here is
     * a String, while the other entities in this package hold docId as a Long.
     */
    public PdfAttachment(PdfAttachmentReqDTO reqDTO) {
        this.objectId = reqDTO.getObjectId();
        this.docId = reqDTO.getDocId();
        this.docAttachmentId = reqDTO.getDocAttachmentId();
        this.docName = reqDTO.getDocName();
        this.pdfId = reqDTO.getPdfId();
        this.pdfName = reqDTO.getPdfName();
    }
}
