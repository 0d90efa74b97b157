/*
 * Pairs a display time string with the list of per-area TopCaseItem rows that the report shows.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class TopCaseReportResDTO implements Serializable {

    private String showTime;

    private List<TopCaseItem> topCaseData;
}
