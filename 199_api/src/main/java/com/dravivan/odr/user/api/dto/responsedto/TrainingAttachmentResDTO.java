/*
 * Response object for one training material: its id, thumbnail, name, type code, position,
 * catalogue id, document URL and video file name, with accessors, equals, hashCode and toString
 * generated by Lombok @Data.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * No constructor is declared, so instances start empty and are filled through setters.
 */
@Data
public class TrainingAttachmentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 培训附件id
     */
    private Long attachmentId;

    /**
     * 缩略图
     */
    private String thumbnail;

    /**
     * 资料名称 资料类型为 视频时记录视频文件名
     */
    private String materialName;

    /**
     * 资料类型 1-pdf 2-word 3-视频
     */
    private String materialType;

    /**
     * 资料序号
     */
    private String sequentialPosition;

    /**
     * 目录id
     */
    private Long trainingCataloguesId;

    /**
     * 资料地址
     */
    private String uploadDocumentUrl;

    /**
     * 视频文件名
     */
    private String fileName;
}
