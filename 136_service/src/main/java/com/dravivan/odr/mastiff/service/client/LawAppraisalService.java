/*
 * Declares saving a case appraisal, which returns a Long, and fetching one through a request DTO.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.GetLawAppraisalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveAppraisalRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawAppraisalResponseDTO;

public interface LawAppraisalService {

	/**
	 * 保存评价信息
	 */
	Long saveAppraisalInfo(SaveAppraisalRequestDTO saveAppraisalRequestDTO);


	/**
	 * 获取案件评价信息
	 */
	LawAppraisalResponseDTO getAppraisalInfo(GetLawAppraisalRequestDTO getLawAppraisalRequestDTO);
}
