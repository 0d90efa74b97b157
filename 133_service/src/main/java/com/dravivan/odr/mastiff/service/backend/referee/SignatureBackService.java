/*
 * Declares signature confirmation: a single confirmation with or without an uploaded Spring
 * MultipartFile, and a batch confirmation, each returning DubboResult<String>.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;

import org.springframework.web.multipart.MultipartFile;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoBatchReqDTO;

public interface SignatureBackService {

	/**
	 * 确认签字
	 */
	DubboResult<String> confirmSignature(SignatureInfoReqDTO request, MultipartFile file);

	/**
	 * Overload for a confirmation that carries no uploaded file.
	 */
	public DubboResult<String> confirmSignature(SignatureInfoReqDTO request);



	/**
	 * 批量确认签名
	 * @param signatureInfoBatchReqDTO
	 * @return
	 */
	DubboResult<String>  confirmBatchSignature(
			SignatureInfoBatchReqDTO signatureInfoBatchReqDTO);
}
