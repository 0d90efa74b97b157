/*
 * Extends MediationProgressReqDTO with case identity, user name and status for adding a progress
 * entry.
 */
package com.dravivan.odr.referee.dto.requestdto;

import lombok.Data;

@Data
public class AddProgressReqDTO extends MediationProgressReqDTO {
    private Long caseId;

    private String suitNo;

    private String caseNo;

    private String userName;

    private int status;

    /**
     * Sets userId through the inherited setter; suitNo stays null.
     */
    public AddProgressReqDTO(Long caseId, String caseNo, Long userId, String userName, int status) {
        this.caseId = caseId;
        this.caseNo = caseNo;
        this.setUserId(userId);
        this.userName = userName;
        this.status = status;
    }
    public AddProgressReqDTO() { }

}
