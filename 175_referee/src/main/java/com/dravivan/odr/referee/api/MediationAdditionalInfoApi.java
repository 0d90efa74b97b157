/*
 * Declares the remote contract for fetching a mediation case's materials and its workbench
 * document statuses, each returned as an ArrayList inside a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface MediationAdditionalInfoApi {
    DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long caseId);
    /**
     * This overload takes a case number alongside the case id.
     */
    DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long caseId,String caseNo);

    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbench(Long caseId,Long odrUserId,Boolean ignoreCase);
}
