package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSignatureMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureBatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 调解员确认信息Service
 *
 * @ClassName SignatureService
 */
public interface SignatureService {
	
	/**
	 * 
	 * @Description 调解员确认签名
	 * @param signatureRequestDTO 调解员签名的DTO
	 * @return apiResult 返回结果
	 */
	String confirmSignature(@Valid SignatureRequestDTO signatureRequestDTO, @RequestParam("signFile") MultipartFile signFile);
	
	/**
	 * 
	 * @Description 批量确认签名
	 * @param signatureBatchRequestDTO 调解员批量签名的DTO
	 * @return apiResult  返回结果
	 */
	String confirmBatchSignature(@Valid SignatureBatchRequestDTO signatureBatchRequestDTO, @RequestParam("signFile") MultipartFile signFile);
	
	/**
	 * 
	 * @Description 预生成签名
	 * @param signFile 签名文件
	 * @param signatureRequestDTO 历史文件id信息
	 * @return 生成路径
	 */
	public String presetPrivySign(SignatureRequestDTO signatureRequestDTO, @RequestParam("signFile") MultipartFile signFile);

	/**
	 * 
	 * @Description 调解员确认签名
	 * @param signatureRequestDTO 调解员签名的DTO
	 * @return 返回文件名
	 */
	String privySignConfirm(SignatureRequestDTO signatureRequestDTO);
	
	
	/**
	 * 
	 * @Description 大包盖章
	 * @param bigSignatureMediatorRequestDTO 额外的接口请求属性
	 * @return apiResult 返回结果
	 */
	public String bigPrivySignConfirm(BigSignatureMediatorRequestDTO bigSignatureMediatorRequestDTO);
}
