/*
 * Request carrying a document id, type, text, category and case id on top of UserReqDTO's fields.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveCancelRecordReqDTO extends UserReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long docId;

    private String docType;

    private String context;

    private String categoryBig;

    private Long caseId;

}
