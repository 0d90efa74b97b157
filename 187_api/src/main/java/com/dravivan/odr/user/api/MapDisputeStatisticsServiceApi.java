/*
 * Declares two statistics queries. One combines a list of DisputeReportReqDTO into a single
 * MapDisputeResDTO, and the other takes no input and returns AreasCountDTO rows.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.AreasCountDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeResDTO;

import java.util.ArrayList;
import java.util.List;

public interface MapDisputeStatisticsServiceApi {

   DubboResult<MapDisputeResDTO> getMapDisputeStatistics(List<DisputeReportReqDTO> areaCodeList);

   DubboResult<ArrayList<AreasCountDTO>> queryAreasData();

}
