/*
 * Request holder that ties a case, a document and a user together by Long ids, and records who
 * created and who updated it.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressDocumentFiledReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long documentId;

    private Long userId;

    private Long createUserId;

    private String createUser;

    private String updateUser;
}
