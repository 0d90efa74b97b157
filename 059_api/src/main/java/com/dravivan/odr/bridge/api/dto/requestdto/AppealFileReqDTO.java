/*
 * Attachment of an appeal: storage file id, name and type, the attachment record id, a preview URL
 * and a visibility flag. flag is a boxed Boolean, so it may be null as well as true or false.
 */
package com.dravivan.odr.bridge.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 诉求附件
 */
@Data
public class AppealFileReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 附件记录id
     */
    private Long id;

    /**
     * 预览地址
     */
    private String previewUrl;

    /**
     * 是否可见
     */
    private Boolean flag;
}
