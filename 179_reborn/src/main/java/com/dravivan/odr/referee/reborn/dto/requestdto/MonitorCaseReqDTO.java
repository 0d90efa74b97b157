/*
 * Groups case filter values, namely organization, progress, status, dispute type code, two
 * timestamps and a relational query string, with no validation constraints.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MonitorCaseReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String orgId;
    private String caseProgress;
    private String caseStatus;
    private String disputeTypeCode;
    private Date dateTime;
    private Date caseStatusTime;
    private String relationalQuery;
}
