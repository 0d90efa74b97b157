package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.LawCaseTendAnalyseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTendAnalyseOrgTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTendAnalyseResDTO;

import java.util.ArrayList;

/**
 * 案件趋势分析
 */
public interface LawCaseTrendAnalysisApi {

	/**
	 * 获取案件趋势分析-柱状图
	 * 
	 * @param caseTendAnalyseReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseTendAnalyseResDTO>> caseTrendAnalysisBarChart(
			LawCaseTendAnalyseReqDTO caseTendAnalyseReqDTO);

	/**
	 * 获取案件趋势分析-成功率饼状图
	 * 
	 * @param caseTendAnalyseReqDTO
	 * @return
	 */
	DubboResult<String> successRate(LawCaseTendAnalyseReqDTO caseTendAnalyseReqDTO);

	/**
	 * 获取案件趋势分析-调解类型比例列表图
	 * 
	 * @param caseTendAnalyseReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseTendAnalyseOrgTopResDTO>> mediationTypeRate(
			LawCaseTendAnalyseReqDTO caseTendAnalyseReqDTO);

	/**
	 * 获取案件趋势分析-纠纷类型比例列表图
	 * 
	 * @param caseTendAnalyseReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseTendAnalyseOrgTopResDTO>> disputeTypeRate(
			LawCaseTendAnalyseReqDTO caseTendAnalyseReqDTO);

	/**
	 * 获取案件趋势分析-调解组织案件TopX图
	 * 
	 * @param caseTendAnalyseReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseTendAnalyseOrgTopResDTO>> orgTopTen(
			LawCaseTendAnalyseReqDTO caseTendAnalyseReqDTO);

	/**
	 * 获取案件趋势分析-调解组织调解成功率TopX图
	 * 
	 * @param caseTendAnalyseReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseTendAnalyseOrgTopResDTO>> orgSuccessTopTen(
			LawCaseTendAnalyseReqDTO caseTendAnalyseReqDTO);
}
