/*
 * Carries a feedback save for one law report: a free-text status, other options, the report id and
 * the operator.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawReportSaveFeedbackReqDTO implements Serializable {

    private static final long serialVersionUID = 7363286493582265569L;

    private String reportStatus;

    private String otherOptions;

    private Long lawReportId;

    private OperatorReqDTO operator;

}
