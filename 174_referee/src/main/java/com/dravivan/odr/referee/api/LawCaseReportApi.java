package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportCategoriesTypeResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseBordereauxResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportAnalyzeOrgResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportAnalyzeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportDisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportExcellentResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportMediationTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportOverdueOrgResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportOverdueResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportProcessResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportResDTO;

import java.util.ArrayList;

/**
 * 报表相关接口
 */
public interface LawCaseReportApi {

	/**
	 * <p>
	 * Description: 更新调解案件报表数据
	 * </p>
	 * 
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @return
	 */
	DubboResult updateLawCaseReportInfo(String startDate, String endDate);

	/**
	 * <p>
	 * Description: 更新案件报表数据
	 * </p>
	 * 
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @param boolTag 默认false，只更新组织维度的数据，true，更新城市、组织、人员维度数据
	 * @return
	 */
	DubboResult updateLawCaseReportInfo(String startDate, String endDate, boolean boolTag);
	
	/**
	 * <p>Description: 查询前端分析页概况数据</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseReportAnalyzeResDTO>> getReportAnalyzeInfo(CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 查询风险提示单统计信息</p>
	 * @param caseReportReqDTO
	 * @return LawCaseBordereauxResDTO 案件风险提示单统计数据
	 */
	DubboResult<LawCaseBordereauxResDTO> getBordereauxInfo(CaseReportReqDTO caseReportReqDTO);

	/**
	 * <p>
	 * Description: 查询案件数据列表
	 * </p>
	 * 
	 * @param caseReportReqDTO 案件报表请求DTO
	 * @return
	 */
	DubboResult<PageInfo<LawCaseReportResDTO>> getCaseReport(CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 调解类型占比数据</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseReportMediationTypeResDTO>> getReportMediationType(final CaseReportReqDTO caseReportReqDTO);

	/**
	 * <p>Description: 纠纷类型占比数据</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseReportDisputeTypeResDTO>> getReportDisputeType(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 分析-案件数分析</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<PageInfo<LawCaseReportNumResDTO>> getReportCaseTotal(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>
	 * Description: 全国各地区司法调解案件概况统计
	 * </p>
	 * 
	 * @param caseReportReqDTO 案件报表请求DTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseReportNumResDTO>> getReportCaseTotalAll(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 获取当前案件总计信息</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<LawCaseReportProcessResDTO> getCaseReportProcessAll(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 获取组织对应州市当前案件进度</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<PageInfo<LawCaseReportProcessResDTO>> getCaseReportProcess(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 查询调解员优秀案例调解员数量</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseReportExcellentResDTO>> getCamCaseNum(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 查询调解组织审查通过率TOP10</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseReportExcellentResDTO>> getOrgCaseNum(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 查询调解组织审查数量TOP10</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<ArrayList<LawCaseReportExcellentResDTO>> getCityCaseNum(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 查询超期表当事人数据</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<PageInfo<LawCaseReportOverdueResDTO>> getOrgOverdueNum(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 查询超期表调解员和超期案件数据</p>
	 * @param caseReportReqDTO
	 * @return
	 */
	DubboResult<PageInfo<LawCaseReportOverdueOrgResDTO>> getOrgOverdueCase(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 查询已归档数据统计</p>
	 * @param caseReportReqDTO
	 * @return LawCaseReportAnalyzeOrgResDTO 统计数据
	 */
	DubboResult<LawCaseReportAnalyzeOrgResDTO> getReportAnalyzeOrgInfo(final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 已归档统计表-案件相关数据</p>
	 * @param caseReportReqDTO
	 * @return LawCaseReportCaseInfoResDTO 案件信息
	 */
	DubboResult<LawCaseReportCaseInfoResDTO> getReportOrgCaseInfo( final CaseReportReqDTO caseReportReqDTO);
	
	/**
	 * <p>Description: 查询调解员音视频案件统计</p>
	 * @param caseReportReqDTO
	 * @return ArrayList<LawCaseReportCaseInfoResDTO> 案件信息
	 */
	DubboResult<ArrayList<LawCaseReportCaseInfoResDTO>> getAudioAndVideoCaseStatistics( final CaseReportReqDTO caseReportReqDTO);
    

	DubboResult<ArrayList<LawCaseReportCategoriesTypeResDTO>> getCaseCategoriesType(CaseReportReqDTO reqDTO);
}
