/*
 * News item for display: text and images, author and source, type code and name, publish date and
 * PublishStatusEnums status, browse count and attachments.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class NewsInformationResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private NewsInformationResDTO frontPage;

    private NewsInformationResDTO nextPage;

    private Long id;

    private Integer browseNumber;

    private String title;

    private String author;

    private String sourceChannel;

    private String imgUrl;

    private String shortContent;

    private String content;

    private String publishDate;

    private PublishStatusEnums publishStatus;

    private String newsTypeCode;

    private String newsTypeName;

    private String remark;

    private List<NewsInformationAttachmentResDTO> attachmentList;

    private String bigimgUrl;

    /**
     * Untyped extra payload; its shape is not fixed by this class.
     */
    private Object data;
}
