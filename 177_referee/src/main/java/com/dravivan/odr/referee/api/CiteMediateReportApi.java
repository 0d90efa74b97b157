package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CiteDetailReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CiteReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CiteDetailReportResDTO;
import com.dravivan.odr.referee.dto.responsedto.CiteReportResDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.validation.Valid;

/**
 * queryTdhDispatchCount returns a raw LinkedHashMap, so its key and value types are unchecked and
 * callers must cast, while iteration follows insertion order. getLawCaseCiteReport and
 * getCiteMediateStatistics take the same CiteReportReqDTO, but only getCiteMediateStatistics
 * returns a paged result.
 */
@Valid
public interface CiteMediateReportApi {


    /**
     * 诉调对接案件量
     * @param citeReportReqDTO 诉调对接请求对象
     * @return LinkedHashMap
     */
    DubboResult<LinkedHashMap> queryTdhDispatchCount(CiteReportReqDTO citeReportReqDTO);

    /**
     * 获取案件引调统计
     * @param citeReportReqDTO 条件
     * @return CiteReportResDTO
     */
    DubboResult<ArrayList<CiteReportResDTO>> getLawCaseCiteReport(CiteReportReqDTO citeReportReqDTO);

    /**
     * 在线引调统计
     * @param citeReportReqDTO citeReportReqDTO
     * @return CiteReportResDTO
     */
    DubboResult<PageInfo<CiteReportResDTO>> getCiteMediateStatistics(CiteReportReqDTO citeReportReqDTO);

    /**
     * 在线引调详情
     * @param citeDetailReportReqDTO citeDetailReportReqDTO
     * @return CiteDetailReportResDTO
     */
    DubboResult<PageInfo<CiteDetailReportResDTO>> getCiteMediateDetail(CiteDetailReportReqDTO citeDetailReportReqDTO);

    /**
     * tdhDispatch record synchro
     *
     * @param tdhDispatchRecordReqDTO tdhDispatchRecordReqDTO
     * @return DubboResult
     */
    DubboResult tdhDispatchRecordSynchro(TdhDispatchRecordReqDTO tdhDispatchRecordReqDTO);
}
