/*
 * Declares case-amount lookups that all take CaseAmountReqDTO: one returns a single BigDecimal
 * amount, two return per-organisation lists.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseAmountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseAmountResDTO;

import java.math.BigDecimal;
import java.util.ArrayList;

public interface CaseAmountRuleServiceApi {

    DubboResult<BigDecimal> getCaseAmount(CaseAmountReqDTO caseAmountReqDTO);

    /**
     * This method and queryCaseAmountByOrgId share request and result types, so the contract alone
     * does not tell them apart.
     */
    DubboResult<ArrayList<CaseAmountResDTO>> getCaseAmountByOrgId(CaseAmountReqDTO caseAmountReqDTO);
	
	DubboResult<ArrayList<CaseAmountResDTO>> queryCaseAmountByOrgId(CaseAmountReqDTO caseAmountReqDTO);
    
}
