package com.dravivan.odr.mastiff.service.thirty.tdh;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV3DTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;

/**
 * 接收通达海推送的案件数据
 */
public interface PullTdhV3Service {


	/**
	 * 保存立案数据
	 *
	 * @param request
	 * @param requestBody
	 * @return MediationCaseResponseDTO
	 */
	MediationCaseResponseDTO saveCase(MediationYtCaseRequestV3DTO request, String requestBody);

}
