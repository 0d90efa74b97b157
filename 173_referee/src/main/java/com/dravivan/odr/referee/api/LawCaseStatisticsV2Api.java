package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.report.CaseTotalDTO;
import com.dravivan.odr.referee.dto.report.ReportCaseWithPersonDTO;
import com.dravivan.odr.referee.dto.report.ReportCountWithMediator;
import com.dravivan.odr.referee.dto.report.ReportDisputeCountDTO;
import com.dravivan.odr.referee.dto.report.ReportDisputeQueryDTO;
import com.dravivan.odr.referee.dto.report.ReportItemDTO;
import com.dravivan.odr.referee.dto.report.ReportMonthCount;
import com.dravivan.odr.referee.dto.report.ReportQueryDTO;
import com.dravivan.odr.referee.dto.report.ReportTypeCount;
import com.dravivan.odr.referee.dto.report.ReportTypeMonthCount;
import com.dravivan.odr.referee.dto.report.ReportUserDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorCaseCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorCaseCountResDTO;

import java.util.ArrayList;

/**
 * <p>
 * Title:LawCaseStatisticsV2Api.java
 * </p>
 * <p>
 * Description: LawCaseStatisticsV2Api.java
 * </p>
 */
public interface LawCaseStatisticsV2Api {

	/**
	 * 
	 * 【接口名】: TOP15
	 *
	 * @param requestDTO
	 */
	DubboResult<ArrayList<ReportItemDTO>> queryAreaCaseTop(ReportQueryDTO requestDTO);

	/**
	 * 
	 * 【接口名】: TOP5
	 *
	 * @param requestDTO
	 */
	DubboResult<ArrayList<ReportItemDTO>> queryDisputeTop(ReportQueryDTO requestDTO);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param requestDTO
	 */
	DubboResult<ArrayList<CaseTotalDTO>> queryTotalWithType(ReportQueryDTO requestDTO);

	/**
	 * 
	 * 【接口名】
	 */
	DubboResult<Integer> queryCountByCondition(ReportQueryDTO request);

	/**
	 * 
	 * 【接口名】
	 */
	DubboResult<ArrayList<ReportItemDTO>> queryCasePersonNum(ReportQueryDTO requestDTO);

	/**
	 * 案件转数据层
	 * 【接口名】
	 *
	 * @param request
	 */
	DubboResult<PageInfo<ReportDisputeCountDTO>> queryDisputeCountGroupByOrg(ReportDisputeQueryDTO request);

	/**
	 * 按月统计涉事企业数和纠纷数
	 * 【接口名】
	 *
	 * @param request
	 */
	DubboResult<ArrayList<ReportMonthCount>> queryReportWithMonth(ReportDisputeQueryDTO request);

	/**
	 * 
	 * 【接口名】 TOP10
	 */
	DubboResult<ArrayList<ReportTypeCount>> queryDisputeCountGroupByType(ReportDisputeQueryDTO request);

	/**
	 * 
	 * 【接口名】 TOP10
	 *
	 * @param request
	 */
	DubboResult<ArrayList<ReportTypeMonthCount>> queryReportTypeCountWithMonth(ReportDisputeQueryDTO request);

	/**
	 * 
	 * 【接口名】 TOP10调解员案件统计
	 */
	DubboResult<ArrayList<ReportCountWithMediator>> queryReportCountWithMediator(ReportDisputeQueryDTO request);

	/**
	 * 
	 * 【接口名】当事人列表
	 *
	 * @param request
	 */
	DubboResult<PageInfo<ReportUserDTO>> queryReportUserList(ReportDisputeQueryDTO request, int type);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param userId
	 * @param request
	 */
	DubboResult<PageInfo<ReportCaseWithPersonDTO>> queryReportUserInfoList(Long userId, ReportDisputeQueryDTO request);

	/**
	 * 
	 * 【接口名】: 调解员密接案件统计接口
	 *
	 * @return
	 */
	DubboResult<PageInfo<MediatorCaseCountResDTO>> getMediatorCaseCount(MediatorCaseCountReqDTO request);

	/**
	 * 
	 * 【接口名】: 导出调解员密接案件统计接口
	 *
	 * @param request
	 */
	DubboResult<ArrayList<MediatorCaseCountResDTO>> exportMediatorCaseCount(MediatorCaseCountReqDTO request);
}
