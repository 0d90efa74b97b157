/*
 * Declares a validated signature confirmation that answers with a String, and two user-in-case
 * checks that return boxed Booleans, which may be null.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;

import javax.validation.Valid;

@Valid
public interface SignatureApi {

    DubboResult<String> confirmSignature(@Valid SignatureInfoReqDTO reqDTO);

    Boolean checkIsManager(Long userId, Long caseId);

    Boolean checkMediatorWhole(Long userId, Long caseId);
}
