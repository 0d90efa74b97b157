/*
 * Request to update the attachments of a news item, carrying the attachment list, the id of the
 * news item it belongs to, and a type code string.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.newsinformation.NewsInformationAttachmentReqDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes attachmentList, newsId and typeCode in declaration order, so
 * reordering the fields changes its signature.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class NewsInfoAttacUpdateAttacReqDTO implements Serializable {

    /**
     * 附件列表
     */
    private List<NewsInformationAttachmentReqDTO> attachmentList;

    /**
     * 关联业务id
     */
    private Long newsId;

    /**
     * 类型
     */
    private String typeCode;
}
