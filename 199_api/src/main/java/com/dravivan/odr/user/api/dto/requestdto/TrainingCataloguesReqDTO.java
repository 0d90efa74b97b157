/*
 * Page query for training catalogue entries, adding an attachment type, an image URL and a role
 * type to the paging fields inherited from PageQuery.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.common.enums.TrainingAttachmentTypeEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class TrainingCataloguesReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 附件类型
     */
    private TrainingAttachmentTypeEnum trainingAttachmentTypeEnum;

    private String imgUrl;

    /**
     * 用户的角色
     */
    private String trainingRoleType;

}
