/*
 * Declares syncing an existing case's application details, which returns an Integer result, and a
 * second version of case saving with its own request type.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;

public interface CaseSecondService {
	/**
	 * 案件申请信息同步
	 *
	 * @param reqDTO
	 * @return
	 */
	Integer modifyCaseInfo(MediationCaseRequestDTO reqDTO);

    MediationCaseResponseDTO saveCaseV2(MediationCaseRequestV2DTO req);
}
