/*
 * Declares batch signing: confirming a batch returns a String, and processing a list of
 * SignatureBizInfoReqDTO returns a Long.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.SignatureBizInfoReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.SignatureInfoBatchReqDTO;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface SignatureBatchApi {

	/**
	 * 批量签名
	 */
	DubboResult<String> confirmBatchSignature(@Valid SignatureInfoBatchReqDTO dto);

	DubboResult<Long> processSignatureBizInfoLst(List<SignatureBizInfoReqDTO> signatureBizInfoNRs);

}
