/*
 * Carries the case id and dossier document type of a protocol-book request. Bean Validation
 * rejects the request when either is null, and the braced message keys are resolved from a message
 * bundle. The document id and custom dossier id are optional. Lombok builds accessors, both
 * constructors and equals/hashCode over all four instance fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 协议书请求
 * </p>
 */
@EqualsAndHashCode
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProtocolBookReqDTO implements Serializable {

    /**
     * Fixed serialization id; being static, it is left out of equals and hashCode.
     */
    private static final long serialVersionUID = -4056657800838724680L;

    /**
     * 案件ID
     */
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    /**
     * 卷宗目录文档类型
     */
    @NotNull(message = "{document.type.cannot.be.empty}")
    private DocumentTypeEnum documentType;

    /**
     * 文档ID
     */
    private Long documentId;

    /**
     * 自定义卷宗类型id
     */
    private Long customDocMldId;

}
