/*
 * Holds one row of a mediation listing: the case number, the dispute type name and code, and the
 * case progress as a CaseProgressEnum.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.enums.CaseProgressEnum;
import lombok.Data;

import java.io.Serializable;

@Data
public class ListPetitionAgentMediationResDTO implements Serializable {

    private static final long serialVersionUID = -6066861682738478017L;

    private String            caseNo;

    private String            disputeType;

    private String            disputeTypeCode;

    private CaseProgressEnum  caseProgress;
}
