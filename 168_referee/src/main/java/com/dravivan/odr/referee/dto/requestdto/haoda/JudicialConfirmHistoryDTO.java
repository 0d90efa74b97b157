/*
 * One history entry of a judicial confirmation for a case: requestTime, hdResponseTime and
 * hdCheckTime as Dates, a query number, Integer checkResult and enteringResult, a check remark, a
 * type and the creating user.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class JudicialConfirmHistoryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String checkRemark;

    private Integer checkResult;

    private Long createUserId;

    private Integer enteringResult;

    private Date hdCheckTime;

    private Date hdResponseTime;

    private String queryNo;

    private Date requestTime;

    private String type;

    private Long caseId;

}
