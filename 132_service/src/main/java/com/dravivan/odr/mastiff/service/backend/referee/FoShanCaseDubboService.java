/*
 * Declares the routing actions for a case: accepting or rejecting it, moving it between areas
 * upward or downward, submitting it to admins, assigning a mediation organisation and handing it
 * back to the platform. The three area moves share one transfer request type.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAllotMediateOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseOrgToAreaRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseRejectCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseSubmitBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseTransferRequestDTO;

public interface FoShanCaseDubboService {
    /**
     * Only this action takes a bare case id; every other action takes a request DTO. All of them
     * return an untyped DubboResult.
     */
    DubboResult acceptCase(Long caseId);

    DubboResult rejectCase(CaseRejectCaseRequestDTO requestDTO);

    DubboResult transferArea(CaseTransferRequestDTO requestDTO);

    DubboResult submitParentAdmin(CaseTransferRequestDTO requestDTO);

    DubboResult submitAdmin(CaseOrgToAreaRequestDTO requestDTO);

    DubboResult sendChildArea(CaseTransferRequestDTO requestDTO);

    DubboResult allotMediateOrg(CaseAllotMediateOrgRequestDTO requestDTO);

    DubboResult submitPlatform(CaseSubmitBackRequestDTO requestDTO);
}
