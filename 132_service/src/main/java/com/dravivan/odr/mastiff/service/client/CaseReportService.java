/*
 * Declares the report and statistics queries over mediation cases. They cover area and
 * organization lookup, summary analysis, intake, and counts by mediation type, dispute type,
 * organization and processing progress. They also cover judicial-confirmation rankings by case,
 * organization and city, mediator and overdue figures, audio and video mediation statistics with
 * their case lists, case details, dispatch summary counts, basic indicators, grassroots reports
 * and source tracing. Most methods take a CaseReportReqDTO. List queries come in a PageInfo form
 * for paged views, and several have a companion that returns an ArrayList of totals.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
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
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;

import java.util.ArrayList;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDetailsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseDetailsResponseDTO;
import com.dravivan.odr.arbitration.dto.responsedto.MediateFailRegisterCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseReportCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BaseIndexReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BaseIndexResDTO;
import com.dravivan.odr.referee.dto.requestdto.GrassrootsReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.GrassrootsReportResDTO;
import java.util.List;
import com.dravivan.odr.user.api.dto.requestdto.ReportPersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GrassrootsReportPersonResDTO;
import com.dravivan.odr.referee.dto.requestdto.TraceSourceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.TraceSourceResDTO;

/**
 * <p>
 * 描述：简报统计
 * </p>
 */

public interface CaseReportService {

	/**
	 * 查询地域和机构
	 */
	AreasResDTO searchAreasInfo(Long id, String type, Long isRank);
	
	/**
	 * 汇总统计
	 * @param reqDTO
	 * @return
	 */
	ArrayList<LawCaseReportAnalyzeResDTO> getReportAnalyzeInfo(CaseReportReqDTO reqDTO);
	
	/**
	 * 查询进件情况
	 * @param reqDTO
	 * @return
	 */
	LawCaseBordereauxResDTO getBordereauxInfo(CaseReportReqDTO reqDTO);
	
	/**
	 *  进件统计列表查询
	 * @param reqDTO
	 * @return
	 */
	PageInfo<LawCaseReportResDTO> getCaseReport(CaseReportReqDTO reqDTO);
	
	/**
	 * 立案及法院委派情况统计查询
	 * @param reqDTO
	 * @return
	 */
	ArrayList<LawCaseReportMediationTypeResDTO> getReportMediationType(CaseReportReqDTO reqDTO);
	


	/**
	 * 按调解纠纷类型统计查询
	 * @param reqDTO
	 * @return
	 */
	ArrayList<LawCaseReportDisputeTypeResDTO> getReportDisputeType(CaseReportReqDTO reqDTO);
	


	/**
	 * 按机构统计列表查询
	 * @param reqDTO
	 * @return
	 */
	PageInfo<LawCaseReportNumResDTO> getReportCaseTotal(CaseReportReqDTO reqDTO);
	
	/**
	 * 按机构统计all统计
	 * @param reqDTO
	 * @return
	 */
	ArrayList<LawCaseReportNumResDTO> getReportCaseTotalAll(CaseReportReqDTO reqDTO);
	
	/**
	 * 按案件处理进度统计 all统计
	 * @param reqDTO
	 * @return
	 */
	LawCaseReportProcessResDTO getCaseReportProcessAll(CaseReportReqDTO reqDTO);
	
	/**
	 * 按案件处理进度统计列表查询
	 * @param reqDTO
	 * @return
	 */
	PageInfo<LawCaseReportProcessResDTO> getCaseReportProcess(CaseReportReqDTO reqDTO);
	

	/**
	 * 按司法确认的卓越统计查询
	 * @param reqDTO
	 * @return
	 */
	ArrayList<LawCaseReportExcellentResDTO> getCamCaseNum(CaseReportReqDTO reqDTO);

	/**
	 * 按司法确认率卓越机构统计
	 * @param reqDTO
	 * @return
	 */
	ArrayList<LawCaseReportExcellentResDTO> getOrgCaseNum(CaseReportReqDTO reqDTO);

	/**
	 * 按司法确认率卓越城市统计
	 * @param reqDTO
	 * @return
	 */
	ArrayList<LawCaseReportExcellentResDTO> getCityCaseNum(CaseReportReqDTO reqDTO);

	/**
	 * 调解员统计列表查询
	 * @param reqDTO
	 * @return
	 */
	PageInfo<LawCaseReportOverdueResDTO> getOrgOverdueNum(CaseReportReqDTO reqDTO);
	
	/**
	 * 按调解机构统计 列表查询
	 * @param reqDTO
	 * @return
	 */
	PageInfo<LawCaseReportOverdueOrgResDTO> getOrgOverdueCase(CaseReportReqDTO reqDTO);
	
	/**
	 * 人民调解员案件汇总统计
	 * @param reqDTO
	 * @return
	 */
	LawCaseReportAnalyzeOrgResDTO getReportAnalyzeOrgInfo(CaseReportReqDTO reqDTO);
	
	/**
	 * 人民调解案件统计
	 * @param reqDTO
	 * @return
	 */
	LawCaseReportCaseInfoResDTO getReportOrgCaseInfo(CaseReportReqDTO reqDTO);
	
	/**
	 * 视频调解案件统计
	 * @param reqDTO
	 * @return
	 */
	ArrayList<LawCaseReportCaseInfoResDTO> getAudioAndVideoCaseStatistics(CaseReportReqDTO reqDTO);
	
	/**
	 * 视频调解案件统计按城市划分
	 * @param reqDTO
	 * @return
	 */
	ArrayList<LawCaseReportCaseInfoResDTO> getAudioAndVideoCaseStatisticsByCity(CaseReportReqDTO reqDTO);
	
	/**
	 * 视频调解案件列表
	 * @param reqDTO
	 * @return
	 */
	PageInfo<MediationListResDTO> getCasesByAudioAndVideoCaseStatistics(CaseReportReqDTO reqDTO);
	
	/**
	 * 视频调解案件列表按城市
	 * @param reqDTO
	 * @return
	 */
	PageInfo<MediationListResDTO> getCasesByAudioAndVideoCaseStatisticsByCity(CaseReportReqDTO reqDTO);



	/**
	 *
	 * @param reqDTO
	 * @return
	 */
	CaseDetailsResponseDTO caseDetails(CaseDetailsRequestDTO reqDTO);


	/**
	 * @Descripton 案件分派总结-获取案件分类数据
	 *
	 */
	PageInfo<MediateFailRegisterCountResDTO> caseReportCount(CaseReportCountReqDTO reqDTO);

	/**
	 * 调解基础指标
	 *
	 * @param reqDTO
	 * @return
	 */
	BaseIndexResDTO getBasicIndex(BaseIndexReqDTO reqDTO);


	/**
	 * Returns the grassroots report rows for the request; like the two methods below it has its
	 * own request type and returns a plain List rather than an ArrayList or PageInfo.
	 */
	List<GrassrootsReportResDTO> getGrassrootsReport(GrassrootsReportReqDTO reqDTO);


	/**
	 * Returns grassroots report data per person; its request type comes from the user API rather
	 * than from the referee DTOs used by the other grassroots queries.
	 */
	List<GrassrootsReportPersonResDTO> getGrassrootsReportPerson(ReportPersonReqDTO reqDTO);


	/**
	 * Returns source-tracing rows matching the given TraceSourceReqDTO, as a List, with no paging
	 * wrapper.
	 */
	List<TraceSourceResDTO> getTraceSource(TraceSourceReqDTO reqDTO);
}
