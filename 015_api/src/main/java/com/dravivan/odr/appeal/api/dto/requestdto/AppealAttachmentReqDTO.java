/*
 * Links a batch of FileReqDTO attachments to one owning object, named by id plus a type string,
 * with the creating and modifying users recorded by name.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 诉求附件查询条件
 */
@Data
public class AppealAttachmentReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 对象id
     */
    private Long objectId;

    /**
     * 对象类型
     */
    private String objectType;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 修改人
     */
    private String updateUser;

    /**
     * 附件列表
     */
    private List<FileReqDTO> fileList;
}
