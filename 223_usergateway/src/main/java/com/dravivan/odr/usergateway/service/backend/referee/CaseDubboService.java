/*
 * Declares the gateway's lookups on the referee side: a mediation case by its id, and mediation
 * info for a case and a user.
 */
package com.dravivan.odr.usergateway.service.backend.referee;

import com.dravivan.odr.referee.reborn.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationInfoResDTO;

public interface CaseDubboService {

    CaseResDTO getMediationCaseInfoById(Long caseId);

    MediationInfoResDTO getMediationInfo(Long caseId, Long id);

}
