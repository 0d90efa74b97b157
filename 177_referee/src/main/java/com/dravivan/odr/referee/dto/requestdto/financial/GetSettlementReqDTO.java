/*
 * Serializable request naming a case and the type of document wanted; both fields must be non-null
 * when a Bean Validation validator checks the object.
 */
package com.dravivan.odr.referee.dto.requestdto.financial;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GetSettlementReqDTO implements Serializable {

    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long lawCaseId;

    @NotNull(message = "{document.type.cannot.be.empty}")
    private DocumentTypeEnum documentType;

    /**
     * Fills both required fields in one call; the no-argument constructor and Lombok setters
     * remain for frameworks that bind fields one by one.
     */
    public GetSettlementReqDTO(Long lawCaseId, DocumentTypeEnum documentTypeEnum) {
        this.lawCaseId = lawCaseId;
        this.documentType = documentTypeEnum;
    }
}
