/*
 * Serializable request holding a mediation ID, a document ID and a file ID; Lombok @Data supplies
 * accessors and equality.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReplaceDocReqDTO implements Serializable {
    private static final long serialVersionUID = -7246174344598634584L;
    private Long              mediationId;
    private Long              docId;
    private String            fileId;
}
