/*
 * Declares the two steps for extending a negotiation: applyNegotiationExtend takes a request and
 * returns a NegotiationExtendResDTO, and negotiationExtendConfirm takes a separate confirm request
 * and returns an untyped result.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.NegotiationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.NegotiationExtendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.NegotiationExtendResDTO;

import javax.validation.Valid;

@Valid
public interface MediationExtendApi {

    DubboResult<NegotiationExtendResDTO> applyNegotiationExtend(NegotiationExtendReqDTO dto);

    DubboResult negotiationExtendConfirm(NegotiationExtendConfirmReqDTO req);

}
