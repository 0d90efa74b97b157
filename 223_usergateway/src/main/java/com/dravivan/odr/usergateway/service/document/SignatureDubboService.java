/*
 * Gateway contract for confirming document signatures, either one at a time, which returns
 * signature details, or in a batch, which returns a remote result wrapper with a string payload.
 */
package com.dravivan.odr.usergateway.service.document;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureInfoResDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.SignatureInfoBatchReqDTO;

public interface SignatureDubboService {

    SignatureInfoResDTO confirmSignature(SignatureInfoReqDTO signatureInfoReqDTO);

    DubboResult<String> confirmBatchSignature(SignatureInfoBatchReqDTO signatureInfoBatchReqDTO);

}
