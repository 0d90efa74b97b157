/*
 * Holds a filing for a user and law case: applicants, respondents and attachments, a SuitTypeEnums
 * type, a target amount, court, case type and cause codes with names, an appeal text, and dispute
 * type with its code.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;
import com.dravivan.odr.referee.enums.SuitTypeEnums;

@Data
public class SaveSuitReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * applicants and respondents share the element type SuitUserReqDTO, so which side an entry is
     * on follows only from the list that holds it.
     */
    private List<SuitUserReqDTO> applicants;

    private List<SuitAttachmentReqDTO> attachments;

    private List<SuitUserReqDTO> respondents;

    private Long userId;

    private SuitTypeEnums type;

    private Long lawCaseId;

    private Float targetAmount;

    private String courtName;

    private String courtCode;

    private String caseType;

    private String caseTypeName;

    private String causeCode;

    private String causeName;

    private String appeal;

    private String disputeType;

    private String disputeTypeCode;
}
