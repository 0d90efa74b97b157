/*
 * One point of a case trend chart: a date string with not-closed, closed, new and total case
 * counts.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import lombok.Data;

@Data
public class LawCaseTrendChartResponseDTO {

    /**
    * 日期
    */
    private String date;

    /**
     * 待办结案件
     */
    private int notCloseCaseSums;

    /**
     * 结案案件
     */
    private int closedCaseSums;

    /**
     * 新收案件
     */
    private int newCaseSums;

    /**
     * 所有案件
     */
    private int allCaseSums;

}
