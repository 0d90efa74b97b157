/*
 * Declares signature confirmation, whose request DTO is marked @Valid, and an image merge keyed by
 * org code, case id, type and period.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;

import javax.validation.Valid;

@Valid
public interface SignatureApi {


    DubboResult<String> confirmSignature(@Valid SignatureInfoReqDTO signatureInfoReqDTO);



    DubboResult margeImg(Long orgCode,Long caseId,Long type,String period);



}
