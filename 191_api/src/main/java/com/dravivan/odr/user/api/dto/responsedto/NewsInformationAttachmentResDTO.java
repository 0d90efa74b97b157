package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class NewsInformationAttachmentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** 附件类型（资讯类型编码） */
    private String type;

    private String fileName;

    private String fileUrl;
}
