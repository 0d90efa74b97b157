/*
 * Asks for a document to be refused. Bean Validation requires documentId and confirmUserId and
 * reports failures through the named message keys, while caseId is optional.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class RefuseDocumentReqDTO implements Serializable {
    
    private static final long serialVersionUID = -5128412607950603082L;

    private Long caseId;

    @NotNull(message = "{document.id.cannot.be.empty}")
    private Long documentId;

    @NotNull(message = "{user.id.cannot.be.empty}")
    Long confirmUserId;
    String userName;

    Boolean syncSerialCase;

}
