/*
 * Row of a finance dispute case list: case identity and progress, applicant and respondent names
 * with their person lists and risk levels, and attached LabelResDTO labels.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.FinanceDisputePersonResDTO;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import com.dravivan.odr.referee.dto.responsedto.LabelResDTO;

@Data
@ApiModel(description = "FinanceDisputeResponseDTO")
public class FinanceDisputeResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * applicantName and respondentName are single strings kept beside the applicants and
     * respondents lists; nothing here derives one from the other, so whoever fills this must set
     * both.
     */
    private String applicantName;

    private String respondentName;

    private List<FinanceDisputePersonResDTO> applicants;

    private String applicantRiskLevel;

    private List<FinanceDisputePersonResDTO> respondents;

    private String respondentRiskLevel;

    private String caseProgress;

    private Long caseId;

    private String caseNo;

    private String disputeType;

    private String applyUser;

    private String registerTime;

    private String orgName;

    private String disputeContent;

    /**
     * downCount is a String, not a number.
     */
    private String downCount;

    private List<LabelResDTO> labels;
}
