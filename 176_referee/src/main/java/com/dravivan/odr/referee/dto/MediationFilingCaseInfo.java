/*
 * Carries the data for filing a mediation case, with applicant and respondent personnel lists, an
 * online filing book and plain case fields, while Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.dto.responsedto.OnlineFilingBookResDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MediationFilingCaseInfo implements Serializable {

    private List<MediationCasePersonnelDTO> applicants;
    
    private List<MediationCasePersonnelDTO> respondents;
    
    private OnlineFilingBookResDTO onlineFilingBook;
    
    private String tdhAmount;
    
    private Long tdhDisputeId;
    
    private String courtCode;
    
    private String causeCode;
    
    private String causeName;
    
    private String claims;
    
}
