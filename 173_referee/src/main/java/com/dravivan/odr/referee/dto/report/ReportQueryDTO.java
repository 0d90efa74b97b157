/*
 * Serializable report filter with string start and end times, a top count, a sort flag, a case
 * type and organization ids.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class ReportQueryDTO implements Serializable {

    private String queryStartTime;
    private String queryEndTime;
    private Integer topNum;
    private boolean isDesc;
    private String caseType;
    private Long orgId;
    private List<Long> orgIds;
}
