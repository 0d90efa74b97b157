/*
 * Describes one training attachment as a serializable value with Lombok-generated accessors. It
 * covers the attachment's id, thumbnail, title, type, position, owning catalogue id, upload URL
 * and file name.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

@Data
public class TrainingAttachmentResDTO implements Serializable {
    /**
     * Fixed serialization version, so serialized forms stay readable across builds only while the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 附件id
     */
    private Long attachmentId;
    /**
     * 图标url
     */
    private String thumbnail;
    /**
     * 培训内容标题
     */
    private String materialName;
    /**
     * 类型名称
     */
    private String materialType;
    /**
     * 内容序列
     */
    private String sequentialPosition;
    /**
     * 目录主表Id
     */
    private Long trainingCataloguesId;
    /**
     * 上传附件url
     */
    private String uploadDocumentUrl;
    /**
     * 附件名称
     */
    private String fileName;
}
