/*
 * Response entry for one training-material catalogue, carrying its id, icon, name, position text
 * and a nested attachment list.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 培训资料目录明细
 */
@Data
public class TrainingCataloguesResDTO implements Serializable {

    /**
     * Fixed serialization version, kept unchanged while serialized forms must stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 目录id
     */
    private Long id;

    /**
     * 目录的图标
     */
    private String icon;

    /**
     * 目录的名称
     */
    private String listName;

    /**
     * 目录名次(1、2、3、4)
     */
    private String sequentialPosition;

    /**
     *  附件列表
     */
    List<TrainingAttachmentResDTO> trainingAttachmentResDTO;
}
