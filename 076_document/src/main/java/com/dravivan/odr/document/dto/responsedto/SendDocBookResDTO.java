/*
 * Serializable result of sending a document: document and attachment ids, a marker string, and the
 * stored file's name, path and id.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发送文书结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SendDocBookResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书id */
    private Long docId;

    /** 附件id */
    private Long docAttachmentId;

    /** 标识 */
    private String sign;

    /** 文件名称 */
    private String fileName;

    /** 文件地址 */
    private String filePath;

    /** 文件id */
    private String fileId;
}
