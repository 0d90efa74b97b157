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

@Valid
public interface LawReportApi {

    //添加上报记录
    DubboResult<Long> saveLawReport(LawReportSaveReqDTO dto);

    //添加上报草稿
    DubboResult<Long> saveDraftLawReport(LawReportSaveDraftReqDTO dto);

    //从草稿保存上报记录
    DubboResult<Long> saveLawReportFromDraft(LawReportSaveFromDraftReqDTO dto);

    //获取上报信息
    DubboResult<LawReportInfoResDTO> getLawReportInfo(@Valid CommonIdReqDTO dto);

    //获取上报信息列表
    DubboResult<PageInfo<LawReportListResDTO>> listLawReport(@Valid LawReportListReqDTO dto);

    DubboResult<Long> saveFeedback(@Valid LawReportSaveFeedbackReqDTO dto);

    //判断是否超过时间
    DubboResult<Boolean> overdueFeedback(LawReportOverdueFeedbackReqDTO dto);

    /**
     * Takes the same request type as overdueFeedback and also answers with a Boolean.
     */
    DubboResult<Boolean> setOverdueFeedback(LawReportOverdueFeedbackReqDTO dto);
}
