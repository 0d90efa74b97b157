/*
 * Holds today's pending, return-visit and overdue counts; each is typed Object, so callers cannot
 * assume a numeric type.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 今日督办情况统计（图表）
 *
 */
@Data
public class TodaySuperviseDataResDTO implements Serializable {


    private static final long serialVersionUID = 3563938125594507843L;
    /**
     * 待处理数
     */
    private Object waitNums;
    /**
     * 待回访数
     */
    private Object cardsNums;
    /**
     * 超期数
     */
    private Object delayedNums;

}
