/*
 * Declares reporting over dispatched mediation cases: a paged report and statistics built from the
 * same CiteReportReqDTO filter, a detail query, and a synchronisation entry that takes a dispatch
 * record.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CiteDetailReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CiteReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CiteReportResDTO;

/**
 * 描述: 调解委派案件报告
 */
public interface CiteMediateReportService {

    PageInfo<CiteReportResDTO> citeMediateReport(CiteReportReqDTO citeReportDTO);

    APIResult citeMediateStatistics(CiteReportReqDTO citeReportDTO);

    APIResult citeMediateDetail(CiteDetailReportReqDTO citeReportDTO);

    /**
     * Like the statistics and detail calls, this returns an untyped APIResult.
     */
    APIResult citeRecordSynchro(TdhDispatchRecordReqDTO request);

}
