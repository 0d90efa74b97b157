/*
 * Serializable per-organization row of success, fail and total counts, held overall and again for
 * the "last" and "now" periods.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;
import lombok.Data;

@Data
public class ReportTypeCount implements Serializable {
    private Long orgId;
    private String orgName;
    private String appointment;
    private int successCount;
    private int failCount;
    private int total;
    private int lastSuccessCount;
    private int lastFailCount;
    private int lastTotal;
    private int nowSuccessCount;
    private int nowFailCount;
    private int nowTotal;
}
