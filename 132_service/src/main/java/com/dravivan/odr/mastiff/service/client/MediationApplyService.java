/*
 * Declares the mediation application book operations: fetching the generated file, saving an
 * uploaded stamped book, and sending it. Fetch and save share one response type, while send
 * returns only a Long and takes the same request DTO as save.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.GetMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationApplyBookResponseDTO;

public interface MediationApplyService {

	/**
	 * 获取调解申请书生成文件
	 *
	 * @param getMediationApplyBookRequestDTO
	 * @return
	 */
	MediationApplyBookResponseDTO getMediationApplyBook(
			GetMediationApplyBookRequestDTO getMediationApplyBookRequestDTO);

	/**
	 * 上传机构盖章的调解申请书
	 *
	 * @param saveMediationApplyBookRequestDTO
	 * @return
	 */
	MediationApplyBookResponseDTO saveMediationApplyBook(
			SaveMediationApplyBookRequestDTO saveMediationApplyBookRequestDTO);

	/**
	 * 发送机构盖章的调解申请书
	 *
	 * @param saveMediationApplyBookRequestDTO
	 * @return
	 */
	Long sendMediationApplyBook(
	        SaveMediationApplyBookRequestDTO saveMediationApplyBookRequestDTO);

}
