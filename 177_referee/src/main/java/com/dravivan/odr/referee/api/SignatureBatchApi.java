/*
 * One remote call confirms a batch of signatures and returns a string result; its request is
 * marked for bean validation.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoBatchReqDTO;

import javax.validation.Valid;

@Valid
public interface SignatureBatchApi {

    DubboResult<String> confirmBatchSignature(@Valid SignatureInfoBatchReqDTO signatureInfoBatchReq);
}
