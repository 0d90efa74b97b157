/*
 * Paged filter for appeal drop-down lists by ID card number, a string time range and status.
 * Because callSuper is false, equals and hashCode ignore the inherited PageQuery fields.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 诉求下拉查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AppealSelectQueryReqDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 状态
     */
    private String status;
}
