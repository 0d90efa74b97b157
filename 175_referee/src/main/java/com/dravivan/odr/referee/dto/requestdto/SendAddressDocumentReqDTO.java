/*
 * Links a document and case to a user and case user type, with creator id and create and update
 * user names.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SendAddressDocumentReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long documentId;

    private Long caseId;

    private Long userId;

    private Long createUserId;

    private String caseUserType;

    private String createUser;

    private String updateUser;
}
