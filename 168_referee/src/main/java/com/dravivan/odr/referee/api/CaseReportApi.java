/*
 * Declares a single remote query that returns the cases matching a CaseReportReqDTO filter.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseReporResDTO;

import java.util.ArrayList;

/**
 * The result is a plain list, not a paged one.
 */
public interface CaseReportApi {
    /**
     *政务服务-可加入案件列表-案由-多选
     * @param reportReqDTO
     * @return
     */
    DubboResult<ArrayList<CaseReporResDTO>> getLawCaseList(CaseReportReqDTO reportReqDTO);
}
