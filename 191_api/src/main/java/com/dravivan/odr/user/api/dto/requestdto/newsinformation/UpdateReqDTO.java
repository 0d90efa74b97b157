/*
 * Full update payload for a news item: a PublishStatusEnums publish status, title, images, short
 * and full content, author, source, type code and name, remark, a string publishDate and the
 * attachments.
 */
package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UpdateReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private PublishStatusEnums publishStatus;

    private String title;

    private String imgUrl;

    private String shortContent;

    private String content;

    private List<NewsInformationAttachmentReqDTO> attachmentList;

    private String author;

    private String sourceChannel;

    private String newsTypeCode;

    private String newsTypeName;

    private String remark;

    private String bigimgUrl;

    private String publishDate;
}
