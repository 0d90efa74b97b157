/*
 * Declares a second mediation list query, plus calls that fetch, list, save and update case
 * disposition records and get a recommended solution. CaseDispositionRecordDTO is both the request
 * and the response type for the record calls, so one type describes what is sent and what comes
 * back.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CaseDispositionRecordDTO;
import com.dravivan.odr.referee.dto.RecommendSolutionDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.RecommendSolutionRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * listMediationInfo here has the same name, parameter and return type as in MediationInfoApi, so a
 * caller holding either interface gets the same shape.
 */
public interface MediationInfoExtendApi {

    /**
     * 调解案件查询
     *
     * @param mediationListReqDTO
     * @return
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO mediationListReqDTO);

    /**
     * 获取调解方案模板
     *
     * @param recommendSolutionRequestDTO 推荐方案的请求信息
     * @return 智能推荐方案信息
     */
    DubboResult<RecommendSolutionDTO> getRecommendSolution(
            RecommendSolutionRequestDTO recommendSolutionRequestDTO);

    /**
     * 获取调解方案模板记录列表
     *
     * @param caseDispositionRecordReqDTO
     * @return List<CaseDispositionRecordDto>
     */
    DubboResult<ArrayList<CaseDispositionRecordDTO>> getDispositionList(CaseDispositionRecordDTO caseDispositionRecordReqDTO);

    /**
     * 查看方案模板
     *
     * @param caseDispositionRecordReqDTO
     * @return
     */
    DubboResult<CaseDispositionRecordDTO> getDispositionRecordDetail(CaseDispositionRecordDTO caseDispositionRecordReqDTO);

    /**
     * 保存智能推荐方案
     *
     * @param caseDispositionRecordReqDTO
     * @return
     */
    DubboResult<String> saveDispositionRecord(CaseDispositionRecordDTO caseDispositionRecordReqDTO);

    /**
     * 编辑安置模板
     * @param caseDispositionRecordReqDTO
     * @return
     */
    DubboResult updateDispositionRecord(CaseDispositionRecordDTO caseDispositionRecordReqDTO);

    /**
     * caseId is a String here, unlike the Long caseId parameters in DocumentApi and LawCaseApi, so
     * callers must convert it; type is a boxed Integer.
     */
    DubboResult<String> getDetail(String caseId, Integer type);
}
