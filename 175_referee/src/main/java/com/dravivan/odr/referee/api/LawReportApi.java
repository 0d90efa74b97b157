/*
 * Declares the report operations of a case: saving a report directly, saving a draft, or producing
 * the report from a draft, all three answering with a Long. It also reads one report by id, pages
 * the list, saves feedback and handles overdue feedback with Boolean answers.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawReportListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawReportOverdueFeedbackReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawReportSaveDraftReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawReportSaveFeedbackReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawReportSaveFromDraftReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawReportSaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawReportInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawReportListResDTO;

import javax.validation.Valid;

/**
 * 解纷成果
 */
@Valid
public interface LawReportApi {

    DubboResult<Long> saveLawReport(LawReportSaveReqDTO reqDTO);

    DubboResult<Long> saveDraftLawReport(LawReportSaveDraftReqDTO reqDTO);

    /**
     * 依据草稿生成正式
     */
    DubboResult<Long> saveLawReportFromDraft(LawReportSaveFromDraftReqDTO reqDTO);

    DubboResult<LawReportInfoResDTO> getLawReportInfo(@Valid CommonIdReqDTO reqDTO);

    /**
     * Returns a single PageInfo page of rows, not the full list.
     */
    DubboResult<PageInfo<LawReportListResDTO>> listLawReport(@Valid LawReportListReqDTO reqDTO);

    DubboResult<Long> saveFeedback(@Valid LawReportSaveFeedbackReqDTO lawReportSaveFeedback);

    DubboResult<Boolean> overdueFeedback(LawReportOverdueFeedbackReqDTO lawReportOverdueFeedbackReqDTO);

    DubboResult<Boolean> setOverdueFeedback(LawReportOverdueFeedbackReqDTO lawReportOverdueFeedbackReqDTO);
}
