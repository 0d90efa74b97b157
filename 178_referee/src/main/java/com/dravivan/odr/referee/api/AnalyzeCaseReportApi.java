package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AnalyzeCaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseCountByAreaMothResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseCountOfAreaResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProbabilityResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;

import java.util.ArrayList;

/**
 * 统计分析模块-案件统计.
 * 
 */
public interface AnalyzeCaseReportApi {

	/**
	 * 车标准化平台案件数量
	 * 
	 * @param rankName
	 * @return
	 */
	DubboResult<ArrayList<CaseCountByAreaMothResDTO>> getCountByAreaMoth(String rankName);

	/**
	 * 获取各区各纠纷类型总数.
	 * 
	 * @param request AnalyzeCaseReportReqDTO
	 * @return ArrayList<DisputeTypeResDTO>
	 */
	DubboResult<ArrayList<DisputeTypeResDTO>> getCountEveryDisputeType(AnalyzeCaseReportReqDTO request);

	/**
	 * 统计当前登录用户一级处理案件数.
	 * 
	 * @param request AnalyzeCaseReportReqDTO
	 * @return Long
	 */
	DubboResult<Long> getCountOfFirstHandle(AnalyzeCaseReportReqDTO request);

	/**
	 * 统计当前登录用户二级处理案件数.
	 * 
	 * @param request AnalyzeCaseReportReqDTO
	 * @return Long
	 */
	DubboResult<Long> getCountOfSecondHandle(AnalyzeCaseReportReqDTO request);

	/**
	 * 统计哪个用户受理哪个用户案件数.
	 * 
	 * @param request AnalyzeCaseReportReqDTO
	 * @return Long
	 */
	DubboResult<Long> getCountByCreatorType(AnalyzeCaseReportReqDTO request);

	/**
	 * 统计各个进度案件数.
	 *
	 * @param request AnalyzeCaseReportReqDTO
	 * @return Long
	 */
	DubboResult<Long> countByCaseProgress(AnalyzeCaseReportReqDTO request);

	/**
	 * 统计每个区的案件数.
	 * 
	 * @param request AnalyzeCaseReportReqDTO
	 * @return ArrayList<CaseCountOfAreaResDTO>
	 */
	DubboResult<ArrayList<CaseCountOfAreaResDTO>> getCountOfEveryArea(AnalyzeCaseReportReqDTO request);

	/**
	 * 获取进度占比.
	 * 
	 * @param request AnalyzeCaseReportReqDTO
	 * @return CaseProbabilityResDTO
	 */
	DubboResult<CaseProbabilityResDTO> getCaseProbability(AnalyzeCaseReportReqDTO request);

	/**
	 * 查询所有案件总数.
	 * @param request AnalyzeCaseReportReqDTO
	 * @return Long
	 */
	DubboResult<Long> countAllCase(AnalyzeCaseReportReqDTO request);

}
