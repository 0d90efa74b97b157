/*
 * Bounds a count report by a start time and an end time held as strings; nothing here checks their
 * order.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "CaseReportCountReqDTO")
public class CaseReportCountReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startTime;

    private String endTime;
}
