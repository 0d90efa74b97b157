/*
 * Stored attachment of a news item with type code, file name and URL, a status, creator and
 * updater audit fields, a remark and an objectId.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import java.util.Date;

@Data
public class NewsInformationAttachmentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** 附件类型（资讯类型编码） */
    private String type;

    private String fileName;

    private String fileUrl;

    /**
     * A free String; its allowed values are not defined in this class.
     */
    private String status;

    private String createUser;

    private Date createTime;

    private String updateUser;

    private Date updateTime;

    private String remark;

    private Long objectId;
}
