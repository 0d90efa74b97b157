/*
 * Holds paged query filters for financial records: a filing-date window, a review result, case
 * ids, a free-text search, party names and a transaction number, with paging fields inherited from
 * PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FinancialQueryReqDTO extends PageQuery {

    private static final long serialVersionUID = 589009617542791522L;
    /** 开始时间: 立案日期 */
    private Date startTime;
    /** 结束时间: 立案日期 */
    private Date endTime;
    /** 审核结果 */
    private Integer examineResult;

    /** 案件id */
    private List<Long> lawCaseIds;

    /** 查询条件 */
    private String search;
    /** 申请人名称 */
    private String plaintiffName;

    /** 被申请人名称 */
    private String defendantName;

    /** 流水号 */
    private String transactionNumber;
}
