/*
 * Declares case operations: fetching case details from a request DTO, assigning which check
 * content is submitted for review, and reading the law case check record for a case id. Two calls
 * take request DTOs and one takes a bare Long id. The assign call returns a Boolean, while the two
 * lookups return response DTOs.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda;

import com.dravivan.odr.referee.dto.requestdto.haoda.CaseAssignReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseDetailReqDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseCheckDTO;

public interface PullHaoDaExtendService {

    /**
     * 获取案件信息详情
     *
     * @param caseDetailReqDTO 案件id
     * @return
     */
    CaseDetailResDTO getDetail(CaseDetailReqDTO caseDetailReqDTO);

    /**
     * 指定提交审核内容
     *
     * @param caseAssignReqDTO
     * @return
     */
    Boolean assignLawCaseCheckDetail(CaseAssignReqDTO caseAssignReqDTO);

    /**
     * 通过案件ID查看LawCaseCheckDetail
     *
     * @param caseId 案件id
     * @return
     */
    LawCaseCheckDTO getLawCaseCheckByCaseId(Long caseId);
}
