/*
 * Serializable Lombok request carrying a case id, an audit status and the acting user's String id
 * and name. It is built either empty or through its four-argument constructor.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AuditEndCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String auditStatus;

    private String userId;

    private String userName;

    /**
     * Arguments follow the order caseId, auditStatus, userId, userName. userId and userName are
     * both Strings, so swapping them still compiles.
     */
    public AuditEndCaseReqDTO(Long caseId, String auditStatus, String userId, String userName) {
        this.caseId = caseId;
        this.auditStatus = auditStatus;
        this.userId = userId;
        this.userName = userName;
    }
}
