/*
 * A serializable request object for invalidating a document, carrying the ids, document type,
 * reason and operator; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 协议管理
 * </p>
 */
@Data
public class InvalidBookReqDTO implements Serializable {

    /**
     * Keeping this value unchanged keeps the serialized form compatible with copies serialized
     * earlier.
     */
    private static final long serialVersionUID = -1474193259180479959L;

    private Long protocolId;

    /**
     * 案件ID
     */
    private Long caseId;

    /**
     * 调解id
     */
    private Long meetingId;

    /**
     * 协议书类型，文件类
     */
    private DocumentTypeEnum documentType;

    /**
     * A Boolean wrapper, so it may be null, which is distinct from false.
     */
    private Boolean isRegenerate;

    private String invalidReason;

    private String userName;

    /**
     * 操作人id
     */
    private String userId;
}
