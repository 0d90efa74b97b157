/*
 * Declares organization report tables: an overall table, case origin, case status and case
 * mediation time, each built from a referee ReportFormReqDTO. It also declares a user login form
 * and a query map. All paged results use PageHelper's PageInfo.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.referee.dto.requestdto.ReportFormReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMedTimeFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseOriginFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStatusFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.ReportFormResDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportFormReqDTO;
import com.github.pagehelper.PageInfo;

import java.util.Map;

/**
 * getUserLoginForm returns a raw PageInfo and getQueryMap returns a raw Map, so their element
 * types are unchecked and callers must cast whatever they read.
 */
public interface ReportFormService {

    /**
     * 获取机构统计报表信息
     * @param reportFormReqDTO
     * @return
     */
    PageInfo<ReportFormResDTO> getReportFormByOrg(ReportFormReqDTO reportFormReqDTO);

    /**
     * 机构的获取案件来源统计表
     * @param reportFormReqDTO
     * @return
     */
    PageInfo<CaseOriginFormResDTO> getCaseOriginForm(ReportFormReqDTO reportFormReqDTO);

    /**
     * 获取案件状态统计表
     * @param reportFormReqDTO
     * @return
     */
    PageInfo<CaseStatusFormResDTO> getCaseStatusForm(ReportFormReqDTO reportFormReqDTO);

    /**
     * 获取案件耗时统计表
     * @return
     */
    PageInfo<CaseMedTimeFormResDTO> getCaseMedTimeForm(ReportFormReqDTO reportFormReqDTO);

    /**
     * 获取用户日志数据
     * @param userReportFormReqDTO
     * @return
     */
    PageInfo getUserLoginForm(UserReportFormReqDTO userReportFormReqDTO);

    /**
     * 查询数据
     * @return
     */
    Map getQueryMap();
}
