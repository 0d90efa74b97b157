/*
 * Declares the negotiation outcomes. Success and failure share one validated request type, and
 * retractNegotiationCase withdraws a case through a CancelCaseReqDTO that carries no validation
 * mark.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.NegotiationSuccessFailReqDTO;

import javax.validation.Valid;

public interface NegotiationServiceApi {
    DubboResult negotiationSuccess(@Valid NegotiationSuccessFailReqDTO reqDTO);

    DubboResult negotiationFail(@Valid NegotiationSuccessFailReqDTO reqDTO);

    public DubboResult retractNegotiationCase(CancelCaseReqDTO dto);
}
