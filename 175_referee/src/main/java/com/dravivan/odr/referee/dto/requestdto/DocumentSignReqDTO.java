/*
 * Three-field payload keyed by a numeric attachment id; the replacement file is referenced by a
 * string id, matching the string file ids used by other requests here.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 文书签章结果：签章后的文件替换原附件
 */
@Data
public class DocumentSignReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 附件id
     */
    private Long attachmentId;

    /**
     * 签章后的文件id
     */
    private String fileId;

    /**
     * 签章人
     */
    private String userName;
}
