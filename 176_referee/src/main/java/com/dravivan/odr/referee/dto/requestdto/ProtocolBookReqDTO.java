/*
 * Requests a document of a given type for a case, optionally with supplement data and a document
 * ID; Bean Validation requires caseId and documentType to be non-null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProtocolBookReqDTO implements Serializable {
    private static final long serialVersionUID = -1793816259763997407L;

    /**
     * The braced message is a key looked up in the validation message bundle, not literal text.
     */
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long caseId;
    @NotNull(message = "{mastiff.documentTypeNotBlank}")
    private DocumentTypeEnum documentType;
    private DocSupplementDTO docSupplementDTO;
    private Long documentId;

    /**
     * Builds a request without a document ID, so documentId stays null.
     */
    public ProtocolBookReqDTO(Long caseId, DocumentTypeEnum documentType, DocSupplementDTO docSupplementDTO) {
        this.caseId = caseId;
        this.docSupplementDTO = docSupplementDTO;
        this.documentType = documentType;
    }
}
