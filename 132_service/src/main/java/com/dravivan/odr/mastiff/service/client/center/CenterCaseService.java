/*
 * Declares saving a mediation case from a center request DTO, returning the same
 * MediationCaseResponseDTO that CaseService.saveCase returns.
 */
package com.dravivan.odr.mastiff.service.client.center;

import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;

public interface CenterCaseService {

	/**
	 * 保存调解案件
	 * @param centerMediationCase
	 * @return
	 */
	MediationCaseResponseDTO saveCase(CenterMediationCaseRequestDTO centerMediationCase);

}
