/*
 * Ties a name and user id to a law case, document and case user type string.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationPersonalReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseUserType;

    private Long documentId;

    private Long lawCaseId;

    private String name;

    private Long userId;

}
