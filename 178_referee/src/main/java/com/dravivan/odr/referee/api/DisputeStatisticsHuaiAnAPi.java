/*
 * Declares statistics queries that take a region code plus date parts passed as Strings.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.MapDisputeStatisticsHuaiAnResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MedResoStatisticsResponseDTO;

import java.util.ArrayList;

/**
 * <p>
 * 数据统计系统 API
 * </p>
 */
public interface DisputeStatisticsHuaiAnAPi {

	DubboResult<MapDisputeStatisticsHuaiAnResponseDTO> getFollowProcess(String year, String code);
	
	/**
	 * Year, month and day arrive as separate Strings rather than as a date or numbers.
	 */
	DubboResult<ArrayList<MedResoStatisticsResponseDTO>> medResourceStatistics(String year, String month, String day, String code);
}
