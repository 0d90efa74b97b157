package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;

import java.time.LocalDate;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface DisputesTotalTaskApi {

    /**
     * 添加周报 月报 数据
     *
     * @param date 日期
     */
    @Deprecated
    DubboResult addTotalCaseApply(LocalDate date);

    /**
     * 添加周报 月报 数据
     *
     * @param date 日期
     */
    DubboResult addTotalCaseEnd(LocalDate date);
}
