/*
 * Declares the Dubbo contract that links cases to labels. It saves a case-label relation and reads
 * labels for one case or for a list of cases. The read methods require non-null ids through
 * @NotNull.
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

public interface LawCaseLabelApi {

    /**
     * 保存案件与标签关系
     * @param lawCaseLabelReqDTO
     * @return
     */
    DubboResult saveLawCaseLabelRel(LawCaseLabelReqDTO lawCaseLabelReqDTO);

    /**
     * 获取立案信息中案件标签
     * @param caseId
     * @return
     */
    DubboResult<LawCaseLabelResDTO> getLawCaseLabelByCaseId(@Valid @NotNull(message = "传入参数为空") Long caseId);

    /**
     * 获取多个案件标签
     * @param caseIds
     * @return
     */
    DubboResult<ArrayList<LawCaseLabelRelResDTO>> getLawCaseLabelByCaseIdList(@Valid @NotNull(message = "传入参数为空") List<Long> caseIds);

    /**
     * 获取案件和标签关系
     * @param caseId
     * @return
     */
    DubboResult<LawCaseLabelResDTO> getLawCaseLabelsByCaseId(@Valid @NotNull(message = "传入参数为空") Long caseId);

}
