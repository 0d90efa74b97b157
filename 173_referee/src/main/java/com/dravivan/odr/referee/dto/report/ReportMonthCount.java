/*
 * One serializable row of per-organization, per-month counts, with Lombok @Data generating its
 * accessors, equals and toString.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;
import lombok.Data;

@Data
public class ReportMonthCount implements Serializable {
    private Long orgId;
    private String orgName;
    private String monthStr;
    private int acceptCount;
    private int mediationCount;
    private int evaluationCount;
    private int total;
}
