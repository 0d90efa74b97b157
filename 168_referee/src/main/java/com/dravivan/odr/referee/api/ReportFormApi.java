/*
 * Declares the reporting queries. Four methods take the same ReportFormReqDTO filter, and each
 * returns one page of a single report row type: by organisation, case origin, case status or
 * mediation time. originMap returns untyped key-value rows.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.requestdto.ReportFormReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMedTimeFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseOriginFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStatusFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.ReportFormResDTO;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Pages here are PageHelper's PageInfo, returned bare, not the framework PageInfo wrapped in
 * DubboResult that StatementStatisticsApi and TagConfigApi use.
 */
public interface ReportFormApi {

    /**
     * 按机构查询报表
     * @param reportFormReqDTO
     * @return
     */
    PageInfo<ReportFormResDTO> getReportFormByOrg(ReportFormReqDTO reportFormReqDTO);

    /**
     * 案件来源报表
     * @param reportFormReqDTO
     * @return
     */
    PageInfo<CaseOriginFormResDTO> getCaseOriginForm(ReportFormReqDTO reportFormReqDTO);

    /**
     * 案件状态报表
     * @param reportFormReqDTO
     * @return
     */
    PageInfo<CaseStatusFormResDTO> getCaseStatusForm(ReportFormReqDTO reportFormReqDTO);

    /**
     * 案件调解耗时报表
     * @param reportFormReqDTO
     * @return
     */
    PageInfo<CaseMedTimeFormResDTO> getCaseMedTimeForm(ReportFormReqDTO reportFormReqDTO);

    /**
     * 来源
     * @return
     */
    List<Map<String, Object>> originMap();
}
