/*
 * Declares the remote contract for case statistics: dispute and pre-litigation mediation counts,
 * home-page figures, map and area breakdowns, per-organization and per-mediator case lists, and
 * dispute type and subject tallies. Each method takes a request DTO or plain strings and returns
 * its data inside a DubboResult, so callers read the payload from that wrapper. The interface
 * holds no state, and nothing in it requires one call to come before another.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediateStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DateAreaCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesSubjectStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.PlatMapStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;

import java.util.ArrayList;

/**
 * Many methods share DisputeStatisticsReqDTO as input and DisputeStatisticsResDTO as output, so a
 * field added to either DTO reaches all of them at once. List results are declared as ArrayList
 * rather than List, so implementations must return that concrete type. everyDayTaskStatisticsList
 * and several others return a raw DubboResult, which leaves callers to cast the payload
 * themselves. getCasePersonNum passes startTime as a String, and this contract does not fix its
 * format.
 */
public interface StatementStatisticsApi {

	/**
	 * 案件类型/地区案件统计
	 */
	DubboResult<DisputeStatisticsResDTO> disputeStatisticsData(DisputeStatisticsReqDTO reqDTO);

	/**
	 * 首页统计-每日任务/ 及时率(未结案件）
	 */
	DubboResult everyDayTaskStatisticsList(String userId, String orgId);

	/**
	 * 首页统计-页面上方统计（纠纷案件、诉前调解案件）
	 */
	DubboResult<DisputeStatisticsResDTO> disputeCountAndLawCaseCount(DisputeStatisticsReqDTO reqDTO);

	/**
	 * 首页统计-地图统计
	 */
	DubboResult<PlatMapStatisticsResDTO> platMapStatistics(DisputePlatMapStatisticsReqDTO reqDTO);

	/**
	 * 首页统计-纠纷案件列表、诉前调解案件列表
	 */
	DubboResult<DisputeStatisticsResDTO> disputeListAndLawCaseList(DisputeStatisticsReqDTO reqDTO);

	/**
	 * 首页统计-纠纷案件类型统计、诉前调解案件类型统计
	 */
	DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList(DisputeStatisticsReqDTO reqDTO);

	/**
	 * 首页统计-纠纷案件类型统计、诉前调解案件调解组织总计
	 */
	DubboResult<DisputeStatisticsResDTO> orgAreaStatisticsList(DisputeStatisticsReqDTO reqDTO);

	/**
	 * 各调解中心案件统计
	 */
	DubboResult<ArrayList<StatisticsOrgAreaResDTO>> queryOrgCaseCount(OrgCaseStatisticsReqDTO reqDTO);

	/**
	 * 纠纷类别（民事、劳动争议、婚姻家庭、刑事、其他）统计
	 */
	DubboResult<ArrayList<DisputeTypeResDTO>> queryDisputeTypeCount(DisputeSubjectStatisticsReqDTO reqDTO);

	/**
	 * 【新】首页统计-纠纷案件类型统计与诉前调解案件调解组织总计
	 */
	DubboResult<DisputeStatisticsResDTO> disputeTypeAreaStatisticsList2(DisputeStatisticsReqDTO reqDTO);

	/**
	 * 纠纷主体统计
	 */
	DubboResult<DisputesSubjectStatisticsResDTO> disputesSubjectStatistics(DisputeStatisticsReqDTO reqDTO);

	/**
	 * 地图定制化统计
	 */
	DubboResult<ArrayList<DateAreaCountResDTO>> getDateAreaStatistics(DisputeStatisticsReqDTO reqDTO);

	/**
	 * 首页新增四个案件类型
	 */
	DubboResult<DisputeStatisticsResDTO> disputeCountAndLawCaseCountByHome(DisputeStatisticsReqDTO reqDTO);

	/**
	 * 根据调解员Id分页查询案件
	 */
	DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByMediator(MediateStatisticsReqDTO reqDTO);

	/**
	 * 根据调解组织Id分页查询案件
	 */
	DubboResult<ArrayList<MediateStatisticsResDTO>> caseStatisticsByOrgId(MediateStatisticsReqDTO reqDTO);

	/**
	 * 鄞州专用（自定义统计接口）
	 */
	DubboResult<Integer> getCasePersonNum(String disputeTypeCode, String startTime);
}
