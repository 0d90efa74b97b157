/*
 * A serializable request object that picks a document by case id and document type, with an
 * optional document id; Lombok generates the accessors and the no-argument and all-argument
 * constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 协议书参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProtocolBookReqDTO implements Serializable {

    /**
     * Keeping this value unchanged keeps the serialized form compatible with copies serialized
     * earlier.
     */
    private static final long serialVersionUID = -1793816259763997407L;

    /**
     * 案件ID
     */
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    /**
     * 协议书类型，文件类型
     */
    @NotNull(message = "协议类型不能为空")
    private DocumentTypeEnum documentType;

    /**
     * 文件ID
     */
    private Long documentId;

    /**
     * 按案件ID和协议书类型构造
     * @param caseId 案件ID
     * @param documentType 协议书类型
     */
    public ProtocolBookReqDTO(Long caseId, DocumentTypeEnum documentType) {
        // The @NotNull rules are checked only when a Bean Validation validator runs, so this
        // constructor accepts nulls and leaves documentId null.
        this.caseId = caseId;
        this.documentType = documentType;
    }
}
