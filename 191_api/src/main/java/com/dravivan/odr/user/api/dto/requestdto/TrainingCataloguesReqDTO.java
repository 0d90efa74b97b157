/*
 * Carries the paging parameters inherited from PageQuery, plus an attachment type, an image
 * address and a training role code, for a training catalogue request.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.TrainingAttachmentTypeEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * The equals and hashCode that Lombok generates compare only the fields declared here, not the
 * inherited PageQuery ones.
 */
@Data
public class TrainingCataloguesReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 附件类型  00-PPT 02-WORD 03-PDF 04-视频 05-图片
     */
    private TrainingAttachmentTypeEnum trainingAttachmentTypeEnum;

    /**
     * 图像地址
     */
    private String imgUrl;

    /**
     * 培训角色 DX-电信 JT-交通 YL-医疗
     */
    private String trainingRoleType;

}
