package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportCaseInfoResDTO;

import java.util.ArrayList;

/**
 * 报表相关接口
 */
public interface LawCaseReportNewApi {

    /**
     * Description: 查询调解员音视频案件统计
     * 
     * @param caseReportReqDTO
     * @return
     */
    DubboResult<ArrayList<LawCaseReportCaseInfoResDTO>> getAudioAndVideoCaseStatisticsByCity(
            CaseReportReqDTO caseReportReqDTO);

    /**
     * Description: 查询全省下调解员音视频案件统计里面的信息
     * 
     * @param caseReportReqDTO
     * @return
     */
    DubboResult<PageInfo<MediationListResDTO>> getCaseByAudioAndVideoCaseStatistic(CaseReportReqDTO caseReportReqDTO);

    /**
     * Description: 查询州市（法院）下调解员音视频案件统计里面的信息
     * 
     * @param caseReportReqDTO
     * @return
     */
    DubboResult<PageInfo<MediationListResDTO>> getCaseByAudioAndVideoCaseStatisticByCity(
            CaseReportReqDTO caseReportReqDTO);
}
