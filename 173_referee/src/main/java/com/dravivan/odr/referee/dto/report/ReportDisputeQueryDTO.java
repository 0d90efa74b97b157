/*
 * Serializable holder for dispute report query inputs: a keyword, "last" and "now" day ranges kept
 * as strings, paging values and id lists.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class ReportDisputeQueryDTO implements Serializable {
    private String keyword;
    private String lastStartDay;
    private String lastEndDay;
    private String nowStartDay;
    private String nowEndDay;
    private Integer pageIndex;
    private Integer pageSize;
    private List<Long> orgIds;
    private List<Long> userIds;
    /**
     * Because the boolean is named isGroupByMonth, Lombok names its accessors isGroupByMonth and
     * setGroupByMonth.
     */
    private boolean isGroupByMonth;
}
