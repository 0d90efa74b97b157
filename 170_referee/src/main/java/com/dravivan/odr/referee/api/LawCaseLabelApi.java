/*
 * Declares the remote contract linking labels to law cases: one call saves the relation, and two
 * read it back for one case or for a list of case ids.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.LawCaseLabelReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseLabelRelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseLabelResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 标签与案件关系的接口类
 */
public interface LawCaseLabelApi {
    DubboResult  saveLawCaseLabelRel(LawCaseLabelReqDTO lawCaseLabelReqDTO);
    DubboResult<LawCaseLabelResDTO> getLawCaseLabelByCaseId(@Valid @NotNull(message = "传入参数为空") Long caseId);
    /**
     * The NotNull on caseIdList checks only the list reference, not its elements, and the result
     * is typed as the concrete ArrayList.
     */
    DubboResult<ArrayList<LawCaseLabelRelResDTO>> getLawCaseLabelByCaseIdList(@Valid @NotNull(message = "传入参数为空") List<Long> caseIdList);
}
