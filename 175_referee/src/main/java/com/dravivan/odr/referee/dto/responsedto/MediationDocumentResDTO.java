/*
 * Holds a document id with its case id and document type string, with accessors generated by
 * Lombok's @Data.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

@Data
public class MediationDocumentResDTO implements Serializable {

    private static final long serialVersionUID = -2185513732200103145L;

    private Long documentId;

    private Long caseId;

    private String documentType;

}
