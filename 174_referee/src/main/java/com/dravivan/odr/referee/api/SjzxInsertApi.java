/*
 * Declares calls that send case data under the Sjzx name: two pushes keyed by case ID and a flag,
 * and four inserts, each taking one request DTO for its record type and returning an Integer.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxAppraisalInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxLawCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxPartyReqDTO;

public interface SjzxInsertApi {

    /**
     * The case ID is a String here, unlike the Long IDs in the mediation APIs.
     */
    DubboResult<Boolean> pushSjzx(String caseId, String flag);

    DubboResult<Integer> insertLawCase(SjzxLawCaseReqDTO sjzxLawCaseReqDTO);

    DubboResult<Integer> insertAppraisalInfo(SjzxAppraisalInfoReqDTO sjzxAppraisalInfoReqDTO);

    DubboResult<Integer> insertParty(SjzxPartyReqDTO sjzxPartyReqDTO);

    DubboResult<Integer> insertEvidence(SjzxEvidenceReqDTO sjzxEvidenceReqDTO);

    DubboResult<Boolean> pushBuDing(String caseId,String flag, String dingCar);

}
