/*
 * Declares statistics calls that each answer with a DubboResult. Most dispute queries share
 * DisputeStatisticsReqDTO as input and DisputeStatisticsResDTO as output. The organisation,
 * dispute-type, map and mediator counts use their own request and result types. Every list result
 * is declared as ArrayList. The daily task call takes its start and end dates as plain strings and
 * declares a raw DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesSubjectStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationAssistStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.PlatMapStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;

import java.util.ArrayList;

/**
 * 统计查询
 */
public interface StatementStatisticsApi {

	/**
	 * 纠纷统计
	 * 
	 * @param disputeStatisticsReqDTO
	 */
	DubboResult<DisputeStatisticsResDTO> disputeStatisticsData(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

	/**
	 * 每日数据统计任务
	 * 
	 * @param startDate
	 * @param endDate
	 */
	DubboResult everyDayTaskStatisticsList(String startDate,String endDate);

	/**
	 * Takes the same request type as disputeStatisticsData and answers with the same
	 * DisputeStatisticsResDTO shape.
	 */
	DubboResult<DisputeStatisticsResDTO> disputeCountAndLawCaseCount(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

	/**
	 * The only call taking DisputePlatMapStatisticsReqDTO, and it answers with
	 * PlatMapStatisticsResDTO instead of the shared dispute result.
	 */
	DubboResult<PlatMapStatisticsResDTO> platMapStatistics(DisputePlatMapStatisticsReqDTO disputePlatMapStatisticsDTO);

	/**
	 * 案件纠纷列表
	 * @param disputeStatisticsReqDTO
	 */
	DubboResult<DisputeStatisticsResDTO> disputeListAndLawCaseList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

	DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

	DubboResult<DisputeStatisticsResDTO> orgAreaStatisticsList(DisputeStatisticsReqDTO disputeStatisticsReqDTO);

	/**
	 * Uses its own OrgCaseStatisticsReqDTO and returns a list of StatisticsOrgAreaResDTO rows, not
	 * the shared dispute result.
	 */
	DubboResult<ArrayList<StatisticsOrgAreaResDTO>> queryOrgCaseCount(
			OrgCaseStatisticsReqDTO orgCaseStatisticsReqDTO);

	DubboResult<ArrayList<DisputeTypeResDTO>> queryDisputeTypeCount(
			DisputeSubjectStatisticsReqDTO disputeSubjectStatisticsReqDTO);

	/**
	 * Has exactly the same argument and result types as disputeTypeAreaStatisticsList, so only the
	 * method name tells a caller which one runs.
	 */
	DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList2(
			DisputeStatisticsReqDTO disputeStatisticsReqDTO);

	/**
	 * Takes the shared dispute request but answers with DisputesSubjectStatisticsResDTO.
	 */
	DubboResult<DisputesSubjectStatisticsResDTO> disputesSubjectStatistics(
			DisputeStatisticsReqDTO disputeStatisticsReqDTO);

	/**
	 * 调解员案件统计
	 * 
	 * @param mediateStatisticsReqDTO
	 */
	DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByMediator(MediateStatisticsReqDTO mediateStatisticsReqDTO);

	/**
	 * 机构案件统计
	 * 
	 * @param mediateStatisticsReqDTO
	 */
	DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByOrgId(MediateStatisticsReqDTO mediateStatisticsReqDTO);

	/**
	 * 协调员协助调解统计
	 * 
	 * @param mediateStatisticsReqDTO
	 */
	DubboResult<ArrayList<MediationAssistStatisticsResDTO>> caseAssistStatisticsByMediatorHelpId(
			MediateStatisticsReqDTO mediateStatisticsReqDTO);
}
