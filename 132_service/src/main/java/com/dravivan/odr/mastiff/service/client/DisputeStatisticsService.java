/*
 * Dispute statistics contract: statistics returns a summary for a mastiff request DTO.
 * statisticsDetail takes a request type from the referee package but returns a mastiff DTO.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.DisputeStatisticsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.DisputeStatisticsRepDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.StatisticsDetailRespDTO;
import com.dravivan.odr.referee.dto.DisputeStatisticsDetailRequestDTO;

public interface DisputeStatisticsService {

    DisputeStatisticsRepDTO statistics(DisputeStatisticsRequestDTO reqDTO);

    StatisticsDetailRespDTO statisticsDetail(DisputeStatisticsDetailRequestDTO reqDTO);
}
