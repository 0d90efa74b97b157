/*
 * Serializable Lombok @Data list row for a suit. It carries suitNo beside separate caseNo and
 * lawCaseNo values, plus dispute type, cause, appeal, court, creation time and audit result.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SuitListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String caseNo;

    private String disputeType;

    private String causeName;

    private String appeal;

    private Date createTime;

    private String courtName;

    /**
     * Applicant and respondent names are plain strings, with no ids attached.
     */
    private List<String> applicants;

    private List<String> respondents;

    private String thirdAuditResult;

    private String suitNo;

    private String lawCaseNo;

}
