/*
 * Declares the signature operations: confirming a signature with an uploaded signFile, alone or in
 * batch, preset-position signing, and confirmation steps that take only a DTO. confirmSignature
 * and presetPrivySign are each overloaded, and each overload is chosen by its DTO type. The
 * SignatureRequestDTO form of confirmSignature is deprecated.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureBatchRequestDTO;

/**
 * 签章Service
 *
 */
public interface SignatureService {

	/**
	 * 确认签名
	 *
	 */
	@Deprecated
	String confirmSignature(@Valid SignatureRequestDTO requestDTO);
	
	/**
	 * 确认签名
	 *
	 */
	String confirmSignature( @Valid SignatureMediatorRequestDTO dto, @RequestParam("signFile") MultipartFile signFile);

	/**
	 * 预设点率签章，
	 * 
	 * @param dto
	 * @param signFile
	 * @return
	 */
	public String presetPrivySign(@Valid SignatureMediatorRequestDTO dto, @RequestParam("signFile") MultipartFile signFile);

	/**
	 * Takes no file, unlike presetPrivySign with the same DTO type.
	 */
	public String privySignConfirm(SignatureMediatorRequestDTO dto);
	
	/**
	 * Mirrors privySignConfirm, but for BigSignatureMediatorRequestDTO.
	 */
	public String bigPrivySignConfirm(BigSignatureMediatorRequestDTO dto);

	/**
	 * Mirrors confirmSignature with a file, but for BigSignatureMediatorRequestDTO.
	 */
	public String bigconfirmSignature(BigSignatureMediatorRequestDTO signatureRequest, MultipartFile signFile);

	
	/**
	 * 
	 * @Description 批量确认签名
	 * @param signatureBatchRequestDTO 调解员批量签名的DTO
	 * @return apiResult  返回结果
	 */
	String confirmBatchSignature(@Valid SignatureBatchRequestDTO signatureBatchRequestDTO, @RequestParam("signFile") MultipartFile signFile);

	/**
	 * Overloads presetPrivySign for SignatureRequestDTO, the type taken by the deprecated
	 * confirmSignature.
	 */
	public String presetPrivySign(SignatureRequestDTO signatureRequestDTO, MultipartFile signFile);
}
