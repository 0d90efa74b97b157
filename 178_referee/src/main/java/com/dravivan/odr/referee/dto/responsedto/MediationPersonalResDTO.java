/*
 * Serializable Lombok @Data record naming one person on a case. It holds user, case and document
 * ids and a case user type.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationPersonalResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseUserType;

    private Long documentId;

    private Long lawCaseId;

    private String name;

    private Long userId;

}
