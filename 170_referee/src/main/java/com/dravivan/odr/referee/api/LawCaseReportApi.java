package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseBordereauxResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportAnalyzeOrgResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportAnalyzeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportCategoriesTypeResDTO;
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
 * @description: 案件报告API
 */
public interface LawCaseReportApi {

    /**
     * 修改一个案件报告的信息
     * @param reportId 案件报告ID
     * @param reportInfo 要修改的报告信息
     */
    DubboResult updateLawCaseReportInfo(String reportId, String reportInfo);

    /**
     * 获取报告分析的信息
     * @param reqDTO
     */
    DubboResult<ArrayList<LawCaseReportAnalyzeResDTO>> getReportAnalyzeInfo(CaseReportReqDTO reqDTO);

    /**
     * 获取报告的回单信息
     * @param reqDTO
     * @return 报告的回单信息列表
     */
    DubboResult<LawCaseBordereauxResDTO> getBordereauxInfo(CaseReportReqDTO reqDTO);

    /**
     * 获取报告的案件信息
     * @param reqDTO
     * @return 报告的案件信息列表
     */
    DubboResult<PageInfo<LawCaseReportResDTO>> getCaseReport(CaseReportReqDTO reqDTO);

    /**
     * 获取报告的调解类型信息
     * @param reqDTO
     * @return 报告的调解类型信息列表
     */
    DubboResult<ArrayList<LawCaseReportMediationTypeResDTO>> getReportMediationType(CaseReportReqDTO reqDTO);

    /**
     * 获取案件类别信息
     * @param reqDTO
     * @return 报告的案件类别信息
     */
    DubboResult<ArrayList<LawCaseReportCategoriesTypeResDTO>> getCaseCategoriesType(CaseReportReqDTO reqDTO);

    /**
     * 获取纠纷类别信息
     * @param reqDTO
     * @return 报告的纠纷类别信息
     */
    DubboResult<ArrayList<LawCaseReportDisputeTypeResDTO>> getReportDisputeType(CaseReportReqDTO reqDTO);

    /**
     * 获取报告中的机构的案件统计信息
     * @param reqDTO
     * @return 报告的机构的案件统计信息
     */
    DubboResult<PageInfo<LawCaseReportNumResDTO>> getReportCaseTotal(CaseReportReqDTO reqDTO);

    /**
     * 获取报告中的案件统计信息
     * @param reqDTO
     * @return 报告中的案件统计信息
     */
    DubboResult<ArrayList<LawCaseReportNumResDTO>> getReportCaseTotalAll(CaseReportReqDTO reqDTO);

    /**
     * 获取报告中的案件进度汇总信息
     * @param reqDTO
     */
    DubboResult<LawCaseReportProcessResDTO> getCaseReportProcessAll(CaseReportReqDTO reqDTO);
    /**
     * 获取报告中的机构的案件进度信息
     * @param reqDTO
     * @return 报告中的案件统计信息
     */
    DubboResult<PageInfo<LawCaseReportProcessResDTO>> getCaseReportProcess(CaseReportReqDTO reqDTO);


    /**
     * 获取调解员的案件信息
     * @param reqDTO
     * @return 调解员的案件信息列表
     */
    DubboResult<ArrayList<LawCaseReportExcellentResDTO>> getCamCaseNum(CaseReportReqDTO reqDTO);

    /**
     * 获取机构的案件信息
     * @param reqDTO
     * @return 机构的案件信息列表
     */
    DubboResult<ArrayList<LawCaseReportExcellentResDTO>> getOrgCaseNum(CaseReportReqDTO reqDTO);

    /**
     * 获取年度县区府司法局的案件信息
     * @param reqDTO
     * @return 机构的案件信息列表
     */
    DubboResult<ArrayList<LawCaseReportExcellentResDTO>> getCityCaseNum(CaseReportReqDTO reqDTO);

    /**
     * 获取超期案件的案件数量信息
     * @param reqDTO
     * @return 超期案件的案件数量信息
     */
    DubboResult<PageInfo<LawCaseReportOverdueResDTO>> getOrgOverdueNum(CaseReportReqDTO reqDTO);

    /**
     * 获取超期案件的案件信息
     * @param reqDTO
     * @return 超期案件的案件信息
     */
    DubboResult<PageInfo<LawCaseReportOverdueOrgResDTO>> getOrgOverdueCase(CaseReportReqDTO reqDTO);

    /**
     * 机构级定制化报告
     * @param reqDTO
     * @return 报告分析的信息
     */
    DubboResult<LawCaseReportAnalyzeOrgResDTO> getReportAnalyzeOrgInfo(CaseReportReqDTO reqDTO);

    /**
     * 机构级定制化报告
     * @param reqDTO
     * @return 报告的案件信息列表
     */
    DubboResult<LawCaseReportCaseInfoResDTO> getReportOrgCaseInfo(CaseReportReqDTO reqDTO);
}
