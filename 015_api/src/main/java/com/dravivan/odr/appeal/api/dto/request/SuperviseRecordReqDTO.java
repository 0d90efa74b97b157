/*
 * Paged filter for supervision records by a time range given as strings and a search text. equals
 * and hashCode ignore the inherited paging fields.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 督办记录查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SuperviseRecordReqDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 检索内容
     */
    private String search;
}
