/*
 * Serializable reference to a mediation document file: storage file id and name, plus the
 * attachment and document ids it belongs to.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调解书文件
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocxMediationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;

    /** 附件id */
    private Long docAttachmentId;

    /** 文书id */
    private Long docId;
}
