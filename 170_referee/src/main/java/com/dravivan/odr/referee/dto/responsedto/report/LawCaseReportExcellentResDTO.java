/*
 * Serializable Lombok holder of a single String parameter, null until set.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseReportExcellentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String parameter;

}
