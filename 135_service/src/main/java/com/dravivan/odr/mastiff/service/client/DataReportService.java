/*
 * Declares the reporting queries, in two groups. Dashboard queries take ReportQueryReqDTO and
 * return an untyped Map, a table picked by the key string t, or area and dispute top lists.
 * Dispute-statistics queries take ReportDisputeQueryReqDTO and mostly return PageInfo pages;
 * queryDisputeCountInfo is the exception and returns an untyped Map. For the Map results, callers
 * must know the keys the implementation uses.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportDisputeQueryReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportQueryReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWithPersonResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportDisputeCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportItemResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportMediatorCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportTableInfoResponseDTO;
import com.dravivan.odr.referee.dto.report.ReportUserDTO;

import java.util.List;
import java.util.Map;

public interface DataReportService {

    /**
     * @description：大屏数据
     */
    Map queryDataReport(ReportQueryReqDTO req);

    /**
     * 查询各种table的数据
     *
     * @param req
     * @param t
     * @return
     */
    ReportTableInfoResponseDTO queryTableData(ReportQueryReqDTO req, String t);

    /**
     * @description: 区域top
     * @param req
     * @return: java.util.List<com.dravivan.odr.mastiff.domain.dto.responsedto.ReportItemResDTO>
     */
    List<ReportItemResDTO> queryAreaTop(ReportQueryReqDTO req);

    /**
     * @description: 纠纷top
     * @param req
     * @return: java.util.List<com.dravivan.odr.mastiff.domain.dto.responsedto.ReportItemResDTO>
     */
    List<ReportItemResDTO> queryDisputeTop(ReportQueryReqDTO req);

    /************************页面三****************************/

    PageInfo<ReportDisputeCountResDTO> queryDisputeCountGroupByOrg(ReportDisputeQueryReqDTO req);

    /**
     * @description: 查询具体案件统计信息
     * @param req
     * @return: java.util.Map
     */
    Map queryDisputeCountInfo(ReportDisputeQueryReqDTO req);

    /**
     * Returns a page of per-mediator counts for the same dispute query.
     */
    PageInfo<ReportMediatorCountResDTO> queryReportCountWithMediator(ReportDisputeQueryReqDTO req);

    /**
     * The page element here is the referee module's ReportUserDTO, not a mastiff response DTO.
     */
    PageInfo<ReportUserDTO> queryReportUserList(ReportDisputeQueryReqDTO req);

    /**
     * @description: 查询单个纠纷信息
     * @param req
     * @return: com.dravivan.framework.page.PageInfo<com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWithPersonResDTO>
     */
    PageInfo<CaseWithPersonResDTO> queryReportUserInfoList(ReportDisputeQueryReqDTO req);
}
