/*
 * Declares eleven report statistics operations for mediators, organisations, areas and overviews,
 * each returning a DubboResult. Ten take the date as a String, and initTenantAreasData takes no
 * argument.
 */
package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;

public interface ReportResourceTaskApi {
    /**
     * Unlike the Date and LocalDate task interfaces, this one receives the date as a String, and
     * nothing here fixes its expected format.
     */
    DubboResult mediatorStatisticsRun(String date);

    DubboResult orgStatisticsRun(String date);

    DubboResult orgOnlineStatisticsRun(String date);

    DubboResult overViewRun(String date);

    DubboResult orgAreaDistributionStatisticsRun(String date);

    DubboResult mediationSexAndAgeStatisticsRun(String date);

    /**
     * 初始化租户地区id
     */
    DubboResult initTenantAreasData();

    /**
     * 地区受理申请明细
     */
    DubboResult areasCaseApplyDetailStatistics(String date);

    /**
     *
     * @Description: 各地区调解组织各调解员类型统计
     */
    DubboResult areasOrgMediCountMediatorTypeStatistics(String date);

    DubboResult mediatorResourceTaskRun(String date);

    /**
     * 调解机构受理申请明细统计
     */
    DubboResult orgCaseApplyDetailStatistics(String date);
}
