/*
 * Declares the remote contract for case report rankings. It covers paged listing, lookup by a date
 * string or an ID, generating the current month's daily report data, a closing-rate button action,
 * and reading and saving judgement-and-suggestion content for a daily report.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseReportBtnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseReportDetailEditReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseReportListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.casereport.CaseReportResDTO;
import com.dravivan.odr.referee.dto.responsedto.casereport.JudgedAndSuggestResDTO;

import javax.validation.Valid;

@Valid
public interface CaseReportApi {
    /**
     * 排行榜查询
     *
     * @param caseReportListReqDTO
     * @return
     */
    DubboResult<PageInfo<CaseReportResDTO>> getCaseReportList(@Valid CaseReportListReqDTO caseReportListReqDTO);

    /**
     * 根据时间获取榜单
     *
     * @param caseReportTime
     * @return
     */
    DubboResult<CaseReportResDTO> getCaseReportByDate(String caseReportTime);

    /**
     * 根据ID获取日榜单
     *
     * @param caseReportId
     * @return
     */
    DubboResult<CaseReportResDTO> getCaseReportById(Long caseReportId);

    /**
     * 生成当月日报数据
     *
     * @return
     */
    DubboResult createCaseReportMohth();

    /**
     * 结案率榜单按钮
     *
     * @param caseReportBtnReqDTO
     * @return
     */
    DubboResult createCaseReportBtn(CaseReportBtnReqDTO caseReportBtnReqDTO);

    /**
     * 结案率榜单按钮
     *
     * @param caseReportId
     * @return
     */
    DubboResult<CaseReportResDTO> getCaseReportData(Long caseReportId);

    /**
     * 日结率榜单回显按钮
     *
     * @param caseReport
     * @return
     */
    DubboResult<JudgedAndSuggestResDTO> getJudgedAndSuggest(Long caseReport);

    /**
     * 日结率榜单建议按钮
     *
     * @param caseReport
     */
    DubboResult saveJudgedAndSuggest(CaseReportDetailEditReqDTO caseReport);
}
