/*
 * Serializable Lombok case summary holding a status, an amount as text, start and end dates,
 * documents and two party lists.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import java.util.Date;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class RoutingCase implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * applicants and respondents share one element type, so a person's side is shown only by which
     * list holds them.
     */
    private List<RoutingCasePerson> applicants;

    private Long caseCode;

    private CaseStatusEnum caseStatus;

    private String cprmAmount;

    private List<RoutingCaseDocument> documents;

    private Date endTime;

    private List<RoutingCasePerson> respondents;

    private Date startTime;

}
