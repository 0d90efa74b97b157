/*
 * Serializable Lombok @Data summary of a law case. It carries the case number, dispute details,
 * progress and feedback status, and the ids of its organization and mediator.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appeal;

    private String areaCode;

    private String caseFeedbackStatus;

    private String caseNo;

    private String caseProgress;

    /**
     * The amount is a String, and this type does no numeric parsing.
     */
    private String disputeAmount;

    private String disputeContent;

    private String disputeType;

    private Long lawCaseId;

    private Long mediatorId;

    private Long orgId;

    private String orgName;

}
