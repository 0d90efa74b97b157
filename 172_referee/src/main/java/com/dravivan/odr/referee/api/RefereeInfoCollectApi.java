package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * Every method takes a startDate and endDate pair as strings in the year-month-day form shown in
 * the examples. The examples use both a month-long range and a range where start equals end, so a
 * single-day range is expected to work. Nothing here is wrapped in validation.
 */
public interface RefereeInfoCollectApi {

    /**
     * 处理案件基本信息采集信息
     * @param startDate 开始日期：2020-08-01
     * @param endDate 结束日期：2020-08-31
     * @return 数量
     */
    DubboResult<Integer> dealCaseInfo(String startDate,String endDate);

    /**
     * 处理案件证据采集信息
     * @param startDate 开始日期：2020-08-01
     * @param endDate 结束日期：2020-08-01
     * @return 数量
     */
    DubboResult<Integer> dealEvidenceInfo(String startDate,String endDate);

    /**
     * 处理案件当事人采集信息
     * @param startDate 开始日期：2020-08-01
     * @param endDate 结束日期：2020-08-01
     * @return 数量
     */
    DubboResult<Integer> dealPersonnelInfo(String startDate,String endDate);

    /**
     * 处理案件鉴定采集信息
     * @param startDate 开始日期：2020-08-01
     * @param endDate 结束日期：2020-08-01
     * @return 数量
     */
    DubboResult<Integer> dealAppraisalInfo(String startDate,String endDate);


    /**
     * 核心信息采集定时任务使用api，可在第三方推送(18,20,22)定时任务关闭
     * @param startDate 开始日期：2020-08-01
     * @param endDate 结束日期：2020-08-01
     */
    DubboResult infoCollectSynchro(String startDate,String endDate);


    /**
     * 执行批量表任务
     * 1_核心信息
     * 2_其他
     * 3_案件状态
     * 4_文书签收
     * @param startDate 开始日期：2020-08-01
     * @param endDate 结束日期：2020-08-01
     */
    DubboResult dealCollectTask(String startDate, String endDate);

    /**
     * 执行批量表任务
     * 1_案件状态
     * 2_文书信息
     * 3_当事人信息
     * @param startDate 开始日期：2020-08-01
     * @param endDate 结束日期：2020-08-01
     */
    DubboResult supplementAjxx(String startDate, String endDate);
}
