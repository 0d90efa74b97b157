package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "FinanceDisputeResponseDTO")
public class FinanceDisputeResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applicantName;

    private String respondentName;

    private String applicants;

    private String applicantRiskLevel;

    private String respondents;

    private String respondentRiskLevel;
}
