package com.dravivan.odr.scavenger.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * @description: 统计任务
 */
public interface StatsTaskApi {

    /**
     * 环境资源生态统计表任务 按月份和区域统计
     *
     * @return
     */
    DubboResult statsEnvCountByMonthAndAreaCode();

    /**
     * 统计数据展示区 环境数据
     *
     * @return
     */
    DubboResult statsEnvCountByArea();
}
