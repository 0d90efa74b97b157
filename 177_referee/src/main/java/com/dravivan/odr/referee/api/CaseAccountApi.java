/*
 * Declares the remote contract for the case ledger query: one call takes a request DTO and returns
 * a page of ledger rows wrapped in a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseAccountRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAccountResponseDTO;

public interface CaseAccountApi {

    /**
     * 案件台账
     * @param caseAccountRequestDTO 请求实体类
     * @return CaseAccountResponseDTO
     */
    DubboResult<PageInfo<CaseAccountResponseDTO>> getCaseAccountList(
            CaseAccountRequestDTO caseAccountRequestDTO);

}
