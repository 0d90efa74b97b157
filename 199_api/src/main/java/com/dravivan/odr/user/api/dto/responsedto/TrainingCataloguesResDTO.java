/*
 * Response object for one training catalogue entry (id, icon, name, position) that nests the
 * attachment objects listed under it.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrainingCataloguesResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 目录id
     */
    private Long id;

    /**
     * 人员培训类型图标
     */
    private String icon;

    /**
     * 人员培训类型名称
     */
    private String listName;

    /**
     * 人员培训类型序号
     */
    private String sequentialPosition;

    /**
     * 培训附件详情
     */
    List<TrainingAttachmentResDTO> trainingAttachmentResDTO;

}
