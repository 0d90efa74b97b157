/*
 * Lookup contract for case reasons and appended advice data: getCaseReasonList returns every
 * matching entry as an ArrayList, while queryCaseAdvice returns a single page wrapped in the
 * framework PageInfo.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAdviceRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseReasonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseAdviceResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseReasonResponseDTO;

import java.util.ArrayList;

/**
 * Neither method returns a DubboResult, so callers receive the payload directly.
 */
public interface CaseReasonService {
    /**
     * 查询案由列表
     * @param caseReasonRequestDTO
     */
    ArrayList<CaseReasonResponseDTO> getCaseReasonList(CaseReasonRequestDTO caseReasonRequestDTO);
	
	 /**
     * @param caseAdviceRequestDTO
     * @return com.dravivan.framework.page.PageInfo<com.dravivan.odr.mastiff.domain.dto.responsedto.CaseAdviceResponseDTO>
     * @description: 查询追加数据
     */
    PageInfo<CaseAdviceResponseDTO> queryCaseAdvice(CaseAdviceRequestDTO caseAdviceRequestDTO);
}
