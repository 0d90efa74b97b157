/*
 * Attachment file, given by name and URL, that belongs to one news item through objectId and is
 * typed by that item's type code.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class NewsInformationAttachment extends BaseObject {

    /** 所属资讯id */
    private Long objectId;

    /** 附件类型（资讯类型编码） */
    private String type;

    private String fileName;

    private String fileUrl;
}
