/*
 * Serializable request body for editing a case's details together with its parties. Besides the
 * dispute fields it shares with EditCaseDisputeReqDTO, it carries the dispute type as a String
 * code and a name. It also requires a non-null personnelList, which may still be empty because no
 * size constraint applies.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EditCaseInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 5178048524318349272L;
    /**
     * Case id
     */
    private Long caseId;

    /**
     * DisputeType code
     */
    private String disputeTypeCode;

    /**
     * Dispute type
     */
    private String disputeType;

    /**
     * Dispute content
     */
    private String disputeContent;

    /**
     * Appeal
     */
    private String appeal;

    /**
     * User type
     */
    private String userType;


    /**
     * Is collective case
     */
    private Boolean isCollectiveCase;

    /**
     * Same request-record list as in EditCaseDisputeReqDTO; it has no constraint, so it may be
     * null or empty.
     */
    private List<MediationRequestRecordReqDTO> editCaseLawCaseRequestRecordReqDTOList;

    /**
     * Personnel List
     */
    @NotNull(message = "{case.person.cannot.be.empty}")
    private List<MediationCaseUserReqDTO> personnelList;
}
