/*
 * Links a document to its PDF attachment under a business object: the document file id and name,
 * the attachment id, the PDF file id and name, and a creation time held as a string.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * pdf附件请求参数
 */
@Data
public class PdfAttachmentReqDTO implements Serializable {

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

    /** 创建时间 */
    private String createTime;
}
