/*
 * Declares map statistics: one call aggregates disputes for a list of report requests, the other
 * returns per-area counts.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.DisputeReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeResDTO;

import java.util.List;

import com.dravivan.odr.user.api.dto.AreasCountDTO;
import java.util.ArrayList;
public interface MapDisputeStatisticsServiceApi {

    /**
     * 地图数据统计
     */
    DubboResult<MapDisputeResDTO> getMapDisputeStatistics(List<DisputeReportReqDTO> param);

    /**
     * Takes no arguments, so the provider chooses which areas to count.
     */
    DubboResult<ArrayList<AreasCountDTO>> queryAreasData();
}
