/*
 * Declares signature confirmation, either from a request alone or from a mediator request plus an
 * uploaded signature file, and sealing of a case.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

public interface SignatureService {

	/**
	 * 确认签名
	 * 
	 * @param requestDTO
	 * @return
	 */
	String confirmSignature(@Valid SignatureRequestDTO requestDTO);

	/**
	 * 确认签名
	 *
	 * @param signatureMediatorRequestDTO
	 * @param multipartFile
	 * @return
	 */
	String confirmSignature(@Valid SignatureMediatorRequestDTO signatureMediatorRequestDTO, @RequestParam("signFile") MultipartFile multipartFile);

	/**
	 * Sealing needs only the case id and returns nothing.
	 */
	void seal(Long caseId);
}
