package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesSubjectStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsAreaCaseCountResDTO;

import java.util.List;

/**
 * 视角二：纠纷聚焦
 */
public interface SubjectDisputeStatisticsApi {
	/**
	 *
	 * 纠纷指标统计
	 *
	 * @param disputeStatisticsReqDTO
	 */
	DubboResult<DisputesSubjectStatisticsResDTO> disputesSubjectStatistics(
			DisputeStatisticsReqDTO disputeStatisticsReqDTO);

	/**
	 * 纠纷状态统计
	 *
	 * @param disputeStatisticsReqDTO
	 * @return
	 */
	List<StatisticsAreaCaseCountResDTO> statisticsAreaCaseStatus(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

	/**
	 * 纠纷类型TOP排名
	 *
	 * @param disputeStatisticsReqDTO
	 * @return
	 */
	List<DisputeTypeResDTO> topDisputeTypeRank(DisputeSubjectStatisticsReqDTO disputeStatisticsReqDTO);

	/**
	 * 纠纷数量趋势分析
	 *
	 * @param disputeStatisticsReqDTO
	 * @return
	 */
	DubboResult<DisputesSubjectStatisticsResDTO> caseParameterTrendAnalysis(
			DisputeStatisticsReqDTO disputeStatisticsReqDTO);

}
