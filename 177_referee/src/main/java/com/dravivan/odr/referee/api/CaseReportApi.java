package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.responsedto.casereport.CaseReportResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CaseCountDTO;
import com.dravivan.odr.referee.dto.CaseDayDTO;
import com.dravivan.odr.referee.dto.LastYearCaseReportDTO;
import com.dravivan.odr.referee.dto.SimpleCountItem;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseReporResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseReportQueryDTO;

import java.util.ArrayList;

/**
 * Report queries over law cases. Every method except getLawCaseList filters with a
 * LawCaseReportQueryDTO, while getLawCaseList takes a CaseReportReqDTO. getLastYearCaseInfo takes
 * two filter objects, param and lastParam, and returns a single LastYearCaseReportDTO. List
 * results are declared as concrete ArrayList inside DubboResult. This interface is the remote
 * contract, so any change to a parameter or return type means updating the provider and every
 * consumer together.
 */
public interface CaseReportApi {

    /**
     * 获取条件案件
     * @param param 条件
     * @return ArrayList<CaseReporResDTO>
     */
    DubboResult<ArrayList<CaseReporResDTO>> getLawCaseList(CaseReportReqDTO param);

    /**
     * 获取案件统计
     *
     * @param param 条件
     * @return CaseCountDTO
     */
    public DubboResult<CaseCountDTO> getCaseCountByCondition(LawCaseReportQueryDTO param);

    /**
     * 区县案件统计
     *
     * @param param 条件
     * @return ArrayList<CaseCountDTO>
     */
    public DubboResult<ArrayList<CaseCountDTO>> getAreaCaseCountByCondition(LawCaseReportQueryDTO param);

    /**
     * 区县案件排行
     *
     * @param param 条件
     * @return ArrayList<CaseCountDTO>
     */
    public DubboResult<ArrayList<CaseCountDTO>> getAreaCaseTopByCondition(LawCaseReportQueryDTO param);

    /**
     * 按条件统计去年到目前为止的案件报告信息
     *
     * @param param param
     * @param lastParam lastParam
     * @return LastYearCaseReportDTO
     */
    public DubboResult<LastYearCaseReportDTO> getLastYearCaseInfo(LawCaseReportQueryDTO param, LawCaseReportQueryDTO lastParam);

    /**
     * 按条件（区域/类型/时间等）查询不同进展阶段的案件数
     *
     * @param param param
     * @return ArrayList<SimpleCountItem>
     */
    public DubboResult<ArrayList<SimpleCountItem>> getCaseProgressCount(LawCaseReportQueryDTO param);

    /**
     * 按条件（区域/类型/时间等）查询当前处理天数的案件统计
     *
     * @param param param
     * @return ArrayList<CaseDayDTO>
     */
    public DubboResult<ArrayList<CaseDayDTO>> getCaseDayTop(LawCaseReportQueryDTO param);

    /**
     * 调委会办案效率排行
     *
     * @param param param
     * @return ArrayList<SimpleCountItem>
     */
    public DubboResult<ArrayList<SimpleCountItem>> getOrgHandleCaseTop(LawCaseReportQueryDTO param);

    /**
     * 按条件（区域/类型/时间等）具体到每月的案件统计
     *
     * @param param param
     * @return ArrayList<CaseCountDTO>
     */
    public DubboResult<ArrayList<CaseCountDTO>> getCaseMonthReport(LawCaseReportQueryDTO param);

    /**
     * 按条件（区域/类型/时间等）案件来源支撑台接口
     *
     * @param param param
     * @return ArrayList<SimpleCountItem>
     */
    public DubboResult<ArrayList<SimpleCountItem>> getCountByOrigin(LawCaseReportQueryDTO param);

    DubboResult<CaseReportResDTO> getCaseReportById(Long caseReportId);
}
