/*
 * Carries one meeting document's signing state: its identity and type, the attached file, an
 * overall status, and the per-party whole-document confirmations nested as a list.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, including the nested
 * list.
 */
@Data
public class DocSignInfoResponseDTO implements Serializable {
    /**
     * A fixed value keeps serialized instances readable after field changes; altering it breaks
     * deserialization of older data.
     */
    private static final long serialVersionUID = -5744744830815442505L;

    /**
     * 文档id
     */
    private Long docId;

    /**
     * 文档类型
     */
    private String docType;

    /**
     * 文档类型名称
     */
    private String docName;

    /**
     * 会议id
     */
    private Long meetId;

    /**
     * 确认状态
     */
    private Boolean status;

    /**
     * 附件id
     */
    private Long attachId;

    /**
     * 文件id
     */
    private String attachFileId;

    /**
     * 文件 名称
     */
    private String attachFileName;

    /**
     * 文档整体确认列表
     */
    private List<DocWholeConfirmResponseDTO> wholeConfirmList;

}
