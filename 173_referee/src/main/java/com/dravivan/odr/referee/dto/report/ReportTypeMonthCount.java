/*
 * Serializable Lombok row of per-month counts, labelled by a month string and an appointment
 * string.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReportTypeMonthCount implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appointment;

    /**
     * failCount is a primitive int and defaults to 0, while successCount and total are Integer and
     * default to null.
     */
    private int failCount;

    private String monthStr;

    private Integer successCount;

    private Integer total;

}
