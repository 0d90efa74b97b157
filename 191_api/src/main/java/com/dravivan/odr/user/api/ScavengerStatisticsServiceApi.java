/*
 * Declares two parameterless statistics calls, by user and by organization type, each returning an
 * ArrayList of ScavengerStatisticsDTO inside a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.ScavengerStatisticsDTO;

import java.util.ArrayList;

public interface ScavengerStatisticsServiceApi {

	DubboResult<ArrayList<ScavengerStatisticsDTO>> userStatistics();
	
	DubboResult<ArrayList<ScavengerStatisticsDTO>> orgTypeStatistics();
}
