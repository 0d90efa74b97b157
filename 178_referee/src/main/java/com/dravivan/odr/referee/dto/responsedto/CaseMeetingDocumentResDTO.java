/*
 * Pairs a document id with its send status, which is held as a String.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMeetingDocumentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long documentId;

    private String sendStatus;

}
