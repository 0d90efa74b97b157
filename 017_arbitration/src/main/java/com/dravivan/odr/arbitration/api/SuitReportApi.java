/*
 * Two report calls take the same SuitReportReqDTO as their filter. One returns paged
 * MediateFailRegisterCountResDTO statistics rows and the other returns paged SuitReportResDTO
 * detail rows, each wrapped in a DubboResult.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.SuitReportReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.MediateFailRegisterCountResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitReportResDTO;

public interface SuitReportApi {

    /**
     * 立案数据统计
     */
    DubboResult<PageInfo<MediateFailRegisterCountResDTO>> getCaseStatistics(SuitReportReqDTO reqDTO);

    /**
     * 立案详情
     */
    DubboResult<PageInfo<SuitReportResDTO>> getCaseDetailsList(SuitReportReqDTO reqDTO);
}
