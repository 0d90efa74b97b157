/*
 * Serializable Lombok @Data view of an application document for a case. It groups applicants,
 * respondents and confirmation entries with code/name pairs for type, cause, court and area, plus
 * request and reason text.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationApplyBookResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Applicants and respondents share one element type, so only the list that holds an entry
     * tells its side.
     */
    private List<CaseProtocolPersonnelResDTO> applicantList;

    private String areaCode;

    private String areaName;

    private Long caseId;

    private String caseTypeCode;

    private String caseTypeName;

    private String causeCode;

    private String causeName;

    private List<CaseWholeConfirmResDTO> confirmList;

    private String courtCode;

    private String courtName;

    private Long docId;

    private String factAndReason;

    private String requestContent;

    private List<CaseProtocolPersonnelResDTO> respondentList;

    private String sendStatus;

}
