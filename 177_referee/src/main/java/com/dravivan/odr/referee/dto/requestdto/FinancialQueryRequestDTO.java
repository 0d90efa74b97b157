/*
 * Filters a paged financial query by application time range, review result, a set of case ids and
 * a transaction number; paging comes from PageQuery and no field is validated here, so any may be
 * null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FinancialQueryRequestDTO extends PageQuery {
    /**
     * 默认序列化
     */
    private static final long serialVersionUID = 589009617542791522L;

    /**
     * 申请开始时间
     */
    private Date startTime;

    /**
     * 申请结束时间
     */
    private Date endTime;

    /**
     * 审核结果
     */
    private Integer examineResult;

    /**
     * 案件Id
     */
    private List<Long> lawCaseIds;

    /**
     * 编号
     */
    private String transactionNumber;
}
