package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.OrgSubInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.statistics.TownCourtOrgStatisticsDubboRespDTO;

/**统计数据查询接口**/
public interface StatisticsServiceApi {


    /**
     * 获取乡镇统计数据信息
     * @param orgSubInfoReqDTO 查询参数
     */
    DubboResult<TownCourtOrgStatisticsDubboRespDTO> getTownCourtOrgStatisticsInfo(OrgSubInfoReqDTO orgSubInfoReqDTO);

    /**
     * 定时器：根据当前时间获取上月乡镇信息
     * @param total
     */
    public DubboResult statisticsOrgInfoTimingScheduling(Long total);

    /**
     * 执行乡镇统计
     *
     * @param orgSubInfoReqDTO 查询参数
     * @return
     */
    TownCourtOrgStatisticsDubboRespDTO executeTownCourtOrgStatisticsInfo(OrgSubInfoReqDTO orgSubInfoReqDTO);
}
