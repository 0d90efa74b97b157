/*
 * Holds a case visit record: the case id, a numeric visit status and the registration date as
 * text. For both applicant and respondent it keeps the name, id, phone, visit content and
 * performance, plus the creating user. No field is validated, so any may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseVisitReqDTO implements Serializable {

    private static final long serialVersionUID = -916687769072142425L;

    private Long caseId;

    private Integer visitStatus;

    private String registerDate;

    private String applicant;

    private String applicantId;

    private String applicantPhone;

    private String respondent;

    private String respondentId;

    private String respondentPhone;

    private String applicantVisitContent;

    private String respondentVisitContent;

    private String createUser;

    private String applicantPerformance;

    private String respondentPerformance;

}
